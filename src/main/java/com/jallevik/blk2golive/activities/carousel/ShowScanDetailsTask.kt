/*
 * Renders loaded scan details on the activity: it sets the scan name, hides the progress bar and
 * shows the no-images notice when the stored count is zero. LoadScanDetailsTask runs it on the
 * main dispatcher after filling the fields it reads.
 */
package com.jallevik.blk2golive.activities.carousel

import android.view.View
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ViewType
import com.welrirel.adi.LevelEx

class ShowScanDetailsTask(private val activity: ALCarouselScanItemDetailsActivity) {
    suspend fun execute() {
        activity.mBinding.scanName.text = activity.mScanId
        activity.mBinding.progressBar.visibility = View.GONE
        activity.mBinding.noImages.visibility =
            if (activity.mUserImageInfoListSize == 0) View.VISIBLE else View.GONE
        // The image list and slider are built only when images exist and the detail-image view is
        // current.
        if (activity.mUserImageInfoListSize > 0 && activity.getCurrentViewType() == ViewType.DETAIL_IMAGE) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "userImageInfoListSize :: ${activity.mUserImageInfoListSize}"
            )
            activity.initRecyclerView(activity.mUserImagesList, lastClickedPosition = activity.mLastClickedShotPosition)
            activity.setupScanPreviewPicsSlider(activity.mUserImagesList)
        }
    }
}
