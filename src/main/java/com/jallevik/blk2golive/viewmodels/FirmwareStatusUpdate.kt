/*
 * Callback that writes each firmware status it receives into the view model's mFirmwareStatus.
 */
package com.jallevik.blk2golive.viewmodels

internal class FirmwareStatusUpdate(private val viewModel: ALRealityCaptureViewModel) : Function1<Boolean, Unit> {
    override fun invoke(status: Boolean) {
        viewModel.mFirmwareStatus.value = status
    }
}
