/*
 * Runs the main capture screen. It binds the layout and its two navigation buttons, starts
 * connection monitoring, hosts the carousel fragment, and observes view-model LiveData to toggle
 * the firmware badge and show the new-app dialog. When logged in to HxDR, it observes
 * ongoing-upload responses, checks each scan's upload state on the IO dispatcher, and posts a
 * resume dialog or an in-progress dialog back on the main thread. Two seconds after creation, it
 * checks whether the device is already scanning and opens the live screen if so. Several methods
 * find the carousel by the tag "ALCarouselFragment", and resume requests go to
 * SignalRIntentService.
 */
package com.jallevik.blk2golive.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.background.SignalRIntentService
import com.jallevik.blk2golive.core.ALLoginManager
import com.jallevik.blk2golive.databinding.ActivityAlrealtyCaptureBinding
import com.jallevik.blk2golive.fragments.ALCarouselFragment
import com.jallevik.blk2golive.fragments.ALNewBLKLiveAppAvailableDialogFragment
import com.jallevik.blk2golive.fragments.ALResumePauseScanDialogFragment
import com.jallevik.blk2golive.fragments.ALScanResumeOnGoingDialogFragment
import com.jallevik.blk2golive.handlers.ALDeviceTwinService
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionService
import com.jallevik.blk2golive.utils.ALSignalRConnectionHelper
import com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import com.welrirel.adi.LevelEx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ALRealityCaptureActivity : ALBaseAppCompatActivity() {
    private lateinit var mRealityViewModel: ALRealityCaptureViewModel
    /**
     * Set to true by onActivityResult when a child screen returns result code 9, or when it
     * returns a non-blank search path that reaches the carousel.
     */
    private var mIsNotFromLiveScreen: Boolean = false
    /**
     * Holds the most recently shown new-app dialog; each true emission replaces it with a fresh
     * instance.
     */
    private var mNewAppDialog: ALNewBLKLiveAppAvailableDialogFragment? = null
    val TAG = "ALRealityCaptureActivity"

    private lateinit var mActivityMainBinding: ActivityAlrealtyCaptureBinding

    /**
     * Set to true when a resume dialog is scheduled, so later STOPPED responses for any scan show
     * no further resume dialog while this activity lives.
     */
    private var mResumePauseAlertDilaogDisplayed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All setup shares one try block, so an exception in any step is logged and every later
        // step, including the observers and the delayed scan check, is skipped.
        try {

            initDataBinding()

            ALConnectionService.startMonitoring()

            // Device-twin monitoring starts only if the connection is online at creation time; it
            // is not started here if the connection comes online later.
            if (ALConnectionHelper.isOnlineConnection()) {
                ALDeviceTwinService.startMonitoring()
            }

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            mRealityViewModel = ViewModelProvider(this).get(ALRealityCaptureViewModel::class.java)
            ALAppUtils.initializeDefaultStatusListEntries()
            // Runs before the observers are attached, so dialog callbacks that look the carousel
            // up by tag can find it.
            addCarouselFragment(savedInstanceState)

            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "$TAG is Device Connected to IoTHub ${ALConnectionHelper.isDeviceConnectedToIoTHub()}"
            )

            // True shows the firmware-update view; false uses GONE, so the view takes no layout
            // space.
            mRealityViewModel.firmwareStatus.observe(this) { isAvailable ->
                mActivityMainBinding.firmwareUpdate.visibility =
                    if (isAvailable) View.VISIBLE else View.GONE
            }

            // Each true emission builds and shows a new dialog under the tag "10"; false emissions
            // do nothing.
            mRealityViewModel.mShowNewAppAvailableDialog.observe(this) { isAppAvailable ->
                if (isAppAvailable) {
                    mNewAppDialog = ALNewBLKLiveAppAvailableDialogFragment()
                    mNewAppDialog?.show(supportFragmentManager, "10")
                }
            }

            mRealityViewModel.getFeaturesListBasedOnFW()

            // The observer is registered before getOnGoingUploads is requested below, so the
            // response is delivered to it.
            if (ALLoginManager.isHxDRLoggedIn()) {
                ALSignalRConnectionHelper.mGetOnGoingUploadResponse.observe(this) { response ->
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "$TAG Ongoing Upload response : $response , its scan ID : ${response.scanUploadInfo.scanId}"
                    )

                    val scanId = response.scanUploadInfo.scanId

                    // The device-manager status query runs on the IO dispatcher; both dialog
                    // helpers relaunch on Main themselves before touching fragments.
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            if (!scanId.isNullOrEmpty()) {
                                val uploadStatus = ALConnectionHelper.getDeviceManagerInstance()
                                    ?.getUploadScanStatus(scanId)
                                // State is compared by its string form, so a null manager or
                                // status yields "null" and neither branch runs.
                                if (uploadStatus?.uploadState.toString() == "STOPPED") {
                                    // For example, if two responses both report STOPPED, only the
                                    // first one opens the resume dialog.
                                    if (!mResumePauseAlertDilaogDisplayed) {
                                        showResumePauseScanDialogFragment(
                                            scanId,
                                            response.scanUploadInfo.requestId.id
                                        )
                                    }
                                } else if (uploadStatus?.uploadState.toString() == "PROGRESS") {
                                    showScanOnGoingAlertDialog(scanId)
                                }
                            }
                        } catch (e: Exception) {
                            ALAppLogger.logWithLevelEx(
                                LevelEx.INFO_EX,
                                "Exception in JNI Layer - RealityCapture " + "ALSignalRConnectionHelper.mGetOnGoingUploadResponse.observe -- ${e.message}"
                            )
                        }
                    }
                }
                ALSignalRConnectionHelper.getOnGoingUploads()
            }

            fetchAndUpdateDeviceLocation()
            mRealityViewModel.getInstalledFwVersionName()
            mRealityViewModel.isDeviceFWGreaterThanOrEqualsToVersion4()
            // The check waits 2000 ms on the main looper before running, which gives the device
            // connection time to settle.
            Handler(Looper.getMainLooper()).postDelayed({ checkIfScanIsRunning() }, 2000)

            startDeviceEventService()
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Exception in JNI Layer - " + "in onCreate RealityCapture " + e.message
            )
        }

    }

    /**
     * Launches on Main so it can be called safely from the IO coroutine above; the guard flag is
     * set inside that main-thread block.
     */
    internal fun showResumePauseScanDialogFragment(
        scanId: String,
        requestId: String
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            mResumePauseAlertDilaogDisplayed = true

            val dialog = ALResumePauseScanDialogFragment()
            val fragmentArgs = Bundle()
            val scanDisPlayName = getScanDisplayName(scanId)
            val message = String.format(getString(R.string.want_to_resume_upload), scanDisPlayName)
            fragmentArgs.putString("MESSAGE", message)
            // These keys match the ones resumePendingScan puts into the service bundle.
            fragmentArgs.putString("item/id", scanId)
            fragmentArgs.putString("item/uuid", requestId)
            dialog.arguments = fragmentArgs
            dialog.show(supportFragmentManager, "resume_paused_scan")

            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "$TAG ALResumePauseScanDialogFragment called"
            )
        }
    }

    internal fun showScanOnGoingAlertDialog(scanId: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val scanDisPlayName = getScanDisplayName(scanId)
            val message =
                String.format(getString(R.string.resuming_interrupted_scan), scanDisPlayName)
            val fragmentArg = Bundle()
            fragmentArg.putString("MESSAGE", message)
            // Pressing OK only scrolls the carousel to the scan; if the carousel fragment is
            // absent, the safe cast leaves this a no-op.
            val fragment = ALScanResumeOnGoingDialogFragment(onPositiveClick = {
                ALAppLogger.logWithLevelEx(
                    LevelEx.DEBUG_EX,
                    "$TAG ALScanResumeOnGoingDialogFragment clicked on okay"
                )
                val indexingFragment =
                    supportFragmentManager.findFragmentByTag("ALCarouselFragment")
                (indexingFragment as ALCarouselFragment?)?.moveToScanPosition(scanId)
            })

            fragment.arguments = fragmentArg
            fragment.show(supportFragmentManager, "resume_interrupted_scan")
            ALAppLogger.logWithLevelEx(
                LevelEx.DEBUG_EX,
                "$TAG ALScanResumeOnGoingDialogFragment called"
            )
        }
    }

    /**
     * Sends the network country ISO code to the view model; a null code is ignored, and an empty
     * code, seen for example with no registered network, is only logged.
     */
    private fun fetchAndUpdateDeviceLocation() {
        val telephonyManager: TelephonyManager =
            getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countryCodeValue = telephonyManager.networkCountryIso
        if (countryCodeValue != null) {
            if (countryCodeValue.isEmpty()) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Unable to fetch country code")
            } else {
                mRealityViewModel.executeCountryCodeCommand(countryCodeValue = countryCodeValue)
            }
        }
    }

    private fun initDataBinding() {
        // The binding sets its root as the content view and takes this activity as its lifecycle
        // owner, so LiveData bindings in the layout update.
        mActivityMainBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_alrealty_capture)
        setContentView(mActivityMainBinding.root)
        mActivityMainBinding.lifecycleOwner = this
        mActivityMainBinding.hamburgerMenuButton.setOnClickListener {
            // Both buttons use request code 1, and their results are handled together in
            // onActivityResult.
            startActivityForResult(
                Intent(
                    applicationContext,
                    ALHamburgerMenuActivity::class.java
                ), 1
            )
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
        }

        mActivityMainBinding.searchButton.setOnClickListener {
            startActivityForResult(
                Intent(
                    applicationContext,
                    ALSearchScansActivity::class.java
                ), 1
            )
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        }
    }

    /**
     * Left empty so the system back action does nothing on this screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        //To block back pressed
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the action-bar Up item is handled here; it closes this screen with the slide
        // animation, and every other item goes to the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A LATEST_SCAN_ID extra is forwarded to the carousel as a newly added scan; missing extras, a
     * missing key or an absent carousel do nothing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val bundle = intent?.extras
        bundle?.let {
            val newScanId = bundle.getString("LATEST_SCAN_ID")
            newScanId?.let {
                val indexingFragment =
                    supportFragmentManager.findFragmentByTag("ALCarouselFragment")
                (indexingFragment as ALCarouselFragment?)?.onNewScanAdded(scanId = newScanId)
            }
        }
    }

    private fun checkIfScanIsRunning() {
        try {
            val deviceManager = ALConnectionHelper.getDeviceManagerInstance()
            // Short-circuits, so a null manager gives false and the scan state is read only once
            // the channel reports OK.
            val isScanRunning =
                (deviceManager != null && deviceManager.isChannelStateOK && deviceManager
                    .isDeviceScanRunning)
            if (isScanRunning) {
                showLiveScreenActivity()
            }
        } catch (e: Exception) {
            // Any exception thrown by the device calls is logged, and the app stays on this
            // screen.
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Exception in JNI Layer - " + "ALRealityCaptureActivity onResume() ${e.message}"
            )
        }
    }

    /**
     * Reads "ext/display-name" from the scan's metadata and falls back on failure; for example,
     * scan "42" with no usable name yields "Scan-42".
     */
    private fun getScanDisplayName(scanId: String): String {
        var scanDisPlayname: String? = null
        try {
            val scanInfo = mRealityViewModel.getScanInfoFromScanID(scanId)
            // Any exception raised by the lookup or by the String cast is caught below, leaving
            // the name null so the fallback is used.
            scanDisPlayname = scanInfo?.getMetadata(true)?.properties()
                ?.getValue("ext/display-name") as String?
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Exception in JNI Layer - " + "update :: ${e.message}"
            )
        }
        return if (!scanDisPlayname.isNullOrEmpty()) {
            scanDisPlayname
        } else {
            "Scan-$scanId"
        }
    }

    /**
     * Scrolls the carousel to the scan, then queues a RESUME work item carrying the scan id, its
     * UUID and the device serial, using job id 1.
     */
    fun resumePendingScan(scanId: String, scanUUID: String) {
        val indexingFragment =
            supportFragmentManager.findFragmentByTag("ALCarouselFragment")
        (indexingFragment as ALCarouselFragment?)?.moveToScanPosition(scanId)
        val uploadIntent = Intent(this, SignalRIntentService::class.java)
        // Null when device info or revisions are unavailable; in that case DEVICE_ID is stored as
        // null.
        val deviceSerialNumber = ALDeviceManager.mDeviceInfo?.manufactureRevisions?.serial_number()
        uploadIntent.action = "action.RESUME"
        val uploadScanBundle = Bundle()
        uploadScanBundle.putString("item/id", scanId)
        uploadScanBundle.putString("item/uuid", scanUUID)
        uploadScanBundle.putString("DEVICE_ID", deviceSerialNumber)
        uploadIntent.putExtras(uploadScanBundle)
        ALAppLogger.logWithLevelEx(
            LevelEx.DEBUG_EX,
            "$TAG onResumeScanClick Calling Service :  $deviceSerialNumber $scanId $scanUUID"
        )
        SignalRIntentService.enqueueWork(
            applicationContext,
            uploadIntent, 1
        )
    }

    private fun addCarouselFragment(savedInstanceState: Bundle?) {
        // Adds the carousel only on first creation; after recreation, the FragmentManager restores
        // it under the same tag, so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            try {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        ALCarouselFragment(),
                        "ALCarouselFragment"
                    )
                    .addToBackStack(null).commit()
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "Exception in addCarouselFragment :: ${e.message}"
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 9 only sets the flag and does not touch the carousel.
        if (resultCode == 9) {
            mIsNotFromLiveScreen = true
        } else {
            val indexingFragment =
                supportFragmentManager.findFragmentByTag("ALCarouselFragment")
            // The index is updated only when a non-blank path comes back and the carousel exists;
            // the result code is passed through unchanged.
            if (!data?.getStringExtra("path").isNullOrBlank() && indexingFragment != null) {
                (indexingFragment as ALCarouselFragment).updateIndexAfterSearch(
                    resultCode,
                    data?.getStringExtra("path")
                )
                mIsNotFromLiveScreen = true
            }
        }
    }
}
