/*
 * Suspends, checking once a second, until the device manager reports the scan initialized, then
 * reads the latest LED status event. Only a green event logs, hides the init screen and, unless
 * the fromButtonConfigActivity extra is true, opens the button configuration preview on the UI
 * thread. A missing or non-green event ends run with no effect.
 */
package com.jallevik.blk2golive.activities

import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.welrirel.adi.ALLedColor
import com.welrirel.adi.LedStatusEvent
import com.welrirel.adi.LevelEx
import kotlinx.coroutines.delay

class ScanInitStatusChecker(
    private val activity: ALLiveScreenActivity
) {

    suspend fun run() {
        // Poll once a second until the device reports the scan as initialized
        while (ALConnectionHelper.getDeviceManagerInstance()?.isScanInitialized != true) {
            // A null device manager never equals true, so the loop keeps waiting; there is no
            // timeout.
            delay(1000)
        }
        (ALConnectionHelper.mLEDLiveData.value as LedStatusEvent?)?.let { ledStatusEvent ->
            if (ledStatusEvent.color != ALLedColor.GREEN) return

            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "${activity.TAG} Is scan Initialized : ${ALConnectionHelper.getALDeviceManager()?.isScanInitialized ?: false}"
            )
            activity.hideInitScreen()
            if (!activity.intent.getBooleanExtra("fromButtonConfigActivity", false)) {
                activity.runOnUiThread {
                    activity.showDeviceButtonConfigurationPreviewActivity()
                }
            }
        }
    }
}
