/*
 * Stops the live screen activity, logging first, only when built with isDeviceRunning false;
 * otherwise run does nothing at all.
 */
package com.jallevik.blk2golive.activities

import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.LevelEx

class LiveScreenResumeStopper(
    private val activity: ALLiveScreenActivity,
    private val isDeviceRunning: Boolean
) {

    fun run() {
        if (!isDeviceRunning) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "${activity.TAG} Stopping Live screen activity"
            )
            activity.stopLiveScreenActivity()
        }
    }
}
