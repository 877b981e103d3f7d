/*
 * Makes the activity's shared progress bar visible, switching to the main thread first because
 * views are changed there.
 */
package com.jallevik.blk2golive.activities.carousel

import android.view.View

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ALCarouselScanItemDetailsActivity.showDeleteProgress() = withContext(
    Dispatchers.Main) {
    mBinding.progressBar.visibility = View.VISIBLE
}
