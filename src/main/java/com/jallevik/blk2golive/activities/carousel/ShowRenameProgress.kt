/*
 * Makes the shared progress bar visible during a rename, switching to the main thread before
 * changing the view.
 */
package com.jallevik.blk2golive.activities.carousel

import android.view.View

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ALCarouselScanItemDetailsActivity.showRenameProgress() = withContext(
    Dispatchers.Main) {
    mBinding.progressBar.visibility = View.VISIBLE
}
