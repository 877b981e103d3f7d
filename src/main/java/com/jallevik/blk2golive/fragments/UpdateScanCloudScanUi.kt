package com.jallevik.blk2golive.fragments

import android.view.View
import com.jallevik.blk2golive.core.ALLoginManager
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.welrirel.adi.ALUploadScanStatus

/**
 * This method is used to show appropriate UI in the thumbnail space on which we can tap to upload current project.
 * @param[response] object of ALUploadScanStatus holds the upload update for scan
 **/
internal fun ALCarouselPagerFragment.updateScanCloudScanUi(response: ALUploadScanStatus) {
    // Without an HxDR login there is nothing to upload, so the upload view is reset whatever the
    // status says.
    if(!ALLoginManager.isHxDRLoggedIn()) {
       resetScanUploadView()
    } else {
        when {
            // The status is applied only while online. Offline, the button and project name are
            // hidden so no upload can be tapped.
            ALConnectionHelper.isOnlineConnection() -> {
                handleUploadStatus(response)
            }
            else -> {
                binding.scanUploadBtn.visibility = View.GONE
                binding.scanProjectName.visibility = View.GONE
            }
        }
    }
}
