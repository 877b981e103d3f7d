/*
 * Shows one recorded scan: a pager and thumbnail strip of user images, a container that replays
 * the scan as a 2D or 3D point cloud, and an info dialog with rename and delete. onCreate reads
 * the "path" extra and an optional "demo_scan" extra. For real scans it asks the view model for
 * the scan list. The list observer picks the entry whose path matches, starts the loading tasks
 * and installs the portrait button listeners. Landscape buttons forward to the portrait ones, so
 * both rows share one set of handlers, and currentViewType records which view is active. When
 * online, rename and delete first look up the cloud upload state before opening their dialogs.
 */
package com.jallevik.blk2golive.activities.carousel

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALBaseAppCompatActivity
import com.jallevik.blk2golive.activities.ALHamburgerMenuActivity
import com.jallevik.blk2golive.activities.ALImagePreviewActivity
import com.jallevik.blk2golive.activities.carousel.setupScanPreviewPicsSlider as loadSliderImage
import com.jallevik.blk2golive.activities.carousel.showDeleteExceptionErrorDialog as showDeleteExceptionOnMain
import com.jallevik.blk2golive.activities.carousel.showPointCloudView as showPointCloudOnMain
import com.jallevik.blk2golive.activities.skip.ALDemoDisplayImage
import com.jallevik.blk2golive.activities.skip.ALDemoDisplayScanDO
import com.jallevik.blk2golive.adapters.ALCarouselScanItemDetailsAdapter
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.databinding.ActivityAlRealityCaptureDetailsBinding
import com.jallevik.blk2golive.fmupdates.FirmwareRepository
import com.jallevik.blk2golive.fragments.ALDeleteScanDialogFragment
import com.jallevik.blk2golive.fragments.ALDeleteUserImageDialogFragment
import com.jallevik.blk2golive.fragments.ALDeleteUserImageErrorMessageDialogFragment
import com.jallevik.blk2golive.fragments.ALErrorMessageDialogFragment
import com.jallevik.blk2golive.fragments.ALLiveScreenFragment
import com.jallevik.blk2golive.fragments.ALRenameScanDialogFragment
import com.jallevik.blk2golive.fragments.ALScanInfoMetaDataDialogFragment
import com.jallevik.blk2golive.listeners.ALShotsImageClickListener
import com.jallevik.blk2golive.listeners.RenameScanListener
import com.jallevik.blk2golive.models.ALDisplayScanInfo
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.ThumbnailThreadPoolExecutor
import com.jallevik.blk2golive.utils.ViewType
import com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel
import com.welrirel.adi.ALUploadScanStatus
import com.welrirel.adi.LevelEx
import com.welrirel.adi.ScanInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements ALShotsImageClickListener for taps and delete requests from the thumbnail strip, and
 * RenameScanListener so the rename dialog can report a new name back through renameScan.
 */
class ALCarouselScanItemDetailsActivity : ALBaseAppCompatActivity(), ALShotsImageClickListener,RenameScanListener{

    /**
     * Prefix for log messages in the rename and delete flows.
     */
    private val TAG = "ALCarouselScanItemDetail"
    /**
     * Scan path from the "path" intent extra. The list observer compares it with each scan's path,
     * and onBackPressed returns it to the caller. It is null when the extra is absent.
     */
    private var path: String? = ""
    /**
     * Scan chosen by the path match in the list observer. It stays null until a match arrives, so
     * the info, rename and delete flows see null before then.
     */
    var mScanDetails: ScanInfo? = null
    lateinit var mViewModel: ALRealityCaptureViewModel
    private var mALDisplayScanInfo: ALDisplayScanInfo? = null
    var metaDataDialogFragment: ALScanInfoMetaDataDialogFragment? = null
    /**
     * Metadata keyed by names such as "item/id", "scan/time-started" and "duration". The info
     * button opens its dialog only once this map holds at least one entry.
     */
    var mMetaDataMap = HashMap<String, String>()
    /**
     * Passed to the info dialog as "thumbnail_path".
     */
    var mThumbNailPath = ""
    /**
     * Name sent to the rename and delete dialogs as "item/id". renameScan replaces it with the new
     * name.
     */
    var mScanId = ""
    /**
     * Scan IDs handed to the rename and delete dialogs under "scanId_list".
     */
    var mScanIdList = ArrayList<String>()
    lateinit var mBinding: ActivityAlRealityCaptureDetailsBinding
    var mShotsAdapter: ALCarouselScanItemDetailsAdapter? = null
    /**
     * Zero-based index of the selected image. Thumbnail taps and pager swipes keep it current, and
     * setCameraLayout uses it to restore the counter when the camera view returns.
     */
    var mLastClickedShotPosition: Int = 0
    var mUserImagesList = ArrayList<Any>()
    /**
     * Number of user images. Zero switches the camera view to its empty state, and the value is
     * the total shown in the counter text.
     */
    var mUserImageInfoListSize = 0
    /**
     * Non-null only when the intent carried a "demo_scan" extra; isDemoMode tests exactly this.
     */
    var demoScan: ALDemoDisplayScanDO? = null
    /**
     * Set when the replay fragment is added. showImagePreviewActivity and resetPointCloudIcons
     * check it before stopping streaming or removing the fragment.
     */
    private var liveScreenFragmentAdded = false
    /**
     * Set whenever a rename dialog is shown. It makes onBackPressed return result code 4, and it
     * makes the info button read the name from "ext/display-name" instead of the metadata map.
     */
    private var mIsScanRenamed = false
    /**
     * Holds a Configuration.ORIENTATION_* value, not an ActivityInfo request constant.
     * updateUiBasedOnOrientation reads it to pick the icon row.
     */
    private var screenOrientation = Configuration.ORIENTATION_PORTRAIT

