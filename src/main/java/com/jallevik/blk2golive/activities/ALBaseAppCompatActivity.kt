/*
 * Base activity for the app's screens. While resumed, it listens for local broadcasts about Wi-Fi
 * failure and device events and responds by going back to the connections screen, opening the live
 * screen or showing dialogs. The receiver is registered in onResume and unregistered in onPause,
 * so only the foreground activity reacts. Each response is filtered by `this is` checks against
 * concrete subclasses, so some screens ignore some events. Leaving for the connections screen
 * always goes through navigateToConnectionScreen. It tears down streaming, the event service,
 * SignalR and monitoring, then clears the task and starts the connections screen.
 */
package com.jallevik.blk2golive.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.carousel.ALCarouselScanItemDetailsActivity
import com.jallevik.blk2golive.activities.connection.ALConnectingScreenActivity
import com.jallevik.blk2golive.activities.connection.ALPasswordActivity
import com.jallevik.blk2golive.activities.connection.ALQRScannerActivity
import com.jallevik.blk2golive.activities.qrcode.ALQRCodeActivity
import com.jallevik.blk2golive.activities.skip.ALSkipModeActivity
import com.jallevik.blk2golive.background.DeviceEventsService
import com.jallevik.blk2golive.fmupdates.ALFirmwareUpdateActivity
import com.jallevik.blk2golive.fragments.ALFaultMessageDialogFragment
import com.jallevik.blk2golive.fragments.ALSlamSwitchDialogFragment
import com.jallevik.blk2golive.handlers.ALDeviceTwinService
import com.jallevik.blk2golive.handlers.ALFaultMessageHandler
import com.jallevik.blk2golive.listeners.ALWiFiResult
import com.jallevik.blk2golive.models.ALDeviceStatusModel
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionService
import com.jallevik.blk2golive.utils.ALSignalRConnectionHelper
import com.welrirel.adi.LevelEx.INFO_EX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ALBaseAppCompatActivity : AppCompatActivity(), ALWiFiResult{

    /**
     * One receiver handles every action and dispatches on the action string. Because it is
     * registered through LocalBroadcastManager, only broadcasts sent inside this process reach it.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                "mWiFi_conn_failure" -> {
                    val connectionFailureMessage = intent.getStringExtra("message")
                    ALAppLogger.logWithLevelEx(INFO_EX, "Connection status message : $connectionFailureMessage")
                    // This is true for any screen other than connecting, password, QR code and
                    // submit report. Those four log the failure but stay where they are.
                    if (isFromWifiChangeIgnoreActivitiesList()) {
                        navigateToConnectionScreen()
                    }
                }
                DeviceEventsService.DeviceEventActions.SLAM_SWITCHED.event -> {
                    showSlamSwitchDialog(intent.extras)
                }
                DeviceEventsService.DeviceEventActions.CAPTURE_STARTED.event -> {
                    handleCaptureStartedEvent(intent.extras)
                }
                DeviceEventsService.DeviceEventActions.DEVICE_SHUTDOWN.event -> {
                    handleDeviceShutdownEvent()
                }
                DeviceEventsService.DeviceEventActions.DEVICE_STATUS.event -> {
                    handleDeviceStatusEvent(intent.extras)
                }
                DeviceEventsService.DeviceEventActions.HEARTBEAT.event -> {
                    handleHeartbeatEvent()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ALAppLogger.logWithLevelEx(INFO_EX, "${javaClass.simpleName} called")
        // Without this flag, the status and navigation bar colors set in setNavAndStatusBarColors
        // have no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        setNavAndStatusBarColors()
    }

    override fun onResume() {
        super.onResume()
        // This pairs with the unregister in onPause, so an activity that is no longer in the
        // foreground stops reacting to device events.
        registerReceiver()
    }

    private fun setNavAndStatusBarColors() {
        // The developer mode screen keeps its theme's bar colors, and every other screen gets
        // near-black RGB(19, 19, 19).
        if(this !is ALDeveloperModeActivity){
            window.statusBarColor = Color.rgb(19, 19, 19)
            window.navigationBarColor = Color.rgb(19, 19, 19)
        }
    }

    private fun isFromDemoMode(): Boolean {
        // isDemoMode is called on the smart-cast carousel details screen, so demo mode counts only
        // for that screen.
        return this is ALCarouselScanItemDetailsActivity && isDemoMode()
    }

    /**
     * The caller treats true as "react to the Wi-Fi failure".
     */
    private fun isFromWifiChangeIgnoreActivitiesList(): Boolean {
        return this !is ALConnectingScreenActivity &&
                this !is ALPasswordActivity &&
                this !is ALQRCodeActivity &&
                this !is ALSubmitReportActivity
    }

    /**
     * This returns true unless the screen is one of those listed here, or is the carousel details
     * screen in demo mode. A heartbeat causes navigation only when it is true.
     */
    private fun isFromHeartbeatIgnoreActivitiesList(): Boolean {
        return this !is ALConnectionsActivity &&
                this !is ALConnectingScreenActivity &&
                this !is ALQRScannerActivity &&
                this !is ALDeveloperModeActivity &&
                this !is ALQRCodeActivity &&
                this !is ALSkipModeActivity &&
                this !is ALFirmwareUpdateActivity &&
                this !is ALHxDRLoginActivity &&
                !isFromDemoMode() &&
                this !is ALPasswordActivity
    }

    fun navigateToConnectionScreen() {
        // lifecycleScope cancels this work if the activity is destroyed. The teardown runs on IO,
        // and startConnectionsActivity then switches to Main to launch the activity.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                cleanupAndUnregisterCallBacks()
                startConnectionsActivity()
            }
        }
    }

    /**
     * Steps run in this order: stop the live stream or replay, stop DeviceEventsService, reset the
     * last event time to 0, broadcast "remove_callback_action", clear the connection cache, close
     * the SignalR channel, and stop both monitors.
     */
    fun cleanupAndUnregisterCallBacks() {
        clearmMapIfStreamingNotStopped()
        stopDeviceEventService()
        ALAppUtils.setMLastEventTime(0)
        val intent = Intent("remove_callback_action")
        LocalBroadcastManager.getInstance(baseContext).sendBroadcast(intent)
        ALConnectionHelper.clearCache()
        ALAppLogger.logWithLevelEx(INFO_EX, "Restarting Connection List Screen")
        ALSignalRConnectionHelper.closeSignalRChannel()
        ALConnectionService.stopMonitoring()
        ALDeviceTwinService.stopMonitoring()
    }

    private fun clearmMapIfStreamingNotStopped() {
        // This is fire-and-forget. The cleanup runs alongside the remaining teardown steps instead
        // of finishing before them. Only the live screen and carousel details screen have
        // something to stop, and every other activity does nothing here.
        lifecycleScope.launch(Dispatchers.IO) {
            when(this@ALBaseAppCompatActivity){
                is ALLiveScreenActivity -> cleanup(ALAppUtils.getCurrentLiveScanID())
                is ALCarouselScanItemDetailsActivity ->  stopScanReplay()
            }
        }
    }

    suspend fun startConnectionsActivity(){
        withContext(Dispatchers.Main){
            // On the connections screen itself this does nothing, so the teardown happens without
            // a restart.
            if(this@ALBaseAppCompatActivity !is ALConnectionsActivity){
                val intent = Intent(this@ALBaseAppCompatActivity.baseContext, ALConnectionsActivity::class.java)
                // CLEAR_TASK with NEW_TASK drops the whole back stack, so the connections screen
                // becomes the task root. finishAffinity also finishes this activity and the ones
                // below it with the same affinity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                // 0 is RESULT_CANCELED for any caller that started this activity for a result.
                setResult(0)
                finishAffinity()
            }
        }
    }

    fun showLiveScreenActivity() {
        // The global flag is set before launching, so a second capture-started event returns here
        // instead of opening another live screen.
        if (ALAppUtils.isLiveScreenInForeground()) return
        ALAppUtils.setLiveScreenInForeground(true)
        ALConnectionHelper.setLEDBarVisibility(View.VISIBLE)
        ALAppLogger.logWithLevelEx(INFO_EX, "Starting LiveScan Screen")
        val intent = Intent(applicationContext, ALLiveScreenActivity::class.java)
        when(this){
            is ALRealityCaptureActivity -> startActivityForResult(intent,1)
            is ALCarouselScanItemDetailsActivity -> {
                // Any running replay is stopped before the live screen opens on top of the
                // carousel details screen.
                stopScanReplay()
                startActivity(intent)
            }
            else -> {
                // This intent shadows the outer one and uses the activity context. CLEAR_TOP
                // brings an existing live screen in the stack forward and closes the activities
                // above it.
                val intent = Intent(this, ALLiveScreenActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }

        // The flag reset runs 3000 ms later on the main looper. It only runs when this call
        // actually launched the live screen, because the early return skips it.
        Handler(Looper.getMainLooper()).postDelayed(
                {
                    ALConnectionHelper.setMIsStartScanEventReceived(false)
                }, 3000
        )
    }

    override fun wifiConnectionFailure() {
        // Logging and navigation are posted to the UI thread, and navigateToConnectionScreen then
        // moves the teardown to IO.
        runOnUiThread{
            ALAppLogger.logWithLevelEx(INFO_EX, "Wifi Disconnected / Changed , navigating to connections screen")
            navigateToConnectionScreen()
        }
    }

    override fun wifiConnectionSuccess(mSSID: String) {
    }

    fun startDeviceEventService(){
        startService(Intent(this, DeviceEventsService::class.java))
    }

    private fun stopDeviceEventService() {
        // A stopService failure is logged and swallowed, so cleanupAndUnregisterCallBacks still
        // carries out its remaining steps.
        try {
            stopService(Intent(this, DeviceEventsService::class.java))
        }catch (e: Exception){
            ALAppLogger.logWithLevelEx(INFO_EX, "Exception in while calling stopDeviceEventService() :: ${e.message}")
        }
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    private fun showSlamSwitchDialog(slamBundle: Bundle?) {
        try {
            val code = slamBundle?.getString(DeviceEventsService.DeviceEventIntentKeys.SLAM_MESSAGE_MESSAGE.key) ?: ""
            val message = slamBundle?.getLong(DeviceEventsService.DeviceEventIntentKeys.SLAM_MESSAGE_USER_CODE.key) ?: 0
            ALAppLogger.logWithLevelEx(INFO_EX, "Code : $code and message : $message")
            // The code and message are only logged. The dialog receives an empty arguments bundle.
            val dialog = ALSlamSwitchDialogFragment().apply {
                arguments = Bundle()
            }
            supportFragmentManager.beginTransaction().apply {
                add(dialog, null)
                // commitAllowingStateLoss lets the dialog be added after onSaveInstanceState,
                // where commit would throw. The cost is that the dialog may not be restored with
                // the saved state.
                commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(INFO_EX, "Exception - unable to display Slam Switch alert dialog ${e.message}")
        }
    }

    private fun handleDeviceShutdownEvent() {
        // While a firmware install is in progress, a shutdown event leaves the current screen in
        // place.
        if (!ALAppUtils.isFirmwareInstallingInProgress()) {
            navigateToConnectionScreen()
        }
    }

    private fun handleCaptureStartedEvent(captureBundle: Bundle?) {
        val scanId = captureBundle?.getString(DeviceEventsService.DeviceEventIntentKeys.SCAN_ID.key)
        // An event without a scan ID is ignored. When there is one, it is stored globally before
        // the live screen opens, and clearmMapIfStreamingNotStopped later reads it back for
        // cleanup.
        scanId?.let {
            ALAppUtils.setCurrentLiveScanID(scanId)
            ALAppLogger.logWithLevelEx(INFO_EX, "captureStarted Event Received & ScanId: $scanId")
            showLiveScreenActivity()
        }
    }

    private fun handleDeviceStatusEvent(deviceStatusBundle: Bundle?) {
        lifecycleScope.launch(Dispatchers.Main) {
            val deviceStatus = deviceStatusBundle?.getSerializable(DeviceEventsService.DeviceEventIntentKeys.DEVICE_STATUS.key)
                    as ALDeviceStatusModel
            // Every fault in the status is queued in ALFaultMessageHandler, even on screens where
            // no dialog will be shown.
            deviceStatus.faultMessages?.forEach {
                ALFaultMessageHandler.insert(it)
            }
            // The dialog appears only if this screen allows faults, no fault dialog is already
            // marked visible, and the handler reports a non-null next item.
            if (isFromFaultIgnoreActivitiesList() && !ALAppUtils.isFaultFragmentVisisble
                    && ALFaultMessageHandler.hasNext() != null) {
                withContext(Dispatchers.Main) {
                    try {
                        ALAppLogger.logWithLevelEx(INFO_EX, "Displaying faults")
                        displayFaultAlertDialog()
                    } catch (e: Exception) {
                        ALAppLogger.logWithLevelEx(INFO_EX, "Exception - unable to display ALFaultMessageDialogFragment dialog ${e.message}")
                    }
                }
            }
        }
    }

    fun displayFaultAlertDialog() {
        try {
            // The visible flag is set before the fragment is added, so status events that arrive
            // meanwhile see the dialog as already shown and do not add a second one.
            ALAppUtils.setFaultFragmentVisisble(true)
            val dialog = ALFaultMessageDialogFragment()
            supportFragmentManager.beginTransaction().apply {
                add(dialog, null)
                commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(INFO_EX, "Exception - unable to display Fault alert dialog ${e.message}")
        }
    }

    private fun handleHeartbeatEvent() {
        // A HEARTBEAT broadcast sends the user to the connections screen. This does not happen
        // while a device report download or the annotation camera is active, or when the current
        // screen is excluded.
        if (!ALAppUtils.isDeviceReportDownloadInProgress() &&
                !ALAppUtils.isAnnotaionCameraDisplayed() &&
                isFromHeartbeatIgnoreActivitiesList()) {
            navigateToConnectionScreen()
        }
    }

    /**
     * This is public, unlike the other screen checks, so callers outside the fault-status path can
     * apply the same exclusion of connecting, password, connections and QR code screens.
     */
    fun isFromFaultIgnoreActivitiesList(): Boolean {
        return this !is ALConnectingScreenActivity &&
                this !is ALPasswordActivity &&
                this !is ALConnectionsActivity &&
                this !is ALQRCodeActivity
    }

    /**
     * Only these six actions reach onReceive, so any new case in the receiver's when block also
     * needs its action added here.
     */
    private fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("mWiFi_conn_failure")
        intentFilter.addAction(DeviceEventsService.DeviceEventActions.DEVICE_SHUTDOWN.event)
        intentFilter.addAction(DeviceEventsService.DeviceEventActions.CAPTURE_STARTED.event)
        intentFilter.addAction(DeviceEventsService.DeviceEventActions.SLAM_SWITCHED.event)
        intentFilter.addAction(DeviceEventsService.DeviceEventActions.HEARTBEAT.event)
        intentFilter.addAction(DeviceEventsService.DeviceEventActions.DEVICE_STATUS.event)
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)
    }

    fun startHamburgerMenu() {
        val intent = Intent(applicationContext, ALHamburgerMenuActivity::class.java)
        // The "fromLive" extra is always true, whichever screen opens the menu.
        intent.putExtra("fromLive", true)
        startActivity(intent)
        // This must follow startActivity so the custom enter and exit animations replace the
        // default transition.
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }
}
