/*
 * Shows a grid of device status cards: battery, used disk space, temperature, a firmware update
 * card and a more details card. onCreate first fills the grid from the cached
 * ALDeviceManager.statusList if there is one, then update() rebuilds all five cards off the main
 * thread and swaps in a new StatusAdapter. While the activity is resumed, a local broadcast
 * receiver calls update() again on each device status event. A separate coroutine sets
 * isFirmwareUpdateAvailable, which update() copies into the firmware card.
 */
package com.jallevik.blk2golive.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.background.DeviceEventsService
import com.jallevik.blk2golive.databinding.ActivityStatusDetailsBinding
import com.jallevik.blk2golive.databinding.RowItemBinding
import com.jallevik.blk2golive.fmupdates.ALFirmwareUpdateActivity
import com.jallevik.blk2golive.fmupdates.FirmwareRepository
import com.jallevik.blk2golive.models.ALStatusData
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import com.welrirel.adi.ALFeatureType
import com.welrirel.adi.LevelEx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
class ALStatusDetailsActivity : ALBaseAppCompatActivity() {
    /**
     * Assigned in onCreate before any listener, coroutine or receiver can touch it.
     */
    lateinit var mBinding: ActivityStatusDetailsBinding
    /**
     * Stays null when ALDeviceManager.statusList is null, until the first update() finishes and
     * installs an adapter.
     */
    var mAdapter: StatusAdapter? = null
    /**
     * Written by the checkFirmwareUpdateStatus callback and read only when update() builds the
     * firmware card. A value that arrives after that build shows up only on the next update().
     */
    var isFirmwareUpdateAvailable = false
    /**
     * When true, update() marks the firmware and more details cards as not clickable.
     */
    var fromLive : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_status_details)

        // Started before update() so the firmware flag has a chance to be set before the card list
        // is built.
        checkFirmwareUpdateStatus()

        mBinding.back.setOnClickListener {
            onBackPressed()
        }
        // Read before update() runs, because update() uses it to set isClickable on the last two
        // cards.
        fromLive = intent.getBooleanExtra("fromLive",false)
        // Gives an immediate grid from the last cached statuses. If the cache is null the grid
        // stays empty and only the loading indicator shows until update() completes.
        ALDeviceManager.statusList?.let { StatusAdapter(this,it) }?.apply {
            mAdapter = this
            notifyDataSetChanged()
            mBinding.gridView.adapter = mAdapter
        }

        // Positions match the order update() adds cards: 3 is firmware update, 4 is more details.
        // Taps on positions 0 to 2 do nothing.
        mBinding.gridView.setOnItemClickListener { parent, view, position, id ->
            when(position)
            {
                // Firmware update card
                3->{
                    ALConnectionHelper.setLEDBarVisibility(View.VISIBLE)
                    // Starting from applicationContext, which is not an Activity, requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    Intent(applicationContext, ALFirmwareUpdateActivity::class.java).apply {
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        applicationContext.startActivity(this)
                    }

                }
                // More details card
                4->{
                    Intent(applicationContext,
                        ALMoreDetailsActivity::class.java).apply {
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        applicationContext.startActivity(this)
                    }
                }
            }
        }

        // The LED bar stays hidden while this screen is shown. onStop and the firmware card click
        // make it visible again.
        ALConnectionHelper.setLEDBarVisibility(View.GONE)
        update()
    }

    /**
     * Brings back the LED bar hidden in onCreate whenever this screen leaves view.
     */
    override fun onStop() {
        ALConnectionHelper.setLEDBarVisibility(View.VISIBLE)
        super.onStop()
    }


    /**
     * Binds each ALStatusData to a row_item layout through data binding. The item id is simply the
     * position.
     */
    class StatusAdapter(context: Context, statusList: ArrayList<ALStatusData>) : BaseAdapter() {
        var mContext: Context? = context
        var mAdapterStatusList: ArrayList<ALStatusData> = statusList

        /**
         * Only swaps the list reference, so a caller must call notifyDataSetChanged for the grid
         * to redraw.
         */
        fun setStatusList(statusList: ArrayList<ALStatusData>) {
            mAdapterStatusList = statusList
        }

        override fun getCount(): Int {
            return mAdapterStatusList.count()
        }

        override fun getItem(position: Int): Any {
            return mAdapterStatusList.get(position)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Binds the status at this position into a new or reused row, then sets the firmware
         * card's visibility.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            val statusData = mAdapterStatusList[position]
            var rowItemBinding : RowItemBinding? = null
            // A new row is inflated with no parent and attachToRoot false, so the grid attaches it
            // itself.
            if (convertView == null) {

                val inflater: LayoutInflater? = LayoutInflater.from(mContext)
                inflater?.let {
                     rowItemBinding = DataBindingUtil.inflate(inflater, R.layout.row_item,null,
                        false)
                }
            }
            else
            {
                // A recycled view already carries its binding, so it is looked up rather than
                // inflated again.
                rowItemBinding = DataBindingUtil.getBinding<RowItemBinding>(convertView)
            }
            // 11 is the generated binding variable id for the status item
            rowItemBinding?.setVariable(11, statusData)
            rowItemBinding?.executePendingBindings()

            // The firmware card is visible only if the connection is online and the firmware
            // upgrade feature is available. Otherwise it stays invisible, keeping its grid slot so
            // positions 3 and 4 do not shift.
            if(position==3 && ALConnectionHelper.isOnlineConnection() && ALAppUtils.isFeatureAvailable(ALFeatureType.FIRMWARE_UPGRADE))
                    rowItemBinding?.root?.visibility= View.VISIBLE
            else if(position==3)
                rowItemBinding?.root?.visibility= View.INVISIBLE

                return rowItemBinding?.root

        }
    }

    /**
     * The home item closes the screen with a slide animation. Any other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.home -> {
                finish()
                overridePendingTransition(
                    R.anim.anim_left_to_right,
                    R.anim.anim_right_to_left
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Closes the screen without the custom transition used by the home menu item.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Reads device status on the IO dispatcher and builds five cards in a fixed order that the
     * click handler and getView rely on. It then replaces the adapter on the main thread.
     */
    private fun update(){
        lifecycleScope.launch(Dispatchers.IO) {
            try{
                val statusList = async {
                    val statusList = ArrayList<ALStatusData>()
                    // Each value is read from a fresh getDevicStatus() call and truncated with
                    // toInt() before it is used as a progress value.
                    val batteryLevelPercentage = ALDeviceManager.getDevicStatus().batteryPercentage.toInt()
                    val deviceTemperature = ALDeviceManager.getDevicStatus().deviceTemperature.toInt()
                    // The disk card shows used space while its color is based on free space. For
                    // example, 30 percent free gives a bar value of 70, and the color is computed
                    // from 30.
                    val freeDiskSpacePercent = ALDeviceManager.getDevicStatus().freeDiskSpacePercent.toInt()
                    statusList.add(
                        ALStatusData(
                            batteryLevelPercentage,
                            listOf(R.drawable.ico_alster_battery_high,R.drawable.ico_alster_battery_middle,R.drawable.ico_alster_battery_low),
                            getString(R.string.battery),
                            false,
                            ALAppUtils.getProgressBarColorForBatteryPercentage(batteryLevelPercentage)
                        )
                    )

                    // Shows the used disk space
                    statusList.add(
                        ALStatusData(
                            100-freeDiskSpacePercent,
                            listOf(R.drawable.ico_diskspace),
                            getString(R.string.disk_space),
                            false,
                            ALAppUtils.getProgressBarColorForDiskSpace(freeDiskSpacePercent)
                        )
                    )
                    statusList.add(
                        ALStatusData(
                            deviceTemperature,
                            listOf(R.drawable.temperature_low,R.drawable.temperature_medium,R.drawable.temperature_high),
                            getString(R.string.temperature),
                            false,
                            ALAppUtils.getProgressBarColorForDeviceTemperature(deviceTemperature)
                        )
                    )
                    // Has no progress value or images. Its text and icon are fixed, and it carries
                    // the current isFirmwareUpdateAvailable flag and !fromLive as isClickable.
                    statusList.add(
                        ALStatusData(
                            null,
                            emptyList(),
                            getString(R.string.firmware_update),
                            true,
                            null,
                            isClickable = !fromLive,
                            icon = R.drawable.fw_status_more_details,
                            isFirmwareUpdateAvailable = isFirmwareUpdateAvailable
                        )
                    )
                    // Card at position 4, which opens ALMoreDetailsActivity when tapped.
                    statusList.add(
                        ALStatusData(
                            null,
                            emptyList(),
                            getString(R.string.more_details),
                            true,
                            null,
                            isClickable = !fromLive,
                            icon = R.drawable.btn_details

                        )
                    )
                    statusList
                }.await()
                // The adapter is replaced rather than updated, because adapter and view changes
                // must happen on the main thread.
                withContext(Dispatchers.Main){
                    mAdapter = StatusAdapter(this@ALStatusDetailsActivity,statusList)
                    mBinding.gridView.adapter = mAdapter
                    mBinding.loadingIndicator.visibility=View.GONE
                }
            }catch (e: Exception) {
                // Any failure while reading status is only logged. The grid keeps its previous
                // adapter and the loading indicator stays visible.
                ALAppLogger.logWithLevelEx(LevelEx.FATAL_EX, "Exception in JNI Layer - ALStatusDetailsActivity.update() :: ${e.message}")
            }
        }

    }

    /**
     * Runs on the lifecycle scope, so the work is cancelled when the activity is destroyed.
     * Exceptions are logged and the flag is left unchanged.
     */
    private fun checkFirmwareUpdateStatus(){
        lifecycleScope.launch{
            try{
                val firmwareRepository = FirmwareRepository()
                // The callback only stores the result; it does not refresh the grid.
                firmwareRepository.isFirmwareUpdateAvailable({
                    isFirmwareUpdateAvailable = it
                })
            }catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.FATAL_EX, "Exception in JNI Layer  FirmwareRepository().isFirmwareUpdateAvailable :: ${e.message}")
            }
        }
    }

    /**
     * Each of the four registered actions leads to a full update(), which re-reads every status
     * from ALDeviceManager.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                DeviceEventsService.DeviceEventActions.DEVICE_STATUS.event -> {
                    update()
                }
                DeviceEventsService.DeviceEventActions.BATTERY_STATUS.event -> {
                    // Intents with no extras are ignored for the battery, disk space and
                    // temperature actions.
                    intent.extras?.let {
                        it.getInt(DeviceEventsService.DeviceEventIntentKeys.BATTERY_PERCENTAGE.key)
                        update()
                    }
                }
                DeviceEventsService.DeviceEventActions.DISK_SPACE_STATUS.event -> {
                    intent.extras?.let {
                        it.getInt(DeviceEventsService.DeviceEventIntentKeys.DISK_SPACE_PERCENTAGE.key)
                        update()
                    }
                }
                DeviceEventsService.DeviceEventActions.TEMPERATURE_STATUS.event -> {
                    intent.extras?.let {
                        it.getInt(DeviceEventsService.DeviceEventIntentKeys.TEMPERATURE_PERCENTAGE.key)
                        update()
                    }

                }
            }
        }
    }


    /**
     * Registering here and unregistering in onPause keeps a single registration while the screen
     * is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        registerReceiver()
    }

    private fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(DeviceEventsService.DeviceEventActions.DEVICE_STATUS.event)
        intentFilter.addAction(DeviceEventsService.DeviceEventActions.BATTERY_STATUS.event)
        intentFilter.addAction(DeviceEventsService.DeviceEventActions.DISK_SPACE_STATUS.event)
        intentFilter.addAction(DeviceEventsService.DeviceEventActions.TEMPERATURE_STATUS.event)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            intentFilter
        )
    }

    /**
     * Unregisters so that update() is not triggered by events while the activity is paused.
     */
    override fun onPause() {
        super.onPause()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }


}
