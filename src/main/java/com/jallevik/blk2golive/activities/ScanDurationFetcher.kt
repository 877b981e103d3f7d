/*
 * Asks the connected device for its capture status and, when a typed response comes back, stores
 * its scan ID as the current live scan and passes its duration, truncated to Int, to the activity.
 */
package com.jallevik.blk2golive.activities

import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.welrirel.adi.AlsterDeviceInterface_Wrapper
import com.welrirel.adi.GetCaptureStatusCommand
import com.welrirel.adi.LevelEx

class ScanDurationFetcher(
    private val activity: ALLiveScreenActivity
) {

    fun run() = try {
        val aLDeviceManager = ALConnectionHelper.getALDeviceManager()
        val aLDeviceCommand = GetCaptureStatusCommand()
        // When the cast gives null, the let block is skipped and neither the scan ID nor the
        // duration changes.
        AlsterDeviceInterface_Wrapper.dynamicCastGetCaptureStatusCommandResponse(
            aLDeviceManager?.execute(aLDeviceCommand)
        )?.let { response ->
            ALAppUtils.setCurrentLiveScanID(response.scanId)
            activity.updateScanDuration(response.duration.toInt())
        }
    } catch (e: Exception) {
        // Any exception, including one from the native layer, is logged at info level and
        // swallowed, so callers never see it.
        ALAppLogger.logWithLevelEx(
            LevelEx.INFO_EX,
            "Exception in JNI Layer - LiveScreen while calling getScanDuration :: ${e.message}"
        )
    }
}
