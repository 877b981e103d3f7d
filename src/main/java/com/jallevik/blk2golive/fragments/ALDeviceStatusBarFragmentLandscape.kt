/*
 * Shows the landscape bottom status bar, with a disk-space pie, a battery icon, a cloud-status
 * icon, an LED bar and a grand slam icon. Updates reach it in two ways: local broadcasts from
 * DeviceEventsService, which are handled only between onResume and onPause, and LiveData from the
 * connection helpers, which is observed for the lifetime of the view. onCreateView must run first,
 * because it fills the lateinit binding and initBottomBar creates the pie drawable that
 * updateDiskSpaceUI later changes. The view comes from FragmentDevicestatusBottombarLandBinding,
 * not from the layout id passed to the constructor.
 */
package com.jallevik.blk2golive.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALLiveScreenActivity
import com.jallevik.blk2golive.background.DeviceEventsService
import com.jallevik.blk2golive.core.ALLoginManager
import com.jallevik.blk2golive.databinding.FragmentDevicestatusBottombarLandBinding
import com.jallevik.blk2golive.models.ALDeviceStatusModel
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALSignalRConnectionHelper
import com.jallevik.blk2golive.utils.PieProgressDrawable
import com.welrirel.adi.LevelEx

/**
 * This fragment contains UI design of bottom bar in landscape orientation
 */
class ALDeviceStatusBarFragmentLandscape : Fragment(R.layout.fragment_devicestatus_bottombar) {

    /**
     * View binding instance
     */
    private lateinit var mBinding: FragmentDevicestatusBottombarLandBinding

    /**
     * Instance of helper class for painting progress in pie shape
     */
    private var mPieProgressDrawable : PieProgressDrawable? = null

    /**
     * Broadcast listener for data sent from background service
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        // Dispatches on the action. Only the four actions added in registerReceiver can arrive
        // here, and LocalBroadcastManager delivers them on the main thread, so the views can be
        // touched directly.
        override fun onReceive(context: Context?, intent: Intent) {
            when(intent.action){
                DeviceEventsService.DeviceEventActions.SLAM_SWITCHED.event -> {
                    intent.extras?.let {
                        // Only a zero user code refreshes the icon; the helper sets the slashed
                        // icon when active and restores the plain one otherwise.
                        if(it.getLong(DeviceEventsService.DeviceEventIntentKeys.SLAM_MESSAGE_USER_CODE.key) == 0L){
                            setGrandSlamActiveIcon()
                        }
                    }
                }
                DeviceEventsService.DeviceEventActions.DEVICE_STATUS.event -> {
                    // handleDeviceStatusEvent uses only the fields that are above zero, so a
                    // partial status leaves the other icon as it was.
                    val deviceStatusModel = intent.extras?.getSerializable(DeviceEventsService.DeviceEventIntentKeys.DEVICE_STATUS.key) as ALDeviceStatusModel
                    handleDeviceStatusEvent(deviceStatusModel)
                }
                DeviceEventsService.DeviceEventActions.BATTERY_STATUS.event -> {
                    intent.extras?.let {
                        // Bundle.getInt returns 0 for a missing key, and unlike the device-status
                        // path, 0 is passed on to updateBatteryUI unfiltered.
                        val batteryStatus = it.getInt(DeviceEventsService.DeviceEventIntentKeys.BATTERY_PERCENTAGE.key)
                        updateBatteryUI(batteryStatus)
                    }
                }
                DeviceEventsService.DeviceEventActions.DISK_SPACE_STATUS.event -> {
                    intent.extras?.let {
                        // A missing key gives 0 here, which updateDiskSpaceUI turns into level
                        // 100.
                        val diskSpace = it.getInt(DeviceEventsService.DeviceEventIntentKeys.DISK_SPACE_PERCENTAGE.key)
                        updateDiskSpaceUI(diskSpace)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated before initBottomBar because every step there uses mBinding.
        // attachToRoot is false because the fragment manager adds the returned root itself.
        mBinding = FragmentDevicestatusBottombarLandBinding.inflate(inflater, container, false)
        initBottomBar()

        /**
         * Listening to cloud connection changes
         */
        ALSignalRConnectionHelper.mDeviceTwinLiveData.observe(viewLifecycleOwner) {
            activity?.runOnUiThread {
                // The cloud counts as connected only when the live value is true and the HxDR
                // login is active. A true value while logged out still shows the not-connected
                // icon.
                mBinding.cloudStatus.setImageResource(if (it && ALLoginManager.isHxDRLoggedIn()) R.drawable.ic_cloud_connected else R.drawable.ic_cloud_not_connected)
                mBinding.cloudStatus.invalidate()
            }
        }

