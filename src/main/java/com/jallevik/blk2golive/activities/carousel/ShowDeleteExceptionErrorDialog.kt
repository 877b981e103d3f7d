/*
 * Hides the progress bar and reloads the list, passing false to the reload.
 */
package com.jallevik.blk2golive.activities.carousel

import android.view.View

suspend fun ALCarouselScanItemDetailsActivity.showDeleteExceptionErrorDialog() {
    mBinding.progressBar.visibility = View.GONE
    reloadRecyclerView(false)
}
