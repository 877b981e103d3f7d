/*
 * Sets the carousel details activity's progress bar to GONE, so it also stops taking layout space.
 */
package com.jallevik.blk2golive.activities.carousel

import android.view.View

/**
 * Hides the progress bar only; it touches a view, so it has to run on the main thread.
 */
class RenameHideProgress(private val activity: ALCarouselScanItemDetailsActivity) {
    suspend fun execute() {
        activity.mBinding.progressBar.visibility = View.GONE
    }
}