    /**
     * The explicit getCurrentViewType function below would clash on the JVM with this property's
     * default getter of the same name, so the getter is renamed to currentViewTypeValue.
     */
    @get:JvmName("currentViewTypeValue") var currentViewType: ViewType = ViewType.DETAIL_IMAGE
    fun getCurrentViewType(): ViewType = currentViewType


    /**
     * One replay fragment instance for the activity's lifetime. Add, remove, stop-streaming and
     * resize calls all go to this same object.
     */
    var mFragment = ALLiveScreenFragment()

    /**
     * Fragment tags. META_DATA_DIALOG_FRAGMENT is also used by dismissDialogInLandScape to find
     * the info dialog again.
     */
    companion object {
        const val RENAME_SCAN_DIALOG_FRAGMENT = "renameScanDialogFragment"
        const val ERROR_MESSAGE_DIALOG_FRAGMENT = "errorMessageDailogFragment"
        const val META_DATA_DIALOG_FRAGMENT = "metaDataFragment"
    }
    /**
     * Method : onCreate
     * Description : Method to initialize the parameters
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_al_reality_capture_details)
        mBinding.lifecycleOwner = this
        // The replay container starts hidden; hideThumbnailImages makes it visible when 2D or 3D
        // is picked.
        mBinding.liveContainer.visibility = View.GONE
        mViewModel =
            ViewModelProvider(this).get(ALRealityCaptureViewModel::class.java)

        // Rotation follows the sensor at start. The info button locks portrait, and the dialogs'
        // dismiss callback unlocks it again.
        switchOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
        // The current orientation is read before the icon rows are chosen, so a screen opened in
        // landscape shows the landscape icons at once.
        screenOrientation = resources.configuration.orientation
        updateUiBasedOnOrientation()

        handleBackButton()
        handleHamburgerMenu()

        // The safe cast yields null for a missing or differently typed extra, which leaves the
        // screen in normal mode.
        demoScan = intent?.getSerializableExtra("demo_scan") as? ALDemoDisplayScanDO

        demoScan?.let {
            initDemoScanUi()
        }

        // Demo scans are shown from the extra alone, so the device scan list is only requested for
        // real scans. The fetch runs on the IO dispatcher, off the main thread.
        if (!isDemoMode()) {
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.getALScanInfoList()
            }
        }

        initLandscapeIconsClickListeners()

        path = intent?.getStringExtra("path")


        // Runs for each list the view model publishes, including after renameScan asks for a new
        // fetch. Each run rebuilds the scan ID list, picks the scan whose path equals this
        // screen's path and reinstalls the portrait listeners.
        mViewModel.mScanInfoList.observe(this, Observer {
            CoroutineScope(Dispatchers.IO).launch {
                LoadScanIdListTask(this@ALCarouselScanItemDetailsActivity, it).execute()
            }

            // Example: with entries for paths A and B and path equal to B, only B matches and
            // becomes the current scan. With no match, mScanDetails keeps its earlier value and no
            // details load.
            val matchingScans = it.filter { path == it?.scanInfo?.path }
            if (matchingScans.isNotEmpty()) {
                mALDisplayScanInfo = matchingScans.first()
                mScanDetails = mALDisplayScanInfo?.scanInfo

                mScanDetails?.let { scanInfo ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Details load on IO inside lifecycleScope, so the work is tied to this
                        // activity's lifecycle.
                        LoadScanDetailsTask(this@ALCarouselScanItemDetailsActivity, scanInfo).execute()
                    }

                }
            }

            // These listeners are set inside the observer, so for real scans they exist only after
            // a list has arrived. The landscape buttons forward to them.
            mBinding.btn2DPortrait.setOnClickListener {
                handle2dClick()
            }

            mBinding.btn3DPortrait.setOnClickListener {
                handle3dClick()
            }

            mBinding.btnScanInfoPortrait.setOnClickListener {
                // Portrait is locked while the info dialog is up; dismissOnClick restores sensor
                // rotation.
                switchOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                try {
                    currentViewType = ViewType.INFO
                    // After a rename, the display name stored in the scan metadata wins, with an
                    // empty string if it is missing. Otherwise the "item/id" entry from the map is
                    // shown.
                    val scanName = if (mIsScanRenamed) {
                        mScanDetails?.getMetadata(true)?.properties()
                            ?.get("ext/display-name") as String? ?: ""
                    } else {
                        mMetaDataMap["item/id"]
                    }

                    // An empty map means details have not loaded yet, so the user gets a short
                    // wait message instead of a blank dialog.
                    if (mMetaDataMap.size > 0) {
                        val bundle = Bundle()
                        bundle.putString("thumbnail_path", mThumbNailPath)
                        bundle.putString("images_size", mUserImageInfoListSize.toString())
                        bundle.putString("item/id", scanName)
                        bundle.putString("scan/time-started", mMetaDataMap["scan/time-started"])
                        bundle.putString("duration", mMetaDataMap["duration"])
                        showMetaDataDetailFragment(bundle)
                    } else {
                        Toast.makeText(this, "Please wait ...", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Exception in JNI layer -  mBinding.btnScanInfo:: ${e.message}"
                    )
                }
            }

            mBinding.cameraPortrait.setOnClickListener {
                handleCameraClick()
            }
        })
        // Runs once per creation and does not depend on the scan list.
        checkFirmwareUpdate()
    }

    /**
     * Method to handle landscape icons click listeners.
     */
    private fun initLandscapeIconsClickListeners() {
        // Each landscape button replays its portrait twin's click, so the behaviour lives only in
        // the portrait listeners. Before a portrait listener exists, the forwarded click has no
        // effect.
        mBinding.btn3DLandscape.setOnClickListener {
            mBinding.btn3DPortrait.performClick()
        }

        mBinding.btn2DLandscape.setOnClickListener {
            mBinding.btn2DPortrait.performClick()
        }

        mBinding.cameraLandscape.setOnClickListener {
            mBinding.cameraPortrait.performClick()
        }

        mBinding.btnScanInfoLandscape.setOnClickListener {
            mBinding.btnScanInfoPortrait.performClick()
        }
    }

