/*
 * Polls device twin connectivity every 3000 ms from the main looper while monitoring is on. Each
 * tick launches the status query on an IO coroutine and schedules the next tick without waiting
 * for that query. startMonitoring begins the chain and stopMonitoring removes every pending tick.
 * Calling start twice runs two chains side by side.
 */
package com.jallevik.blk2golive.handlers

import android.os.Handler
import android.os.Looper
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALSignalRConnectionHelper
import com.welrirel.adi.LevelEx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ALDeviceTwinService {
    companion object {
        private var deviceTwinHandler = Handler(Looper.getMainLooper())
        private const val timeoutDuration: Long = 3000
        fun startMonitoring() {
            deviceTwinHandler.post(cloudMonitoringRunner)
        }

        // Runnable that polls the device twin connectivity status and reschedules itself
        private val cloudMonitoringRunner = object : Runnable {
            override fun run() {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        ALSignalRConnectionHelper.getDTConnectivityStatus()
                    } catch (e: Exception) {
                        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - ALDeviceTwinService ${e.message}")
                    }
                }
                deviceTwinHandler.postDelayed(this, timeoutDuration)
            }
        }

        fun stopMonitoring() {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Stopped monitoring ALDeviceTwinService")
            // Passing null clears all callbacks and messages on this handler, which only ever
            // receives this runnable.
            deviceTwinHandler.removeCallbacksAndMessages(null)
        }
    }
}
