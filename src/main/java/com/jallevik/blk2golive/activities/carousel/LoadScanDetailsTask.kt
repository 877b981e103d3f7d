/*
 * Loads a scan's metadata, user image list and thumbnail through the activity's view model and
 * stores them in the activity's fields. It then switches to the main dispatcher to render them
 * with ShowScanDetailsTask, which reads those fields, so they must be filled before that step.
 */
package com.jallevik.blk2golive.activities.carousel

import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.LevelEx
import com.welrirel.adi.ScanInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadScanDetailsTask(
    private val activity: ALCarouselScanItemDetailsActivity,
    private val scanInfo: ScanInfo
) {
    suspend fun execute() {
        try {
            activity.mMetaDataMap = activity.mViewModel.getScanMetaData(scanInfo)
            val displayScanName =
                scanInfo.metadata?.properties()?.get("ext/display-name") ?: ("scan-" + scanInfo.metadata?.properties()
                    ?.get("item/id"))
            activity.mScanId = displayScanName

            activity.mUserImagesList = activity.mViewModel.getImageInfoList(scanInfo)
            activity.mThumbNailPath =
                activity.mViewModel.getThumbnailImage(activity.mUserImagesList)

            val displayScanName1 = scanInfo.metadata?.properties()?.get("ext/display-name")
            val scanId1 = scanInfo.metadata?.properties()?.get("item/id")
            // Overwrites the name set above because an empty display name also falls back here,
            // e.g. id 7 gives "scan-7", while the earlier elvis fell back only on null.
            activity.mScanId = if (!displayScanName1.isNullOrEmpty()) {
                displayScanName1
            } else {
                "scan-$scanId1"
            }

            activity.mUserImageInfoListSize = activity.mUserImagesList.size
            // Views are touched only on the main thread, and an exception earlier in the method
            // skips the render entirely.
            withContext(Dispatchers.Main) {
                ShowScanDetailsTask(activity).execute()
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Exception in JNI Layer(mScanDetails?.let) :: ${e.message}"
            )
        }
    }
}