    /**
     * Method to reset the icons when camera(user images) is clicked.
     */
    private fun resetPointCloudIcons() {
        //stop 2d/3d rendering if activated...
        if (liveScreenFragmentAdded) {
            // Leaving the point cloud view removes the replay fragment, which also stops its data
            // stream.
            removeLiveScreenFragment()
        }
        //update portrait layout...
        mBinding.btn3DPortrait.setImageResource(R.drawable.btn_3d_inactive)
        mBinding.btn2DPortrait.setImageResource(R.drawable.btn_2d_inactive)

        //update landscape layout...
        mBinding.btn3DLandscape.setImageResource(R.drawable.btn_3d_inactive)
        mBinding.btn2DLandscape.setImageResource(R.drawable.btn_2d_inactive)

        // Hides the replay area; setCameraLayout then decides which image views to show.
        mBinding.liveContainer.visibility = View.GONE
    }

    /**
     * Method to handle when 2D icon is clicked.
     */
    private fun handle2dClick() {
        // Swaps the image views for the replay area before the icons change.
        hideThumbnailImages()
        currentViewType = ViewType.POINTCLOUD_2D
        //update portrait layout...
        mBinding.btn3DPortrait.setImageResource(R.drawable.btn_3d_inactive)
        mBinding.btn2DPortrait.setImageResource(R.drawable.btn_2d_active)
        mBinding.cameraPortrait.setImageResource(R.drawable.btn_shots)

        //update landscape layout...
        mBinding.btn3DLandscape.setImageResource(R.drawable.btn_3d_inactive)
        mBinding.btn2DLandscape.setImageResource(R.drawable.btn_2d_active)
        mBinding.cameraLandscape.setImageResource(R.drawable.btn_shots)

        // Both icon rows are updated so that a rotation keeps the same active state.
        showPointCloudView(currentViewType)
    }

    /**
     * Method to handle when 3D icon is clicked.
     */
    private fun handle3dClick() {
        hideThumbnailImages()
        currentViewType = ViewType.POINTCLOUD_3D

        //update portrait layout...
        mBinding.btn3DPortrait.setImageResource(R.drawable.btn_3d_active)
        mBinding.btn2DPortrait.setImageResource(R.drawable.btn_2d_inactive)
        mBinding.cameraPortrait.setImageResource(R.drawable.btn_shots)

        //update landscape layout...
        mBinding.btn3DLandscape.setImageResource(R.drawable.btn_3d_active)
        mBinding.btn2DLandscape.setImageResource(R.drawable.btn_2d_inactive)
        mBinding.cameraLandscape.setImageResource(R.drawable.btn_shots)

        showPointCloudView(currentViewType)
    }

    /**
     * Method to show the user images.
     */
    private fun handleCameraClick() {
        // The view type is set first, then the replay is torn down and the image views are
        // restored, in that order.
        currentViewType = ViewType.DETAIL_IMAGE
        resetPointCloudIcons()
        setCameraLayout()
    }

    /**
     * Method to stop the 2D/3D rendering if activated...
     * */
    private fun stopScanDataStreaming() {
        // Only the data stream is stopped here; the fragment stays attached.
        mFragment.stopScanDataStreamingAndClearmMap()
    }

    /**
     * Method to reset the icon click.
     */
    private fun hideThumbnailImages() {
        // hide thumbnail viewer... if displayed
        mBinding.imageSwiper.visibility = View.GONE

        // show point cloud view...
        mBinding.liveContainer.visibility = View.VISIBLE

        // hide user images and thumbs
        mBinding.shotsLayout.visibility = View.GONE
        mBinding.noImages.visibility = View.GONE
        mBinding.position.visibility = View.GONE
    }

