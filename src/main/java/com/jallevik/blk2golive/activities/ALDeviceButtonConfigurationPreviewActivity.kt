/*
 * A paged walkthrough that shows each entry of the shared device button configuration list, then
 * on the final page offers a "don't ask again" checkbox and an OK button that saves that choice
 * and opens the live screen. While the screen is resumed it also listens for local capture-stopped
 * broadcasts and, when one carries a scan ID, records that ID and switches to the reality capture
 * screen. The receiver is registered in onResume and removed in onPause.
 */
package com.jallevik.blk2golive.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.adapters.ALDeviceButtonConfigurationAdapter
import com.jallevik.blk2golive.background.DeviceEventsService
import com.jallevik.blk2golive.databinding.ActivityButtonConfigurationSettingsBinding
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.welrirel.adi.LevelEx
import com.rd.PageIndicatorView

class ALDeviceButtonConfigurationPreviewActivity : ALBaseAppCompatActivity() {
    private lateinit var binding: ActivityButtonConfigurationSettingsBinding
    /**
     * Shared with the pager adapter; the page-change logic compares pager positions against
     * list.size - 1 to find the final page.
     */
    private val list = ALAppUtils.deviceButtonConfigurationList
    /**
     * Set only once the pager settles; true just when the current item is the last index.
     */
    private var isLastPage: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_button_configuration_settings)
        // The OK button only appears on the final page, because the scroll callback hides it on
        // every earlier page.
        binding.ivOK.setOnClickListener { showLiveScreen() }
        binding.panoImageTripletsPager.adapter =
            ALDeviceButtonConfigurationAdapter(this@ALDeviceButtonConfigurationPreviewActivity, list)
        val pageIndicatorView: PageIndicatorView = binding.pageIndicatorView
        // The indicator follows this same pager, so its dots move with page changes.
        pageIndicatorView.setViewPager(binding.panoImageTripletsPager)
        binding.panoImageTripletsPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Shows the "next" controls before the last page and the confirmation controls on it
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // With three entries, positions 0 and 1 show Next, while position 2 shows the
                // checkbox and OK; an empty list puts every position in the else branch.
                if (position < list.size - 1) {
                    binding.ivNext.visibility = View.VISIBLE
                    binding.tvNext.visibility = View.VISIBLE
                    binding.cbDontAskAgain.visibility = View.INVISIBLE
                    binding.ivOK.visibility = View.GONE
                    // This listener is set again on every scroll callback; each tap moves one page
                    // forward with animation.
                    binding.ivNext.setOnClickListener {
                        binding.panoImageTripletsPager.setCurrentItem(
                            binding.panoImageTripletsPager.currentItem + 1,
                            true
                        )
                    }
                } else {
                    binding.ivNext.visibility = View.GONE
                    binding.tvNext.visibility = View.GONE
                    binding.cbDontAskAgain.visibility = View.VISIBLE
                    binding.ivOK.visibility = View.VISIBLE
                }
            }
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // For a three-item list this is true only when currentItem settles on 2.
                    isLastPage = binding.panoImageTripletsPager.currentItem == list.size - 1
                }
            }
            override fun onPageSelected(position: Int) {
            }
        })
    }

    private fun showLiveScreen(){
        // The checkbox state is saved before navigating, so the preference holds whatever was
        // ticked at the moment OK was pressed.
        ALConnectionPreference.setPanoTripletConfigStatus(binding.cbDontAskAgain.isChecked)
        val intent = Intent(applicationContext, ALLiveScreenActivity::class.java)
        // If the live screen is already in the task, the activities above it are cleared instead
        // of stacking a new copy on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("fromButtonConfigActivity", true)
        startActivity(intent)
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // Only this action is handled; when the extras or the scan ID are missing, nothing
                // happens.
                DeviceEventsService.DeviceEventActions.CAPTURE_STOPPED.event -> {
                    val data = intent.extras
                    data?.getString(DeviceEventsService.DeviceEventIntentKeys.SCAN_ID.key)?.let {
                        stopLiveScreenActivity(it)
                    }
                }

            }
        }
    }

    private fun stopLiveScreenActivity(scanID: String) {
        ALAppLogger.logWithLevelEx(
            LevelEx.INFO_EX,
            "captureStopped Event Received in Device Config UI screen for scan ID : $scanID"
        )
        // The scan ID is stored before launching, so it is available even apart from the intent
        // extra.
        ALAppUtils.setRecentScanIDFromDeviceConfigUI(scanID)
        val intent = Intent(applicationContext, ALRealityCaptureActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val bundle = Bundle()
        // The capture screen receives the ID under the key LATEST_SCAN_ID.
        bundle.putString("LATEST_SCAN_ID", scanID)
        intent.putExtras(bundle);
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onResume and removal in onPause; removing again here is harmless.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }
    override fun onPause() {
        // Because the receiver is active only while resumed, any capture-stopped events sent while
        // paused are not seen here.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        registerReceiver()
    }
    /**
     * Pairs with the removal in onPause, so each resume leaves exactly one registration for the
     * CAPTURE_STOPPED action.
     */
    private fun registerReceiver(){
        val intentFilter = IntentFilter()
        intentFilter.addAction(DeviceEventsService.DeviceEventActions.CAPTURE_STOPPED.event)
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)
    }
}
