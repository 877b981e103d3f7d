/*
 * Shows the list of saved and discovered device connections and turns a tapped entry into the
 * right next screen: offline connecting, reconnecting to the most recent device, password entry,
 * or QR scanning for a new device. The view model loads the list, and a background refresh tells
 * the adapter to redraw. A tap may first be held back until Wi-Fi is turned on, and then replayed
 * from the settings-panel result callback. A camera permission request can also hold it back, and
 * the permission result continues it. Google Play services, GPS and location permission are
 * checked at startup and again on header taps. Demo and style assets are copied into the cache,
 * and the skip button stays disabled until the demo data file is known to be there.
 */
package com.jallevik.blk2golive.activities

import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.graphics.Paint
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.connection.ALConnectingScreenActivity
import com.jallevik.blk2golive.activities.connection.ALPasswordActivity
import com.jallevik.blk2golive.activities.connection.ALQRScannerActivity
import com.jallevik.blk2golive.activities.skip.ALSkipModeActivity
import com.jallevik.blk2golive.adapters.ALConnectionsAdapter
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.databinding.ActivityStaticOfflineConnectionsBinding
import com.jallevik.blk2golive.fragments.ALErrorMessageDialogFragment
import com.jallevik.blk2golive.fragments.ALPermissionsAlertDialogFragment
import com.jallevik.blk2golive.fragments.ALSubmitReportDialogFragment
import com.jallevik.blk2golive.handlers.ALFaultMessageHandler
import com.jallevik.blk2golive.listeners.ALConnectionClickListener
import com.jallevik.blk2golive.listeners.CancelDialogClickListener
import com.jallevik.blk2golive.models.ALConnectionItemModel
import com.jallevik.blk2golive.models.ALConnectionsModel
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.AppMode
import com.jallevik.blk2golive.utils.Constants
import com.jallevik.blk2golive.utils.PermissionUtils
import com.jallevik.blk2golive.utils.developerModeClickListener
import com.jallevik.blk2golive.viewmodels.ALConnectionsViewModel
import com.welrirel.adi.LevelEx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.InputStream

/**
 * The data-bound layout sends item, header, next and swipe events here through
 * binding.clickListener, which onCreate sets to this activity.
 */
class ALConnectionsActivity : ALBaseAppCompatActivity(), ALConnectionClickListener {

    /**
     * Assigned first thing in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityStaticOfflineConnectionsBinding
    lateinit var viewModel: ALConnectionsViewModel
    /**
     * Read from the "fromMenu" extra, which defaults to false when absent.
     */
    internal var isFromMenu: Boolean = false
    /**
     * Holds the last tapped item so the Wi-Fi panel result callback can replay that tap.
     */
    private var alConnectionsModel: ALConnectionItemModel? = null
    /**
     * Filled, together with mRecentConnectionPort, by getConnectionPassword when the stored
     * password carries an "ip:port" suffix; it stays empty until then.
     */
    private var mRecentConnectionIp: String = ""
    private var mRecentConnectionPort: String = ""
    /**
     * Stays null until registerWifiCallBack runs; startSettingsPanel launches through a safe call.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding setup
        binding = DataBindingUtil.setContentView(this, R.layout.activity_static_offline_connections)
        binding.lifecycleOwner = this

        // viewModel setup
        viewModel = ViewModelProvider(this).get(ALConnectionsViewModel::class.java)
        binding.viewModel = viewModel

        // clickListener setup
        binding.clickListener = this

        //get info from Menu
        isFromMenu = intent.getBooleanExtra("fromMenu", false)

        //reset preferences
        resetPreferences()

        // Register Wifi event callback
        registerWifiCallBack()

        //collect connection data and publish to UI
        viewModel.prepareOfflineConnectionData()

        binding.settingsButton.setOnClickListener {
            startActivity(
                Intent(
                    this@ALConnectionsActivity,
                    ALDeveloperModeActivity::class.java
                )
            )
        }

        // Tapping the background closes the adapter's tooltip; the cast needs the list's adapter
        // to already be an ALConnectionsAdapter.
        binding.root.setOnClickListener {
            (binding.recyclerViewConnections.adapter as ALConnectionsAdapter).dismissToolTip()
        }

        // The extension decides when this block runs. The block only shows the settings button,
        // and onResume hides it again unless developer mode is stored and the screen was not
        // opened from the menu.
        binding.tvConnection.developerModeClickListener(this) {
            // show the settings button on tap of Connection header
            binding.settingsButton.visibility = View.VISIBLE
        }

        binding.btnSupport.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        binding.btnSupport.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // The report dialog receives its text through the "message" argument key.
        binding.btnSupport.setOnClickListener {
            val message = getString(R.string.submit_report_from_menu)
            val dialogFragment = ALSubmitReportDialogFragment()
            val bundle = Bundle()
            dialogFragment.arguments = bundle
            bundle.putString("message", message)
            dialogFragment.show(supportFragmentManager, "ALSubmitReportDialogFragment")
        }

        //hide the views in case app is opened from Menu
        if (isFromMenu) {
            binding.btnSupport.visibility = View.GONE
            binding.btnNext.visibility = View.GONE
            binding.tvSkipData.visibility = View.GONE
        }

        /**
         * refresh for the most recent connection data and update the UI
         */
        refreshData()

