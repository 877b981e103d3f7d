/*
 * Runs as an Android lifecycle service that turns device events from the shared
 * `ALConnectionHelper.mEventMLiveData` into local broadcasts and shared state updates. Each
 * observed event is handled in a coroutine. The coroutine first runs the heartbeat gap check. It
 * then tries the wrapper's dynamic casts in a fixed order, and the first non-null result picks the
 * handler. Handlers either send a `LocalBroadcastManager` intent whose extras use the keys below,
 * or write state into `ALDeviceManager`, `ALAppUtils` or `ALConnectionPreference`. Broadcasts are
 * always sent from the main thread, while event handling runs on a single-threaded IO dispatcher.
 */
package com.jallevik.blk2golive.background

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.jallevik.blk2golive.models.ALDeviceStatusModel
import com.jallevik.blk2golive.models.ALFaultReportDataModel
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.Constants
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import com.welrirel.adi.ALAppState
import com.welrirel.adi.ALFaultReport
import com.welrirel.adi.ALTrajectoryRelativeCartesian3d
import com.welrirel.adi.AlsterDeviceInterface_Wrapper
import com.welrirel.adi.BatteryStatus
import com.welrirel.adi.CaptureStarted
import com.welrirel.adi.CaptureStopped
import com.welrirel.adi.DeviceStatusEvent
import com.welrirel.adi.DiskSpaceStatus
import com.welrirel.adi.FaultReportEvent
import com.welrirel.adi.ImageCaptured
import com.welrirel.adi.LevelEx
import com.welrirel.adi.SlamUserMessage
import com.welrirel.adi.TemperatureStatus
import com.welrirel.adi.VecFaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Extending `LifecycleService` gives the LiveData observer and `lifecycleScope` a lifecycle, so
 * observation stops and pending coroutines are cancelled when the service is destroyed.
 */
class DeviceEventsService : LifecycleService() {
    /**
     * These strings are the intent actions passed to `sendBroadcast`. Receivers must register
     * filters with exactly these values, including the lower-case status ones.
     */
    enum class DeviceEventActions(val event: String) {
        IMAGE_CAPTURED("ImageCaptured"),
        PANORAMA_IMAGE_CAPTURED("PanoramaImageCaptured"),
        CAPTURE_STOPPED("CaptureStopped"),
        CAPTURE_INITIALIZED("CaptureInitialized"),
        CAPTURE_STARTED("CaptureStarted"),
        DEVICE_SHUTDOWN("DeviceShutdown"),
        SLAM_SWITCHED("SlamSwitched"),
        CAPTURE_TRAJECTORY_POINTS("TrajPoints"),
        DEVICE_STATUS("DeviceStatus"),
        HEARTBEAT("Heartbeat"),
        BATTERY_STATUS("battery"),
        TEMPERATURE_STATUS("temperature"),
        DISK_SPACE_STATUS("diskspace"),
    }

    /**
     * These are the bundle keys used in the broadcasts. `SCAN_ID`, `IMAGE_ID` and the image path
     * and SLAM message are strings, the SLAM code is a Long, the three status values are Ints, and
     * `DEVICE_STATUS` holds a serializable `ALDeviceStatusModel`. `TEMPERATURE_PERCENTAGE` carries
     * the laser temperature converted to Int.
     */
    enum class DeviceEventIntentKeys(val key: String) {
        SCAN_ID("ScanID"),
        IMAGE_CAPTURED_PATH("ImageCapturedPath"),
        IMAGE_ID("ImageID"),
        SLAM_MESSAGE_USER_CODE("SlamUserCode"),
        SLAM_MESSAGE_MESSAGE("SlamMessage"),
        DEVICE_STATUS("DeviceStatus"),
        BATTERY_PERCENTAGE("BatteryPercentage"),
        DISK_SPACE_PERCENTAGE("DiskSpacePercentage"),
        TEMPERATURE_PERCENTAGE("TemperaturePercentage")
    }

    // Events are handled one at a time, in the order they were observed.
    private val eventDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * Each start command replaces this service's observer on the LiveData, so repeated starts still
     * handle every event once.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The super call lets `LifecycleService` dispatch its start lifecycle event, so leave it
        // in place.
        super.onStartCommand(intent, flags, startId)
        //Calls method every time a start command is received
        startObservingEvents()

