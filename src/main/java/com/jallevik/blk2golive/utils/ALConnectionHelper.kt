/*
 * Keeps one process-wide connection to the device manager: it connects, waits until the channel is
 * ready, reads and writes device settings, and tears the connection down again. getALDeviceManager
 * is the usual entry point; it reuses the stored manager while its channel is ready, clears it and
 * sends a broadcast when it is not, and calls connectToDevice when none is stored. The methods
 * share the single mDeviceManager reference, so clearCache must run before a later call can
 * reconnect. Failures go out as local broadcasts that screens can listen for, and device events
 * reach observers through a buffered channel exposed as LiveData.
 */
package com.jallevik.blk2golive.utils

import android.content.Intent

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.exceptions.ALCacheFolderPathException
import com.jallevik.blk2golive.exceptions.ALUnableToSetDeviceTimeException
import com.jallevik.blk2golive.listeners.ALDeviceEventListener
import com.jallevik.blk2golive.listeners.ALDeviceExceptionHandler
import com.jallevik.blk2golive.models.ALDeviceStatusModel
import com.welrirel.adi.ALPanoImageConfigImageFormat
import com.welrirel.adi.ALPointFilterConfig
import com.welrirel.adi.AlsterDeviceInterface_Wrapper
import com.welrirel.adi.AlsterDeviceManager
import com.welrirel.adi.DeviceManager
import com.welrirel.adi.DeviceSettingsCommand
import com.welrirel.adi.IEvent
import com.welrirel.adi.LedStatusEvent
import com.welrirel.adi.LevelEx

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

object ALConnectionHelper {
    var mIsStartScanEventReceived = false
    /**
     * Gives Java callers a setter named mIsStartScanEventReceived that writes the public property.
     */
    @JvmName("mIsStartScanEventReceived") fun setMIsStartScanEventReceived(value: Boolean) { mIsStartScanEventReceived = value }
    /**
     * Reads through getDeviceManagerInstance, so it is null until a connection is made and again
     * after clearCache.
     */
    @get:JvmName("deviceManagerInstance") val deviceManagerInstance get() = getDeviceManagerInstance()
    private var mDeviceManager: AlsterDeviceManager? = null
    private var mExceptionHandler: ALDeviceExceptionHandler? = null
    private const val timeOut = 10000
    private const val pingFrequency = 1000
    var mEventListener: ALDeviceEventListener? = null
    /**
     * Holds up to 1000 events, so senders can keep queuing while no LiveData observer is active.
     */
    val mEventsChannel = Channel<IEvent>(1000)
    var mLEDLiveData: MutableLiveData<LedStatusEvent> = MutableLiveData()
    var mDeviceStatusLiveData: MutableLiveData<ALDeviceStatusModel> = MutableLiveData()
    /**
     * The liveData builder collects only while it has an active observer, and receiveAsFlow hands
     * each event to a single collector, so every event is emitted at most once.
     */
    var mEventMLiveData: LiveData<IEvent> = liveData {
        mEventsChannel.receiveAsFlow().collect { iEvent -> emit(iEvent) }
    }
    var mConnectionObservable = ObservableBoolean(true)
    var canCheckLocationServices : Boolean = true
    private var mIsOnlineConnection = true
    private var delay: Long = 1000
    private var isDeviceConnectToIoTHub: Boolean = false
    private var isSignalRChannelActive: Boolean = false
    private var hideLEDBar: Int = 0
    private var hideDeviceStatusBar: Int = 0

