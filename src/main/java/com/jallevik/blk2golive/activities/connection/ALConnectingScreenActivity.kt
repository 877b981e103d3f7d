/*
 * Shows a connecting animation while the app sets up a device channel, then opens the next screen
 * or returns to the connection screen. onCreate reads the intent extras into fields and takes one
 * of two paths. The online path runs connectToBLKDevice off the main thread, then
 * checkChannelStateAndSetPreferences, then renderConnectedAnimationImage. The offline path checks
 * permissions and runs connectToDevice, which joins a WiFi network through ALWiFiConnectionUtility
 * with this activity as its ALWiFiResult listener. Its wifiConnectionSuccess and
 * wifiConnectionFailure callbacks end in showRealtyCaptureScreen or moveBack. A local broadcast
 * receiver, registered in onCreate and removed in onDestroy, turns connection-failure broadcasts
 * into a return to the connection screen.
 */
package com.jallevik.blk2golive.activities.connection

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALBaseAppCompatActivity
import com.jallevik.blk2golive.activities.ALHxDRLoginActivity
import com.jallevik.blk2golive.activities.ALRealityCaptureActivity
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.fragments.ALErrorMessageDialogFragment
import com.jallevik.blk2golive.listeners.ALWiFiResult
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.ALConnectionService
import com.jallevik.blk2golive.utils.ALWiFiConnectionUtility
import com.jallevik.blk2golive.viewmodels.ALDeviceInfoViewModel
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import com.welrirel.adi.AlsterDeviceManager
import com.welrirel.adi.LevelEx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements ALWiFiResult so that the WiFi utility it creates can report connection success or
 * failure back to this screen.
 */