    /**
     * Method to stop the Scan Data Streaming as part of Activity Life cycle changes
     */
    fun stopScanReplay() {
        // A visible replay container is taken as the sign that streaming may be running. When it
        // is hidden, nothing is stopped.
        if (mBinding.liveContainer.visibility == View.VISIBLE) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Stopping 3D/2D rendering and displaying live view"
            )
            stopScanDataStreaming()
        }
    }

    /**
     * Method to show the scan metadata such as name,timestamp.
     * @param bundle -Scan details.
     */
    private fun showMetaDataDetailFragment(bundle: Bundle) {
        // Callbacks for rename, delete and dismiss are passed in. The instance is kept so that
        // renameScan can update the name it shows.
        ALScanInfoMetaDataDialogFragment(
            renameOnScanInfo,
            deleteOnScanInfo,
            dismissOnClick
        )
            .also { fragment ->
                metaDataDialogFragment = fragment
                fragment.arguments = bundle
            }
        metaDataDialogFragment?.show(supportFragmentManager, META_DATA_DIALOG_FRAGMENT)
    }

    /**
     * Waits up to five seconds for the IoT server to become ready, then fetches the upload status.
     */
    private suspend fun getCouldJobStatus(itemId: String): ALUploadScanStatus? {
        var retryCount = 0
        val alsterDeviceManager = ALConnectionHelper.getDeviceManagerInstance()

        // Checks at most five times, waiting one second after each failed check, and ends early
        // once the server reports ready. A null manager skips waiting. Example: ready on the third
        // check means two waits, about two seconds.
        while (alsterDeviceManager != null && !alsterDeviceManager.isIotServerStateReady() && retryCount < 5) {
            delay(1000)
            retryCount++
        }

        // Readiness is checked again after the loop, so running out of retries gives null instead
        // of a status.
        return if (alsterDeviceManager != null && alsterDeviceManager.isIotServerStateReady()) {
            alsterDeviceManager.getUploadScanStatus(itemId)
        } else {
            null
        }
    }

    /**
     * Shared dismiss callback for the info, rename and delete dialogs. It undoes the portrait lock
     * set by the info button.
     */
    private val dismissOnClick: () -> Unit = {
        switchOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
    }

    /**
     * Method : dismissDialogInLandScape
     * Description : Method to dismiss meta data dialog fragment, when in landscape mode
     * @param screenOrientation
     */
    private fun dismissDialogInLandScape(screenOrientation: Int) {
        // Only landscape triggers dismissal. If the dialog is not found, the nullable cast gives
        // null and nothing happens.
        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            (supportFragmentManager.findFragmentByTag(META_DATA_DIALOG_FRAGMENT) as ALScanInfoMetaDataDialogFragment?)?.dismiss()
        }
    }

    /**
     * Method : onResume
     * Description : Method called on the resume of the activity life cycle
     */
    override fun onResume() {
        super.onResume()

        // Demo scans have no device, so the device check and the 2D/3D button state below are
        // skipped.
        if (isDemoMode()) {
            return
        }

        // The device queries run on IO, and the result is handed to scanRunningResume on the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val alsterDeviceManager = ALConnectionHelper.getDeviceManagerInstance()
                // Elvis binds tighter than &&, so this is true only when a manager exists, its
                // channel is OK and a scan is running. A null manager gives false.
                val isValidScanPath = alsterDeviceManager?.isChannelStateOK() ?: false
                            && alsterDeviceManager?.isDeviceScanRunning() ?: false

                CoroutineScope(Dispatchers.Main).launch {
                    scanRunningResume(isValidScanPath)
                }
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "Exception in JNI Layer - ALCarouselScanItemDetailsActivity.onResume()"
                )
            }
        }

        // Disable 2D and 3D buttons if LastScan doesn't play from the main screen.
        mBinding.btn2DPortrait.isEnabled = canEnableButton()
        mBinding.btn3DPortrait.isEnabled = canEnableButton()
        mBinding.btn2DLandscape.isEnabled = canEnableButton()
        mBinding.btn3DLandscape.isEnabled = canEnableButton()

        // Show the button in disabled state to indicate that they are not clickable.
        if (!canEnableButton()) {
            mBinding.btn2DPortrait.alpha = 0.5f
            mBinding.btn3DPortrait.alpha = 0.5f
            mBinding.btn2DLandscape.alpha = 0.5f
            mBinding.btn3DLandscape.alpha = 0.5f
        }
    }

    /**
     * Method : isLastScan
     * Description : Method checks scan ID of selected scan matches with most recent scan played
     */
    private fun isLastScan(): Boolean {
        ALAppLogger.logWithLevelEx(
            LevelEx.INFO_EX,
            "SCAN-ID from preference : " + ALConnectionPreference.getRecentScanID() + " and from path : " + intent?.getStringExtra(
                "path"
            )
        )
        // The scan ID is taken from the path extra through ALAppUtils.getScanIDFromPath. A missing
        // extra gives null, which matches only if the stored recent ID is null too.
        val scanID = intent?.getStringExtra("path")?.let {
            ALAppUtils.getScanIDFromPath(
                it
            )
        }
        return ALConnectionPreference.getRecentScanID() == scanID
    }

    /**
     * Condition to enable disable the button for cloud scans
     */
    private fun canEnableButton(): Boolean {
        // Demo scans always allow 2D and 3D; real scans allow them only when they are the most
        // recently played one.
        return isDemoMode() || isLastScan()
    }

    /**
     * Method : initRecyclerView
     * Description : Method to initialize recycler view
     * @param displayScanInfoList
     * @param demoDisplayImages
     * @param lastClickedPosition
     */
    internal fun initRecyclerView(
        displayScanInfoList: ArrayList<Any> = ArrayList(),
        demoDisplayImages: ArrayList<ALDemoDisplayImage> = ArrayList(),
        lastClickedPosition: Int = 0
    ) {
        // A fixed size lets the strip skip re-measuring itself when items change.
        mBinding.shotsLayout.findViewById<RecyclerView>(R.id.horizontalRecyclerView)
            .setHasFixedSize(true)
        mBinding.shotsLayout.findViewById<RecyclerView>(R.id.horizontalRecyclerView).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The counter depends on mUserImageInfoListSize, so callers set that count before calling
        // this.
        mBinding.position.visibility =
            if (mUserImageInfoListSize == 0) View.GONE else View.VISIBLE

        // With both lists empty, no adapter is created and any earlier adapter stays in place.
        if (displayScanInfoList.size > 0 || demoDisplayImages.size > 0) {
            mShotsAdapter =
                ALCarouselScanItemDetailsAdapter(
                    displayScanInfoList,
                    demoDisplayImages,
                    lastClickedPosition,
                    this
                )
            // The shared delete flag is cleared so that a fresh strip starts without delete
            // buttons.
            ALAppUtils.setShowDeleteButton(false)
            mBinding.shotsLayout.findViewById<RecyclerView>(R.id.horizontalRecyclerView).adapter =
                mShotsAdapter
            // Counter and scroll both follow the restored position, so the strip opens on the last
            // selected image.
            updateImageCounterText(lastClickedPosition)
            mBinding.shotsLayout.findViewById<RecyclerView>(R.id.horizontalRecyclerView)
                .scrollToPosition(lastClickedPosition)
        }
    }

    /**
     * Method to navigate to the AL Hamburger Menu Activity
     */
    private fun handleHamburgerMenu() {
        mBinding.hamburgerMenuButton.setOnClickListener {
            val intent = Intent(this, ALHamburgerMenuActivity::class.java)
            // The menu screen is started with the new-task flag, followed by a custom enter/exit
            // animation.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
        }
    }

    /**
     * Method to handle the back button click.
     */
    private fun handleBackButton() {
        // runOnUiThread runs the block at once when called on the main thread, as it is from
        // onCreate.
        runOnUiThread {
            mBinding.backBtn.setOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Method : onOptionsItemSelected
     * Description : Method called when the menu option are selected
     * @param mItem
     */
    override fun onOptionsItemSelected(mItem: MenuItem): Boolean {
        return when (mItem.itemId) {
            R.id.home -> {
                // Closes this screen with a left-to-right transition instead of the default one.
                finish()
                overridePendingTransition(
                    R.anim.anim_left_to_right,
                    R.anim.anim_right_to_left
                )
                true
            }

            else -> {
                super.onOptionsItemSelected(mItem)
            }
        }
    }

    /**
     * Method : onScanImageClick
     * Description : Method to click the scan from recycler view list
     * @param position
     * @param key
     */
    override fun onScanImageClick(position: Int, key: String) {
        // The key is not read. Moving the pager to the tapped index makes ViewPager2 call
        // onPageSelected when the index changes, which clears delete buttons and updates the
        // strip's selection.
        mLastClickedShotPosition = position
        updateImageCounterText(position)
        mBinding.imageSwiper.currentItem = position
    }

    /**
     * Method : onDeleteButtonClick
     * Description : Method clicking the image delete button from listed images
     * @param imageSelector
     * @param position
     */
    override fun onDeleteButtonClick(imageSelector: String, position: Int) {
        // The delete task runs on IO inside lifecycleScope.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                DeleteUserImageTask(this@ALCarouselScanItemDetailsActivity, imageSelector, position).execute()
            }
        }
    }

    /**
     * Method : reloadRecyclerView
     * Description : Method to reload the recycler view on click of delete button
     * @param result
     */
    override fun reloadRecyclerView(result: Boolean) {
        // The flag is global in ALAppUtils, and a full refresh redraws every thumbnail with or
        // without its delete button.
        ALAppUtils.setShowDeleteButton(result)
        mShotsAdapter?.notifyDataSetChanged()
    }

    internal fun showDeleteExceptionErrorDialog() {
        // The package-level helper runs on the main thread first. Then the error dialog is
        // requested with the delete_image_exception text. Any exception from either step is
        // logged.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                withContext(Dispatchers.Main) {
                    showDeleteExceptionOnMain()
                }
                showErrorMessageDialog(getString(R.string.delete_image_exception))
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "Exception in JNI Layer - onDeleteButtonClick() :: ${e.message}"
                )
            }
        }
    }

    /**
     * Method : setupScanPreviewPicsSlider
     * Description : Method to setup the scan preview slider pages
     * @param displayScanInfoList
     */
    internal fun setupScanPreviewPicsSlider(
        displayScanInfoList: ArrayList<Any> = ArrayList(),
        demoDisplayImages: ArrayList<ALDemoDisplayImage> = ArrayList()
    ) {
        // Each page's image load starts on IO with the path the adapter supplies.
        mBinding.imageSwiper.adapter = ImageSliderPagerAdapter(displayScanInfoList, demoDisplayImages) { imagePath ->
             CoroutineScope(Dispatchers.IO).launch {
                 loadSliderImage(imagePath)
             }
         }

        // Swipes keep the strip in step: delete buttons are cleared, the strip scrolls to the
        // page, the counter and stored position update, and the adapter marks the page as
        // selected.
        mBinding.imageSwiper.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                reloadRecyclerView(false)
                mBinding.shotsLayout.findViewById<RecyclerView>(R.id.horizontalRecyclerView)
                    .scrollToPosition(position)
                updateImageCounterText(position)
                mLastClickedShotPosition = position
                mShotsAdapter?.updateSelectedPosition(position)
            }
        })
    }

    /**
     * Method : updateImageCounterText
     * Description : Method to update the shot from the images list based on the currentPosition
     * @param currentPosition
     */
    internal fun updateImageCounterText(currentPosition: Int) {
        // Positions are zero-based but shown one-based. Position 2 of 5 images gives the numbers 3
        // and 5 to R.string.shot.
        mBinding.position.text =
            resources.getString(R.string.shot, currentPosition + 1, mUserImageInfoListSize)
    }

    /**
     * Method : onBackPressed
     * Description : Set the default back press with passing few user saved parameters
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The path goes back in the "path" extra whatever the result code.
        val intent = Intent()
        intent.putExtra("path", path)

        if (mIsScanRenamed) {
            // Code 4 is returned only when mIsScanRenamed is set; otherwise the result is
            // RESULT_CANCELED.
            setResult(4, intent)
        } else {
            setResult(Activity.RESULT_CANCELED, intent)
        }
        super.onBackPressed()
    }

    /**
     * Method : showPointCloudView
     * Description : Method to show 2D & 3D Scan files view based Scan info and view points
     * @param viewType
     */
    private fun showPointCloudView(viewType: ViewType) {
        // Rendering setup runs on the main thread through the package-level showPointCloudView
        // helper.
        lifecycleScope.launch(Dispatchers.Main) {
            showPointCloudOnMain(viewType)
        }
    }

    /**
     * Method : addLiveScreenFragment
     * Description : Method to add LiveScreenFragment to the container
     * @param mFragmentTransaction
     */
    internal fun addLiveScreenFragment(mFragmentTransaction: FragmentTransaction) {
        // The fragment goes into liveContainer under the tag "replayScanFragment". The caller
        // supplies the transaction.
        mFragmentTransaction.add(R.id.liveContainer, mFragment, "replayScanFragment").commit()
        liveScreenFragmentAdded = true
    }

    /**
     * Method : removeLiveScreenFragment
     * Description : Method to remove the LiveScreenFragment from the container
     */
    internal fun removeLiveScreenFragment() {
        // Streaming is stopped before the fragment is removed, so no data is pushed to a detached
        // fragment.
        stopScanDataStreaming()
        supportFragmentManager.beginTransaction().remove(mFragment).commit()
    }

    /**
     * Implementing the renameScan method of the RenameScanListener.
     *
     * @param scanId  Scan Id to be changed
     * @param newScanId  New name of the scan
     * */
    override fun renameScan(scanId: String, newScanId: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // The open info dialog, the title and the scan's "ext/display-name" metadata all
                // get the new name. Then the scan list is fetched again for the observer.
                metaDataDialogFragment?.updateName(newScanId)
                mBinding.scanName.text = newScanId

                mScanDetails?.updateMetaData("ext/display-name", newScanId)

                mScanId = newScanId
                mViewModel.getALScanInfoList()
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "Exception in JNI Layer(renameScan()) - renaming scan: ${e.message}"
                )
            }
        }
    }

    /**
     * Method : onDestroy
     * Description : Method called when activity is destroyed and if any jobs are left uncompleted will be cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            // Runs after super.onDestroy; any failure while cancelling is only logged.
            lifecycleScope.cancel()
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"Exception in showLiveActivity while cancelling lifecycleScope jobs :: ${e.message}")
        }
    }

    /**
     * Method : onPause
     * Description : Method called on the pause of the activity life cycle
     */
    override fun onPause() {
        super.onPause()
        // Thumbnail loading is shut down whenever the screen leaves the foreground.
        ThumbnailThreadPoolExecutor.shutDownNowService()
    }

    /**
     * Method : setDeviceReadBlockSize
     * Description : Method to set the read block size of the device manager.
     */
    internal fun setDeviceReadBlockSize() {
        try {
            // Uses getALDeviceManager and changes the block size only when the channel is OK.
            // Exceptions from the device layer are logged.
            val alsterDeviceManager = ALConnectionHelper.getALDeviceManager()
            if (alsterDeviceManager != null && alsterDeviceManager.isChannelStateOK()) {
                //Set amount of memory(40MB) to be allocated per read task
                alsterDeviceManager.setReadBytesBlockSize(41943040)
            }
        } catch (e: java.lang.Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Exception in JNI Layer(setDeviceReadBlockSize()) - showLiveActivity while setting DeviceReadBlockSize :: ${e.message}"
            )
        }
    }

    /**
     * Method : initDemoScanUi
     * Description : Method to initialize the view for initDemoScanUi
     */
    private fun initDemoScanUi() {
        // Lookups tolerate null, so a layout without one of these views is skipped.
        findViewById<ImageView?>(R.id.btn2D_portrait)?.visibility = View.VISIBLE
        findViewById<ImageView?>(R.id.btn3D_portrait)?.visibility = View.VISIBLE
        findViewById<ImageView?>(R.id.hamburgerMenuButton)?.visibility = View.GONE
        findViewById<ProgressBar?>(R.id.progressBar)?.visibility = View.GONE

        // A demo without an image list is treated as having none.
        val demoPortraitImages = demoScan?.images ?: ArrayList<ALDemoDisplayImage>()

        // The count is set before the strip and pager are built, because the counter reads it.
        mUserImageInfoListSize = demoPortraitImages.size

        initRecyclerView(demoDisplayImages = demoPortraitImages, lastClickedPosition = mLastClickedShotPosition)
        setupScanPreviewPicsSlider(demoDisplayImages = demoPortraitImages)

        mBinding.noImages.visibility = if (mUserImageInfoListSize == 0) View.VISIBLE else View.GONE

        // A demo whose name equals the last_scan string is treated as not a demo and has its info
        // button hidden. The comparison is case-sensitive. Any other demo scan shows the button.
        if (demoScan?.scanName.equals(getString(R.string.last_scan), false)) {
            ALAppUtils.setMIsDemoScan(false)
            mBinding.btnScanInfoPortrait.visibility = View.GONE
        } else {
            ALAppUtils.setMIsDemoScan(true)
            mBinding.btnScanInfoPortrait.visibility = View.VISIBLE
        }

        // Demo info comes from the extra instead of device metadata. It supplies the first image
        // as thumbnail, plus the image count, name, start time and duration.
        mBinding.btnScanInfoPortrait.setOnClickListener {
            switchOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            currentViewType = ViewType.INFO
            val bundle = Bundle()
            val portraitImagePath = demoScan?.images?.firstOrNull()?.displayImagePath
            bundle.putString("thumbnail_path", portraitImagePath)
            // If images is null, the safe call gives null and toString turns it into the text
            // "null".
            bundle.putString("images_size", demoScan?.images?.size.toString())
            bundle.putString("item/id", demoScan?.scanName)
            bundle.putString("scan/time-started", demoScan?.startTime)
            bundle.putString("duration", demoScan?.duration)
            showMetaDataDetailFragment(bundle)
        }

        // Demo mode installs its own portrait listeners here, since the list observer only runs
        // after a device fetch.
        findViewById<ImageView?>(R.id.btn2D_portrait)?.setOnClickListener {
            handle2dClick()
        }

        findViewById<ImageView?>(R.id.btn3D_portrait)?.setOnClickListener {
            handle3dClick()
        }

        findViewById<ImageView>(R.id.camera_portrait).setOnClickListener {
            handleCameraClick()
        }

        findViewById<TextView?>(R.id.scan_name)?.text = demoScan?.scanName
    }

    /**
     * Method for camera button click
     */
    private fun setCameraLayout() {
        // Example: with zero images only noImages shows. With three images, the counter, strip and
        // pager show and noImages is hidden.
        mBinding.noImages.visibility = if (mUserImageInfoListSize == 0) View.VISIBLE else View.GONE
        mBinding.position.visibility =
            if (mUserImageInfoListSize == 0) View.GONE else View.VISIBLE
        mBinding.shotsLayout.visibility =
            if (mUserImageInfoListSize == 0) View.GONE else View.VISIBLE
        updateImageCounterText(mLastClickedShotPosition)
        mBinding.imageSwiper.visibility = if (mUserImageInfoListSize == 0) View.GONE else View.VISIBLE

        // Both camera icons turn active, matching the 2D/3D handlers that reset them.
        mBinding.cameraPortrait.setImageResource(R.drawable.btn_shots_active)
        mBinding.cameraLandscape.setImageResource(R.drawable.btn_shots_active)
    }

    fun isDemoMode(): Boolean {
        return demoScan != null
    }

    /**
     *  Method : showImagePreviewActivity
     *  Description: Method to display the  image in Image preview activity for Swipped image
     *  @param userImagePath path where the images are stored
     */
    internal suspend fun showImagePreviewActivity(userImagePath: String) {
        // Replay streaming is stopped first so that it does not keep running behind the preview.
        if (liveScreenFragmentAdded) {
            stopScanDataStreaming()
        }

        // Resetting the strip and starting the activity happen on the main thread, whatever
        // dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            reloadRecyclerView(false)
            val intent =
                Intent(ALGlobalApplication.getAppContext(), ALImagePreviewActivity::class.java)
            intent.putExtra("displayImage", userImagePath)
            startActivity(intent)
        }
    }

    /**
     * Offline, the rename dialog opens at once with "isOnline" false. Online, the refreshed
     * metadata and the upload state decide between the rename dialog and an error message.
     */
    private val renameOnScanInfo: () -> Unit = {
        val fragment = ALRenameScanDialogFragment(this@ALCarouselScanItemDetailsActivity,
            dismissOnClick)

        val bundle = Bundle()
        bundle.putString("item/id", mScanId)
        bundle.putStringArrayList("scanId_list", mScanIdList)
        if (!ALConnectionHelper.isOnlineConnection()) {
            bundle.putBoolean("isOnline", false)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, RENAME_SCAN_DIALOG_FRAGMENT)
            // The flag is set when the dialog is shown, not when a rename is confirmed.
            mIsScanRenamed = true
        } else {
            val msgfragment = ALErrorMessageDialogFragment()
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    var itemId = ""
                    var assetId = ""
                    // A null refresh result becomes an empty map, so itemId and assetId become
                    // empty strings.
                    val scanInfo = mViewModel.getRefreshedMetaDataSyncCall(mScanDetails)
                        ?: mapOf()

                    itemId = scanInfo["item/id"] ?: ""
                    assetId = scanInfo["ext/iot/asset-id"] ?: ""

                    // The status is fetched before itemId is tested, so this can wait up to five
                    // seconds even when itemId is empty.
                    val statusUpload = getCouldJobStatus(itemId)
                    bundle.putBoolean("isOnline", true)
                    if (itemId.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            showRenameProgress()
                        }
                        // The progress is hidden either way; with no upload status no dialog is
                        // shown.
                        withContext(Dispatchers.Main) {
                            RenameHideProgress(this@ALCarouselScanItemDetailsActivity).execute()
                        }
                        if (statusUpload == null) {
                            return@launch
                        }

                        // Example: an asset ID with raw state PROGRESS counts as FINISHED, so the
                        // rename dialog opens. "Uploaded" stays false, because it reads the raw
                        // state.
                        var cloudScanStatus = statusUpload.uploadState.toString()

                        if (assetId.isNotEmpty()) {
                            cloudScanStatus = "FINISHED"
                        }
                        mIsScanRenamed = false
                        bundle.putBoolean("isOnline", true)
                        bundle.putString("item/id", mScanId)
                        bundle.putStringArrayList("scanId_list", mScanIdList)

                        // These three states block the rename and show the
                        // editScan_while_uploading message instead.
                        if (cloudScanStatus == "STOPPED" || cloudScanStatus == "PROGRESS" || cloudScanStatus == "INTERRUPTED") {
                            bundle.putString(
                                "MESSAGE",
                                getString(R.string.editScan_while_uploading)
                            )
                            msgfragment.arguments = bundle
                            msgfragment.show(
                                supportFragmentManager,
                                ERROR_MESSAGE_DIALOG_FRAGMENT
                            )
                        } else {
                            // Rename scan when it is not being uploaded.
                            fragment.arguments = bundle
                            // "Uploaded" is true only when the device reports FINISHED itself, not
                            // when an asset ID forced the status.
                            bundle.putBoolean(
                                "Uploaded",
                                statusUpload.uploadState.toString() == "FINISHED"
                            )
                            fragment.show(supportFragmentManager, RENAME_SCAN_DIALOG_FRAGMENT)
                            mIsScanRenamed = true
                        }
                    } else {
                        // With no item ID, the progress is hidden and the rename dialog opens
                        // without the upload check.
                        withContext(Dispatchers.Main) {
                            RenameHideProgress(this@ALCarouselScanItemDetailsActivity).execute()
                        }

                        // Allow to rename scan when the refreshed metadata has no item id.
                        fragment.arguments = bundle
                        fragment.show(supportFragmentManager, RENAME_SCAN_DIALOG_FRAGMENT)
                        mIsScanRenamed = true
                    }
                } catch (e: Exception) {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "$TAG Exception in JNI Layer(executeRename()) - checkCloudJobStatus: ${e.message}"
                    )
                }
            }
        }
    }

    internal fun executeDeleteUserImage(imageSelector: String, position: Int) {
        // The first callback deletes on IO. The second hides the delete buttons again.
        val userImageDeleteFragment = ALDeleteUserImageDialogFragment(
            {
                lifecycleScope.launch(Dispatchers.IO) {
                    deleteUserImage(position, imageSelector)
                }
            },
            {
                reloadRecyclerView(false)
            }
        )
        val bundle = Bundle()
        bundle.putString("user_image_selector", imageSelector)
        // The dialog is shown with the scan path as its tag.
        userImageDeleteFragment.show(supportFragmentManager, path)
    }

    private fun showErrorMessageDialog(errorMessage: String?) {
        // A null or empty message shows nothing.
        if (errorMessage.isNullOrEmpty()) {
            return
        }
        val userImageErrorMessageFragment = ALDeleteUserImageErrorMessageDialogFragment()
        val bundle = Bundle()
        bundle.putString("MESSAGE", errorMessage)
        userImageErrorMessageFragment.arguments = bundle
        userImageErrorMessageFragment.show(
            supportFragmentManager,
            "ALCarouselScanItemDetailsActivity"
        )
    }

    /**
     * Offline, the delete dialog opens at once with the path as its tag. Online, the same
     * upload-state check as renaming decides between the delete dialog and an error message.
     */
    private val deleteOnScanInfo: () -> Unit = {
        val fragment = ALDeleteScanDialogFragment(dismissOnClick)

        val bundle = Bundle()
        bundle.putString("item/id", mScanId)
        bundle.putStringArrayList("scanId_list", mScanIdList)
        if (!ALConnectionHelper.isOnlineConnection()) {
            ALAppLogger.logWithLevelEx(
                LevelEx.DEBUG_EX,
                "Deleted button clicked path $path"
            )
            fragment.show(supportFragmentManager, path)
        } else {
            val msgfragment = ALErrorMessageDialogFragment()

            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val scanInfo = mViewModel.getRefreshedMetaDataSyncCall(mScanDetails)
                        ?: mapOf()

                    val itemId = scanInfo["item/id"] ?: ""
                    val assetId = scanInfo["ext/iot/asset-id"] ?: ""

                    val statusUpload = getCouldJobStatus(itemId)
                    // The local metadata's item ID, not the refreshed one, decides whether the
                    // flow goes on.
                    val metaDataItemId =
                        mScanDetails?.getMetadata(true)?.properties()?.get("item/id") as String?

                    bundle.putBoolean("isOnline", true)

                    // Null or empty ends the flow with no progress and no dialog.
                    if (metaDataItemId.isNullOrEmpty()) {
                        return@launch
                    } else {
                        withContext(Dispatchers.Main) {
                            showDeleteProgress()
                        }
                        // The progress is hidden either way; a null upload status ends the flow,
                        // so no delete dialog is shown.
                        withContext(Dispatchers.Main) {
                            hideDeleteProgress()
                        }
                        if (statusUpload == null) {
                            return@launch
                        }
                    }
                    var cloudScanStatus = statusUpload.uploadState.toString()

                    // An asset ID forces FINISHED, so such a scan is never blocked. Example: asset
                    // ID set and state INTERRUPTED leads to the delete dialog.
                    if (assetId.isNotEmpty()) {
                        cloudScanStatus = "FINISHED"
                    }

                    bundle.putBoolean("isOnline", true)
                    bundle.putString("item/id", mScanId)
                    bundle.putStringArrayList("scanId_list", mScanIdList)
                    // These three states block deletion and show the deleteScan_while_uploading
                    // message.
                    if (cloudScanStatus == "STOPPED"
                        || cloudScanStatus == "PROGRESS"
                        || cloudScanStatus == "INTERRUPTED"
                    ) {
                        bundle.putString(
                            "MESSAGE",
                            getString(R.string.deleteScan_while_uploading)
                        )

                        msgfragment.arguments = bundle
                        msgfragment.show(supportFragmentManager, ERROR_MESSAGE_DIALOG_FRAGMENT)
                    } else {
                        fragment.arguments = bundle
                        fragment.show(supportFragmentManager, path)
                    }
                } catch (e: Exception) {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.DEBUG_EX,
                        "$TAG Exception in JNI Layer(executeDelete())- checkCloudJobStatus: ${e.message}"
                    )
                }
            }
        }
    }


    /**
     * Check for firmware updates when the scan replay screen is loaded.
     * */
    private fun checkFirmwareUpdate() {
        lifecycleScope.launch {
            // The firmware check is tied to this activity's lifecycle scope, and its result is
            // delivered to FirmwareUpdateVisibilitySetter.
            FirmwareRepository().isFirmwareUpdateAvailable(FirmwareUpdateVisibilitySetter(this@ALCarouselScanItemDetailsActivity))
        }
    }

    /**
     * When configuration changes, update the Live Screens height and width
     *
     * @param newConfig The new device configuration.
     *
     * */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Resources.getSystem() gives the whole display's metrics, which are passed to the replay
        // fragment as its width and height for the new orientation.
        val mDisplayMetrics = Resources.getSystem().displayMetrics
        val mDeviceOrientationWidth = mDisplayMetrics.widthPixels
        val mDeviceOrientationHeight = mDisplayMetrics.heightPixels
        // The stored orientation is updated before the icon rows are switched, since
        // updateUiBasedOnOrientation reads it.
        screenOrientation = newConfig.orientation
        updateUiBasedOnOrientation()
        mFragment.setViewWidthAndHeight(mDeviceOrientationWidth, mDeviceOrientationHeight)

        // Any value other than landscape is logged as portrait.
        val currentOrientation = when (screenOrientation) {
            Configuration.ORIENTATION_LANDSCAPE -> "ORIENTATION_LANDSCAPE"
            else -> "ORIENTATION_PORTRAIT"
        }

        ALAppLogger.logWithLevelEx(
            LevelEx.INFO_EX,
            "LiveScreen onConfigurationChanged called: $currentOrientation"
        )
    }

    private fun switchOrientation(orientation: Int) {
        // Takes ActivityInfo.SCREEN_ORIENTATION_* constants. Setting requestedOrientation can
        // rotate the activity immediately.
        requestedOrientation = orientation
    }

    private fun updateUiBasedOnOrientation() {
        // Exactly one of the two icon rows is visible at a time.
        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBinding.verticalLayoutIcons.visibility = View.GONE
            mBinding.landscapeLayoutIcons.visibility = View.VISIBLE
        } else {
            mBinding.verticalLayoutIcons.visibility = View.VISIBLE
            mBinding.landscapeLayoutIcons.visibility = View.GONE
        }
    }
}
