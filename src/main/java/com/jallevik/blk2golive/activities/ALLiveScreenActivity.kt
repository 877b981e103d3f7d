/*
 * Drives the live scan view: a GL surface shows the map with 2D and 3D modes, a height filter,
 * recentering, annotations, SLAM metrics and a firmware badge, and each control exists once for
 * portrait and once for landscape. onCreate binds the views and starts an init check on each LED
 * change until hideInitScreen is called. onResume registers the event receiver, asks whether the
 * device is still scanning, starts the duration tick and schedules streaming; onPause undoes each
 * of these. A capture-stop event runs stopLiveScreenActivity, which cleans up on a background
 * scope and opens ALRealityCaptureActivity. Several steps are handed to helper classes constructed
 * with the activity itself.
 */
package com.jallevik.blk2golive.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.background.DeviceEventsService
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.databinding.ActivityLivescanviewBinding
import com.jallevik.blk2golive.fmupdates.FirmwareRepository
import com.jallevik.blk2golive.fragments.ALPanoImageCapturedDialogFragment
import com.jallevik.blk2golive.fragments.ALPicturePreviewDialogFragment
import com.jallevik.blk2golive.fragments.ALTextAnnotationDialogFragment
import com.jallevik.blk2golive.listeners.RecenterButtonListener
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.Constants
import com.welrirel.adi.ALFeatureType
import com.welrirel.adi.LevelEx
import com.welrirel.adi.ViewType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The live scan screen. It is opened when the device starts a capture and closes when the device
 * stops it; the point stream runs while the screen is in the foreground.
 */
class ALLiveScreenActivity : ALBaseAppCompatActivity() {

    val TAG = "ALLiveScreenActivity"
    /**
     * Set in onCreate. Everything that touches views needs onCreate to have run first, including
     * cleanup on an IO coroutine.
     */
    lateinit var mBinding: ActivityLivescanviewBinding
    var isFirmwareUpdatesAvailable = false

    /**
     * Width of the height-filter window as a fraction of the slider's 0..100 range; see
     * calculateMinMax.
     */
    private val factor = 0.25
    /**
     * Read by updateUiBasedOnOrientation and showHeightFilter to pick the portrait or the
     * landscape control set.
     */
    private var screenOrientation = Configuration.ORIENTATION_PORTRAIT
    /**
     * Current camera mode. It decides whether the height filter shows and which view type
     * recentering restores.
     */
    private var is2DView = true
    /**
     * Set by hideInitScreen. From then on, LED changes no longer start init checks.
     */
    private var isInitScreenHidden = false
    /**
     * The running init check, if any. It is kept so that a further LED change does not start a
     * second check while this one is active.
     */
    private var mScanInitJob: Job? = null
    /**
     * Holds the delayed streaming start so that onPause can drop it.
     */
    private val mStartScanHandler = Handler(Looper.getMainLooper())
    /**
     * Drives the one-second duration tick. It is cleared when a new duration arrives and in
     * onPause.
     */
    private val mScanDurationHandler = Handler(Looper.getMainLooper())

    companion object {
        // Matches the camera result in onActivityResult; results with other request codes only
        // reach super.
        const val ANNOTATION_CAMERA_REQUEST_CODE = 2
    }