        /**
         * Check for the location permissions
         */
        enableGPS()

        /**
         * Observe the asset file  copied status
         */
        viewModel.fileCopied.observe(this, {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "asset file (${it.fileName}) copying - ${it.status}")
        })

        // The demo file copy result drives the skip button, so it becomes usable once the copy
        // reports success.
        viewModel.datFileCopied.observe(this, {
            enableSkipButton(it)
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "demo dat file copying status -- $it ")
        })

        // Starts disabled; moveAssetFilesIntoCacheFolder enables it asynchronously once the demo
        // data is known to be in the cache.
        enableSkipButton(false)

        /**
         * Move the dat file as a zip file from asset folder to cache folder
         */
        moveAssetFilesIntoCacheFolder()
    }

    private fun moveAssetFilesIntoCacheFolder() {
        // If the extracted scan file is already cached, the button is enabled directly on Main,
        // because views are touched. Otherwise the zipped asset is streamed to the view model, and
        // its datFileCopied result reaches the observer in onCreate.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                if (viewModel.isCacheFileExist("demo_data/HxGN/data/last_scan.dat")) {
                    withContext(Dispatchers.Main) {
                        enableSkipButton(true)
                    }
                } else {
                    // Opening a missing asset throws; the catch below only logs it, and the skip
                    // button then stays disabled.
                    val packageContext = createPackageContext(baseContext.packageName, Context.CONTEXT_INCLUDE_CODE)
                    val assetManager: AssetManager = packageContext.assets
                    val inputStream : InputStream = assetManager.open("demo_data/HxGN/data/last_scan.zip")
                    viewModel.moveAssetFileToCacheWithInputStream("demo_data/HxGN/data/last_scan.zip", inputStream)
                }
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer while moving DEMO DAT FILE to cache folder ${e.message}")
            }
        }

        // Runs in parallel with the demo copy. One try covers all the copies, so a failure skips
        // the copies that come after it.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                viewModel.moveAssetFileToCache("slam_config/slam-style-config.json")
                viewModel.moveAssetFileToCache("annotation/annotation_image_position.png")
                viewModel.moveAssetFileToCache("annotation/annotation_image_position.png")
                viewModel.moveAssetFileToCache("fonts/OpenSans-Regular.ttf")
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer while moving assets to cache folder ${e.message}")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the developer mode screen applies the stored
        // developer mode flag.
        binding.settingsButton.visibility =
            if (ALConnectionPreference.getDeveloperMode() && !isFromMenu) View.VISIBLE else View.GONE
    }

    /**
     * A disabled button is drawn at half opacity.
     */
    private fun enableSkipButton(enable: Boolean) {
        binding.btnNext.isEnabled = enable
        binding.btnNext.alpha = if (enable) 1F else 0.5F
    }

    private fun refreshData() {
        // setData runs off the main thread, and the adapter is notified on Main only when it
        // returns true, because views may only be updated from the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            if (viewModel.setData()) {
                withContext(Dispatchers.Main) {
                    binding.recyclerViewConnections.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Also called by the Wi-Fi panel result callback to replay a held-back tap.
     */
    override fun onConnectionClicked(model: ALConnectionItemModel) {

        // Ignore the click, if the connection is already Established.
        if (model.isConnectedDevice) {
            return
        }

        // Launched in lifecycleScope, so the work is cancelled with the activity. When opened from
        // the menu, callbacks are cleaned up on IO before the tap is handled.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if (isFromMenu) {
                    cleanupAndUnregisterCallBacks()
                }
                handleOnConnectionClick(model)
            }
        }
    }

    private suspend fun handleOnConnectionClick(model: ALConnectionItemModel) {
        // Everything below starts activities or shows dialogs, so it switches back to the main
        // thread.
        withContext(Dispatchers.Main) {

            // Saved before the Wi-Fi check so that the result launcher can replay this exact item.
            alConnectionsModel = model

            // turn On WIFI, if available; otherwise open the WIFI settings panel
            if (!ALAppUtils.enableWifiIfRequired(this@ALConnectionsActivity)) {
                startSettingsPanel()
                return@withContext
            }

            // Only the exact new-device title goes to the QR path; every other title is matched by
            // the branches below, in order: "NA", offline title, most recent connection, then
            // online.
            if (model.title != getString(R.string.new_blk2go)) {

                // This call also fills mRecentConnectionIp and mRecentConnectionPort, so it must
                // run before the most-recent branch reads them.
                val devicePassword = getConnectionPassword(model.title)
                val mostRecentConnection = ALConnectionPreference.getMostRecentConnection()

                if ("NA" == model.title) {
                    Toast.makeText(this@ALConnectionsActivity, getString(R.string.option_not_available), Toast.LENGTH_SHORT).show()
                } else if (isOfflineConnection(model.title)) {
                    // set the app mode to offline
                    ALAppUtils.mAppMode = AppMode.APPMODE_OFFLINE
                    // Offline titles get the stored password and go to the connecting screen;
                    // finish removes this screen from the back stack.
                    val intent = Intent(this@ALConnectionsActivity, ALConnectingScreenActivity::class.java)
                    intent.putExtra(
                        "activity_name",
                        "ALConnectionsActivity"
                    )
                    intent.putExtra("ssid", model.title)
                    intent.putExtra("pass", devicePassword)

                    startActivity(intent)
                    finish()
                } else if (mostRecentConnection == model.title && model.isRecentConnection) {
                    // Both the stored most-recent title and the item's own flag must match. The ip
                    // and port are whatever the last password parse left, and empty before any
                    // parse.
                    val intent = Intent(this@ALConnectionsActivity, ALConnectingScreenActivity::class.java)
                    intent.putExtra("ip", mRecentConnectionIp)
                    intent.putExtra("port", mRecentConnectionPort)
                    intent.putExtra("ssid", model.title)
                    intent.putExtra("isOnline", true)
                    intent.putExtra("isWiFi", model.isWifi)
                    startActivity(intent)
                    finish()
                } else {
                    // Online items open password entry when the item is Wi-Fi or the phone's
                    // hotspot is already on; otherwise the user is asked to turn on the hotspot.
                    // This screen is not finished, so Back returns here.
                    ALAppUtils.mAppMode = AppMode.APPMODE_ONLINE
                    if (model.isWifi || ALAppUtils.isWifiHotspotApEnabled(this@ALConnectionsActivity)) {
                        val intent = Intent(this@ALConnectionsActivity, ALPasswordActivity::class.java)
                        intent.putExtra("ssid", model.title)
                        intent.putExtra("isWiFi", model.isWifi)
                        startActivity(intent)
                    } else {
                        requestHotSpotEnable()
                    }
                }
            } else {
                // With camera permission the QR scanner starts at once; otherwise the request is
                // made, and onRequestPermissionsResult starts the scanner if it is granted.
                if (PermissionUtils.checkCameraPermission()) {
                    startOfflineConnection()
                } else {
                    requestCameraPermission()
                }
            }
        }
    }

    override fun onHeaderClicked(model: ALConnectionsModel) {
        // Re-check GPS and refresh the connection headers
        enableGPS()
        refreshData()
    }

    /**
     * Sets demo mode before opening the skip screen, which is reachable only after the skip button
     * has been enabled.
     */
    override fun onNextClicked() {
        ALAppUtils.mAppMode = AppMode.APPMODE_DEMO
        startActivity(Intent(this, ALSkipModeActivity::class.java))
    }

    /**
     * The title is looked up before removeAt, because afterwards the same index would name the
     * next item. Only the first section's list is changed.
     */
    override fun onSwipeDeleteForPosition(position: Int) {
        ALConnectionPreference.removeOfflineConnectionItem(getTitleFromIndex(position))
        viewModel.mItemList.value?.get(0)?.connectionItemList?.removeAt(position)
        refreshData()
    }

    /**
     * Returns the title at that index in the first section, or "" when the list, the section or
     * the index is missing.
     */
    private fun getTitleFromIndex(indexToCheck: Int): String {
        viewModel.mItemList.value?.get(0)?.connectionItemList?.forEachIndexed { index, alConnectionItemModel -> if (index == indexToCheck) {return alConnectionItemModel.title }}
        return ""
    }

    /**
     * The match is case-insensitive and uses contains, so longer titles that include either text
     * count as offline; the exact new-device title never reaches here.
     */
    private fun isOfflineConnection(title: String): Boolean {
        val appContext = ALGlobalApplication.appContext
        val newBLK2GOText = appContext.getString(R.string.new_blk2go)
        return title.contains(newBLK2GOText,true) || title.contains("BLK2GO",true)
    }

    /**
     * Set to true only by getLocationPermission or by a granted permission result, and never set
     * back to false.
     */
    private var mLocationPermissionGranted: Boolean = false

    /**
     * Location permission is requested only when Play services and GPS are both fine, and only
     * after startOfflineConnection has set canCheckLocationServices.
     */
    private fun enableGPS() {
        if (checkGPSServices()) {
            if (mLocationPermissionGranted) {
                ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "GPS Permission Granted")
            } else {
                ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "GPS Permission NOT Granted")
                // Asked for the permission if the camera frame is opened
                if (ALConnectionHelper.canCheckLocationServices) {
                    getLocationPermission()
                }
            }
        }
    }

    /**
     * The && short-circuits, so when Play services are unavailable the GPS check and its dialog
     * are skipped.
     */
    private fun checkGPSServices(): Boolean {
        return isServicesOK() && isGpsEnabled()
    }

    /**
     * Besides returning false, a disabled GPS provider opens the prompt to turn it on.
     */
    private fun isGpsEnabled(): Boolean {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
            return false
        }
        return true
    }

    /**
     * Any result other than SUCCESS returns false; the platform's error dialog appears only for
     * errors the user can resolve.
     */
    private fun isServicesOK(): Boolean {
        // Check for the google play services availability
        val available = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        when (available) {
            ConnectionResult.SUCCESS -> {
                ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "Google Play services are  available")
                return true
            }
            else -> if (GoogleApiAvailability.getInstance().isUserResolvableError(available)) {
                val dialog: Dialog = GoogleApiAvailability.getInstance().getErrorDialog(
                    this, available, Constants.ERROR_DIALOG_REQUEST
                )
                ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "Google Play services are not available")
                dialog.show()
            }
        }
        return false
    }

    /**
     * The dialog cannot be cancelled and has only a positive button; returning from location
     * settings lands in onActivityResult.
     */
    private fun buildAlertMessageNoGps() {
        val builder = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
        builder.setMessage(getString(R.string.gps_permission_alert))
            .setCancelable(false)
            .setPositiveButton("Yes") { _, _ ->
                // if user enable the GPS from settings options, app will resume from the onActivityResult
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), Constants.PERMISSIONS_REQUEST_ENABLE_GPS)
            }
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /**
     * If permission is already granted, the flag is only cached; otherwise the system dialog opens
     * and its answer arrives in onRequestPermissionsResult.
     */
    private fun getLocationPermission() {
        val permissions = arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION)
        when {
            ContextCompat.checkSelfPermission(
                this.applicationContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                mLocationPermissionGranted = true
            }
            else -> {
                ActivityCompat.requestPermissions(this, permissions, Constants.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION)
            }
        }
    }

    /**
     * Reacts to every request code, including the GPS settings and tether settings returns, by
     * asking for location permission again unless it is already cached.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (mLocationPermissionGranted) {
            ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "GPS Permission granted")
        } else {
            getLocationPermission()
        }
    }

    /**
     * Setting the flag lets later enableGPS calls request location permission. Starting from the
     * application context requires FLAG_ACTIVITY_NEW_TASK.
     */
    private fun startOfflineConnection() {
        ALConnectionHelper.canCheckLocationServices = true
        val connectionActivity = Intent(applicationContext, ALQRScannerActivity::class.java)
        connectionActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        applicationContext.startActivity(connectionActivity)
    }

    /**
     * Both branches ask for CAMERA with the same request code; below Q the framework Activity call
     * is used, and the compat helper otherwise.
     */
    private fun requestCameraPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA),
                Constants.CAMERA_PERMISSION_CODE
            )
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Requesting Camera Permission on version code < Q")
        } else {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.CAMERA),
                Constants.CAMERA_PERMISSION_CODE
            )
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Requesting Camera Permission on version code > Q")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // grantResults can be empty when a request is interrupted, so each branch checks
        // isNotEmpty before reading index 0.
        when (requestCode) {
            Constants.CAMERA_PERMISSION_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Camera permission has been granted by user")
                    startOfflineConnection()
                } else {
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Camera permission has been denied by user")
                    // Prepare camera alert dialog here
                    displayCustomAlertDialogForPermissions()
                }
            }
            // A grant caches the flag; a denial shows the location-denied error dialog.
            Constants.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION -> {
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        mLocationPermissionGranted = true
                        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Location permission has been granted by user")
                    }
                } else {
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Location permission has been denied by user")
                    showErrorMessageDialog(resources.getString(R.string.location_services_denied))
                }
            }
        }

    }

    private fun getConnectionPassword(ssid: String): String? {
        var pwd = ALConnectionPreference.getConnectionPassword(ssid)
        if (pwd != null) {
            if (pwd.contains(",")) {
                val mostRecentConnectionInfo = pwd.split(",")
                pwd = mostRecentConnectionInfo[0]
                val ipAndPort = mostRecentConnectionInfo[1].split(":")
                mRecentConnectionIp = ipAndPort[0]
                mRecentConnectionPort = ipAndPort[1]
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "IP and port  ip :: $mRecentConnectionIp , port :: $mRecentConnectionPort")
            }
        }

        return pwd
    }

    /**
     * The Settings button targets the system tether settings component directly, and its return
     * goes through onActivityResult.
     */
    private fun requestHotSpotEnable() {
        // Ask the user to turn on the hotspot
        val mobileNwDialog =
            AlertDialog.Builder(this@ALConnectionsActivity, R.style.Theme_AppCompat_Light_Dialog_Alert)
        mobileNwDialog.setCancelable(false)
        mobileNwDialog.setTitle(resources.getString(R.string.str_turn_on_hotspot))
        mobileNwDialog.setMessage(resources.getString(R.string.str_turn_on_hotspot_message))
        mobileNwDialog.setPositiveButton(resources.getString(R.string.action_settings)) { dialog, which ->
            val intent = Intent(Intent.ACTION_MAIN, null)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            val cname = ComponentName(
                "com.android.settings",
                "com.android.settings.TetherSettings"
            )
            intent.component = cname
            startActivityForResult(intent, PERMISSION_REQUEST_CODE_HOTSPOT)
            dialog.dismiss()
        }
        mobileNwDialog.setNegativeButton(resources.getString(R.string.cancel)) { dialog, which -> dialog.cancel() }
        val dialog = mobileNwDialog.create()
        dialog.show()
        // Dialog buttons exist only after show(), so the right margin of 20 on Cancel is applied
        // afterwards.
        val negativeButton: Button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, 20, 0)
        negativeButton.layoutParams = layoutParams
    }

    /**
     * Request code for the tether settings launch; onActivityResult handles it like any other
     * code.
     */
    private val PERMISSION_REQUEST_CODE_HOTSPOT = 2

    /**
     * Null or empty messages show nothing.
     */
    private fun showErrorMessageDialog(message: String?) {
        if (message.isNullOrEmpty()) return
        val dialogFragment = ALErrorMessageDialogFragment()
        val bundle = Bundle()
        bundle.putString("MESSAGE", message)
        dialogFragment.arguments = bundle
        dialogFragment.show(supportFragmentManager, "ALFirmwareUpdateActivity")
    }

    /**
     * Builds the title from the app label: a labelRes of 0 means there is no string resource, so
     * the non-localized label is used. A label "App" gives "\"App\" " followed by the title
     * string. The dialog's listener does nothing.
     */
    private fun displayCustomAlertDialogForPermissions() {
        val appContext = ALGlobalApplication.appContext
        val model =
            appContext.applicationInfo.labelRes.let { if (it == 0) appContext.applicationInfo.nonLocalizedLabel.toString() else appContext.getString(it) }
        val title = "\"" + model + "\" " + getString(R.string.camera_permission_dialog_title)
        val negativeMessage = getString(R.string.camera_permission_dialog_message)
        val bundle = Bundle()
        bundle.putString("dialog_title", title)
        bundle.putString("dialog_message", negativeMessage)
        val dialogFragment = ALPermissionsAlertDialogFragment(object : CancelDialogClickListener {
            override fun onClick(isSuccess: Boolean) {

            }
        })
        dialogFragment.arguments = bundle
        dialogFragment.show(supportFragmentManager, "permissions_dialog")
    }

    /**
     * Only a fresh launch clears the session state; opening from the menu keeps the current
     * connection's data.
     */
    private fun resetPreferences() {
        if (!isFromMenu) {
            ALConnectionPreference.setConnectedSSID("")
            ALConnectionPreference.setServiceReportPath("")
            ALConnectionPreference.setHotspotMode(false)
            ALConnectionPreference.setDeviceFirmwareVersion(null)
            ALFaultMessageHandler.clearFaults()
            ALAppUtils.mLastEventTime = 0L
            ALConnectionHelper.mLEDLiveData.postValue(null)
        }
    }

    /**
     * Below Q no panel opens, so a tap that needs Wi-Fi ends with nothing shown.
     */
    private fun startSettingsPanel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val panelIntent = Intent(Settings.Panel.ACTION_WIFI)
            resultLauncher?.launch(panelIntent)
        }
    }

    /**
     * When the panel closes with Wi-Fi on, the saved item is tapped again; if Wi-Fi is still off,
     * nothing happens.
     */
    private fun registerWifiCallBack() {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (alConnectionsModel != null && ALAppUtils.isWifiEnabled(this@ALConnectionsActivity)) {
                onConnectionClicked(model = alConnectionsModel!!)
            }
        }
    }
}
