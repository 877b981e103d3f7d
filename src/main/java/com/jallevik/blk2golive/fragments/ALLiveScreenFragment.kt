/*
 * Replays recorded scan data into an OpenGL point-cloud view and manages the recenter buttons and
 * height-filter sliders around it. onCreateView reads the view type and optional demo scan from
 * the arguments, inflates the layout, wires the sliders and, outside demo mode, registers a
 * receiver for the gRPC connection-failure broadcast; onViewCreated then starts streaming after a
 * one-second delay, from either the demo file or the cached last scan. The view type picks the GL
 * view mode and whether the height filter shows, and the screen orientation picks the portrait or
 * landscape copy of each button and slider. onPause cancels a pending start, stops streaming and
 * clears the map, while a connection-failure broadcast tears down the connection services and
 * restarts the task at the connections screen.
 */
package com.jallevik.blk2golive.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALConnectionsActivity
import com.jallevik.blk2golive.activities.carousel.ALCarouselScanItemDetailsActivity
import com.jallevik.blk2golive.activities.skip.ALDemoDisplayScanDO
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.databinding.ActivityLivescanviewReplayBinding
import com.jallevik.blk2golive.handlers.ALDeviceTwinService
import com.jallevik.blk2golive.listeners.RecenterButtonListener
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionService
import com.jallevik.blk2golive.utils.ALSignalRConnectionHelper
import com.jallevik.blk2golive.utils.ViewType
import com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel
import com.welrirel.adi.AlsterDeviceManager
import com.welrirel.adi.LevelEx

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts the replay view; when the view type is not 2D or 3D it reads the current type from the
 * host activity, so that activity must be an ALCarouselScanItemDetailsActivity.
 */
class ALLiveScreenFragment : Fragment(), View.OnClickListener, View.OnLongClickListener {

    /**
     * Set in onCreateView; methods that may run before it (stopScanDataStreamingAndClearmMap,
     * setViewWidthAndHeight) check isInitialized first.
     */
    lateinit var mBinding: ActivityLivescanviewReplayBinding
    /**
     * Share of the full height range kept visible by the height mask: 0.25 gives a band 25 points
     * wide on the 0 to 100 scale.
     */
    private val factor = 0.25
    /**
     * Used with mThumbHeight in calculateMinMax to find how much of the slider the thumb covers;
     * nothing in this class assigns either value.
     */
    private var mSeekBarHeight = 0.0
    private var mThumbHeight = 0.0
    private var mRealityViewModel: ALRealityCaptureViewModel? = null

    /**
     * Action of the local broadcast that makes mReceiver stop streaming and leave for the
     * connections screen.
     */
    private val mGRPC_CONNECTION_FAILURE = "grpc-connect-error"
    /**
     * Main-looper handler that holds the delayed stream start, so onPause can cancel it with
     * removeCallbacksAndMessages.
     */
    private val mStartScanHandler = Handler(Looper.getMainLooper())

    /**
     * Non-null only when the arguments carry "demo_scan"; isDemoMode tests this field, so it also
     * decides whether the failure receiver is registered.
     */
    private var demoScan: ALDemoDisplayScanDO? = null

    private var viewType: ViewType = ViewType.NONE
    /**
     * Device manager that started streaming, stored so that onPause stops the same instance it
     * started.
     */
    private var mStreamingDeviceManager: AlsterDeviceManager? = null

    /**
     * Chooses between the portrait and landscape recenter buttons and height filters; updated in
     * onCreateView and onConfigurationChanged.
     */
    internal var screenOrientation = Configuration.ORIENTATION_PORTRAIT

