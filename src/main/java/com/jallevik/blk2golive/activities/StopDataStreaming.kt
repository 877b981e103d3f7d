/*
 * Asks the device manager, if one exists, to stop scan data streaming.
 */
package com.jallevik.blk2golive.activities

import com.jallevik.blk2golive.utils.ALConnectionHelper

fun stopDataStreaming() {
    ALConnectionHelper.getALDeviceManager()?.stopScanDataStreaming()
}