    /**
     * Registered in onResume and unregistered in onPause; a capture stop missed while paused is
     * caught by the device state check in onResume.
     */
    private val liveScreenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                DeviceEventsService.DeviceEventActions.CAPTURE_STOPPED.event -> {
                    // When the stop event carries a scan ID, it replaces the stored one before
                    // stopLiveScreenActivity reads it. Without the extra, the ID already stored is
                    // used.
                    intent.extras?.getString(DeviceEventsService.DeviceEventIntentKeys.SCAN_ID.key)?.let {
                        ALAppUtils.setCurrentLiveScanID(it)
                    }
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG captureStopped Event Received")
                    stopLiveScreenActivity()
                }
                DeviceEventsService.DeviceEventActions.IMAGE_CAPTURED.event -> {
                    // The event's extras carry the image path and ID.
                    showPicturePreviewDialog(intent.extras)
                }
                DeviceEventsService.DeviceEventActions.PANORAMA_IMAGE_CAPTURED.event -> {
                    // Constants.PANO_CAPTURE_EVENT doubles as the fragment tag.
                    ALPanoImageCapturedDialogFragment().show(supportFragmentManager, Constants.PANO_CAPTURE_EVENT)
                }
            }
        }
    }

    /**
     * Fires for every preference change, but only the metrics key updates the text. A removed
     * value reads as an empty string.
     */
    private val slamMetricsListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        if (key == Constants.SLAM_METRICS_DETAILS) {
            val slamDetails = preferences.getString(key, "")
            // Both orientation labels get the same text, so a rotation shows it without waiting
            // for the next update.
            runOnUiThread {
                mBinding.tvSlamMetricsPortrait.text = slamDetails
                mBinding.tvSlamMetricsLandscape.text = slamDetails
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in the lifecycle scope on an IO thread, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            TrajectoryIconsCacheSaver(this@ALLiveScreenActivity).run()
        }
        // This must come before any use of mBinding below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_livescanview)

        // Taken from the current configuration, because onConfigurationChanged reports only later
        // changes.
        screenOrientation = resources.configuration.orientation
        updateUiBasedOnOrientation()

        // Each action has a portrait button and a landscape button wired to the same handler.
        mBinding.hamburgerMenuButton.setOnClickListener { startHamburgerMenu() }
        mBinding.hamburgerMenuButtonLandscape.setOnClickListener { startHamburgerMenu() }
        mBinding.button2dPortrait.setOnClickListener { show2dView() }
        mBinding.button2dLandscape.setOnClickListener { show2dView() }
        mBinding.button3dPortrait.setOnClickListener { show3dView() }
        mBinding.button3dLandscape.setOnClickListener { show3dView() }
        handleHeightFilter()
        setupRecenterButton()
        initAnnotationButtons()
        initSlamMetrics()
        checkFirmwareUpdate()

        // The init screen stays until the scan is initialized and the LED is green; the check runs
        // again on each LED change until it passes.
        ALConnectionHelper.mLEDLiveData.observe(this) {
            // The isActive != true test also covers a null job, so the first LED change starts a
            // check, and a check that is still running absorbs further changes.
            if (!isInitScreenHidden && mScanInitJob?.isActive != true) {
                mScanInitJob = lifecycleScope.launch(Dispatchers.IO) {
                    ScanInitStatusChecker(this@ALLiveScreenActivity).run()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter()
        intentFilter.addAction(DeviceEventsService.DeviceEventActions.CAPTURE_STOPPED.event)
        intentFilter.addAction(DeviceEventsService.DeviceEventActions.IMAGE_CAPTURED.event)
        intentFilter.addAction(DeviceEventsService.DeviceEventActions.PANORAMA_IMAGE_CAPTURED.event)
        // Only in-process broadcasts for the three device events reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(liveScreenReceiver, intentFilter)
        // The listener is added only when metrics are on. onPause removes it either way, and
        // SharedPreferences ignores removing a listener it never had.
        if (ALConnectionPreference.slamMetrics) {
            ALConnectionPreference.getSharedPreference().registerOnSharedPreferenceChangeListener(slamMetricsListener)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // A missing device manager counts as not running. The query runs off the main
                // thread, and its answer goes to LiveScreenResumeStopper on the main thread.
                val isDeviceRunning = ALConnectionHelper.getDeviceManagerInstance()?.isDeviceScanRunning ?: false
                withContext(Dispatchers.Main) {
                    LiveScreenResumeStopper(this@ALLiveScreenActivity, isDeviceRunning).run()
                }
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - ALLiveScreenActivity.onResume() ${e.message}")
            }
        }
        // Without this feature the duration is never fetched, so the duration tick does not start
        // from here.
        if (ALAppUtils.isFeatureAvailable(ALFeatureType.SCAN_DURATION)) {
            lifecycleScope.launch(Dispatchers.IO) {
                ScanDurationFetcher(this@ALLiveScreenActivity).run()
            }
        }

        // Streaming starts one second after the screen is shown; onPause removes the pending start.
        mStartScanHandler.postDelayed({
            // The delayed block runs on the main looper, so the streaming call itself is moved to
            // IO.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // The developer-mode frequency preference is passed as a Long.
                    ALConnectionHelper.getDeviceManagerInstance()
                        ?.startScanDataStreaming(ALConnectionPreference.developerModeFrequency.toLong())
                } catch (e: Exception) {
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - while calling startScanDataStreaming ${e.message}")
                }
            }
        }, 1000)
    }

    /**
     * Reverses onResume: the receiver and listener are removed, the pending start and the tick are
     * dropped, and streaming is stopped on IO.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(liveScreenReceiver)
        ALConnectionPreference.getSharedPreference().unregisterOnSharedPreferenceChangeListener(slamMetricsListener)
        // Dropping the pending start stops streaming from beginning after the stop below when the
        // screen is paused within its first second.
        mStartScanHandler.removeCallbacksAndMessages(null)
        mScanDurationHandler.removeCallbacksAndMessages(null)
        lifecycleScope.launch(Dispatchers.IO) {
            stopDataStreaming()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a finishing activity clears the foreground flag; a destroy for recreation leaves it
        // set.
        if (isFinishing) ALAppUtils.setLiveScreenInForeground(false)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The live screen closes when the device stops the capture.
    }

    /**
     * Leaves for the scan list, which shows the scan that just ended.
     */
    fun stopLiveScreenActivity() {
        // Read before cleanup starts, so the ID passed on is the one the stop event stored.
        val scanID = ALAppUtils.getCurrentLiveScanID()
        // A standalone scope rather than lifecycleScope, so cleanup is not cancelled when finish()
        // below destroys the activity.
        CoroutineScope(Dispatchers.IO).launch {
            cleanup(scanID)
        }
        val intent = Intent(applicationContext, ALRealityCaptureActivity::class.java)
        // If ALRealityCaptureActivity is already in the task, the activities above it are cleared
        // instead of a second copy being stacked on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra(Constants.LATEST_SCAN_ID, scanID)
        startActivity(intent)
        finish()
    }

    /**
     * Stops the point stream and clears the map. The scan becomes the most recent one, whose
     * cached data the scan details replay plays, and that replay is rebuilt.
     */
    fun cleanup(scanID: String) {
        try {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Clean up called - Stopping LiveScan of scan ID : $scanID")
            // The flags are set before the streaming calls so they stay in place even if those
            // calls throw, since one catch covers the whole block.
            ALAppUtils.setLiveScreenInForeground(false)
            ALConnectionPreference.setRecentScanID(scanID)
            ALAppUtils.isReloadLiveScreenFragment = true
            stopDataStreaming()
            mBinding.minimumAppGLSurfaceView.clearmMap()
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - while cleaning up live screen ${e.message}")
        }
    }

    /**
     * Shows the duration from the given number of seconds on and advances it every second.
     */
    fun updateScanDuration(duration: Int) {
        // The count lives in an IntRef, so the single Runnable and updateScanDurationRun share one
        // mutable value across ticks.
        val durationInSeconds = Ref.IntRef()
        durationInSeconds.element = duration
        // Only one counter runs at a time. For example, a fetch that reports 90 restarts the
        // display from 90 instead of leaving two counters alternating.
        mScanDurationHandler.removeCallbacksAndMessages(null)
        // The post runs at once and then reschedules itself every 1000 ms. It stops only when the
        // handler is cleared here or in onPause.
        mScanDurationHandler.post(object : Runnable {
            override fun run() {
                updateScanDurationRun(this@ALLiveScreenActivity, durationInSeconds)
                mScanDurationHandler.postDelayed(this, 1000)
            }
        })
    }

    /**
     * Can be called off the main thread; the view change is posted to the UI thread.
     */
    fun hideInitScreen() {
        // Set before the view change, so the LED observer stops launching checks at once even
        // though the view disappears later on the UI thread.
        isInitScreenHidden = true
        runOnUiThread {
            mBinding.rlBlk2goInit.visibility = View.GONE
        }
    }

    /**
     * Shown only where the device has the preview feature and the user has not ticked
     * "don't ask again".
     */
    fun showDeviceButtonConfigurationPreviewActivity() {
        if (ALConnectionPreference.isPanoTripletConfigSeen() ||
            !ALAppUtils.isFeatureAvailable(ALFeatureType.PRVIEW_PANO_TRIPLET)
        ) return
        startActivity(Intent(this, ALDeviceButtonConfigurationPreviewActivity::class.java))
    }

    fun getBitmapFromByteArray(byteArray: ByteArray): Bitmap? {
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    /**
     * Writes the icon as imageName.png in cache/IconDir, where the GL view looks for it, and
     * returns that directory.
     */
    fun saveBitmapToCache(bitmapImage: Bitmap, imageName: String): String? {
        val cachePath = File(ALGlobalApplication.getAppContext().cacheDir, "IconDir")
        // The result of mkdir is ignored; it is false when the directory already exists, which is
        // the usual case after the first icon.
        cachePath.mkdir()
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(File(cachePath, "$imageName.png"))
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Exception in saveBitmapToCache :: ${e.message}")
        } finally {
            // The close has its own try, so a compression error still reaches it and a close error
            // is logged apart.
            try {
                fileOutputStream?.close()
            } catch (e: IOException) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Exception in closing FileOutputStream ${e.message}")
            }
        }
        // The directory path is returned whatever the write did, so a failed write shows up only
        // in the log.
        return cachePath.absolutePath
    }

    private fun show2dView() {
        is2DView = true
        // A mode switch leaves the recenter button hidden; the GL view's listener set in
        // setupRecenterButton can show it again.
        RecenterButtonVisibilitySetter(this, false).run()
        showHeightFilter()
        mBinding.minimumAppGLSurfaceView.show2dView()
    }

    private fun show3dView() {
        is2DView = false
        RecenterButtonVisibilitySetter(this, false).run()
        hideHeightFilter()
        mBinding.minimumAppGLSurfaceView.show3dview()
    }

    private fun setupRecenterButton() {
        // Landscape forwards to portrait, so the recenter logic sits in one handler. performClick
        // runs that listener even while the portrait button is gone.
        mBinding.btnRecenterLandscape.setOnClickListener {
            mBinding.btnRecenterPortrait.performClick()
        }
        mBinding.btnRecenterPortrait.setOnClickListener {
            RecenterButtonVisibilitySetter(this, false).run()
            // Recentering resets the camera to the default view type of the current mode.
            mBinding.minimumAppGLSurfaceView.setViewType(
                if (is2DView) ViewType.VIEW2D_DYNAMIC else ViewType.THIRD_PERSON_VIEW3D
            )
        }
        mBinding.minimumAppGLSurfaceView.setRecenterListener(object : RecenterButtonListener {
            override fun show(show: Boolean) {
                // The callback moves to the UI thread before it touches the button.
                runOnUiThread {
                    RecenterButtonVisibilitySetter(this@ALLiveScreenActivity, show).run()
                }
            }
        })
    }

    private fun handleHeightFilter() {
        // One listener serves both sliders. Only progress matters, and changes made by the user
        // and changes made in code are treated alike.
        val heightFilterListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                calculateMinMax(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                //no action - mandatory method to override
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //no action - mandatory method to override
            }
        }
        mBinding.heightFilterPortrait.setOnSeekBarChangeListener(heightFilterListener)
        mBinding.heightFilterLandscape.setOnSeekBarChangeListener(heightFilterListener)
    }

    /**
     * The mask is a window of factor * 100 = 25 points, kept inside 0..100, passed as fractions.
     */
    private fun calculateMinMax(progress: Int) {
        var min = progress.toDouble()
        var max = min + factor * 100
        // Example: progress 40 gives 40..65, sent as 0.40..0.65. Progress 90 gives a max of 115,
        // so the window shifts to 75..100, sent as 0.75..1.0.
        if (max > 100) {
            min = 100 - factor * 100
            max = 100.0
        }
        mBinding.minimumAppGLSurfaceView.applyMask((min / 100.0).toFloat(), (max / 100.0).toFloat())
    }

    private fun showHeightFilter() {
        // INVISIBLE rather than GONE keeps the slider's space in the layout.
        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBinding.heightFilterPortrait.visibility = View.INVISIBLE
            mBinding.heightFilterLandscape.visibility = View.VISIBLE
        } else {
            mBinding.heightFilterPortrait.visibility = View.VISIBLE
            mBinding.heightFilterLandscape.visibility = View.INVISIBLE
        }
    }

    private fun hideHeightFilter() {
        mBinding.heightFilterPortrait.visibility = View.INVISIBLE
        mBinding.heightFilterLandscape.visibility = View.INVISIBLE
    }

    /**
     * The annotation button shows or hides the text and camera annotation buttons; all of them are
     * there only where the device has the annotations feature.
     */
    private fun initAnnotationButtons() {
        val annotationButtons = listOf(
            mBinding.textAnnotationButtonPortrait, mBinding.textAnnotationButtonLandscape,
            mBinding.cameraAnnotationButtonPortrait, mBinding.cameraAnnotationButtonLandScape
        )
        // The four secondary buttons always start hidden; the annotation button then toggles them.
        annotationButtons.forEach { it.visibility = View.GONE }
        val annotationVisibility =
            if (ALAppUtils.isFeatureAvailable(ALFeatureType.ANNOTATIONS)) View.VISIBLE else View.GONE
        mBinding.annotationButtonPortrait.visibility = annotationVisibility
        mBinding.annotationButtonLandscape.visibility = annotationVisibility

        mBinding.annotationButtonLandscape.setOnClickListener {
            mBinding.annotationButtonPortrait.performClick()
        }
        mBinding.annotationButtonPortrait.setOnClickListener {
            // The portrait text button's visibility stands for all four, so one check decides the
            // toggle in both orientations. For example, when it is hidden, all four become
            // VISIBLE.
            val visibility =
                if (mBinding.textAnnotationButtonPortrait.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            annotationButtons.forEach { it.visibility = visibility }
        }
        mBinding.textAnnotationButtonLandscape.setOnClickListener {
            mBinding.textAnnotationButtonPortrait.performClick()
        }
        mBinding.textAnnotationButtonPortrait.setOnClickListener {
            ALTextAnnotationDialogFragment(
                ShowTextAnnotationDialogCallback,
                showTextAnnotationDialogCallback
            ).show(supportFragmentManager, "textAnnotationDialogFragment")
        }
        mBinding.cameraAnnotationButtonLandScape.setOnClickListener {
            mBinding.cameraAnnotationButtonPortrait.performClick()
        }
        mBinding.cameraAnnotationButtonPortrait.setOnClickListener {
            try {
                // Set before the camera opens, so the heartbeat and app-stop checks leave the
                // connection alone meanwhile.
                ALAppUtils.isAnnotaionCameraDisplayed = true
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ANNOTATION_CAMERA_REQUEST_CODE)
            } catch (e: Exception) {
                // startActivityForResult throws when no app can take the photo. The flag is reset
                // so the connection checks act again.
                ALAppUtils.isAnnotaionCameraDisplayed = false
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Exception while opening the annotation camera ${e.message}")
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes only reach super.
        if (requestCode != ANNOTATION_CAMERA_REQUEST_CODE) return
        // Without an output URI, the camera app returns only a thumbnail Bitmap under the "data"
        // extra. A missing or non-Bitmap extra counts as failure.
        val photo = data?.extras?.get("data") as? Bitmap
        // On cancel or when there is no photo, the camera flag is cleared and nothing is saved.
        if (resultCode != Activity.RESULT_OK || photo == null) {
            ALAppUtils.isAnnotaionCameraDisplayed = false
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // The photo is written to the cache first; the handler then moves it into the scan's
            // annotation folder.
            val photoFile = File(cacheDir, "${Constants.SNAPSHOT}${System.currentTimeMillis()}.jpg")
            try {
                // use closes the stream even if compress throws.
                FileOutputStream(photoFile).use { photo.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            } catch (e: IOException) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Exception while saving the annotation photo ${e.message}")
            }
            AnnotationCameraResultHandler(photoFile.absolutePath, ALConnectionPreference.serialNumber).run()
        }
    }

    private fun showPicturePreviewDialog(bundle: Bundle?) {
        // A missing extra becomes a null argument. The scan ID comes from the stored current scan,
        // not from the event.
        val arguments = Bundle()
        arguments.putString(Constants.PATH, bundle?.getString(DeviceEventsService.DeviceEventIntentKeys.IMAGE_CAPTURED_PATH.key))
        arguments.putString(Constants.IMAGE_ID, bundle?.getString(DeviceEventsService.DeviceEventIntentKeys.IMAGE_ID.key))
        arguments.putString(Constants.CURRENT_SCAN_ID, ALAppUtils.getCurrentLiveScanID())
        ALPicturePreviewDialogFragment {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG picture preview dismissed")
        }.also {
            it.arguments = arguments
        }.show(supportFragmentManager, Constants.PICTURE_PREVIEW_DIALOG)
    }

    /**
     * The SLAM metrics are shown only while developer mode turns them on.
     */
    private fun initSlamMetrics() {
        // Visibility is fixed here in onCreate, while onResume decides separately whether the text
        // is kept up to date.
        val visibility = if (ALConnectionPreference.slamMetrics) View.VISIBLE else View.GONE
        mBinding.slamMetricsInfoPortrait.visibility = visibility
        mBinding.slamMetricsInfoLandscape.visibility = visibility
        mBinding.tvSlamMetricsPortrait.visibility = visibility
        mBinding.tvSlamMetricsLandscape.visibility = visibility
    }

    private fun checkFirmwareUpdate() {
        lifecycleScope.launch {
            // The callback sets the portrait badge through FirmwareUpdateVisibilityHandler, and
            // the landscape badge then copies it, so this copy must come after.
            FirmwareRepository().isFirmwareUpdateAvailable({
                FirmwareUpdateVisibilityHandler(this@ALLiveScreenActivity).invoke(it)
                mBinding.firmwareUpdateLandscpae.visibility = mBinding.firmwareUpdate.visibility
            })
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        screenOrientation = newConfig.orientation
        updateUiBasedOnOrientation()
        // Resources.getSystem() gives the size of the whole display, not of this window.
        val mDisplayMetrics = Resources.getSystem().displayMetrics
        try {
            mBinding.minimumAppGLSurfaceView.setViewWidthAndHeight(
                mDisplayMetrics.widthPixels,
                mDisplayMetrics.heightPixels
            )
            // A synthetic recenter click hides the recenter button and resets the view type for
            // the new size.
            mBinding.btnRecenterPortrait.performClick()
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Exception in onConfigurationChanged ${e.message}")
        }
    }

    /**
     * Only the controls of the current orientation are shown.
     */
    private fun updateUiBasedOnOrientation() {
        val isLandscape = screenOrientation == Configuration.ORIENTATION_LANDSCAPE
        val portraitVisibility = if (isLandscape) View.GONE else View.VISIBLE
        val landscapeVisibility = if (isLandscape) View.VISIBLE else View.GONE
        mBinding.portraitIcons.visibility = portraitVisibility
        mBinding.hamburgerViewPortrait.visibility = portraitVisibility
        mBinding.deviceStatusBarPortrait.visibility = portraitVisibility
        mBinding.landscapeIcons.visibility = landscapeVisibility
        mBinding.landscapeControls.visibility = landscapeVisibility
        mBinding.hamburgerViewLandscape.visibility = landscapeVisibility
        mBinding.deviceStatusBarLandscape.visibility = landscapeVisibility
        // The height filter depends on the mode as well as the orientation, so it is refreshed
        // here.
        if (is2DView) showHeightFilter() else hideHeightFilter()
    }
}