    /**
     * Runs only when registered, which happens outside demo mode: stops streaming and clears the
     * map, then tears down connections and navigates away.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            cleanup()
            moveToConnectionsScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bundle = arguments
        if (bundle != null) {
            // The argument is cast straight to ViewType, so any other type stored under "viewType"
            // throws ClassCastException.
            bundle["viewType"]?.let { viewType = it as ViewType }
        }

        screenOrientation = resources.configuration.orientation
        // Falls back to the host activity's view type when the argument was missing or was neither
        // 2D nor 3D.
        checkViewType()

        demoScan = bundle?.getSerializable("demo_scan") as? ALDemoDisplayScanDO

        mBinding = ActivityLivescanviewReplayBinding.inflate(inflater, container, false)
        mBinding.root.tag = "replayScanFragment"
        // The portrait filter starts hidden; refreshViewType or updateUiBasedOnOrientation shows
        // the correct one once the view type is known.
        mBinding.heightFilter.visibility = View.GONE
        mRealityViewModel = ViewModelProvider(this)[ALRealityCaptureViewModel::class.java]
        handleHeightFilter()

        // Registered only in live mode; stopScanDataStreamingAndClearmMap applies the same check
        // before unregistering, so the two stay paired.
        if (!isDemoMode()) {
            val mMessageReceiver: BroadcastReceiver = mReceiver
            LocalBroadcastManager.getInstance(ALGlobalApplication.getAppContext()).registerReceiver(
                mMessageReceiver, IntentFilter(mGRPC_CONNECTION_FAILURE)
            )
        }

        // Runs in the background on its own scope, separate from the fragment lifecycle.
        saveTrajectoryIconsToCache()

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The start runs one second after the view is created; if onPause comes first, the pending
        // start is removed and streaming never begins.
        mStartScanHandler.postDelayed({
            // Demo mode and live mode use different device manager instances, and demo mode makes
            // a new one on each call, so the stop on pause uses the one kept here.
            val deviceManager = if (isDemoMode()) {
                ALConnectionHelper.getALDeviceManager()
            } else {
                ALConnectionHelper.getDeviceManagerInstance()
            }
            mStreamingDeviceManager = deviceManager

            // Demo mode streams the demo scan's own .dat file; live mode streams the last scan
            // cached under the app cache directory. Both call refreshViewType afterwards so the GL
            // view matches the view type.
            if (demoScan != null) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "skip mode dat file path -- ${demoScan?.datFilePath}"
                )
                deviceManager?.startCachedScanDataStreaming(
                    demoScan?.datFilePath,
                    BigInteger("85")
                )
                refreshViewType()
            } else {
                val cachePath = ALGlobalApplication.getAppContext().cacheDir
                val ScanCacheLatestScan = "scandata_cache/last_scan.dat"
                // Resolves to <cacheDir>/scandata_cache/last_scan.dat; no existence check is made
                // before it is passed to the device manager.
                val lastScanFile = File(cachePath, ScanCacheLatestScan)
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "calling startCachedScanDataStreaming API -- ${lastScanFile.path}"
                )
                deviceManager?.startCachedScanDataStreaming(
                    lastScanFile.path,
                    BigInteger("85")
                )
                refreshViewType()
            }
        }, 1000)
        // Wired immediately, not inside the delayed start, so the buttons respond before streaming
        // begins.
        setupRecenterButton()
    }

    private fun setupRecenterButton() {
        // The landscape button forwards to the portrait button's handler, so both share one
        // recenter action.
        mBinding.btnRecenterLandscape.setOnClickListener {
            mBinding.btnRecenter.performClick()
        }
        mBinding.btnRecenter.setOnClickListener {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "btnRecenter clicked in ALLiveScreenFragment")
            mBinding.btnRecenter.visibility = View.INVISIBLE
            mBinding.btnRecenterLandscape.visibility = View.INVISIBLE
            // Resetting the GL view type recenters the camera: 3D uses the third-person view, and
            // 2D or any other type falls back to the dynamic 2D view.
            when (viewType) {
                ViewType.POINTCLOUD_2D -> mBinding.minimumAppGLSurfaceView.setViewType(
                    com.welrirel.adi.ViewType.VIEW2D_DYNAMIC
                )
                ViewType.POINTCLOUD_3D ->  mBinding.minimumAppGLSurfaceView.setViewType(
                    com.welrirel.adi.ViewType.THIRD_PERSON_VIEW3D
                )
                else -> {
                    mBinding.minimumAppGLSurfaceView.setViewType(
                        com.welrirel.adi.ViewType.VIEW2D_DYNAMIC
                    )
                }
            }
        }
        // The GL view reports whether a recenter button should show; only the button for the
        // current orientation is made visible and the other is always hidden.
        mBinding.minimumAppGLSurfaceView.setRecenterListener(object : RecenterButtonListener {

            override fun show(show: Boolean) {
                // Launched on the Main dispatcher so the visibility changes run on the main thread
                // whichever thread calls show.
                CoroutineScope(Dispatchers.Main).launch {
                    if(screenOrientation == Configuration.ORIENTATION_LANDSCAPE){
                        mBinding.btnRecenterLandscape.visibility = if(show) View.VISIBLE else View.INVISIBLE
                        mBinding.btnRecenter.visibility = View.INVISIBLE
                    }else{
                        mBinding.btnRecenterLandscape.visibility = View.INVISIBLE
                        mBinding.btnRecenter.visibility = if(show) View.VISIBLE else View.INVISIBLE
                    }
                }
            }

        })
    }

    /**
     * Hides the recenter buttons and switches the GL view to match the current view type
     */
    private fun refreshViewType() {
        // Refreshes viewType from the host activity first if it is not yet 2D or 3D.
        checkViewType()
        mBinding.btnRecenter.visibility = View.INVISIBLE
        mBinding.btnRecenterLandscape.visibility = View.INVISIBLE
        // 3D hides the height filter because the mask applies only to the 2D view; 2D shows the
        // filter for the current orientation.
        when (viewType) {
            ViewType.POINTCLOUD_3D -> {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "ALLiveScreenFragment viewType set to 3D "
                )
                hideHeightFilter()
                mBinding.minimumAppGLSurfaceView.show3dview()
            }

            ViewType.POINTCLOUD_2D -> {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "ALLiveScreenFragment viewType set to 2D"
                )
                showHeightFilter()
                mBinding.minimumAppGLSurfaceView.show2dView()
            }