        /**
         * Listening to LED bar changes
         */
        ALConnectionHelper.mLEDLiveData.observe(viewLifecycleOwner) { ledColor ->
            if(ledColor!=null){
                // isLEDBarVisible returns a View visibility constant, which is compared here and
                // assigned directly in initBottomBar.
                if(ALConnectionHelper.isLEDBarVisible() == View.VISIBLE){
                    mBinding.ledImageViewVertical.visibility = View.VISIBLE
                    val led = ALAppUtils.getVerticalLEDBarDrawable(ledColor)
                    // Glide is tied to this fragment's lifecycle and plays the drawable picked for
                    // the colour as a GIF.
                    Glide.with(this).asGif().load(led).into(mBinding.ledImageViewVertical)
                }else{
                    mBinding.ledImageViewVertical.visibility = View.GONE
                }
                // Redraws even when the bar was hidden.
                mBinding.ledImageViewVertical.invalidate()
            }
        }

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered first and then the icon is re-read, so a grand slam switch
        // broadcast while paused still shows up.
        registerReceiver()
        setGrandSlamActiveIcon()
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume. Battery and disk events sent while paused
        // are lost, and nothing fetches them again on resume.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Set the initial values in bottom bar
     */
    private fun initBottomBar() {
        try {
            // If there is no activity, this block never runs and mPieProgressDrawable stays null,
            // so later disk updates do nothing.
            activity?.runOnUiThread {
                mPieProgressDrawable = PieProgressDrawable().apply {
                    color = Color.WHITE
                    // The pie starts full until the first disk event arrives.
                    level = 100
                }
                mBinding.diskspace.setImageDrawable(mPieProgressDrawable)
                if (!ALConnectionHelper.isOnlineConnection()) {
                    // Once hidden here, the cloud icon stays hidden, because the cloud observer
                    // changes only its image.
                    mBinding.cloudStatus.visibility = View.GONE
                }
                mBinding.bottombattery.setImageResource(R.drawable.ico_alster_battery_high_bottom)
                mBinding.ledImageViewVertical.setImageResource(R.drawable.solid_green)
                mBinding.ledImageViewVertical.visibility = ALConnectionHelper.isLEDBarVisible()
                mBinding.grandSlamStatus.setImageResource(R.drawable.gs_bold)
                mBinding.grandSlamStatus.visibility =
                    if (activity is ALLiveScreenActivity) View.VISIBLE else View.GONE
                mBinding.invalidateAll()
            }

        } catch (e: Exception) {
	        // Failures are logged at info level and not rethrown, so the bar keeps whatever state
	        // it had reached.
	        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in initBottomBar :: ${e.message}")
        }
    }

    /**
     * Shows the slashed grand slam icon when grand slam is active
     */
    private fun setGrandSlamActiveIcon() {
        // The state is read from ALAppUtils on every call; the fragment keeps no flag of its own.
        if(ALAppUtils.isGrandSlamActive()){
            mBinding.grandSlamStatus.setImageResource(R.drawable.gs_bold_slash)
        } else {
            mBinding.grandSlamStatus.setImageResource(R.drawable.gs_bold)
        }
    }

    /**
     * Registers the broadcast receiver for device events
     */
    private fun registerReceiver(){
        val intentFilter = IntentFilter().apply {
            addAction(DeviceEventsService.DeviceEventActions.SLAM_SWITCHED.event)
            addAction(DeviceEventsService.DeviceEventActions.DEVICE_STATUS.event)
            addAction(DeviceEventsService.DeviceEventActions.BATTERY_STATUS.event)
            addAction(DeviceEventsService.DeviceEventActions.DISK_SPACE_STATUS.event)
        }
        // With no activity attached, nothing is registered. LocalBroadcastManager ignores
        // unregistering a receiver it does not hold.
        LocalBroadcastManager.getInstance(activity ?: return).registerReceiver(broadcastReceiver, intentFilter)
    }


    /**
     * Takes action upon receiving device status event
     */
    private fun handleDeviceStatusEvent(alDeviceStatusModel: ALDeviceStatusModel){
        try{
            // Values at or below zero are treated as absent, so the icon keeps its last value.
            if(alDeviceStatusModel.freeDiskSpacePercent.toInt() > 0){
                updateDiskSpaceUI(alDeviceStatusModel.freeDiskSpacePercent.toInt())
            }
            if(alDeviceStatusModel.batteryPercentage.toInt() > 0){
                updateBatteryUI(alDeviceStatusModel.batteryPercentage.toInt())
            }
        } catch (e : Exception){
	        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in handleDeviceStatusEvent :: ${e.message}")
        }
    }

    /**
     * Updates Disk pie progress
     */
    private fun updateDiskSpaceUI(percentage: Int) {
        try{
            mPieProgressDrawable?.let {
                // The level is set to the used share, so 30 percent free gives level 70.
                it.level = (100 - percentage)
                mBinding.diskspace.setImageDrawable(it)
                mBinding.diskspace.invalidate()
            }
        } catch (e: Exception){
	        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in updateDiskSpaceUI :: ${e.message}")
        }
    }

    /**
     * Updates Battery status progress
     */
    private fun updateBatteryUI(percentage: Int) {
        try{
            // The icon is chosen by ALAppUtils.getImageForBatteryStatus from the percentage.
            mBinding.bottombattery.setImageResource(ALAppUtils.getImageForBatteryStatus(percentage))
            mBinding.bottombattery.invalidate()
        } catch (e : Exception){
	        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in updateBatteryUI :: ${e.message}")
        }
    }
}
