/*
 * Shows or hides the portrait and landscape recenter buttons together; hiding uses INVISIBLE, so
 * both buttons keep their layout space.
 */
package com.jallevik.blk2golive.activities

import android.view.View

class RecenterButtonVisibilitySetter(
    private val activity: ALLiveScreenActivity,
    private val show: Boolean
) {

    fun run() {
        activity.mBinding.btnRecenterPortrait.visibility =
            if (show) View.VISIBLE else View.INVISIBLE
        activity.mBinding.btnRecenterLandscape.visibility =
            if (show) View.VISIBLE else View.INVISIBLE
    }
}