            else -> {
                // No action needed for other view types in live screen
            }
        }
    }

    /**
     * Lets the host switch between 2D and 3D after creation; this reapplies the GL view mode and
     * the filter visibility immediately.
     */
    fun updateViewType(viewType : ViewType){

        this.viewType = viewType
        refreshViewType()
    }

    private fun checkViewType(){
        // Keeps an explicit 2D or 3D choice; anything else is replaced by the activity's current
        // type, which assumes the host activity type noted on the class.
        if(viewType != ViewType.POINTCLOUD_2D && viewType != ViewType.POINTCLOUD_3D) {
            viewType = (activity as ALCarouselScanItemDetailsActivity).currentViewType
        }
    }

    /**
     * to handle height filter for mask
     */
    private fun handleHeightFilter() {

        // Both sliders feed the same mask computation, so whichever one is visible drives the GL
        // view.
        mBinding.heightFilter.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                calculateMinMax(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                //no action - mandatory method to override
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //no action - mandatory method to override
            }
        })

        mBinding.heightFilterLandscape.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                calculateMinMax(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                //no action - mandatory method to override
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //no action - mandatory method to override
            }
        })
    }

    /**
     * Runs on every pause, so returning to this fragment needs the view to be created again before
     * streaming restarts.
     */
    override fun onPause() {
        super.onPause()
        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "onPause of Live screen fragment called ")
        stopScanDataStreamingAndClearmMap()
        // Removes the delayed start so it cannot begin streaming after the stop above has been
        // issued.
        mStartScanHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Runs on the IO dispatcher; any exception, including one thrown from the native layer, is
     * logged and swallowed, so the receiver is not unregistered if the stop throws first.
     */
    fun stopScanDataStreamingAndClearmMap() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Uses the stored instance because demo mode builds a new manager on each call; it
                // is null if the delayed start never ran.
                val alDeviceManager =  mStreamingDeviceManager
                alDeviceManager?.stopCachedScanDataStreaming()
                if(::mBinding.isInitialized){
                    mBinding.minimumAppGLSurfaceView.clearmMap()
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"Stop cache data streaming - clearedMap called as well" )
                }

                if (!isDemoMode()) {
                    val mMessageReceiver: BroadcastReceiver = mReceiver
                    LocalBroadcastManager.getInstance(ALGlobalApplication.getAppContext()).unregisterReceiver(
                        mMessageReceiver
                    )
                }

            } catch (e: Exception){
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - while calling Stop cache data streaming - ${e.message}")
            }
        }
    }


    /**
     * Used to calculate percentage of height filter
     * @param progress - current value of progress bar
     */
    private fun calculateMinMax(progress: Int) {

            // Thumb height as a whole percentage of the slider height; the integer truncation
            // drops any fraction.
            val percentage = (100.0 / mSeekBarHeight * mThumbHeight).toInt()

            // Centers the band on the thumb: with progress 50 and a thumb of 10 percent, min is
            // 45.
            var min = progress - percentage / 2.0

            if (min < 0) {
                min = 0.0
            }

            // Band width is always factor * 100 = 25, so min 45 gives max 70, sent as the mask
            // 0.45 to 0.70.
            var max = min + factor * 100

            // Clamps at the top while keeping the width: progress 90 with a thumb of 10 gives min
            // 85 and max 110, which becomes min 75 and max 100.
            if (max > 100) {
                min = 100 - factor * 100
                max = 100.0
            }

            // applyMask takes fractions between 0 and 1.
            mBinding.minimumAppGLSurfaceView.applyMask((min / 100.0).toFloat(), (max / 100.0).toFloat())

    }

    /**
     * Saves the trajectory start and current-position icons to the cache directory
     * using async and await.
     */
    private fun saveTrajectoryIconsToCache(){
        // The outer launch awaits its single async block, so both icons are written before it
        // finishes; failures inside are logged and not rethrown.
        CoroutineScope(Dispatchers.IO).launch {
            val trajectoryIconsSaved = async {
                try {
                    val trajectoryCameraIconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_start, null)

                    val trajectoryCurrentIconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_current_position, null)

                    val streamStart = ByteArrayOutputStream()
                    val streamCurrent = ByteArrayOutputStream()

                    (trajectoryCameraIconDrawable as BitmapDrawable).bitmap?.compress(Bitmap.CompressFormat.PNG, 100, streamStart)
                    (trajectoryCurrentIconDrawable as BitmapDrawable).bitmap?.compress(Bitmap.CompressFormat.PNG, 100, streamCurrent)

                    // Each icon is compressed to PNG bytes and decoded back into a bitmap; if a
                    // drawable is not a BitmapDrawable, the cast throws and the catch below skips
                    // both icons.
                    val startIconByteArray = streamStart.toByteArray()
                    val startBitmap = getBitmapFromByteArray(startIconByteArray)

                    val currentIconByteArray = streamCurrent.toByteArray()
                    val currentBitmap = getBitmapFromByteArray(currentIconByteArray)

                    // A null decode result skips that icon without affecting the other.
                    startBitmap?.let {
                        saveBitmapToCache(it, "icon_start")
                    }

                    currentBitmap?.let {
                        saveBitmapToCache(it, "icon_current_position")
                    }
                }catch (e: Exception){
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in saving to cache ${e.message}")
                }
            }
            trajectoryIconsSaved.await()
        }
    }

    /**
     * Writes the bitmap to <cacheDir>/IconDir/<imageName>.png and returns the directory path, not
     * the file path, even when the write failed.
     */
    private fun saveBitmapToCache(bitmapImage: Bitmap, imageName: String): String? {
        var iconCacheDirPath: String? = null
        val cachePath = File(ALGlobalApplication.getAppContext().cacheDir, "IconDir")
        // mkdir returns false when the directory already exists; the result is ignored and the
        // later write still proceeds.
        cachePath.mkdir()
        val iconFilePath = File(cachePath, "$imageName.png")
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(iconFilePath)
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in saveBitmapToCache :: ${e.message}")
        } finally {
            // The stream is closed in finally so a failed compress does not leave the file open.
            try {
                fileOutputStream?.close()
            } catch (e: IOException) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in closing FileOutputStream ${e.message}")
            }
        }
        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Saved Icons to Cache Path ${cachePath.absolutePath}")
        iconCacheDirPath = cachePath.absolutePath
        return iconCacheDirPath
    }

    /**
     * Decodes the whole array; returns null when the bytes are not a decodable image.
     */
    private fun getBitmapFromByteArray(startIconByteArray: ByteArray): Bitmap? {
        return BitmapFactory.decodeByteArray(startIconByteArray, 0, startIconByteArray.size)
    }


    /**
     * Takes the manager from getDeviceManagerInstance because this path runs only in live mode,
     * where the failure receiver is registered.
     */
    private fun cleanup(){
        lifecycleScope.launch(Dispatchers.IO) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Clean up called - Stopping LiveScan and Returning to Reality Capture")
            val alDeviceManager =  ALConnectionHelper.getDeviceManagerInstance()
            alDeviceManager?.stopCachedScanDataStreaming()
            mBinding.minimumAppGLSurfaceView.clearmMap()
        }
    }

    /**
     * Demo mode is defined only by the presence of a demo scan in the arguments.
     */
    private fun isDemoMode() = demoScan != null

    /**
     * Teardown runs on IO, then navigateToConnectionsPage switches to Main to start the activity;
     * the order ensures the services are stopped before navigation.
     */
    private fun moveToConnectionsScreen() {

        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                cleanupAndUnregisterCallBacks()
                navigateToConnectionsPage()
            }
        }
    }

    /**
     * Clears the connection cache, closes the SignalR channel, stops the monitoring services
     * and broadcasts the remove-callback action.
     */
    internal fun cleanupAndUnregisterCallBacks() {
        ALConnectionHelper.clearCache()
        ALSignalRConnectionHelper.closeSignalRChannel()
        ALConnectionService.stopMonitoring()
        ALDeviceTwinService.stopMonitoring()
        // Other components listening for "remove_callback_action" receive it through
        // LocalBroadcastManager, so they must be registered on the same application context.
        val removeCallbackIntent = Intent("remove_callback_action")
        LocalBroadcastManager.getInstance(ALGlobalApplication.getAppContext())
            .sendBroadcast(removeCallbackIntent)
    }

    /**
     * This method is responsible for loading Connections Screen
     */
    internal suspend fun navigateToConnectionsPage(){
        withContext(Dispatchers.Main) {
            try {
                val connectionsScreenIntent =
                    Intent(ALGlobalApplication.getAppContext(), ALConnectionsActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the current task and starts the
                // connections screen as its root, so Back does not return here.
                connectionsScreenIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(connectionsScreenIntent)
            }catch (e: Exception){
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Java Exception - navigateToConnectionsPage ${e.message}")
            }
        }
    }

    /**
     * This method is responsible to set width and height to open gl view
     */
    fun setViewWidthAndHeight(startScanScreenWidth: Int, startScanScreenHeight: Int) {
        // Skipped when called before onCreateView has inflated the binding.
        if (::mBinding.isInitialized) {
            mBinding.minimumAppGLSurfaceView.setViewWidthAndHeight(startScanScreenWidth, startScanScreenHeight)
            // Triggers the recenter handler so the GL view type is set again for the new size.
            mBinding.btnRecenter.performClick()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // This method is called if the device orientation changes
        super.onConfigurationChanged(newConfig)
        // Stored so later calls to show, showHeightFilter and the recenter listener pick the
        // correct portrait or landscape control.
        screenOrientation = newConfig.orientation
        updateUiBasedOnOrientation()
    }

    /**
     * Only the height filter is re-laid out here; the recenter buttons follow the new orientation
     * the next time the GL view calls show.
     */
    private fun updateUiBasedOnOrientation() {
      // Update UI components based on screen orientation
       when (viewType) {
           ViewType.POINTCLOUD_2D -> {
               showHeightFilter()
           }
           else -> {
               hideHeightFilter()
           }
       }
    }

    /**
     * Exactly one filter is visible: the landscape one in landscape, otherwise the portrait one,
     * including for undefined orientations.
     */
    private fun showHeightFilter() {
        if(screenOrientation == Configuration.ORIENTATION_LANDSCAPE){
            mBinding.heightFilter.visibility = View.INVISIBLE
            mBinding.heightFilterLandscape.visibility = View.VISIBLE
        }else {
            mBinding.heightFilter.visibility = View.VISIBLE
            mBinding.heightFilterLandscape.visibility = View.INVISIBLE
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so both sliders keep their layout space.
     */
    private fun hideHeightFilter() {
            mBinding.heightFilter.visibility = View.INVISIBLE
            mBinding.heightFilterLandscape.visibility = View.INVISIBLE
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onLongClick(v: View?): Boolean {
        TODO("Not yet implemented")
    }

}
