/*
 * Shows one scan from a shared list as a carousel page: its thumbnail, display name and
 * cloud-upload state, with upload, pause, resume and cancel controls. The host must call setData
 * before the page resumes. onResume then reads the "position" argument, loads the scan's metadata
 * on the IO dispatcher, and asks the device manager for the upload status, which
 * handleUploadStatus turns into one of several layouts on the main thread. The thumbnail loads
 * each time the view model's scroll-idle LiveData emits. Clicks go to the
 * OnScanInfoItemClickListener, the host pushes progress through the public setters, and every job
 * stored in backgroundJobs is cancelled in onPause.
 */
package com.jallevik.blk2golive.fragments

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALHelpSectionActivity
import com.jallevik.blk2golive.activities.ALHxDRLoginActivity
import com.jallevik.blk2golive.activities.ALRealityCaptureActivity
import com.jallevik.blk2golive.activities.projects.ALHxDrProjectsListActivity
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.core.ALLoginManager
import com.jallevik.blk2golive.databinding.ItemPageBinding
import com.jallevik.blk2golive.listeners.CancelDialogClickListener
import com.jallevik.blk2golive.listeners.OnScanInfoItemClickListener
import com.jallevik.blk2golive.models.ALDisplayScanInfo
import com.jallevik.blk2golive.utils.ALAnnotationHelper
import com.jallevik.blk2golive.utils.ALAnnotationType
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALSignalRConnectionHelper
import com.jallevik.blk2golive.utils.ThumbnailThreadPoolExecutor
import com.jallevik.blk2golive.utils.enable
import com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel
import com.welrirel.adi.ALFeatureType
import com.welrirel.adi.ALUploadScanStatus
import com.welrirel.adi.LevelEx
import java.util.Hashtable
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment for one carousel page; its scan identifiers stay null until getScanProperties succeeds,
 * and the upload and cancel handlers do nothing until then.
 */
class ALCarouselPagerFragment : Fragment() {