    /**
     * Always builds a new manager and replaces the stored reference, even when one is already set;
     * the return value is that new manager whether or not its channel became ready.
     */
    fun connectToDevice(ip: String, port: String): AlsterDeviceManager? {
        try {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, " connectToDevice called")
            mDeviceManager = AlsterDeviceManager()
            mDeviceManager?.connect(ip, port)

            mDeviceManager?.let { mManager ->
                channelStateRunLoop(mManager)
                // The exception handler, cache path, device time and block size are set only on a
                // ready channel; otherwise the caller is sent the generic error broadcast.
                if (mManager.isChannelStateOK) {
                    mExceptionHandler = ALDeviceExceptionHandler()
                    mManager.registerListener(mExceptionHandler)
                    // The cache path is set before the device time, so if the cache step throws,
                    // setDeviceTime and the block size are skipped.
                    setCacheFolderPath(mManager)
                    setDeviceTime(mManager)
                    // Sets the read block size to 40 * 1048576 = 41,943,040 bytes.
                    mManager.readBytesBlockSize = 40 * 1048576
                } else {
                    sendErrorBroadcast()
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, " Channel state is NOT READY - connectToDevice call")
                }
            }
        }catch (e:ALUnableToSetDeviceTimeException){
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "${e.message} ")
        }catch (e:ALCacheFolderPathException){
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "${e.message} ")
        } catch (e: Exception) {
            sendErrorBroadcast()
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, " error in connecting to device :: ${e.message} ")
        }
        return mDeviceManager
    }

    /**
     * Turns any failure into a typed exception with a fixed message, so connectToDevice can log it
     * without treating it as a connection error.
     */
    @Throws(ALUnableToSetDeviceTimeException::class)
    private fun setDeviceTime(mProtoBufDevice: AlsterDeviceManager){
        try{
            mProtoBufDevice.setDeviceTime()
        }
        catch (e:Exception){
            throw ALUnableToSetDeviceTimeException("Unable to set device time")
        }
    }

    @Throws(ALCacheFolderPathException::class)
    private fun setCacheFolderPath(mProtoBufDevice: AlsterDeviceManager){
        try {
            // Passes the absolute path of the app's cache directory to the device manager.
            val key = ALGlobalApplication.appContext.cacheDir.absolutePath
            mProtoBufDevice.setCacheDirectory(key)
        }
        catch (e:Exception){
            throw ALCacheFolderPathException("Unable to set cache folder path")
        }
    }

    // Waits for the channel to become ready, sleeping at most ten times
    @Throws(InterruptedException::class)
    private fun channelStateRunLoop(protoBufDevice: AlsterDeviceManager?) {
        // With delay at 1000 ms, the loop sleeps at most about ten seconds and then returns
        // quietly even if the channel is still not ready, so callers must check isChannelStateOK
        // again.
        var currentCounter = 0
        protoBufDevice?.let { mDevice ->
            while (mDevice.isChannelStateOK.not()) {
                currentCounter++
                if (currentCounter > 10) {
                    break
                }
                Thread.sleep(delay)
            }
        }
    }

    /**
     * Does nothing until a manager exists, so it must follow a successful connect; each call makes
     * a new listener and replaces mEventListener.
     */
    fun registerEventListeners() {
        try {
            mDeviceManager?.let { mDevice ->
                mEventListener = ALDeviceEventListener()
                val initConfig = DeviceManager.InitConfig()
                initConfig.eventListener = mEventListener
                mDevice.initialize(initConfig)
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Registered event listener and set the config settings as well")
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in registerEventListeners ${e.message}")
        }
    }

    /**
     * Failures during cleanup are only logged, so clearCache still goes on to release the manager
     * and clear the reference.
     */
    fun cleanUp() {
        try {
            mDeviceManager?.let { mManager ->
                mManager.cleanup()
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in cleanUp ${e.message}")
        }
    }

    fun unInitializeDeviceManager() {
        try {
            mDeviceManager?.let {
                // SWIG's swigReleaseOwnership hands ownership of the native object away from this
                // Java wrapper.
                it.swigReleaseOwnership()
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer unInitializeDeviceManager ${e.message}")
        }
    }

    fun getDeviceManagerInstance(): AlsterDeviceManager? {
        return mDeviceManager
    }

    /**
     * Calls onReady at once on the calling thread, and only when a manager exists and its channel
     * is ready; otherwise it does nothing and does not wait.
     */
    fun isChannelStateOk(onReady: () -> Unit) {
        getDeviceManagerInstance()?.let { mManager ->
            val channelState = mManager.isChannelStateOK
            if (channelState) {
                onReady()
            }
        }
    }

    /**
     * In demo mode it returns a fresh manager that is neither connected nor stored. Otherwise,
     * with a stored manager it waits for the channel; when the channel stays down it clears the
     * manager, broadcasts a Wi-Fi failure and returns null. With no stored manager it connects and
     * returns whatever connectToDevice stored.
     */
    fun getALDeviceManager(): AlsterDeviceManager? {
        try {
            if (ALAppUtils.mAppMode == AppMode.APPMODE_DEMO) {
                return AlsterDeviceManager()
            } else {
                mDeviceManager?.let { mManager ->
                    if (mManager != null) {
                        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Channel state :: ${mManager.isChannelStateOK}")
                        channelStateRunLoop(mManager)
                        if (mManager.isChannelStateOK) {
                            return mManager
                        } else {
                            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "DeviceManager is initialised but the channel state is inactive. Moving to connection screen from ALConnectionHelper")
                            clearCache()
                            sendConnectionErrorBroadcast()
                        }
                    }
                } ?: run {
                    // Uses the simulator address and port when the connected network is the
                    // simulator's, and a fixed address and port for every other network.
                    if (isSimulator()) {
                        connectToDevice(ALAppUtils.simulatorIpAddress, ALAppUtils.simulatorPortNumber)
                    } else {
                        connectToDevice("10.1.1.1", "8081")
                    }
                }
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - getALDeviceManger : ${e.message}")
            sendErrorBroadcast()
        }

        return mDeviceManager
    }

    fun sendErrorBroadcast() {
        // Screens listen for this action to go back after a connection failure.
        val intent = Intent("grpc-connect-error")
        intent.putExtra("message", "Failed to connect,move back")
        LocalBroadcastManager.getInstance(ALGlobalApplication.appContext)
                .sendBroadcast(intent)
    }

    private fun sendConnectionErrorBroadcast() {
        // Same action as clearCacheAndSendConnectionErrorBroadcast but with a different message,
        // so a receiver can tell the two senders apart only by the message.
        val intent = Intent("mWiFi_conn_failure")
        intent.putExtra("message", "sendConnectionErrorBroadcast() WiFi connectivity failure, move back")
        LocalBroadcastManager.getInstance(ALGlobalApplication.appContext)
                .sendBroadcast(intent)
    }

    /**
     * The order matters: native cleanup first, then ownership release, then nulling the reference,
     * which makes the next getALDeviceManager call reconnect.
     */
    fun clearCache() {
        cleanUp()
        unInitializeDeviceManager()
        mDeviceManager = null
    }

    fun clearCacheAndSendConnectionErrorBroadcast() {
        clearCache()
        val intent = Intent("mWiFi_conn_failure")
        intent.putExtra("message", "clearCacheAndSendConnectionErrorBroadcast() WiFi connectivity failure, move back")
        LocalBroadcastManager.getInstance(ALGlobalApplication.appContext)
                .sendBroadcast(intent)
    }

    /**
     * A null or empty SSID gives false; any other value matches the fixed simulator name
     * case-insensitively, so "alster123" also counts.
     */
    fun isSimulator(): Boolean {
        val cSSID = ALConnectionPreference.connectedSSID
        var isSim = false
        if (cSSID != null && cSSID.isNotEmpty()) {
            val simSDIDName = "Alster123"
            isSim = cSSID.equals(simSDIDName, true)
        }
        return isSim
    }

    /**
     * Sends a fresh read command on each call; it returns true only when the reported format is
     * H264, and false when there is no manager or the call throws.
     */
    fun getImageCompressionFromDevice(): Boolean {
        var isCompressionActive = false
        try {
            mDeviceManager?.let {
                val command = getDeviceSettings()
                val response = it.execute(command)
                val mResponse = AlsterDeviceInterface_Wrapper
                        .dynamicCastDeviceSettingsCommandResponse(response)
                isCompressionActive = (mResponse.panoImageFormat == ALPanoImageConfigImageFormat.H264)
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - getImageCompressionFromDevice : ${e.message}")
        }
        return isCompressionActive
    }

    /**
     * Returns NO_FILTER when there is no manager or the read fails, so callers cannot tell a
     * failure from a device that really has no filter.
     */
    fun getPointCloudDensityFromDevice(): ALPointFilterConfig {
        var pointCloudDensity = ALPointFilterConfig.NO_FILTER
        try {
            mDeviceManager?.let {
                val command = getDeviceSettings()
                val response = it.execute(command)
                val mResponse = AlsterDeviceInterface_Wrapper.dynamicCastDeviceSettingsCommandResponse(
                        response)
                pointCloudDensity = mResponse.pointFilterConfig
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - getPointCloudDensityFromDevice : ${e.message}")
        }
        return pointCloudDensity
    }

    /**
     * Builds a read-only settings command; the two getters above send it and look at different
     * fields of the same response.
     */
    fun getDeviceSettings(): DeviceSettingsCommand {
        val command = DeviceSettingsCommand()
        command.setOperationType(DeviceSettingsCommand.OperationType.Read)
        return command
    }

    /**
     * Maps true to H264 and false to RAW and writes it; with no manager nothing is sent, and
     * failures are only logged, so the caller gets no sign of either case.
     */
    fun setImageCompressionFlag(isOn: Boolean) {
        try {
            var mDeviceSettingsCommand: DeviceSettingsCommand = DeviceSettingsCommand()
            mDeviceSettingsCommand.setOperationType(DeviceSettingsCommand.OperationType.Write)
            if (isOn) {
                mDeviceSettingsCommand.panoImageConfig = ALPanoImageConfigImageFormat.H264
            } else {
                mDeviceSettingsCommand.panoImageConfig = ALPanoImageConfigImageFormat.RAW
            }
            mDeviceManager?.let {
                val response = it.execute(mDeviceSettingsCommand)
                AlsterDeviceInterface_Wrapper.dynamicCastDeviceSettingsCommandResponse(response)
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - setImageCompressionFlag : ${e.message}")

        }
    }

    /**
     * Writes only the point filter setting; as with the compression write, a missing manager or a
     * failure leaves no trace for the caller.
     */
    fun setPointCloudDensity(density: ALPointFilterConfig) {
        try {
            val mDeviceSettingsCommand = DeviceSettingsCommand()
            mDeviceSettingsCommand.setOperationType(DeviceSettingsCommand.OperationType.Write)
            mDeviceSettingsCommand.pointFilterConfig = density
            mDeviceManager?.let {
                val response = it.execute(mDeviceSettingsCommand)
                AlsterDeviceInterface_Wrapper.dynamicCastDeviceSettingsCommandResponse(response)
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - setPointCloudDensity : ${e.message}")
        }
    }

    /**
     * These flags are plain in-memory values that only the setters below change; they start as
     * online true, IoT hub false and SignalR false.
     */
    fun isOnlineConnection(): Boolean {
        return mIsOnlineConnection
    }

    fun setIsOnlineConnection(isOnline: Boolean) {
        mIsOnlineConnection = isOnline
    }

    fun isDeviceConnectedToIoTHub(): Boolean {
        return isDeviceConnectToIoTHub
    }

    fun setIsDeviceConnectedToIoTHub(isOnline: Boolean) {
        isDeviceConnectToIoTHub = isOnline
    }

    fun setIsSignalRChannelActive(isOnline: Boolean) {
        isSignalRChannelActive = isOnline
    }

    fun isSignalRChannelActive():Boolean{
        return isSignalRChannelActive
    }

    /**
     * Emptying the stored SSID makes isSimulator return false until a new SSID is saved; the
     * broadcast tells listeners to remove their callbacks.
     */
    fun disconnectCurrentNetwork() {
        try {
            ALConnectionService.stopMonitoring()
            ALConnectionPreference.connectedSSID = ""
            val intent = Intent("remove_callback_action")
            LocalBroadcastManager.getInstance(ALGlobalApplication.appContext)
                    .sendBroadcast(intent)
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - disconnectCurrentNetwork : ${e.message}")
            sendErrorBroadcast()
        }
    }

    /**
     * Returns whatever Int was last stored, 0 at first; the value is kept without any check.
     */
    fun isLEDBarVisible(): Int {
        return hideLEDBar
    }

    fun setLEDBarVisibility(visible: Int) {
        hideLEDBar = visible
    }

    fun isDeviceStatusBarVisible(): Int {
        return hideDeviceStatusBar
    }

    fun setDeviceStatusBarVisibility(visible: Int) {
        hideDeviceStatusBar = visible
    }
}