class ALConnectingScreenActivity : ALBaseAppCompatActivity(), ALWiFiResult {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alconnecting_screen)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clears any device info left from an earlier session, so the next screens only see info
        // fetched for this connection.
        ALDeviceManager.mDeviceInfo = null
        // Missing ip, port and ssid extras become empty strings. A missing isOnline extra means
        // offline, and a missing isWiFi extra means WiFi.
        ipAddress = intent.getStringExtra("ip").orEmpty()
        devicePort = intent.getStringExtra("port").orEmpty()
        ssid = intent.getStringExtra("ssid").orEmpty()
        mIsOnlineConnection = intent.getBooleanExtra("isOnline", false)
        mIsWifi = intent.getBooleanExtra("isWiFi", true)
        isFromHotSpot = intent.getBooleanExtra("hotspot_mode", false)
        // Stores the hotspot flag in preferences as soon as it is read, so other code can see it
        // while the connection is still being set up.
        ALConnectionPreference.setHotspotMode(isFromHotSpot)
        mConnectingAnimationImageView = findViewById(R.id.connectingAnimationImageView)
        // The connecting animation loops until renderConnectedAnimationImage or showErrorAnimation
        // replaces it with a one-shot animation.
        mConnectingAnimationImageView.setRepeatCount(ValueAnimator.INFINITE);
        // The receiver is registered before any connection attempt starts, so a failure broadcast
        // sent during the attempt still reaches it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver,
            IntentFilter(mGRPC_CONNECTION_FAILURE)
        )
        // The online connection runs on the IO dispatcher to keep device calls off the main
        // thread. Its exceptions are only logged here.
        if (mIsOnlineConnection) {
            lifecycleScope.launch(context=Dispatchers.IO) {
                try {
                    connectToBLKDevice()
                } catch (ex: Exception) {
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, TAG+" Exception in online connection: ${ex.message}")
                }
            }
        } else {
            // Both the fine-location and network-change permissions are needed before the offline
            // WiFi path runs. Without fine location, only an error dialog is shown.
            if (locationServiceEnabled()) {
                checkNetworkPermission().let {
                    if (it) {
                        /* If Permission is granted by user -> come to this step
                        and connected to the wifi given by user through ADI
                         */
                        try {
                            connectToDevice()
                        } catch (e: Exception) {
                            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, TAG + " Exception in connecting to Device WiFi :: ${e.message}")
                            moveBack()
                        }
                    } else {
                        // The result comes back in onRequestPermissionsResult, which calls
                        // connectToDevice again if the permission was granted.
                        requestNetworkPermission()
                    }
                }
            } else {
                showErrorMessageDialog(resources.getString(R.string.location_services_denied))
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Requesting for Location Permission as Location services are not enabled")
            }
        }
    }

    /**
     * Back always returns to the connection screen through moveBack instead of the default back
     * behaviour.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        moveBack()
    }

    /**
     * Connects to BLK2GO device and initiate channel with it
     */
    private fun connectToBLKDevice() {
        try {
            val mConnectedSSID = ALConnectionService.getConnectedSSIDFromWifiManager()
            // On WiFi, the channel is only checked when the phone is connected to the SSID passed
            // in the intent. For example, an ssid extra of "A" with the phone on "B" falls through
            // to the failure branch.
            if (ssid==mConnectedSSID && mIsWifi) {
                checkChannelStateAndSetPreferences()
            } else if (!mIsWifi) {//Non-WiFi connection
                checkChannelStateAndSetPreferences()

            } else {
                // Removes the stored most-recent connection and serial number so a failed device
                // is not offered again. The failure animation then calls moveBack when it ends.
                ALConnectionPreference.deleteConnectionDetails("most_recent")
                ALConnectionPreference.deleteConnectionDetails("serial_number")
                showErrorAnimation()
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - connecting to BLK2GO Device :: ${e.message}")
            moveBack()
        }
    }

    /**
     * To validate if channel is initiated and GRPC connection is established or not,
     * and set device status preferences.
     */
    private fun checkChannelStateAndSetPreferences() {
        try {
            // The target is the simulator address when the helper reports simulator mode.
            // Otherwise offline use has a fixed address, and online use takes the ip and port from
            // the intent.
            val deviceManager = if (ALConnectionHelper.isSimulator()) {
                ALConnectionHelper.connectToDevice(
                    ALAppUtils.getSimulatorIpAddress(),
                    ALAppUtils.getSimulatorPortNumber()
                )
            } else {
                if(!mIsOnlineConnection) {//For offline usage
                    ALConnectionHelper.connectToDevice("10.1.1.1","8081")
                } else {
                    ALConnectionHelper.connectToDevice(ipAddress, devicePort)
                }
            }

            // The device info fetch, preference writes and navigation only happen when the channel
            // reports an OK state.
            if (deviceManager?.isChannelStateOK() == true) {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        ALConnectionHelper.registerEventListeners()
                        mDeviceInfoViewModel.fetchDeviceInfo()
                        ALConnectionPreference.connectedSSID = ssid
                        // Writes the ssid under the same "most_recent" key that the failure paths
                        // delete.
                        ALConnectionPreference.getSharedPreference().edit().putString("most_recent", ssid).apply()
                        // Rendering touches views, so it is sent back to the main dispatcher from
                        // inside the IO block.
                        lifecycleScope.launch(Dispatchers.Main){
                            renderConnectedAnimationImage()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - checkChannelStateAndSetPreferences() :: ${e.message}")
        }
    }

    /**
     * Connects to the device WiFi, either with the credentials passed from the connection screen
     * or with those read from a connection string.
     * The simulator SSID connects to the simulator instead.
     */
    private fun connectToDevice() {
        // The activity_name extra selects the credential source: the two connection screens pass
        // ssid and pass directly, and any other caller is expected to pass a connection_string.
        val activityName = intent.extras?.getString("activity_name")
        val ssid = intent.extras?.getString("ssid")
        // Stores the ssid before connecting, because wifiConnectionSuccess and
        // showRealtyCaptureScreen read it back from preferences.
        ALConnectionPreference.connectedSSID = ssid.orEmpty()
        ALAppUtils.setHelpSectionDisplayed(false)
        //Called from connection screen
        if (activityName.equals("ALConnectionScreenActivity", true) ||
            activityName.equals("ALConnectionsActivity", true)
        ) {
            val password = intent.extras?.getString("pass")
            if (ssid != null && password != null) {
                mWifiConnectionService = ALWiFiConnectionUtility(baseContext, this)
                // The simulator SSID is compared ignoring case and skips the WiFi join, using the
                // already available device manager instead.
                if (ssid.equals("Alster123", true)) {
                    connectToSimulator()
                } else {
                    mWifiConnectionService?.connectToWifi(ssid,password)
                    mWifiConnectionService=null
                }
            }
        }
        //Called with a connection string
        else {
            // If connection_string is missing, passwordDetails is null and the simulator check is
            // false. Then wifiDetails is null, so no connection attempt is made and no callback
            // follows.
            val wifiDetails = intent.extras?.getString("connection_string")
            val passwordDetails = wifiDetails?.let {
                ALAppUtils.getWiFiCredentialsFromConnectionString(it)
            }

            if (passwordDetails?.ssid.equals("Alster123",true)){
                connectToSimulator()
            } else {
                wifiDetails?.let {
                    val utility = ALWiFiConnectionUtility(ALGlobalApplication.appContext, this)
                    mWifiConnectionService = utility
                    passwordDetails?.let { details ->
                        utility.connectToWifi(details.ssid, details.password)
                    }
                }
                mWifiConnectionService = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the receiver cannot fire once the activity
        // is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver)
    }

    /**
     * Render Connected Animation, then open the next screen
     */
    internal fun renderConnectedAnimationImage() {
        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Starting Reality Capture Activity")
        try {
            // Swaps the looping connecting animation for the one-shot "paired.json" animation
            // before navigating.
            mConnectingAnimationImageView.setAnimation("paired.json")
            mConnectingAnimationImageView.setRenderMode(RenderMode.AUTOMATIC)
            mConnectingAnimationImageView.loop(false)
            mConnectingAnimationImageView.playAnimation()
            val handler = Handler(Looper.getMainLooper())
            // Waits 4000 ms on the main looper so the paired animation can play before the next
            // screen opens. This activity is not finished here.
            handler.postDelayed({
                //All connections except online connections is offline
                ALConnectionHelper.setIsOnlineConnection(mIsOnlineConnection)
                // Online connections go to the login screen with back disabled, and all others go
                // to the capture screen.
                if (mIsOnlineConnection) {
                    startActivity(Intent(applicationContext, ALHxDRLoginActivity::class.java).also { intent ->
                        intent.putExtra("isBackAllowed", false)
                    })
                } else {
                    startActivity(
                        Intent(
                            ALGlobalApplication.appContext,
                            ALRealityCaptureActivity::class.java
                        )
                    )
                }
            }, 4000)
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception while Starting Reality Capture Activity :: ${e.message}")
        }
    }

    /**
     * checks If the permission are granted by the user or not
     */
    private fun checkNetworkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CHANGE_NETWORK_STATE) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true only when ACCESS_FINE_LOCATION is granted. onCreate uses it to decide between
     * the offline connection path and the error dialog.
     */
    private fun locationServiceEnabled(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }


    /**
     * request WiFi Permission from the user.
     */
    private fun requestNetworkPermission() {
        // Both branches ask for CHANGE_NETWORK_STATE with request code 101, which
        // onRequestPermissionsResult matches.
        if (SDK_INT < Build.VERSION_CODES.Q) {
            requestPermissions(arrayOf(Manifest.permission.CHANGE_NETWORK_STATE), 101)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CHANGE_NETWORK_STATE),
                101
            )
        }
    }

    /**
     * Show Error Message Dialog
     * @param message Error Message
     */
    private fun showErrorMessageDialog(message: String?) {
        // An empty message returns early, and a null message is skipped by the let below, so only
        // a non-empty message shows a dialog.
        if (message != null && message.isEmpty()) {
            return
        }
        message?.let {
            ALErrorMessageDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putString("MESSAGE", message)
                }
            }.show(supportFragmentManager, "ALFirmwareUpdateActivity")
        }
    }

    /**
     * Callback methods for all permissions asked.
     * @param requestCode request code which has been used for permission while requesting
     * @param permissions list of permissions
     * @param grantResults results of permission by user.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            // grantResults can be empty when the request is interrupted, so emptiness counts as a
            // denial. A denial only logs and leaves the screen as it is.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Permission has been granted by user")
                connectToDevice()
            } else {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Permission has been denied by user")
            }
        }
    }

    /**
     * connecting WIFI is successful.
     * @param mSSID connected SSID
     */
    @Throws(InterruptedException::class)
    override fun wifiConnectionSuccess(mSSID: String) {
        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Connection Successful to WIFI with SSID :: $mSSID")
        //Wait a second before validating the connection
        Thread.sleep(1000)
        // Stays "" if the WifiManager reports no SSID. A non-empty mSSID then fails the match
        // below and leads to moveBack.
        var mConnectedSSID: String? = ""
        ALConnectionService.getConnectedSSIDFromWifiManager()?.let {
            mConnectedSSID = it
        }
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val mDevice: AlsterDeviceManager? = ALConnectionHelper.getALDeviceManager()
                    // Any connection that reaches this callback came through the WiFi path, so the
                    // helper is marked offline before the listeners are registered.
                    ALConnectionHelper.setIsOnlineConnection(false)
                    ALConnectionHelper.registerEventListeners()
                    mDeviceInfoViewModel.fetchDeviceInfo()
                    lifecycleScope.launch(context = Dispatchers.Main) {
                        // An empty reported SSID is checked first, so "" with a current SSID of ""
                        // takes this branch. It relies on the SSID stored in preferences by
                        // connectToDevice instead of comparing names.
                        if (mSSID == "") {
                            val wifiManager: WifiManager =
                                application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                            wifiManager.connectionInfo
                            if (ALConnectionPreference.connectedSSID.isNullOrEmpty()) {
                                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "SSID did not match")
                                return@launch
                            }
                            // A null device manager is handled the same way as a bad channel
                            // state, returning to the connection screen.
                            if (mDevice != null && mDevice.isChannelStateOK) {
                                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Channel State is true")
                                showRealtyCaptureScreen()

                            } else {
                                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Channel State is false - calling moveBack()")
                                moveBack()
                            }
                        } else if (mSSID == mConnectedSSID) {
                            if (mDevice != null && mDevice.isChannelStateOK) {
                                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Channel state is Ready")
                                showRealtyCaptureScreen()
                            } else {
                                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Channel state is Not Ready")
                                moveBack()
                            }
                        } else {
                            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "mSSID :: $mSSID did not match with  SSID :: $mConnectedSSID")
                            moveBack()
                        }
                    }
                } catch (e: Exception) {
                    // Failures inside the IO block are broadcast through the helper instead of
                    // navigating directly from here.
                    ALConnectionHelper.sendErrorBroadcast()
                    ALAppLogger.logWithLevelEx(LevelEx.FATAL_EX, "Exception in GRPC Connection :: ${e.message}")
                }
            }
        }
    }

    /**
     * Show the error animation while some error occurs
     * while connecting to the device
     */
    private fun showErrorAnimation() {
        // Runs on the UI thread because callers include the IO coroutine in connectToBLKDevice and
        // the broadcast receiver.
        runOnUiThread {
            mConnectingAnimationImageView.setAnimation("failed.json");
            mConnectingAnimationImageView.setRenderMode(RenderMode.AUTOMATIC);
            mConnectingAnimationImageView.loop(false)
            mConnectingAnimationImageView.playAnimation();
            // Only the end of the failure animation matters: when it finishes, the screen returns
            // to the connection screen.
            mConnectingAnimationImageView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    moveBack()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
        }

    }

    /**
     * connecting WIFI is failure.
     */
    override fun wifiConnectionFailure() {
        showErrorAnimation()
    }

    /**
     * For calling the connection breakdown activity when
     * no connection is established on online mode
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        // Both branches end in moveBack. Online connections also delete the stored most-recent
        // entry and play the failure animation.
        override fun onReceive(context: Context?, intent: Intent) {
            //If connection to the device is online
            if (mIsOnlineConnection) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG showConnectionErrorDialog() from mReceiver: BroadcastReceiver ")
                ALConnectionPreference.deleteConnectionDetails("most_recent")
                showErrorAnimation()
            }
            //For offline connection
            else {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Calling moveBack() from mReceiver: BroadcastReceiver ")
            }
            moveBack()
        }
    }

    /**
     * Move back to the connection screen
     */
    internal fun moveBack() {
        // Wrapped in runOnUiThread because it is called from background coroutines, callbacks and
        // the receiver.
        runOnUiThread {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Something went wrong with connectivity, Moving to connection screen from Connecting screen activity")
            navigateToConnectionScreen()
        }
    }

    /**
     * show Reality capture Screen (Render Connected Animation after that show Reality capture Screen)
     * in Offline mode.
     */
    internal fun showRealtyCaptureScreen() {
        // Reads the SSID from preferences, set in connectToDevice or
        // checkChannelStateAndSetPreferences. An empty or null value means nothing is saved and no
        // animation is shown.
        val mConnectedSSID = ALConnectionPreference.connectedSSID
        try {
            if (!mConnectedSSID.isNullOrEmpty()) {
                // Only offline connections are recorded as an offline connection item.
                if (!mIsOnlineConnection) {
                    ALConnectionPreference.setOfflineConnectionItem(mConnectedSSID)
                }
                // Credentials are saved only when this SSID has no stored details yet and a
                // password was found for it. This keeps existing entries from being written twice.
                val password =
                    ALConnectionPreference.getConnectionPassword(mConnectedSSID as String)
                if (!ALConnectionPreference.checkConnectionDetails(mConnectedSSID) && password != null) {
                    ALConnectionPreference.saveConnectionDetails(mConnectedSSID, password)
                    ALConnectionPreference.connectedSSID = mConnectedSSID
                }
                // The animation and navigation must run on the main thread because this method is
                // reached from background work.
                runOnUiThread {
                    renderConnectedAnimationImage()
                }
            }
        } catch (ex: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in showRealtyCaptureScreen :: ${ex.message}")
            ALConnectionHelper.sendErrorBroadcast()
        }
    }

    /**
     * connecting to the SIMULATOR
     */
    private fun connectToSimulator() {
        try {
            // Uses the device manager the helper already holds. A missing manager or a bad channel
            // state returns to the connection screen.
            val deviceManager = ALConnectionHelper.getALDeviceManager()
            if (deviceManager != null && deviceManager.isChannelStateOK) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Connected to Simulator")
                showRealtyCaptureScreen()
            } else {
                moveBack()
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - connectToSimulator() :: ${e.message}")
        }
    }

    //Whether the connection was started in hotspot mode
    private var isFromHotSpot: Boolean = false
    /**
     * Set from the ip and port intent extras, and used only for the online connection when not in
     * simulator mode.
     */
    private var ipAddress: String = ""
    private var devicePort: String = ""
    /**
     * Assigned in onCreate. Any animation call made before onCreate would fail because the view is
     * not set yet.
     */
    private lateinit var mConnectingAnimationImageView: LottieAnimationView
    /**
     * Holds the WiFi utility only while connectToWifi is called, and is set back to null right
     * after.
     */
    private var mWifiConnectionService: ALWiFiConnectionUtility? = null
    private val TAG="ALConnectingScreen"

    /**
     * The action that mReceiver listens for. Broadcasts with any other action do not reach it.
     */
    private final val mGRPC_CONNECTION_FAILURE = "grpc-connect-error"


    //ssid of the WiFi connection
    internal var ssid: String = ""

    //Connection: Online or Offline
    private var  mIsOnlineConnection: Boolean = true

    /**
     * False means a non-WiFi connection, which skips the SSID comparison in connectToBLKDevice.
     */
    private var mIsWifi: Boolean = true

    /**
     * Shared by the online path and wifiConnectionSuccess, both of which call fetchDeviceInfo once
     * the channel is ready.
     */
    internal val mDeviceInfoViewModel: ALDeviceInfoViewModel = ALDeviceInfoViewModel()
}
