/*
 * Hides the activity's shared progress bar, switching to the main thread so the change to the view
 * is allowed.
 */
package com.jallevik.blk2golive.activities.carousel

import android.view.View

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ALCarouselScanItemDetailsActivity.hideDeleteProgress() = withContext(
    Dispatchers.Main) {
    mBinding.progressBar.visibility = View.GONE
}
