/*
 * Callback that records on the live screen activity whether firmware updates are available and
 * shows the firmware update view only when they are.
 */
package com.jallevik.blk2golive.activities

import android.view.View

class FirmwareUpdateVisibilityHandler(
    private val activity: ALLiveScreenActivity
) : (Boolean) -> Unit {

    override fun invoke(isFirmwareUpdatesAvailable: Boolean) {
        activity.isFirmwareUpdatesAvailable = isFirmwareUpdatesAvailable
        activity.mBinding.firmwareUpdate.visibility =
            if (isFirmwareUpdatesAvailable) View.VISIBLE else View.GONE
    }
}