    internal val TAG = "ALCarouselPagerFragment"
    /**
     * Assigned in onCreateView; every UI method here reads it, so they may only run after the view
     * has been created.
     */
    internal lateinit var binding: ItemPageBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this), so each page owns its own instance
     * and its own scroll-idle LiveData.
     */
    private lateinit var mViewModel: ALRealityCaptureViewModel

    /**
     * Index into scanInfoList, taken from the "position" argument; getScanProperties, getScanID
     * and setThumbnail all read the list at this index.
     */
    private var adapterPosition = 0
    /**
     * uuid, scanId and displayScanId are filled by getScanProperties from the refreshed metadata,
     * so they reflect the most recent resume.
     */
    private var uuid: String? = null
    private var scanId: String? = null
    private var displayScanId: String? = null

    /**
     * Length of one sweep of the indeterminate bar; with REVERSE repeat the seek bar runs 0 to 105
     * in 1.8 s and back again in another 1.8 s.
     */
    private val durationInMillis = 1800L
    /**
     * Created once by preparingUploadState and reused; stopUploadAnimation cancels it without
     * clearing the reference.
     */
    var animation: ObjectAnimator? = null

    /**
     * Holds the same list object the host passes to setData. If it is still empty, onResume
     * returns early because position 0 is not less than size 0.
     */
    var scanInfoList = ArrayList<ALDisplayScanInfo>()
    lateinit var mItemCLickListener: OnScanInfoItemClickListener

    /**
     * Named coroutine jobs; onPause walks the keys and cancels each job that is still active.
     */
    private val backgroundJobs = Hashtable<String, Job>()

    private var jobId: String? = null
    /**
     * While true, setScanUploadPercentageUI drops incoming progress so the paused layout stays
     * put; setScanPauseUI, setScanResumeUI and updateScanPauseStatus change it.
     */
    private var isScanPaused = false
    private var mSignalRConnectionFailureAlertDialog: ALSignalRConnectionFailureDialogFragment? = null
    private var mUploadScanAlertDialog: ALOfflineScanUploadDialogFragment? = null

    /**
     * Scan metadata from the view model, replaced on each getScanProperties call;
     * handleUploadStatus treats a non-empty "ext/iot/asset-id" entry as a finished upload.
     */
    internal var properties: Map<String, String> = emptyMap()

    /**
     * Must run before onResume: the listener is lateinit, and the list decides whether the page
     * gets wired at all.
     */
    fun setData(
        listener: OnScanInfoItemClickListener,
        scansList: ArrayList<ALDisplayScanInfo>
    ) {
        mItemCLickListener = listener
        scanInfoList = scansList
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated unattached (false) because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate<ItemPageBinding>(
            inflater,
            R.layout.item_page, container, false
        )
        mViewModel = ViewModelProvider(this).get(ALRealityCaptureViewModel::class.java)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        try {
            // A missing argument falls back to page 0.
            adapterPosition = arguments?.getInt("position") ?: 0
            // This return leaves onResume entirely, so the observer and click listeners below are
            // never set up for an out-of-range position.
            if (adapterPosition >= scanInfoList.size) {
                return
            }
            // The tag stores the last thumbnail path set by setThumbnail; a null tag means no
            // image has been loaded, so the placeholder is shown.
            if (binding.ivPageImage.getTag() == null) {
                binding.ivPageImage.setImageResource(R.drawable.blk2go_placeholder)
            }
            // Both calls run in order on IO: handleUploadStatus reads properties, scanId and uuid,
            // so the metadata has to be loaded before the status query.
            backgroundJobs["fetchingMetadataJob"] = lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    getScanProperties()
                    checkScanCloudScanResponse()
                }
            }
        } catch (e:Exception){
            // Catches failures from the list lookup or the coroutine launch; the page then skips
            // only the metadata fetch and still registers its observer and listeners.
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Exception in JNI Layer - onResume :: ${e.message}")
        }

        // Removing first keeps repeated resumes from stacking observers on the same owner; each
        // emission reloads the thumbnail.
        mViewModel.mScrollStateIdle.removeObservers(viewLifecycleOwner)
        mViewModel.mScrollStateIdle.observe(viewLifecycleOwner, Observer {
            setThumbnail()
        })
        // Runs on every resume; setOnClickListener replaces the previous listener, so handlers are
        // not duplicated.
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.scanUploadBtn.setOnClickListener {
            ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, TAG + "${" Scan Upload Clicked"}")
            handleUploadScanBtnClickListener()
        }

        binding.parentView.findViewById<ImageView>(R.id.close_btn)?.setOnClickListener {
            ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, TAG + "${" Scan Upload Cancel Clicked"}")
            // A uuid found in the pending-uploads list counts as queued, which chooses cancel over
            // abort in the confirm dialog.
            scanUploadCancelClick(
                adapterPosition,ALSignalRConnectionHelper.mPendingUploadsList?.contains(
                    uuid
                ) ?: false
            )
        }

        binding.parentView.findViewById<ImageView>(R.id.control_btn)?.setOnClickListener {
            handleScanUploadControlButton(it)
        }

        // Opening the scan clears the tag, so the next resume shows the placeholder until
        // setThumbnail loads the image again.
        binding.parentView.setOnClickListener {
            // Reset the thumbnail tag before opening the scan
            binding.ivPageImage.setTag(null)
            mItemCLickListener.onScanItemCLicked(adapterPosition)
        }
    }

    /**
     * Toggles according to isScanPaused. The UI switches at once on the main thread, then the
     * listener is called on IO; a null scanId does nothing, and a null uuid skips only the
     * listener call.
     */
    private fun handleScanUploadControlButton(view: View) {
        scanId?.let { mScanId ->
            if (isScanPaused) {
                setScanResumeUI()
                lifecycleScope.launch(Dispatchers.IO) {
                    mItemCLickListener.onResumeScanClick(adapterPosition, mScanId, uuid ?: return@launch)
                }
            } else {
                setScanPauseUI()
                lifecycleScope.launch(Dispatchers.IO) {
                    mItemCLickListener.onPauseScanClick(adapterPosition, mScanId, uuid ?: return@launch)
                }
            }
        }
    }

    /**
     * Called by the host with upload progress. A value of 100, or a message containing "finished
     * uploading" in any letter case, ends the animation and re-queries the status. For example, 42
     * shows "42%" on the bar, while 0, negative values or anything over 100 show the preparing
     * animation.
     */
    fun setScanUploadPercentageUI(progress: Int, responseMessage: String = "") {
        if (isScanPaused) {
            return
        }
        binding.scanUploadLayout.visibility = View.VISIBLE
        binding.scanProgress.progressDrawable =
            ContextCompat.getDrawable(binding.parentView.context, R.drawable.progress_bg)

        // The control button is enabled and set to the pause icon because an upload in progress
        // can only be paused from here.
        binding.parentView.findViewById<ImageView>(R.id.control_btn).isEnabled = true
        binding.parentView.findViewById<ImageView>(R.id.control_btn).setImageDrawable(
            ContextCompat.getDrawable(
                binding.parentView.context,
                R.drawable.ic_progress_pause
            ))
        binding.parentView.findViewById<TextView>(R.id.progress_value).visibility = View.VISIBLE
        binding.scanUploadFinish.visibility = View.GONE
        binding.scanUploadBtn.visibility = View.GONE
        binding.scanIndex.visibility = View.GONE
        binding.controlBtn.visibility = View.VISIBLE
        binding.defaultScanIdLayout.visibility = View.GONE

        if (progress == 100 || responseMessage.lowercase(Locale.getDefault()).contains("finished uploading")) {
            stopUploadAnimation()
            // The status is re-queried only when the IoT server reports ready; it leads through
            // handleUploadStatus to the completed layout.
            if (ALConnectionHelper.deviceManagerInstance?.isIotServerStateReady == true) {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        checkScanCloudScanResponse()
                    }
                }
            }
        } else if (progress in 1..100) {
            // Because 100 is caught above, this branch only handles 1 to 99.
            stopUploadAnimation()
            binding.statusMessage.setText(getString(R.string.uploading))
            binding.parentView.findViewById<TextView>(R.id.progress_value).visibility = View.VISIBLE
            binding.parentView.findViewById<ProgressBar>(R.id.scan_progress).progress = progress
            binding.parentView.findViewById<TextView>(R.id.progress_value).text =
                "$progress%"
        } else {
            // Zero, negative or above-100 progress means the upload has not started reporting yet.
            preparingUploadState()
        }
    }

    /**
     * The flag is set first so that progress arriving during the switch is ignored; the paused
     * state uses the white progress drawable and the play icon.
     */
    private fun setScanPauseUI() {
        try {
            isScanPaused = true
            ALAppLogger.logWithLevelEx(
                LevelEx.DEBUG_EX,
                TAG + "${" Scan Upload Pause Clicked : scan ID : $scanId with UUID : $uuid"}"
            )
            stopUploadAnimation()
            binding.statusMessage.setText(getString(R.string.uploadPaused))
            binding.scanProgress.progressDrawable = ContextCompat.getDrawable(
                binding.parentView.context, R.drawable.progress_bg_white
            )
            binding.parentView.findViewById<ImageView>(R.id.control_btn).setImageDrawable(
                ContextCompat.getDrawable(
                    binding.parentView.context,
                    R.drawable.ic_progress_play
                )
            )
            binding.invalidateAll()
        }catch (e:Exception){
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Exception in JNI Layer - setScanPauseUI :: ${e.message}")
        }
    }

    /**
     * Clears the pause flag so progress updates apply again, and restores the normal drawable and
     * the pause icon.
     */
    fun setScanResumeUI() {
        try {
            isScanPaused = false
            ALAppLogger.logWithLevelEx(
                LevelEx.DEBUG_EX,
                TAG + " Scan Upload Resume Clicked : scan ID : $scanId with UUID : $uuid"
            )
            stopUploadAnimation()
            binding.controlBtn.tag = 2
            // requireActivity throws when the fragment is detached; the catch below logs it and
            // leaves the rest of the UI unchanged.
            binding.statusMessage.setText(requireActivity().resources?.getString(R.string.uploading))
            binding.scanProgress.progressDrawable = ContextCompat.getDrawable(
                binding.parentView.context, R.drawable.progress_bg
            )
            binding.parentView.findViewById<ImageView>(R.id.control_btn).setImageDrawable(
                ContextCompat.getDrawable(
                    binding.parentView.context,
                    R.drawable.ic_progress_pause
                )
            )
            binding.invalidateAll()
        }catch (e:Exception){
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Exception in JNI Layer - setScanResumeUI :: ${e.message}")
        }
    }

    /**
     * Returns the page to the idle layout: the scan id is shown and the upload button is visible
     * and enabled.
     */
    fun resetScanUploadView() {
        binding.scanUploadLayout.visibility = View.GONE
        binding.defaultScanIdLayout.visibility = View.VISIBLE
        binding.parentView.findViewById<TextView>(R.id.scan_upload_btn)?.visibility = View.VISIBLE
        binding.parentView.findViewById<TextView>(R.id.scan_upload_btn).enable()
        binding.invalidateAll()
    }

    /**
     * Called after the animator is cancelled: clears the percentage text, sets the bar to 0, hides
     * the animated seek bar and restores the pause icon.
     */
    internal fun resetScanProgressSeekBar() {
        binding.progressValue.text = ""
        binding.parentView.findViewById<ProgressBar>(R.id.scan_progress).progress = 0
        binding.parentView.findViewById<SeekBar>(R.id.scan_progress_seek_bar).visibility =
            View.GONE
        binding.progressValue.visibility = View.GONE
        binding.scanProgress.progressDrawable =
            ContextCompat.getDrawable(binding.parentView.context, R.drawable.progress_bg)
        binding.parentView.findViewById<ImageView>(R.id.control_btn).setImageDrawable(
            ContextCompat.getDrawable(
                binding.parentView.context, R.drawable.ic_progress_pause
            )
        )
    }

    /**
     * Sets only the flag without touching views, letting the host record the pause state before or
     * instead of a UI refresh.
     */
    fun updateScanPauseStatus(isScanPaused: Boolean) {
        this.isScanPaused = isScanPaused
    }


    /**
     * An empty message shows nothing; otherwise the text is passed to the dialog under the
     * "MESSAGE" key.
     */
    fun displayErrorMessageDialog(message: String) {
        if (message.isEmpty()) {
            return
        }
        val fragmentDialog = ALErrorMessageDialogFragment()
        val bundle = Bundle()
        bundle.putString("MESSAGE", message)
        fragmentDialog.arguments = bundle
        fragmentDialog.show(requireActivity().getSupportFragmentManager(), "error_message_from_bic")
    }

    /**
     * Needs both identifiers. On a confirmed dialog, a queued scan is cancelled and a scan already
     * uploading is aborted. The host activity must be ALRealityCaptureActivity, or the cast
     * throws.
     */
    private fun scanUploadCancelClick(adapterPosition: Int, isQueued: Boolean) {
        if (scanId == null || uuid == null) {
            return
        }
        ALConfirmCancelScanDialogFragment(object : CancelDialogClickListener {
            override fun onClick(isSuccess: Boolean) {
                if (isSuccess) {
                    ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, TAG + " Scan is Queued $isQueued")
                    if (isQueued) {
                        // scanId and uuid were checked at entry but are read again when the user
                        // confirms, after a later getScanProperties may have changed them.
                        mItemCLickListener.onCancelUploadClick(adapterPosition, scanId!!, uuid!!)
                    } else {
                        mItemCLickListener.onAbortUploadClick(adapterPosition, scanId!!, uuid!!)
                    }
                }
            }
        }).show((context as ALRealityCaptureActivity).getSupportFragmentManager(), "")
    }

    /**
     * Stops the metadata and thumbnail work when the page leaves the foreground; onResume starts
     * it again.
     */
    override fun onPause() {
        super.onPause()
        try {
            cancelAllJobs()
        }catch (e:Exception){
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"$TAG Exception in JNI Layer - onPause()() :: ${e.message}")
        }
    }

    private fun cancelAllJobs() {
        backgroundJobs.keys.forEach {
            val mJob = backgroundJobs[it]
            if (mJob != null && mJob.isActive) {
                mJob.cancel()
            }
        }
    }

    /**
     * Works out the state to show before choosing a layout. With no asset id, a FINISHED entry
     * cached in mCloudJobStatusMap for this scanId wins over the reported state. With an asset id,
     * the scan always counts as finished. The cases are then matched by the state's name.
     */
    internal fun handleUploadStatus(status: ALUploadScanStatus) {
        try {
            val uploadScanStatus = status.uploadState
            val assetId: String? = properties.get("ext/iot/asset-id")
            val tempScanStatus = if (assetId.isNullOrEmpty()) {
                if (ALSignalRConnectionHelper.mCloudJobStatusMap.get(scanId).let {
                        it?.uploadState?.toString().equals("FINISHED")
                    }) ALUploadScanStatus.ALUploadUploadState.FINISHED else uploadScanStatus
            } else ALUploadScanStatus.ALUploadUploadState.FINISHED

            val mPendingScansQueue = ALSignalRConnectionHelper.mPendingUploadsList
            when (tempScanStatus.toString()) {
                "FINISHED" -> setScanUploadCompleteUI()
                "STOPPED", "PROGRESS", "INTERRUPTED" -> {
                    binding.defaultScanIdLayout.setVisibility(View.GONE)
                    binding.scanUploadFinish.setVisibility(View.GONE)
                    binding.scanUploadBtn.setVisibility(View.GONE)
                    binding.parentView.findViewById<SeekBar>(R.id.scan_progress_seek_bar)
                        .setVisibility(View.GONE)
                    binding.scanUploadLayout.setVisibility(View.VISIBLE)
                    binding.uploadScanId.setVisibility(View.VISIBLE)
                    binding.controlBtn.setVisibility(View.VISIBLE)
                    binding.parentView.findViewById<ProgressBar>(R.id.scan_progress)
                        .setVisibility(View.VISIBLE)
                    binding.parentView.findViewById<SeekBar>(R.id.scan_progress_seek_bar)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                binding.parentView.context,
                                R.color.colorWhite
                            )
                        )
                    // Whole-number percentage for the bar; any fraction is dropped by toInt, so
                    // 37.9 becomes 37.
                    val status = status.percentageComplete.toInt()
                    binding.parentView.findViewById<ProgressBar>(R.id.scan_progress)
                        .setProgress(status)
                    // PROGRESS and INTERRUPTED both get the resume look; only STOPPED shows as
                    // paused.
                    if (tempScanStatus.toString() == "STOPPED") setScanPauseUI() else setScanResumeUI()

                    if (tempScanStatus.toString() == "PROGRESS") {
                        // A PROGRESS report at 0% means nothing has been sent yet, so the
                        // preparing animation shows; 37% goes to the percentage layout.
                        if (status <= 0) preparingUploadState() else setScanUploadPercentageUI(status)
                    }
                    binding.invalidateAll()
                }

                "READY_TO_UPLOAD", "ABORTED", "UNKNOWN", "INITIALIZING", "FAILED" -> {
                    // A scan waiting in the pending queue shows its queue position; otherwise the
                    // page goes back to the idle layout with the upload button.
                    if (mPendingScansQueue?.contains(uuid) == true) {
                        handlePendingScansUploads(mPendingScansQueue)
                    } else {
                        binding.scanUploadLayout.setVisibility(View.GONE)
                        binding.defaultScanIdLayout.setVisibility(View.VISIBLE)
                        binding.invalidateAll()
                        binding.parentView.findViewById<TextView>(R.id.scan_upload_btn)
                            ?.setVisibility(View.VISIBLE)
                        binding.scanUploadBtn.enable()
                    }
                }
            }
        }catch (e:Exception){
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Exception in JNI Layer - handleUploadStatus() :: ${e.message}")
        }
    }

    /**
     * Re-reads the status on IO, marks it FINISHED and caches it under scanId so later
     * handleUploadStatus calls keep the finished state. Views switch on the main thread; if the
     * device manager returns null, nothing changes.
     */
    internal fun setScanUploadCompleteUI() {
        lifecycleScope.launch(Dispatchers.IO) {
            val uploadScanStatus = getScanUploadStatus()
            if (uploadScanStatus != null) {
                uploadScanStatus.uploadState =
                    ALUploadScanStatus.ALUploadUploadState.FINISHED
                ALSignalRConnectionHelper.mCloudJobStatusMap[scanId] = uploadScanStatus
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.scanUploadLayout.visibility = View.GONE
                    binding.defaultScanIdLayout.visibility = View.VISIBLE
                    binding.scanUploadBtn.visibility = View.GONE
                    binding.scanUploadFinish.visibility = View.VISIBLE
                    binding.invalidateAll()
                }
            }
        }
    }

    /**
     * Indeterminate "preparing" state. The shared animator is built on first use to sweep the seek
     * bar's progress property, and it is started only when not already running, so repeated calls
     * leave the current sweep alone.
     */
    private fun preparingUploadState() {

        if (animation == null && (animation != null && animation!!.isRunning)) return
        binding.statusMessage.setText(getString(R.string.prep_upload))
        binding.scanUploadLayout.visibility = View.VISIBLE
        binding.scanProgressSeekBar.visibility = View.VISIBLE
        binding.scanProgressSeekBar.setBackgroundColor(
            ContextCompat.getColor(
                binding.parentView.context, R.color.actionbar_opacity
            )
        )
        binding.scanProgress.progress = 0
        binding.progressValue.visibility = View.GONE
        binding.scanUploadBtn.visibility = View.GONE
        binding.scanIndex.visibility = View.GONE
        binding.parentView.findViewById<TextView>(R.id.progress_value).visibility = View.GONE
        ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, TAG + " animation is :" + animation)
        if (animation == null) {
            animation = ObjectAnimator.ofInt(
                binding.parentView.findViewById<SeekBar>(R.id.scan_progress_seek_bar),
                "progress",
                0,
                105
            )
            animation?.duration = durationInMillis
            animation?.repeatCount = ObjectAnimator.INFINITE
            animation?.repeatMode = ObjectAnimator.REVERSE
        }
        if (animation != null && !animation!!.isRunning) {
            animation?.start()
        }
        binding.invalidateAll()
    }

    /**
     * Acts only while the animator is running; cancelling without the reset would leave the seek
     * bar visible at a mid-sweep value.
     */
    private fun stopUploadAnimation() {
        if (animation != null && animation!!.isRunning) {
            animation?.cancel()
            resetScanProgressSeekBar()
            binding.invalidateAll()
        }
    }

    /**
     * Checks run in order: offline shows a dialog; not logged in opens the login screen with a
     * retry flag; an inactive SignalR channel resets the view and shows a dialog; otherwise the
     * project list opens with the scan's id and uuid.
     */
    private fun handleUploadScanBtnClickListener() {
        if (scanId == null || uuid == null) {
            return
        }
        try {
            if (!ALConnectionHelper.isOnlineConnection()) {
                mUploadScanAlertDialog = ALOfflineScanUploadDialogFragment()
                mUploadScanAlertDialog?.show(requireActivity().getSupportFragmentManager(), "offline_connection_msg_dialog")
            } else if (!ALLoginManager.isHxDRLoggedIn()) {
                ALLoginManager.setHxDRLoginRetryAttempt(true)
                val intent = Intent(ALGlobalApplication.getAppContext(), ALHxDRLoginActivity::class.java)
                intent.putExtra("isBackAllowed", true)
                intent.putExtra("remBackPosition", true)
                startActivity(intent)
            } else if (!ALConnectionHelper.isSignalRChannelActive()) {
                resetScanUploadView()
                mSignalRConnectionFailureAlertDialog = ALSignalRConnectionFailureDialogFragment()
                mSignalRConnectionFailureAlertDialog?.show(requireActivity().getSupportFragmentManager(), "signalR_failure_msg_dialog")
            } else {
                val intent = Intent(ALGlobalApplication.getAppContext(), ALHxDrProjectsListActivity::class.java)
                intent.putExtra("item/id", scanId)
                intent.putExtra("item/uuid", uuid)
                startActivity(intent)
            }
        }catch (e:Exception){
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Exception in JNI Layer - handleUploadScanBtnClickListener :: ${e.message}")
        }
    }

    private fun startInAppBrowser(url: String) {
        val intent = Intent(activity?.applicationContext, ALHelpSectionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("url", url)
        activity?.applicationContext?.startActivity(intent)
        activity?.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    /**
     * Runs on IO from onResume because the metadata call is synchronous. scanId is the last path
     * segment, so "/scans/abc" gives "abc". Without "ext/display-name", the label falls back to
     * "Scan-" plus "item/id", for example "Scan-12".
     */
    internal fun getScanProperties() {
        try {
            val scanInfo = scanInfoList[adapterPosition].scanInfo
            properties = mViewModel.getRefreshedMetaDataSyncCall(scanInfo) ?: emptyMap()
            if (!properties.isNullOrEmpty()) {
                jobId = properties["ext/iot/job-id"].toString()
                val path = scanInfoList[adapterPosition].scanInfo.path
                scanId = path.substringAfterLast("/")
                uuid = properties["item/uuid"]
                displayScanId = if (!properties.containsKey("ext/display-name")) {
                    "Scan-" + properties["item/id"]
                } else {
                    properties["ext/display-name"].toString()
                }
                // Records this page's scan as the current carousel scan for other code to read.
                scanId?.let { ALAppUtils.setCurrentCarouselScanID(it) }
                // This method runs off the main thread, so the labels are set in a main-dispatcher
                // coroutine.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.defaultScanId.text = displayScanId
                    binding.uploadScanId.text = displayScanId
                }
            }
        }catch (e:Exception){
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Exception in JNI Layer - (adapter position - $adapterPosition):: ${e.message}")
        }
    }

    /**
     * Shows the queue position when uuid is in the list; the default empty list makes this a
     * no-op. The position is one-based, so a uuid at index 2 is shown as ordinalOf(3).
     */
    fun handlePendingScansUploads(list: List<String> = emptyList()) {
        try {
            if (!list.contains(uuid)) {
                return
            }
            stopUploadAnimation()
            binding.scanUploadLayout.visibility = View.VISIBLE
            binding.defaultScanIdLayout.visibility = View.GONE
            binding.scanProgress.progress = 0
            binding.scanIndex.visibility = View.VISIBLE
            binding.scanIndex.text = getString(
                R.string.pending_upload_position,
                ALAppUtils.ordinalOf(list.indexOf(uuid) + 1)
            )

            binding.scanUploadBtn.visibility = View.GONE
            binding.scanUploadFinish.visibility = View.GONE
            binding.progressValue.visibility = View.GONE
            binding.parentView.findViewById<ConstraintLayout>(R.id.scan_upload_layout)
                .findViewById<ImageView>(R.id.control_btn).visibility = View.GONE
            binding.statusMessage.visibility = View.VISIBLE
            binding.statusMessage.setText(getString(R.string.upload_triggered))
            binding.invalidateAll()
        }catch (e:Exception){
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Exception in JNI Layer - handlePendingScansUploads :: ${e.message}")
        }
    }

    /**
     * When offline, only the default id layout is shown and the project name is hidden. Otherwise
     * the status is fetched on IO and handed to handleUploadStatus on the main thread, because
     * that method touches views.
     */
    internal fun checkScanCloudScanResponse() {
        if (!ALConnectionHelper.isOnlineConnection()) {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.defaultScanIdLayout.visibility = View.VISIBLE
                binding.scanProjectName.visibility = View.GONE
            }
            return
        }
        // Check the scan's cloud upload status from the device manager
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                getScanUploadStatus()?.let { uploadScanStatus ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        handleUploadStatus(uploadScanStatus)
                    }
                }
            }catch (e:Exception){
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Exception in JNI Layer - checkScanCloudScanResponse() :: ${e.message}")
            }
        }
    }

    /**
     * Returns null when there is no device manager or when the call throws. The lookup uses the
     * list entry's scanId through getScanID, not the path-derived field.
     */
    private fun getScanUploadStatus(): ALUploadScanStatus? {
        try {
            ALConnectionHelper.deviceManagerInstance?.let { deviceManager ->
                return deviceManager.getUploadScanStatus(getScanID())
            }
        }catch (e:Exception){
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Exception in JNI Layer - getScanUploadStatus :: ${e.message}")
        }
        return null
    }

    /**
     * Sends the first user image, sorted by ThumbnailTimestampComparator, to the thumbnail pool.
     * When the annotations feature is available, it also sends the first annotation image, so the
     * callback may run twice for one page.
     */
    private fun getThumbnailImagePath(
        mScanInfo: ALDisplayScanInfo?,
        onThumbnailReady: (thumbPath: String) -> Unit
    ) {
        try {
            mScanInfo?.scanInfo?.let {
                it.userImageInfoList?.values
                    ?.sortedWith(ThumbnailTimestampComparator<Any?>())
                    ?.let { imageList ->
                        ThumbnailThreadPoolExecutor.submitWork(imageList.firstOrNull()) { thumbPath ->
                            onThumbnailReady(thumbPath)
                        }
                    }
            }

            // Generate annotation thumbnail
            if (ALAppUtils.isFeatureAvailable(ALFeatureType.ANNOTATIONS)) {
                mScanInfo?.scanInfo?.let { scanInfo ->
                    ALAnnotationHelper.getAnnotationImagesForScanInfo(
                        scanInfo,
                        ALAnnotationType.IMAGE
                    ).let { list ->
                        ThumbnailThreadPoolExecutor.submitWork(list.firstOrNull()) { thumbPath ->
                            onThumbnailReady(thumbPath)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Exception in JNI LAYER -  while running getThumbnailImagePath :: ${e.message}"
            )
        }
    }

    /**
     * An entry without a scanId becomes an empty string, which is passed to the device manager as
     * is.
     */
    private fun getScanID(): String {
        return scanInfoList[adapterPosition].scanId ?: ""
    }

    /**
     * Loads on IO; the callback switches to main, stores the path as the tag that onResume checks,
     * and then sets the image URI.
     */
    private fun setThumbnail() {
        // Stored under the same key as the onResume job, so onPause cancels this load if it is
        // still running.
        backgroundJobs["fetchingMetadataJob"] = lifecycleScope.launch(Dispatchers.IO) {
            getThumbnailImagePath(scanInfoList[adapterPosition]) { thumbPath ->
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.ivPageImage.tag = thumbPath
                    binding.ivPageImage.setImageURI(Uri.parse(thumbPath))
                }
            }
        }
    }
}
