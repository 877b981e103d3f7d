/*
 * Renders a bottom status bar with cloud connection, LED bar, grand slam state, battery and free
 * disk space. Two sources feed it: LiveData observed for the view's lifecycle, which drives the
 * cloud and LED views, and local broadcasts from the device events service, which are received
 * only between onResume and onPause. Broadcast handlers route to updateBatteryUI and
 * updateDiskSpaceUI, which swap an icon or change the shared pie drawable's level, catching and
 * logging any exception. initBottomBar sets the initial icons and visibility before any event
 * arrives.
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
import com.jallevik.blk2golive.databinding.FragmentDevicestatusBottombarBinding
import com.jallevik.blk2golive.models.ALDeviceStatusModel
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALSignalRConnectionHelper
import com.jallevik.blk2golive.utils.PieProgressDrawable
import com.welrirel.adi.LevelEx

class ALDeviceStatusBarFragment : Fragment(R.layout.fragment_devicestatus_bottombar) {

    /**
     * Assigned in onCreateView; the receiver and every update method dereference it, so none may
     * run before the view is created.
     */
    private lateinit var mBinding: FragmentDevicestatusBottombarBinding
    /**
     * Created once in initBottomBar and then reused; disk updates only change its level and rebind
     * it, and are skipped while it is still null.
     */
    private var mPieProgressDrawable: PieProgressDrawable? = null

    /**
     * Registered in onResume and unregistered in onPause, so events broadcast while paused are
     * never seen; it handles only the four actions added in registerReceiver.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            with(intent) {
                when (this.action) {

                    DeviceEventsService.DeviceEventActions.SLAM_SWITCHED.event -> {
                        extras?.let {
                            val usercode = it.getLong(
                                DeviceEventsService.DeviceEventIntentKeys.SLAM_MESSAGE_USER_CODE.key
                            )
                            // getLong returns 0 both for a user code of 0 and for a missing key,
                            // and either case refreshes the grand slam icon; other codes are
                            // ignored.
                            if (usercode == 0.toLong()) {
                                setGrandSlamActiveIcon()
                            }
                        }

                    }

                    DeviceEventsService.DeviceEventActions.DEVICE_STATUS.event -> {
                        // The cast is non-nullable, so the sender must always include the status
                        // model under this key.
                        val deviceStatus =
                            extras?.getSerializable(DeviceEventsService.DeviceEventIntentKeys.DEVICE_STATUS.key) as ALDeviceStatusModel
                        handleDeviceStatusEvent(deviceStatus)
                    }

                    DeviceEventsService.DeviceEventActions.BATTERY_STATUS.event -> {
                        extras?.let {
                            // A missing key yields 0, which is passed unchanged to the battery
                            // icon lookup.
                            val batPercentage =
                                it.getInt(DeviceEventsService.DeviceEventIntentKeys.BATTERY_PERCENTAGE.key)
                            updateBatteryUI(batPercentage)
                        }
                    }

                    DeviceEventsService.DeviceEventActions.DISK_SPACE_STATUS.event -> {
                        extras?.let {
                            // A missing key yields 0, which updateDiskSpaceUI turns into a pie
                            // level of 100.
                            val diskSpacePercentage =
                                it.getInt(DeviceEventsService.DeviceEventIntentKeys.DISK_SPACE_PERCENTAGE.key)
                            updateDiskSpaceUI(diskSpacePercentage)
                        }
                    }

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentDevicestatusBottombarBinding.inflate(inflater, container, false)

        initBottomBar()

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding is not touched afterwards.
        ALSignalRConnectionHelper.mDeviceTwinLiveData.observe(viewLifecycleOwner) { isConnected ->
            activity?.runOnUiThread {
                mBinding.let {
                    // The connected icon needs both a true connection value and a positive login
                    // check; if either is false, the not-connected icon is shown.
                    it.cloudStatus.setImageResource(if (isConnected &&
                            ALLoginManager.isHxDRLoggedIn()
                        ) R.drawable.ic_cloud_connected else R.drawable.ic_cloud_not_connected
                    )
                    it.cloudStatus.invalidate()
                }
            }
        }

        // Null events are ignored; each non-null event loads the animated GIF that ALAppUtils
        // picks for that event.
        ALConnectionHelper.mLEDLiveData.observe(viewLifecycleOwner) { ledEvent ->
            ledEvent?.let {
                // Visibility is checked on every event, so the LED bar is hidden or shown again
                // as the setting changes.
                if (ALConnectionHelper.isLEDBarVisible() == View.VISIBLE) {
                    mBinding.ledImageView.visibility = View.VISIBLE
                    val gifDrawableImageViewTarget =
                        Glide.with(this).asGif().load(ALAppUtils.getLEDBarDrawable(it))
                    gifDrawableImageViewTarget.into(mBinding.ledImageView)
                } else {
                    mBinding.ledImageView.visibility = View.GONE
                }
                mBinding.ledImageView.invalidate()
            }
        }
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the unregister in onPause, so the receiver is registered exactly once per
        // resumed period.
        registerReceiver()
        // Refreshes the icon on each resume, since SLAM_SWITCHED events sent while paused were not
        // received. This sets the slashed icon when active and the bold icon otherwise.
        setGrandSlamActiveIcon()
    }

    override fun onPause() {
        super.onPause()
        // Unregisters from the same activity-scoped LocalBroadcastManager that registerReceiver
        // used.
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(broadcastReceiver)
    }

    private fun initBottomBar() {
        try {
            // onCreateView calls this on the main thread, where runOnUiThread runs the block at
            // once, so the pie drawable exists before the view is returned; without an activity
            // the block is skipped.
            activity?.runOnUiThread {
                mPieProgressDrawable = PieProgressDrawable()
                mPieProgressDrawable?.apply {
                    color = Color.WHITE
                    // Starts at level 100 until the first disk reading changes it through
                    // updateDiskSpaceUI.
                    level = 100
                }
                mBinding.apply {
                    diskspace.setImageDrawable(mPieProgressDrawable)
                    // The cloud icon is hidden only when the connection is not online; otherwise
                    // it stays visible and the LiveData observer chooses its image.
                    if (!ALConnectionHelper.isOnlineConnection()) cloudStatus.visibility = View.GONE
                    bottombattery.setImageResource(R.drawable.ico_alster_battery_high_bottom)
                    ledImageView.setImageResource(R.drawable.solid_green)
                    ledImageView.visibility = ALConnectionHelper.isLEDBarVisible()
                    grandSlamStatus.setImageResource(R.drawable.gs_bold)
                    // The grand slam icon is shown only when the host is the live screen activity.
                    grandSlamStatus.visibility =
                        if (activity is ALLiveScreenActivity) View.VISIBLE else View.GONE
                }
                mBinding.invalidateAll()
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Exception in initBottomBar :: ${e.message}"
            )
        }
    }

    private fun setGrandSlamActiveIcon() {
        // Called from onResume and from SLAM_SWITCHED broadcasts, so it always reflects the
        // current state rather than the event's payload.
        if (ALAppUtils.isGrandSlamActive()) {
            mBinding.grandSlamStatus.setImageResource(R.drawable.gs_bold_slash)
        } else {
            mBinding.grandSlamStatus.setImageResource(R.drawable.gs_bold)
        }
    }

    private fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.apply {
            addAction(DeviceEventsService.DeviceEventActions.SLAM_SWITCHED.event)
            addAction(DeviceEventsService.DeviceEventActions.DEVICE_STATUS.event)
            addAction(DeviceEventsService.DeviceEventActions.BATTERY_STATUS.event)
            addAction(DeviceEventsService.DeviceEventActions.DISK_SPACE_STATUS.event)
        }

        activity?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(broadcastReceiver, intentFilter)
        }
    }

    private fun handleDeviceStatusEvent(alDeviceStatusModel: ALDeviceStatusModel) {
        try {
            alDeviceStatusModel.let {
                // Readings of zero or below are skipped, so an exact 0% leaves the previous icon
                // in place; a fractional value is truncated by toInt, so 37.9 becomes 37.
                if (it.freeDiskSpacePercent.toInt() > 0)
                    updateDiskSpaceUI(it.freeDiskSpacePercent.toInt())
                if (it.batteryPercentage.toInt() > 0)
                    updateBatteryUI(it.batteryPercentage.toInt())
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Exception in handleDeviceStatusEvent :: ${e.message}"
            )
        }
    }

    private fun updateDiskSpaceUI(percentage: Int) {
        try {
            mPieProgressDrawable?.apply {
                // Inverts the percentage, e.g. 30 becomes level 70; on the device status path the
                // value passed here is the free disk space.
                level = 100 - percentage
                mBinding.let { itDiskSpace ->
                    itDiskSpace.diskspace.setImageDrawable(this)
                    itDiskSpace.diskspace.invalidate()
                }
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Exception in updateDiskSpaceUI :: ${e.message}"
            )
        }
    }

    private fun updateBatteryUI(percentage: Int) {
        try {
            mBinding.apply {
                // ALAppUtils maps the percentage to a drawable; this method only applies it and
                // redraws the view.
                bottombattery.setImageResource(
                    ALAppUtils.getImageForBatteryStatus(
                        percentage
                    )
                )
                bottombattery.invalidate()
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Exception in updateBatteryUI :: ${e.message}"
            )
        }
    }

}
