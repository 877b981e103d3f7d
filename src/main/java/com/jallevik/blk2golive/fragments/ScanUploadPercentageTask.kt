package com.jallevik.blk2golive.fragments

import android.util.Log

/**
 * Handles a finished upload: reloads the scan properties and shows the upload complete UI.
 *
 */
internal fun ALCarouselPagerFragment.scanUploadPercentageTask() {
    // Progress is fixed at 100 because this path only handles a finished upload.
    val progress = 100
    Log.e("progress_HHCI", "is: $progress")
    // Properties reload before the complete UI so it shows the uploaded project name.
    getScanProperties()
    setScanUploadCompleteUI()
}