        // With `START_NOT_STICKY` the system does not restart the service after killing it, so
        // observation resumes only on the next explicit start.
        return START_NOT_STICKY
    }

    private fun startObservingEvents() {

        // This removes only observers registered with this service as lifecycle owner, so
        // observers of other components stay attached.
        ALConnectionHelper.mEventMLiveData.removeObservers(this)
        ALConnectionHelper.mEventMLiveData.observe(this) { event ->
            lifecycleScope.launch(eventDispatcher) {
                // This runs before any type check, so every event, even one no cast recognises,
                // counts as activity and refreshes the last-event time.
                checkHeartBeatDifference()
                //Temp status
                val tempStatus =
                    AlsterDeviceInterface_Wrapper.dynamicCastTemperatureStatusEvent(event)
                if (tempStatus != null) {
                    handleTemperatureStatusEvent(tempStatus)
                    return@launch
                }

                val batteryStatus = AlsterDeviceInterface_Wrapper.dynamicCastBatteryStatus(event)
                if (batteryStatus != null) {
                    handleBatterStatusEvent(batteryStatus)
                    return@launch
                }

                //Disk status
                val diskSpaceStatus =
                    AlsterDeviceInterface_Wrapper.dynamicCastDiskSpaceStatusEvent(event)
                if (diskSpaceStatus != null) {
                    handleDiskspaceStatusEvent(diskSpaceStatus)
                    return@launch
                }

                val faultReportEvent =
                    AlsterDeviceInterface_Wrapper.dynamicCastFaultReportEvent(event)
                if (faultReportEvent != null) {
                    handleFaultReportEvent(faultReportEvent)
                    return@launch
                }

                val blkScanEvent = AlsterDeviceInterface_Wrapper.dynamicCastBlkScanEvent(event)
                if (blkScanEvent != null) {
                    handleBlkScanEvent()
                    return@launch
                }

                val deviceStatusEvent =
                    AlsterDeviceInterface_Wrapper.dynamicCastDeviceStatusEvent(event)
                if (deviceStatusEvent != null) {
                    handleDeviceStatusEvent(deviceStatusEvent)
                    return@launch
                }

                //LED status
                val ledStatus = AlsterDeviceInterface_Wrapper.dynamicCastLedStatusEvent(event)
                if (ledStatus != null) {
                    // `postValue` is used because this code runs on an IO thread, not the main
                    // thread.
                    ALConnectionHelper.mLEDLiveData.postValue(ledStatus)
                    return@launch
                }

                // handle camera started and stopped events
                val captureStarted =
                    AlsterDeviceInterface_Wrapper.dynamicCastCaptureStartedEvent(event)
                if (captureStarted != null) {
                    handleCaptureStartedEvent(captureStarted)
                    return@launch
                }

                val captureStopped =
                    AlsterDeviceInterface_Wrapper.dynamicCastCaptureStoppedEvent(event)
                if (captureStopped != null) {
                    handleCaptureStoppedEvent(captureStopped)
                    return@launch
                }

                val appStatus = AlsterDeviceInterface_Wrapper.dynamicCastAppStatusEvent(event)
                if (appStatus != null) {
                    // Only the `STOPPING` state produces a broadcast. Any other app state is
                    // consumed here and dropped.
                    if (appStatus.state == ALAppState.STOPPING) {
                        sendBroadcast(DeviceEventActions.DEVICE_SHUTDOWN.event)
                    }
                    return@launch
                }

                // handle camera initialized event
                val captureInitilized =
                    AlsterDeviceInterface_Wrapper.dynamicCastCaptureInitializedEvent(event)
                if (captureInitilized != null) {
                    sendBroadcast(DeviceEventActions.CAPTURE_INITIALIZED.event)
                    return@launch
                }

                // When this preference is off, SLAM metrics events are not consumed here and fall
                // through to the later casts. When it is on, attribute `"a"` with value `3` is
                // stored as `"a:3"`.
                if (ALConnectionPreference.slamMetrics) {
                    val slamMetricsInfoEvent =
                        AlsterDeviceInterface_Wrapper.dynamicCastSLAMMetricsInfoEvent(event)
                    if (slamMetricsInfoEvent != null) {
                        val slamDetails =
                            "${slamMetricsInfoEvent.attribute}:${slamMetricsInfoEvent.value}"
                        ALConnectionPreference.setSlamDetails(slamDetails)
                        return@launch
                    }
                }

                //handle panorama image captured event
                val panoramaImageCapturedEvent =
                    AlsterDeviceInterface_Wrapper.dynamicCastPanoramaImageCapturedEvent(event)
                if (panoramaImageCapturedEvent != null) {
                    sendBroadcast(DeviceEventActions.PANORAMA_IMAGE_CAPTURED.event)
                    return@launch
                }

                val imageCaptured =
                    AlsterDeviceInterface_Wrapper.dynamicCastImageCapturedEvent(event)
                if (imageCaptured != null) {
                    handleImageCaptureEvent(imageCaptured)
                    return@launch
                }

                // slam user message event
                val slamMessageEvent =
                    AlsterDeviceInterface_Wrapper.dynamicCastSlamUserMessageEvent(event)
                if (slamMessageEvent != null) {
                    handleSlamEvent(slamMessageEvent)
                    return@launch
                }

                val trajCartesian3D =
                    AlsterDeviceInterface_Wrapper.dynamicCastALTrajectoryRelativeCartesian3dEvent(
                        event
                    )
                // The latest trajectory simply replaces the one held by `ALDeviceManager`, and no
                // broadcast is sent.
                if (trajCartesian3D != null) {
                    handleTrajCartesian3D(trajCartesian3D)
                    return@launch
                }
            }
        }
    }

    /**
     * This is called from the IO dispatcher and hops to the main thread. The intent is therefore
     * sent asynchronously after the handler returns, and not at all if `lifecycleScope` has been
     * cancelled. With no bundle, the intent carries only the action.
     */
    private fun sendBroadcast(action: String, bundle: Bundle? = null) {
        lifecycleScope.launch(Dispatchers.Main) {
            val broadCast = Intent(action)
            if (bundle != null) {
                broadCast.putExtras(bundle)
            }
            LocalBroadcastManager.getInstance(this@DeviceEventsService).sendBroadcast(broadCast)
        }
    }

    private fun handleImageCaptureEvent(event: ImageCaptured) {
        // The preview path arrives in a callback, so the broadcast happens whenever
        // `getPreviewPath` reports the filename, not while this event's coroutine is running.
        ALAppUtils.getPreviewPath(event) { filename ->
            GlobalScope.launch(Dispatchers.Main) {
                val bundle = Bundle()
                bundle.putString(DeviceEventIntentKeys.IMAGE_CAPTURED_PATH.key, filename)
                bundle.putString(DeviceEventIntentKeys.IMAGE_ID.key, event.imageId)
                sendBroadcast(DeviceEventActions.IMAGE_CAPTURED.event, bundle)
            }
        }
    }

    private fun handleCaptureStoppedEvent(event: CaptureStopped) {
        val bundle = Bundle()
        bundle.putString(DeviceEventIntentKeys.SCAN_ID.key, event.scanId)
        sendBroadcast(DeviceEventActions.CAPTURE_STOPPED.event, bundle)
    }

    private fun handleSlamEvent(event: SlamUserMessage) {
        val bundle = Bundle()
        bundle.putString(DeviceEventIntentKeys.SLAM_MESSAGE_MESSAGE.key, event.message)
        bundle.putLong(DeviceEventIntentKeys.SLAM_MESSAGE_USER_CODE.key, event.code)
        // A code of 0 marks grand SLAM active, which is the same state and code that
        // `handleBlkScanEvent` produces. Non-zero codes leave the flag unchanged.
        if (event.code == 0L) {
            ALAppUtils.setGrandSlamActive(true)
        }
        sendBroadcast(DeviceEventActions.SLAM_SWITCHED.event, bundle)
    }

    private fun handleTrajCartesian3D(trajCartesian3d: ALTrajectoryRelativeCartesian3d) {
        ALDeviceManager.trajRelativeCartesian3d = trajCartesian3d
    }

    private fun handleBlkScanEvent() {
        val bundle = Bundle()
        // This sends code 0 with no message string, so receivers of `SLAM_SWITCHED` must allow the
        // message extra to be absent.
        bundle.putLong(DeviceEventIntentKeys.SLAM_MESSAGE_USER_CODE.key, 0)
        ALAppUtils.setGrandSlamActive(true)
        sendBroadcast(DeviceEventActions.SLAM_SWITCHED.event, bundle)
    }

    private fun handleCaptureStartedEvent(event: CaptureStarted) {
        val bundle = Bundle()
        bundle.putString(DeviceEventIntentKeys.SCAN_ID.key, event.scanId)
        sendBroadcast(DeviceEventActions.CAPTURE_STARTED.event, bundle)
    }

    private fun handleBatterStatusEvent(event: BatteryStatus) {
        val bundle = Bundle()
        bundle.putInt(
            DeviceEventIntentKeys.BATTERY_PERCENTAGE.key, event.GetBatteryPercentage().toInt()
        )
        // This writes one field of the current shared model. A later `DeviceStatusEvent` replaces
        // the whole model, so this value lasts only until the next full snapshot. The bundle gets
        // a `toInt()` copy, which for a fractional value such as 87.9 gives 87.
        ALDeviceManager.devicStatus.batteryPercentage = event.GetBatteryPercentage()
        sendBroadcast(DeviceEventActions.BATTERY_STATUS.event, bundle)
    }

    private fun handleDiskspaceStatusEvent(event: DiskSpaceStatus) {
        val bundle = Bundle()
        bundle.putInt(
            DeviceEventIntentKeys.DISK_SPACE_PERCENTAGE.key, event.freeDiskSpacePercent.toInt()
        )
        ALDeviceManager.devicStatus.freeDiskSpacePercent = event.freeDiskSpacePercent
        sendBroadcast(DeviceEventActions.DISK_SPACE_STATUS.event, bundle)
    }

    private fun handleTemperatureStatusEvent(event: TemperatureStatus) {
        val bundle = Bundle()
        bundle.putInt(
            DeviceEventIntentKeys.TEMPERATURE_PERCENTAGE.key, event.getLaserTemperature().toInt()
        )
        ALDeviceManager.devicStatus.deviceTemperature = event.getLaserTemperature()
        sendBroadcast(DeviceEventActions.TEMPERATURE_STATUS.event, bundle)
    }

    private fun handleFaultReportEvent(event: FaultReportEvent) {
        val bundle = Bundle()
        // The model is built fresh and holds only this single fault. Its other fields keep their
        // defaults, and unlike in `handleDeviceStatusEvent` it is not stored in `ALDeviceManager`.
        // If `faultMessages` is null, the fault is not added.
        var deviceStatusModel = ALDeviceStatusModel()
        deviceStatusModel.faultMessages?.add(
            ALFaultReportDataModel(
                event.reportId,
                event.location,
                event.code,
                event.details,
                event.userAction,
                event.raisedTimestamp
            )
        )

        bundle.putSerializable(DeviceEventIntentKeys.DEVICE_STATUS.key, deviceStatusModel)
        sendBroadcast(DeviceEventActions.DEVICE_STATUS.event, bundle)
    }

    private fun handleDeviceStatusEvent(event: DeviceStatusEvent) {
        val bundle = Bundle()

        val deviceStatusModel = ALDeviceStatusModel()
        deviceStatusModel.freeDiskSpacePercent = event.diskSpace
        deviceStatusModel.batteryPercentage = event.batteryLevel
        // The temperature comes from the laser reading nested inside the lidar temperatures of the
        // snapshot.
        deviceStatusModel.deviceTemperature = event.temperature.lidar_temps().laser_temp()

        //Adding faults to List of fault messages
        val faultList: VecFaults? = event.faults
        // A null fault vector leaves `faultMessages` as the model created it. Each `ALFaultReport`
        // is copied field by field into an `ALFaultReportDataModel`.
        faultList?.forEach { currFaultMsg: ALFaultReport ->
            deviceStatusModel.faultMessages?.add(
                ALFaultReportDataModel(
                    currFaultMsg.reportId,
                    currFaultMsg.location,
                    currFaultMsg.code,
                    currFaultMsg.details,
                    currFaultMsg.userAction,
                    currFaultMsg.raisedTimestamp
                )
            )
        }

        bundle.putSerializable(DeviceEventIntentKeys.DEVICE_STATUS.key, deviceStatusModel)
        // This replaces the shared model wholesale, so any battery, disk or temperature values set
        // individually before this point are overwritten by this snapshot.
        ALDeviceManager.devicStatus = deviceStatusModel
        sendBroadcast(DeviceEventActions.DEVICE_STATUS.event, bundle)
    }

    /**
     * This measures the gap since the previous event of any kind, not only heartbeat events. A
     * stored time of 0 means nothing has been received yet, so the first event skips the check and
     * only records the time. For example, if the last event was at 10000 ms and this one arrives
     * at 25000 ms, the difference is 15000 ms and is compared against the online or offline
     * timeout. `HEARTBEAT` is therefore broadcast only once a late event finally arrives.
     */
    private fun checkHeartBeatDifference() {
        if (ALAppUtils.getMLastEventTime() > 0) {
            Log.e("checkHeartBeatDifference", "")
            val interval = if (ALConnectionHelper.isOnlineConnection()) {
                Constants.HEARTBEAT_TIMEOUT_ONLINE//Longer interval allowed for an online connection
            } else {
                Constants.HEARTBEAT_TIMEOUT_OFFLINE
            }

            val difference =
                System.currentTimeMillis() - ALAppUtils.getMLastEventTime()
            Log.e("checkHeartBeatDifference", "difference: $difference")
            // While the annotation camera is displayed, the timestamp is refreshed and no timeout
            // is reported. The early return skips the final update, which is why the time is set
            // here as well.
            if (ALAppUtils.isAnnotaionCameraDisplayed()) {
                ALAppUtils.setMLastEventTime(System.currentTimeMillis())
                return
            }
            if (difference > interval) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "DeviceEventsService : No Longer receiving Device Heart beat Event from past $difference" + "ms"
                )
                sendBroadcast(DeviceEventActions.HEARTBEAT.event)
            }
        }
        // Every path that passes the annotation check ends by recording now, so the next event is
        // measured from this one.
        ALAppUtils.setMLastEventTime(System.currentTimeMillis())
    }

}
