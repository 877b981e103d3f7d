/*
 * Watches the device link by polling every 4 seconds on the main looper and checking network and
 * heartbeat state in an IO coroutine. startMonitoring stamps ALAppUtils.mLastEventTime and posts
 * the runner, which re-posts itself until stopMonitoring removes it and zeroes the timestamp. Each
 * check is skipped while a firmware install, report download, help screen or annotation camera is
 * active. Otherwise, a Wi-Fi SSID that differs from the saved one, or a heartbeat gap over the
 * timeout, triggers ALConnectionHelper.clearCacheAndSendConnectionErrorBroadcast.
 */
package com.jallevik.blk2golive.utils

import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper

import com.jallevik.blk2golive.core.ALGlobalApplication
import com.welrirel.adi.LevelEx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ALConnectionService  {

    companion object {
        /**
         * Bound to the main looper, so the runner's run method executes on the main thread while
         * its checks move to Dispatchers.IO.
         */
        private var networkMonitoringHandler = Handler(Looper.getMainLooper())

        private val mDelayForNetworkStatus: Long = 4000

        internal fun getMHeartBeatTimeOutLimit(): Long {
            // Heartbeat timeout in milliseconds; online connections get a longer limit
            if (ALConnectionHelper.isOnlineConnection()) {
                return Constants.HEARTBEAT_TIMEOUT_ONLINE;
            }
            return Constants.HEARTBEAT_TIMEOUT_OFFLINE;
        }

        /**
         * A zero mLastEventTime, as stopMonitoring leaves it, also counts as a reason to skip.
         */
        internal fun ignoreHeartbeatCheck():Boolean {
            if (ALAppUtils.isFirmwareInstallingInProgress
                || ALAppUtils.isDeviceReportDownloadInProgress
                || ALAppUtils.isHelpSectionDisplayed
                || ALAppUtils.isAnnotaionCameraDisplayed
                || ALAppUtils.mLastEventTime == 0L) {
                return true
            }
            return false
        }

        fun startMonitoring() {
            ALAppUtils.mLastEventTime = System.currentTimeMillis()
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Heartbeat timeout set to : " + getMHeartBeatTimeOutLimit() + " and isOnline : " + ALConnectionHelper.isOnlineConnection() + " " )
            // Calling this twice without stopMonitoring queues the runner twice, giving two
            // independent polling loops.
            networkMonitoringHandler.post(networkMonitoringRunner)
        }

        fun stopMonitoring() {
            ALAppUtils.mLastEventTime = 0L
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Stopped monitoring network state")
            // removeCallbacks drops only pending posts; a coroutine already launched still runs
            // its check.
            networkMonitoringHandler.removeCallbacks(networkMonitoringRunner)
        }

        private val networkMonitoringRunner = object : Runnable {
            override fun run() {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val currentTime = System.currentTimeMillis()
                        // Example: a last event at 10000 ms and a current time of 25000 ms give a
                        // 15000 ms gap, which is compared against the online or offline limit.
                        val time = currentTime - ALAppUtils.mLastEventTime
                        if(ignoreHeartbeatCheck()) {
                            // Skipped rounds restamp the time so the gap restarts from zero once
                            // the blocking activity ends.
                            ALAppUtils.mLastEventTime = System.currentTimeMillis()
                            return@launch
                        }
                        if (!isConnectedToRightNetwork()) {
                            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Network: Change in network, moving to connection. SSID from WIFI API - " + getConnectedSSIDFromWifiManager() + " SSID from Connection Preferences - " + ALConnectionPreference.getConnectedSSID())
                            ALConnectionHelper.clearCacheAndSendConnectionErrorBroadcast()
                        }else if (time > getMHeartBeatTimeOutLimit()) {
                            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "ALConnectionUtil: No Longer receiving Device Heart beat Event from past :"+ time )
                            ALConnectionHelper.clearCacheAndSendConnectionErrorBroadcast()
                        }
                    } catch (exception: Exception) {
                        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in networkMonitoringRunner ${exception.message}")
                    }
                }
                // Reposts regardless of the check's outcome, since the coroutine runs
                // asynchronously; only stopMonitoring ends the loop.
                networkMonitoringHandler.postDelayed(this, mDelayForNetworkStatus)
            }
        }

        /**
         * True when the live SSID equals the saved one or nothing is saved; with no live SSID,
         * only an empty saved value passes, so a saved "Lab" with no Wi-Fi gives false.
         */
        internal fun isConnectedToRightNetwork() : Boolean {
            val connectedSSIDfromWifiManager = getConnectedSSIDFromWifiManager()
            return connectedSSIDfromWifiManager?.let {
                return connectedSSIDfromWifiManager == ALConnectionPreference.getConnectedSSID()
                        || ALConnectionPreference.getConnectedSSID().isNullOrEmpty();
            } ?: run {
                return ALConnectionPreference.getConnectedSSID().isNullOrEmpty();
            }
        }

        fun getConnectedSSIDFromWifiManager(): String? {

            // In hotspot mode the saved SSID is echoed back while the access point is on, and an
            // empty string otherwise, which fails the match against any non-empty saved SSID.
            if (ALConnectionPreference.isConnectedHotspot()) {
                if(ALAppUtils.isWifiHotspotApEnabled(ALGlobalApplication.appContext)) {

                     return ALConnectionPreference.getConnectedSSID()
                } else {
                    return ""
                }
            }
            try {
                val wifiManager = ALGlobalApplication.appContext.getSystemService(android.content.Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager?.connectionInfo
                // Only a fully associated connection yields an SSID; every other state, and any
                // exception, falls through to null.
                if (wifiInfo?.supplicantState == SupplicantState.COMPLETED) {
                   var result = wifiInfo?.getSSID()
                    if (result != null) {
                        // Strip the surrounding quotes from the SSID
                        result = result.drop(1);
                        result = result.dropLast(1);
                        return result
                    }
                }
            }catch (exception: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "Exception in getConnectedSSIDFromWifiManager ::  ${exception.message}")
            }
            return null

        }
    }
}
