/*
 * Shows the user's scans as a paged ViewPager2 carousel and sends upload commands for them to
 * SignalRIntentService. The view model loads the scan list in the background, and its
 * mScanInfoList LiveData rebuilds the adapter over the local mList copy; showHideNoScans then sets
 * the empty state, the arrows and the search icon from the list size. Pause, resume, abort, cancel
 * and upload clicks from the pages each queue an intent with the scan id, UUID and device serial.
 * Replies arrive through ALSignalRConnectionHelper LiveData and go to the child page fragment
 * currently on screen. mSelectedPage links the page shown, the bound layout and adapter rebuilds.
 */
package com.jallevik.blk2golive.fragments

import Alster.IoT.V1.Messages.App.App
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALRealityCaptureActivity
import com.jallevik.blk2golive.activities.carousel.ALCarouselScanItemDetailsActivity
import com.jallevik.blk2golive.adapters.ALCarouselAdapter
import com.jallevik.blk2golive.background.SignalRIntentService
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.databinding.FragmentCarouselItemBinding
import com.jallevik.blk2golive.listeners.OnScanInfoItemClickListener
import com.jallevik.blk2golive.models.ALDisplayScanInfo
import com.jallevik.blk2golive.models.ScanUploadStatus
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALSignalRConnectionHelper
import com.jallevik.blk2golive.utils.ThumbnailThreadPoolExecutor
import com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import com.welrirel.adi.LevelEx
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class ALCarouselFragment : Fragment(), OnScanInfoItemClickListener {

    private val TAG = "ALCarouselFragment"
    private lateinit var mSignalRConnectionFailureAlertDialog: ALSignalRConnectionFailureDialogFragment
    private lateinit var mBinding: FragmentCarouselItemBinding
    private lateinit var mViewModel: ALRealityCaptureViewModel
    /**
     * Bound to the layout as pagerSize; showHideNoScans sets it to the list size, capped at 5.
     */
    private val mPagerSize = ObservableInt()
    /**
     * Tracks the page on screen; setAdapter returns to it after each rebuild, and the layout binds
     * it as selectedPage.
     */
    private val mSelectedPage = ObservableInt(0)
    /**
     * Local copy of the scans that the adapter pages over; setAdapter clears and refills it, and
     * updateIndexAfterSearch removes deleted entries from it.
     */
    private val mList = ArrayList<ALDisplayScanInfo>()
    private var mAdapter: ALCarouselAdapter? = null
    private var mLastScanClicked = 0
    private var mUploadStatus: ScanUploadStatus? = null
    /**
     * Set by onUploadScanClick so that uploadScan, which takes no arguments, can read the scan to
     * upload.
     */
    private var mUploadScanId: String = ""
    private var mScanUniqueId: String = ""
    private var mSerialNumber: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the service for uploads already in progress. This can run before onViewCreated
        // fills mSerialNumber, and before any upload has set the id fields.
        lifecycleScope.launch(Dispatchers.IO) { onGoingUploads()}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewModel = ViewModelProvider(this)[ALRealityCaptureViewModel::class.java]
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_carousel_item, container, false)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = this.mViewModel
        // The no-scans layout and both arrows start hidden; showHideNoScans decides what shows
        // once the list arrives.
        mBinding.noScansLayout.visibility = View.GONE
        mBinding.ivRight.visibility = View.GONE
        mBinding.ivLeft.visibility = View.GONE
        // The fetch runs in a scope of its own rather than lifecycleScope. Its result reaches the
        // UI only through mScanInfoList, which onViewCreated observes.
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.getALScanInfoList()
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mDeviceInfo = ALDeviceManager.mDeviceInfo
        // The serial is sent as DEVICE_ID with every service request. It stays null when the
        // device info or its revisions are missing.
        mSerialNumber = mDeviceInfo?.manufactureRevisions?.serial_number()
        // Only the ALRealityCaptureActivity host gets the pager set up with transformer, callbacks
        // and arrow buttons. Under any other host, only the list observer's setAdapter configures
        // the pager.
        when (activity) {
            is ALRealityCaptureActivity -> {
                initViewPager(view)
            }
        }
        mViewModel.mScanInfoList.observe(viewLifecycleOwner) { alScanList ->
            setAdapter(alScanList as CopyOnWriteArrayList<ALDisplayScanInfo>)
            showHideNoScans()
        }
        initObservers()
    }

    private fun initObservers() {
        // Every observer uses viewLifecycleOwner, so LiveData detaches them when the view is
        // destroyed. Each reply goes to the page fragment shown at that moment, and nothing
        // happens when no page is found.
        lifecycleScope.launch (Dispatchers.Main) {
            ALSignalRConnectionHelper.mGetPendingUploadScansResponse.observe(viewLifecycleOwner) {
                this@ALCarouselFragment.getCurrentFragment()
                    ?.handlePendingScansUploads(it)
            }

            ALSignalRConnectionHelper.mUploadStatusResponseLiveData.observe(viewLifecycleOwner) {
                if (it.response == App.Response.RESPONSE_OK) {
                    // Progress for other scans is dropped, so only the scan matching
                    // ALAppUtils.currentCarouselScanID shows a percentage.
                    if (it.scanId == ALAppUtils.currentCarouselScanID) {
                        this@ALCarouselFragment.getCurrentFragment()
                            ?.setScanUploadPercentageUI(it.percentage.toInt())
                    }
                }
            }

            ALSignalRConnectionHelper.mAbortUploadResponseLiveData.observe(viewLifecycleOwner){
                // As with the progress above, an OK response resets only the scan currently shown.
                if (it.response == App.Response.RESPONSE_OK) {
                    if (it.scanId == ALAppUtils.currentCarouselScanID) {
                        this@ALCarouselFragment.getCurrentFragment()
                            ?.resetScanUploadView()
                    }
                }
                else{
                    // A failed abort is shown on the current page whatever its scan id, unlike the
                    // OK branch.
                    this@ALCarouselFragment.getCurrentFragment()?.displayErrorMessageDialog(it.errorMessage)
                }
            }
            ALSignalRConnectionHelper.mCancelUploadResponseLiveData.observe(viewLifecycleOwner){
                // The cancel reply is applied to the current page without checking the scan id.
                if(it.response != App.Response.RESPONSE_OK){
                    this@ALCarouselFragment.getCurrentFragment()?.displayErrorMessageDialog(it.errorMessage)
                }
                else {
                    this@ALCarouselFragment.getCurrentFragment()
                        ?.resetScanUploadView()
                }
            }
            ALSignalRConnectionHelper.mResumeUploadResponseLiveData.observe(viewLifecycleOwner){
                if(it.response != App.Response.RESPONSE_OK){
                    this@ALCarouselFragment.getCurrentFragment()?.displayErrorMessageDialog(it.errorMessage)
                    // After a failed resume, the page is told true, the opposite of the false sent
                    // after a failed pause.
                    getCurrentFragment()?.updateScanPauseStatus(true)
                }
                else {
                    this@ALCarouselFragment.getCurrentFragment()
                        ?.setScanResumeUI()
                }
            }
            // Only pause failures are handled; a successful pause reply changes nothing here.
            ALSignalRConnectionHelper.mPauseUploadResponseLiveData.observe(viewLifecycleOwner){
                if(it.response != App.Response.RESPONSE_OK){
                    this@ALCarouselFragment.getCurrentFragment()?.displayErrorMessageDialog(it.errorMessage)
                    getCurrentFragment()?.updateScanPauseStatus(false)
                }
            }
        }
    }

    /**
     * Finds the child fragment tagged "f" plus the pager's current index, for example "f3" on page
     * 3. It searches childFragmentManager, the manager setAdapter hands to the adapter. It needs
     * the view to exist, because view!! throws otherwise, and it returns null when no fragment has
     * that tag.
     */
    private fun getCurrentFragment(): ALCarouselPagerFragment? {
        val fragment = childFragmentManager.findFragmentByTag("f" + view!!.findViewById<ViewPager2>(R.id.viewPager2).currentItem).let{
             it as ALCarouselPagerFragment?
        }
        return fragment
    }

    /**
     * Copies the list first, so later changes to the view model's list do not reach the adapter
     * until the next emission.
     */
    private fun setAdapter(alScanList: CopyOnWriteArrayList<ALDisplayScanInfo>) {
        mList.clear()
        mList.addAll(alScanList)
        // The adapter is built with childFragmentManager, which is where getCurrentFragment looks
        // for the page fragments.
        mAdapter = ALCarouselAdapter(this, mList, this, childFragmentManager)
        mBinding.viewPager2.adapter = mAdapter
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // An idle pager tells the view model that scrolling has stopped.
                        mViewModel.setCarouselScrollState(true)
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // Dragging calls ThumbnailThreadPoolExecutor's shutDownNowService.
                        ThumbnailThreadPoolExecutor.shutDownNowService()
                    }
                }
            }
        })
        // Returns to the stored page without animation. After onNewScanAdded reset it to 0, the
        // rebuilt carousel opens on the first scan.
        mBinding.viewPager2.setCurrentItem(mSelectedPage.get(), false)
        ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "$TAG mList size : ${mList.size}")
    }

    /**
     * Queues the upload as job id 1, with the scan id and UUID that onUploadScanClick stored just
     * before.
     */
    private fun uploadScan() {
        val mIntent = Intent(activity, SignalRIntentService::class.java)
        mIntent.action = "action.UPLOAD"
        val args = Bundle()
        args.putString("item/id", mUploadScanId)
        args.putString("item/uuid", mScanUniqueId)
        args.putString("DEVICE_ID", mSerialNumber)
        mIntent.putExtras(args)
        ALAppLogger.logWithLevelEx(
            LevelEx.DEBUG_EX,
            "$TAG uploadScan Calling Service : $mSerialNumber"
        )
        SignalRIntentService.enqueueWork(ALGlobalApplication.getAppContext(), mIntent, 1)
    }

    /**
     * Builds the same extras as uploadScan but with a different action, asking the service for
     * scans already uploading. The answer comes back through mGetPendingUploadScansResponse.
     */
    private fun onGoingUploads() {
        val mIntent = Intent(activity, SignalRIntentService::class.java)
        mIntent.action = "action.GET_ON_GOING_SCAN_UPLOADS"
        val args = Bundle()
        args.putString("item/id", mUploadScanId)
        args.putString("item/uuid", mScanUniqueId)
        args.putString("DEVICE_ID", mSerialNumber)
        ALAppLogger.logWithLevelEx(
            LevelEx.DEBUG_EX,
            "$TAG onGoingUploads Calling Service : $mSerialNumber"
        )
        mIntent.putExtras(args)
        SignalRIntentService.enqueueWork(ALGlobalApplication.getAppContext(), mIntent, 1)
    }

    /**
     * Sets the pager's look, callbacks and arrow handlers once. Any exception is only logged,
     * which leaves the pager partly set up. The first adapter pages over the still-empty mList
     * until the list observer replaces it.
     */
    private fun initViewPager(view: View) {
        try {
            // Starts the upload state at 0 with an "initialising" label.
            mUploadStatus = ScanUploadStatus(0, "initialising", true, false, true)
            mAdapter =
                ALCarouselAdapter(this, mList, this, requireActivity().supportFragmentManager)
            val viewPager = mBinding.viewPager2
            viewPager.adapter = mAdapter
            // Turning clipping off lets neighbouring pages draw beside the centre page.
            viewPager.clipChildren = false
            viewPager.clipToPadding = false
            // Keeps two pages on each side of the current one built.
            viewPager.offscreenPageLimit = 2
            viewPager.setCurrentItem(0, false)
            // Child 0 of a ViewPager2 is its internal RecyclerView; this turns off the overscroll
            // glow on it.
            viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            mBinding.pagerSize = mPagerSize
            mBinding.selectedPage = mSelectedPage

            mBinding.viewPager2.setPageTransformer(CompositePageTransformer().apply {
                addTransformer(MarginPageTransformer(0))
                // Shrink and shift each page according to its distance from the pager center
                addTransformer { page, _ ->
                    val offset =
                        (page.left - mBinding.viewPager2.scrollX + view.measuredWidth / 6 - mBinding.viewPager2.measuredWidth / 6) * 0.09F / mBinding.viewPager2.measuredWidth
                    val scaleFactor = 1 - abs(offset)
                    // The guard skips the transform if a very distant page would get a scale of
                    // zero or less.
                    if (scaleFactor > 0F) {
                        page.scaleX = scaleFactor
                        page.scaleY = scaleFactor
                        page.translationX =
                            -(view.context.resources.displayMetrics.density * 50F + 0.5F).toInt() * offset
                    }
                    // Every page gets the same 8f elevation, whatever the scale result.
                    ViewCompat.setElevation(page, 8f)
                }
            })

            mBinding.viewPager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    mSelectedPage.set(position)
                    mBinding.ivRight.alpha =
                        if (mSelectedPage.get() == (mList.size - 1)) 0.5F else 1F
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            mBinding.ivLeft.setOnClickListener {
                // The left arrow always jumps to the first page, not one page back.
                mSelectedPage.set(0)
                mBinding.viewPager2.currentItem = mSelectedPage.get()
            }
            mBinding.ivRight.setOnClickListener {
                // Adds size minus one to the current index. On page 2 of 8 this asks for 9, and
                // ViewPager2 clamps the request to the last index, 7.
                mSelectedPage.set(mSelectedPage.get() + mList.size - 1)
                mBinding.viewPager2.currentItem = mSelectedPage.get()
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.DEBUG_EX,
                "$TAG Exception in initViewPager :: ${e.message}"
            )
        }
    }

    /**
     * Opens the details screen for the tapped scan with request code 1. A position outside mList
     * throws, and the catch only logs it.
     */
    override fun onScanItemCLicked(position: Int) {
        try {
            ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "$TAG Scan clicked :: $position")
            mLastScanClicked = position
            val intent = Intent(requireContext(), ALCarouselScanItemDetailsActivity::class.java)
            intent.putExtra("path", mList[position].scanInfo?.path)
            startActivityForResult(intent, 1)
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.DEBUG_EX,
                "$TAG Exception in onScanItemClick :: ${e.message}"
            )
        }
    }

    /**
     * Finds the scan by path and applies the details screen's result. A null path matches an item
     * whose path is null. Result codes other than 2 and RESULT_CANCELED are ignored.
     */
    fun updateIndexAfterSearch(resultCode: Int, path: String?) {
        val scanItem = mList.filter { it.scanInfo?.path == path }
        if (scanItem.isNotEmpty()) {
            val scanItemIndex = mList.indexOf(scanItem.first())
            when (resultCode) {
                // Scan was deleted in the details screen
                2 -> {
                    // The same index is removed from both the local list and the view model's
                    // list, so the two stay aligned.
                    mList.removeAt(scanItemIndex)
                    mViewModel.deleteItemFromList(scanItemIndex)
                    mAdapter?.updateScanInfoList(mList)
                    mAdapter?.notifyItemRemoved(scanItemIndex)
                    // The pager stays at the removed index, which now shows the next scan.
                    // Removing index 3 of 4 asks for 3, which ViewPager2 clamps to 2.
                    mBinding.viewPager2.currentItem = scanItemIndex
                    showHideNoScans()
                }
                Activity.RESULT_CANCELED -> mBinding.viewPager2.currentItem = scanItemIndex
            }
        }
    }

    fun onNewScanAdded(scanId: String) {
        mSelectedPage.set(0) // Reset to the first page
        // The view model then handles the new scan id.
        mViewModel.onNewScanAdded(scanId)
    }

    // Moves the pager to the scan whose path ends with the given id
    fun moveToScanPosition(scanId: String) {
        val position = mList.indexOfFirst {
            // Compares the text after the last slash, ignoring case: a path ending in "/AB12"
            // matches "ab12". When no scan matches, the pager does not move.
            it.scanInfo.path.substringAfterLast("/").equals(scanId, ignoreCase = true)
        }
        if (position >= 0) {
            mBinding.viewPager2.setCurrentItem(position, false) // Instantly set page
        }
    }

    /**
     * Sets the empty state and the arrows from mList.size. With 0 scans the message shows and
     * search is dimmed and disabled. With 1 to 5 scans the arrows are invisible but still take up
     * space. With more than 5 the arrows show and pagerSize is capped at 5.
     */
    private fun showHideNoScans() {
        // The search icon lives in the host activity's layout, so this is null when the fragment
        // is detached or the host lacks it.
        val rootView = activity?.findViewById<ImageView>(R.id.ivSearchScan)
        // Set max size of pager
        mPagerSize.set(mList.size)
        mBinding.noScansLayout.visibility = View.GONE
        when (mList.size) {
            0 -> {
                mBinding.noScansLayout.visibility = View.VISIBLE
                mBinding.ivRight.visibility = View.GONE
                mBinding.ivLeft.visibility = View.GONE
                showHideSearch(rootView, false, 0.5F)
            }
            in 1..5 -> {
                mBinding.ivRight.visibility = View.INVISIBLE
                mBinding.ivLeft.visibility = View.INVISIBLE
                showHideSearch(rootView, true, 1F)
            }
            else -> {
                mBinding.ivRight.visibility = View.VISIBLE
                mBinding.ivLeft.visibility = View.VISIBLE
                showHideSearch(rootView, true, 1F)
                mPagerSize.set(5) // max number of items to be visible
            }
        }
    }

    private fun showHideSearch(
        rootView: ImageView?,
        visibility: Boolean,
        alpha: Float
    ) {
        // The flag enables or disables the icon, and alpha dims it.
        rootView?.isEnabled = visibility
        rootView?.alpha = alpha
    }

    /**
     * The work runs on Dispatchers.IO. The ids are stored in fields before the check because
     * uploadScan reads them there. Without an IoT Hub connection, a connection-failure dialog
     * tagged "2" is shown instead, and any exception is logged.
     */
    override fun onUploadScanClick(position: Int, scanId: String, scanUUID: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                mUploadScanId = scanId
                mScanUniqueId = scanUUID
                if (ALConnectionHelper.isDeviceConnectedToIoTHub()) {
                    uploadScan()
                } else {
                    mSignalRConnectionFailureAlertDialog =
                        ALSignalRConnectionFailureDialogFragment()
                    mSignalRConnectionFailureAlertDialog.show(
                        requireActivity().supportFragmentManager,
                        "2"
                    )
                }
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.DEBUG_EX,
                    "Exception in JNI Layer - uploading scan :: ${e.message}"
                )
            }
        }
    }

    /**
     * Queues a pause for this scan as job 1. A failure reply comes back through
     * mPauseUploadResponseLiveData.
     */
    override fun onPauseScanClick(position: Int, scanId: String, scanUUID: String) {
        val mIntent = Intent(activity, SignalRIntentService::class.java)
        mIntent.action = "action.PAUSE"
        val args = Bundle()
        args.putString("item/id", scanId)
        args.putString("item/uuid", scanUUID)
        args.putString("DEVICE_ID", mSerialNumber)
        mIntent.putExtras(args)
        ALAppLogger.logWithLevelEx(
            LevelEx.DEBUG_EX,
            "$TAG onPauseScanClick Calling Service :  $mSerialNumber $position $scanId $scanUUID"
        )
        SignalRIntentService.enqueueWork(ALGlobalApplication.getAppContext(), mIntent, 1)
    }

    /**
     * Queues a resume with the same extras. Its reply is handled by the
     * mResumeUploadResponseLiveData observer.
     */
    override fun onResumeScanClick(position: Int, scanId: String, scanUUID: String) {
        val mIntent = Intent(activity, SignalRIntentService::class.java)
        mIntent.action = "action.RESUME"
        val args = Bundle()
        args.putString("item/id", scanId)
        args.putString("item/uuid", scanUUID)
        args.putString("DEVICE_ID", mSerialNumber)
        mIntent.putExtras(args)
        ALAppLogger.logWithLevelEx(
            LevelEx.DEBUG_EX,
            "$TAG onResumeScanClick Calling Service :  $mSerialNumber $position $scanId $scanUUID"
        )
        SignalRIntentService.enqueueWork(ALGlobalApplication.getAppContext(), mIntent, 1)
    }

    /**
     * Queues an abort, logged under two tags. An OK reply resets the current page only when its
     * scan matches the carousel scan id.
     */
    override fun onAbortUploadClick(position: Int, scanId: String, scanUUID: String) {
        val mIntent = Intent(activity, SignalRIntentService::class.java)
        mIntent.action = "action.ABORT"
        val args = Bundle()
        args.putString("item/id", scanId)
        args.putString("item/uuid", scanUUID)
        args.putString("DEVICE_ID", mSerialNumber)
        mIntent.putExtras(args)
        ALAppLogger.logWithLevelEx(
            LevelEx.DEBUG_EX,
            "$TAG onAbortUploadClick Calling Service : $mSerialNumber $position $scanId $scanUUID"
        )
        ALAppLogger.logWithLevelEx(
            LevelEx.DEBUG_EX,
            "(TAG : HUS) onAbortUploadClick Calling Service : $mSerialNumber $position $scanId $scanUUID"
        )

        SignalRIntentService.enqueueWork(ALGlobalApplication.getAppContext(), mIntent, 1)
    }

    /**
     * Queues a cancel. Unlike abort, its OK reply resets the current page without a scan id check.
     */
    override fun onCancelUploadClick(position: Int, scanId: String, scanUUID: String) {
        val mIntent = Intent(activity, SignalRIntentService::class.java)
        mIntent.action = "action.CANCEL"
        val args = Bundle()
        args.putString("item/id", scanId)
        args.putString("item/uuid", scanUUID)
        args.putString("DEVICE_ID", mSerialNumber)
        mIntent.putExtras(args)
        ALAppLogger.logWithLevelEx(
            LevelEx.DEBUG_EX,
            "$TAG onCancelUploadClick Calling Service : $mSerialNumber $position $scanId $scanUUID"
        )
        SignalRIntentService.enqueueWork(ALGlobalApplication.getAppContext(), mIntent, 1)
    }

    /**
     * Removes, from the shared helper LiveData, observers registered with the fragment itself as
     * owner. Exceptions are logged at info level.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "$TAG onPause called")
            ALSignalRConnectionHelper.mUploadStatusResponseLiveData.removeObservers(this)
            ALSignalRConnectionHelper.mPauseUploadResponseLiveData.removeObservers(this)
            ALSignalRConnectionHelper.mAbortUploadResponseLiveData.removeObservers(this)
            ALSignalRConnectionHelper.mResumeUploadResponseLiveData.removeObservers(this)
            ALSignalRConnectionHelper.mCancelUploadResponseLiveData.removeObservers(this)
            ALSignalRConnectionHelper.mInitiateUploadResponseLiveData.removeObservers(this)
            ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "$TAG Cancelling all jobs ")
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "$TAG Exception in JNI Layer - onDestroy() :: ${e.message}"
            )
        }
    }
}
