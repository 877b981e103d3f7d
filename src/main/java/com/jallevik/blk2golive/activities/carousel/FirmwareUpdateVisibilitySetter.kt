/*
 * Shows the firmware-update view when invoked with true and hides it when invoked with false,
 * acting as a Boolean callback.
 */
package com.jallevik.blk2golive.activities.carousel

import android.view.View

class FirmwareUpdateVisibilitySetter(private val activity: ALCarouselScanItemDetailsActivity) : (Boolean) -> Unit {
    override fun invoke(latest: Boolean) {
        activity.mBinding.firmwareUpdate.visibility = if (latest) View.VISIBLE else View.GONE
    }
}
