/*
 * Logs whether a scan is running and, only when it is, opens the live screen; otherwise nothing
 * else happens.
 */
package com.jallevik.blk2golive.activities.carousel

import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.LevelEx

suspend fun ALCarouselScanItemDetailsActivity.scanRunningResume(isDeviceRunning: Boolean) {
    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Scan is running $isDeviceRunning")

    if (isDeviceRunning) {
        showLiveScreenActivity()
    }
}
