/*
 * Makes the same shared progress bar visible before a user image is deleted, running on the main
 * thread.
 */
package com.jallevik.blk2golive.activities.carousel

import android.view.View

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ALCarouselScanItemDetailsActivity.showDeleteUserImageProgress() = withContext(
    Dispatchers.Main) {
    mBinding.progressBar.visibility = View.VISIBLE
}
