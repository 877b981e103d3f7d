/*
 * Turns queued intents into protobuf AppToDeviceEvent messages and sends them, base64-encoded, to
 * a device over a SignalR hub. The companion's enqueueWork copies scan and firmware identifiers
 * from the intent extras into shared static fields and then queues the job. Later, onHandleWork
 * dispatches on the intent action to one prepare method. That method reads those fields, fetches
 * the hub connection into hubConnection, builds the event with a UTC timestamp and hands it to
 * appToServiceEvent. Because each enqueue overwrites the static fields, a job uses the values
 * present when it is handled, not those present when it was queued.
 */
package com.jallevik.blk2golive.background

import Alster.IoT.V1.Messages.App.App
import Alster.IoT.V1.Messages.App.App.AbortUploadRequest
import Alster.IoT.V1.Messages.App.App.AppToDeviceEvent
import Alster.IoT.V1.Messages.App.App.CancelUploadScansRequest
import Alster.IoT.V1.Messages.App.App.GetPendingUploadScansRequest
import Alster.IoT.V1.Messages.App.App.Guid
import Alster.IoT.V1.Messages.App.App.HxDRProjectInfo
import Alster.IoT.V1.Messages.App.App.PauseUploadRequest
import Alster.IoT.V1.Messages.App.App.ResumeUploadRequest
import Alster.IoT.V1.Messages.App.App.ScanUploadInfo
import Alster.IoT.V1.Messages.App.App.UploadScansRequest

import android.content.Context
import android.content.Intent
import android.util.Base64

import androidx.core.app.JobIntentService

import com.google.gson.Gson
import com.google.protobuf.Timestamp
import com.jallevik.blk2golive.activities.projects.HxDrProjectContentDo
import com.jallevik.blk2golive.core.ALLoginManager
import com.jallevik.blk2golive.models.LoginResponse
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.ALSignalRConnectionHelper
import com.welrirel.adi.LevelEx
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState

import java.util.Calendar
import java.util.TimeZone

/**
 * Each handled intent leads to at most one hub message. onHandleWork is called by JobIntentService
 * on a background thread, so the blocking setup work in the prepare methods stays off the main
 * thread.
 */
class SignalRIntentService : JobIntentService() {
    /**
     * Each prepare method overwrites this from ALSignalRConnectionHelper before it builds its
     * event, and appToServiceEvent reads it to send. A call to appToServiceEvent before any
     * prepare method has run finds it null and sends nothing.
     */
    private var hubConnection: HubConnection? = null
    /**
     * onHandleWork compares these action strings exactly against intent.action. A sender must use
     * the same literals, and an action that matches none of them is logged and then ignored.
     */
    private val FIRMWARE_DOWNLOAD_STATUS_REQUEST = "action.FIRMWARE_DOWNLOAD_STATUS_REQUEST"
    private val FIRMWARE_DOWNLOAD_CANCEL_REQUEST = "action.FIRMWARE_DOWNLOAD_CANCEL_REQUEST"
    private val FIRMWARE_DOWNLOAD_REQUEST = "action.FIRMWARE_DOWNLOAD_REQUEST"
    private val FIRMWARE_INSTALL_REQUEST = "action.FIRMWARE_INSTALL_REQUEST"

    /**
     * These upload-control actions, except the two query actions, read scanID and scanUUID from
     * the companion. Those fields must therefore be filled by an enqueueWork call whose intent
     * carried "item/id".
     */
    private val UPLOAD_DATA = "action.UPLOAD"
    private val PAUSE_UPLOAD = "action.PAUSE"
    private val RESUME_UPLOAD = "action.RESUME"
    private val ABORT_UPLOAD = "action.ABORT"
    private val GET_PENDING_UPLOADS = "action.GET_PENDING_UPLOADS"
    private val GET_ON_GOING_SCAN_UPLOADS = "action.GET_ON_GOING_SCAN_UPLOADS"
    private val CANCEL_UPLOAD = "action.CANCEL"




    /**
     * A null action is skipped without any log line. A non-null action is always logged before
     * dispatch, even when no branch matches it.
     */
    override fun onHandleWork(intent: Intent) {
        if (intent.action != null) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "SignalRClient : Cloud Intent Action : ${intent.action}")
            when (intent.action) {
                FIRMWARE_INSTALL_REQUEST -> prepareFirmwareInstallRequest()
                FIRMWARE_DOWNLOAD_REQUEST -> prepareFirmwareDownloadRequest()
                FIRMWARE_DOWNLOAD_CANCEL_REQUEST -> prepareFirmwareDownloadCancelRequest()
                FIRMWARE_DOWNLOAD_STATUS_REQUEST -> prepareFirmwareDownloadStatusRequest()
                UPLOAD_DATA -> prepareRequest()
                PAUSE_UPLOAD -> preparePauseRequest()
                RESUME_UPLOAD -> prepareResumeRequest()
                ABORT_UPLOAD -> prepareAbortRequest()
                CANCEL_UPLOAD -> prepareCancelRequest();
                GET_PENDING_UPLOADS -> preparePendingUploadScansRequest()
                GET_ON_GOING_SCAN_UPLOADS -> prepareOnGoingScanUploadsRequest()
            }
        }
    }

    /**
     * Unlike the other firmware methods, this one does not require firmwareDownloadLink, and its
     * cancel message carries no fields. Nothing is sent unless the hub reports CONNECTED.
     */
    private fun prepareFirmwareDownloadCancelRequest() {
        try {
            hubConnection = ALSignalRConnectionHelper.getHubConnection()
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "SignalRClient : Hub FirmwareDownloadCancelRequest : ${hubConnection?.connectionState}")
            if (hubConnection?.connectionState == HubConnectionState.CONNECTED) {
                // Calendar.timeInMillis is the epoch value, so the UTC time zone does not change
                // the number. This value is what goes into the event's timestamp.
                val utcTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
                val firmwareDownloadCancelRequest =
                    App.FirmwareDownloadCancelRequest.newBuilder().build()
                val deviceEventDataBuilder = App.AppToDeviceEvent.newBuilder()
                deviceEventDataBuilder.firmwareDownloadCancelRequest = firmwareDownloadCancelRequest
                deviceEventDataBuilder.utcTime =
                    Timestamp.newBuilder().setSeconds(utcTime).build()
                val deviceEventData = deviceEventDataBuilder.build()
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "APP TO SERVICE EVENT - Firmware Download Cancel Request")
                // appToServiceEvent checks the connection state a second time. If the hub
                // disconnects between the two checks, the event is dropped without a log line.
                appToServiceEvent(
                    base64EncodedString(deviceEventData)
                )
            }
        } catch (e: Exception) {
            // Any exception is logged at INFO level and swallowed, so the job still finishes
            // normally and nothing is retried.
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "SignalRClient : Exception in FirmwareDownloadStatusRequest : ${e.message}")
        }
    }

    /**
     * The install request is built only once firmwareDownloadLink has been set by an earlier
     * enqueue that carried "firmware_download_link". The link itself is not placed in this
     * message.
     */
    private fun prepareFirmwareInstallRequest() {
        if (firmwareDownloadLink != null) {
            try {
                hubConnection = ALSignalRConnectionHelper.getHubConnection()
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "SignalRClient : Hub FirmwareInstallRequest : ${hubConnection?.connectionState}")
                if (hubConnection?.connectionState == HubConnectionState.CONNECTED) {
                    val utcTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
                    val firmwareInstallRequest =
                        App.FirmwareInstallRequest.newBuilder().build()
                    val deviceEventDataBuilder = App.AppToDeviceEvent.newBuilder()
                    deviceEventDataBuilder.firmwareInstallRequest = firmwareInstallRequest
                    deviceEventDataBuilder.utcTime =
                        Timestamp.newBuilder().setSeconds(utcTime).build()
                    val deviceEventData = deviceEventDataBuilder.build()
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "APP TO SERVICE EVENT - Firmware Install Status Request")
                    appToServiceEvent(
                        base64EncodedString(deviceEventData)
                    )
                }
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "SignalRClient : Exception in FirmwareInstallRequest : ${e.message}")
            }
        }
    }

    /**
     * The status request names the same download link that was sent with the download request, so
     * the device can tell which transfer is being queried.
     */
    private fun prepareFirmwareDownloadStatusRequest() {
        if (firmwareDownloadLink != null) {
            try {
                hubConnection = ALSignalRConnectionHelper.getHubConnection()
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "SignalRClient : Hub FirmwareDownloadStatusRequest : ${hubConnection?.connectionState}")
                if (hubConnection?.connectionState == HubConnectionState.CONNECTED) {
                    val utcTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
                    val firmwareDownloadStatusRequest =
                        App.FirmwareDownloadStatusRequest.newBuilder()
                            .setDownloadLink(firmwareDownloadLink).build()
                    val deviceEventDataBuilder = App.AppToDeviceEvent.newBuilder()
                    deviceEventDataBuilder.firmwareDownloadStatusRequest =
                        firmwareDownloadStatusRequest
                    deviceEventDataBuilder.utcTime =
                        Timestamp.newBuilder().setSeconds(utcTime).build()
                    val deviceEventData = deviceEventDataBuilder.build()
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "APP TO SERVICE EVENT - Firmware Download Status Request")
                    appToServiceEvent(
                        base64EncodedString(deviceEventData)
                    )
                }
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "SignalRClient : Exception in FirmwareDownloadStatusRequest : ${e.message}")
            }
        }
    }

    /**
     * The link is sent together with a download config. While the link is still null, nothing is
     * built or logged.
     */
    private fun prepareFirmwareDownloadRequest() {
        if (firmwareDownloadLink != null) {
            try {
                hubConnection = ALSignalRConnectionHelper.getHubConnection()
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "SignalRClient : Hub FirmwareDownloadRequest : ${hubConnection?.connectionState}")
                if (hubConnection?.connectionState == HubConnectionState.CONNECTED) {
                    val utcTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
                    val configBuilder =
                        App.FirmwareDownloadConfig.newBuilder()
                    // 2 MiB download chunks
                    configBuilder.downloadChunkSize = 2097152
                    // The retry interval of 3 and the retry count of 10 are passed to the device
                    // as they are. Their units are decided by the receiver, not by this code.
                    configBuilder.retryIntervalOnNetworkFailure = 3
                    configBuilder.numberOfRetriesOnNetworkFailure = 10
                    val builder = App.FirmwareDownloadRequest.newBuilder()
                    builder.downloadLink = firmwareDownloadLink
                    builder.setConfig(configBuilder)
                    val firmwareDownloadRequest = builder.build()
                    val deviceEventDataBuilder = App.AppToDeviceEvent.newBuilder()
                    deviceEventDataBuilder.firmwareDownloadRequest = firmwareDownloadRequest
                    deviceEventDataBuilder.utcTime =
                        Timestamp.newBuilder().setSeconds(utcTime).build()
                    val deviceEventData = deviceEventDataBuilder.build()
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "APP TO SERVICE EVENT - Firmware Download Request")
                    appToServiceEvent(
                        base64EncodedString(deviceEventData)
                    )
                }
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "SignalRClient : Exception in FirmwareDownloadRequest : ${e.message}")
            }
        }
    }

    /**
     * This query asks for the device's ongoing scan uploads and carries no scan identifiers, so it
     * does not depend on the companion fields.
     */
    private fun prepareOnGoingScanUploadsRequest() {
        try {
            hubConnection = ALSignalRConnectionHelper.getHubConnection()
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "SignalRClient : Hub connectionState : ${hubConnection?.connectionState}")
            if (hubConnection?.connectionState == HubConnectionState.CONNECTED) {
                val utcTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
                val getOngoingScanRequest =
                    App.GetOngoingScanUploadRequest.newBuilder().build()
                val deviceEventDataBuilder = App.AppToDeviceEvent.newBuilder()
                deviceEventDataBuilder.getOngoingScanUploadRequest = getOngoingScanRequest
                deviceEventDataBuilder.utcTime =
                    Timestamp.newBuilder().setSeconds(utcTime).build()
                val deviceEventData = deviceEventDataBuilder.build()
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "APP TO SERVICE EVENT - Upload scan request")
                appToServiceEvent(
                    base64EncodedString(deviceEventData)
                )
            }
        } catch (e: Exception) {
            // As in the other query methods, a failure here is only logged.
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "SignalRClient : Exception in getOngoingScanUploadRequest : ${e.message}")
        }

    }

    /**
     * This method has no try/catch, unlike the other prepare methods. Any exception it raises, for
     * example from a protobuf setter given a null scanID, propagates out of onHandleWork.
     */
    private fun prepareRequest() {
        hubConnection = ALSignalRConnectionHelper.getHubConnection()
        if(hubConnection?.connectionState == HubConnectionState.CONNECTED) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "SignalRClient : prepareRequest: ${hubConnection?.connectionState}")
            // The login response may be null. Only its authenticationResult is used, as the bearer
            // token below.
            val response: LoginResponse? = ALLoginManager.getHxDRLoginResponse()
            val utc: Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
            val hxDrProjectContentDo: HxDrProjectContentDo? = ALConnectionPreference.getUserSelectedHxDrProject()
            // If no project is selected, the method returns without sending or logging anything
            // beyond the state line above.
            if (hxDrProjectContentDo != null) {
                val hxDrProjectInfoBuilder: HxDRProjectInfo.Builder = HxDRProjectInfo.newBuilder()
                    .setName(hxDrProjectContentDo.name)
                    .setUuid(hxDrProjectContentDo.rootFolder.id)
                // The request id is the scan UUID received through enqueueWork, and the scan id is
                // the "item/id" extra. Pause, resume, abort and cancel use the same pairing, so
                // all of them refer to the same upload.
                val guidBuilder: Guid.Builder = Guid.newBuilder().setId(scanUUID)
                val scanUploadInfoBuilder: ScanUploadInfo.Builder =
                    ScanUploadInfo.newBuilder().setRequestId(guidBuilder.build())
                        .setScanId(scanID).setProjectInfo(hxDrProjectInfoBuilder.build())

                // The message holds a list of uploads, but this path always sends exactly one
                // entry.
                val scanUploadInfoList: MutableList<ScanUploadInfo> = ArrayList()
                scanUploadInfoList.add(scanUploadInfoBuilder.build())

                // Gson serialises the whole authenticationResult object to JSON text. When the
                // login response or its result is null, Gson produces the four-character string
                // "null", and that string becomes the bearer token.
                val gsonResult: String = Gson().toJson(
                    if (response != null) response.authenticationResult else null
                )

                val uploadRequestBuilder: UploadScansRequest.Builder =
                    UploadScansRequest.newBuilder().addAllScanUploadInfoList(scanUploadInfoList)
                        .setBearerToken(gsonResult)
                val deviceEventDataBuilder: AppToDeviceEvent.Builder =
                    AppToDeviceEvent.newBuilder().setUploadScansRequest(uploadRequestBuilder)
                deviceEventDataBuilder.utcTime =
                    Timestamp.newBuilder().setSeconds(utc).build()
                val deviceEventData: AppToDeviceEvent = deviceEventDataBuilder.build()
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "APP TO SERVICE EVENT - Upload scan request")
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Scan ID in prepare request : $scanID")
                appToServiceEvent(
                    base64EncodedString(deviceEventData)
                )
            }
        }
    }


    /**
     * Unlike the firmware methods, there is no connection check before the message is built. The
     * event is always assembled, and only appToServiceEvent decides whether it is sent.
     */
    private fun preparePauseRequest() {

        try {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "preparePauseRequest")
            hubConnection = ALSignalRConnectionHelper.getHubConnection()
            val utc: Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
            // The protobuf setters throw on null arguments. If enqueueWork stored a null UUID or
            // id, the exception is caught below and nothing is sent.
            val guidBuilder: Guid.Builder =
                Guid.newBuilder().setId(scanUUID)
            val pausBuilder: PauseUploadRequest.Builder =
                PauseUploadRequest.newBuilder()
                    .setRequestId(guidBuilder.build())
                    .setScanId(scanID)
            val deviceEventDataBuilder: AppToDeviceEvent.Builder =
                AppToDeviceEvent.newBuilder()
                    .setPauseUploadRequest(pausBuilder)
            deviceEventDataBuilder.utcTime =
                Timestamp.newBuilder().setSeconds(utc).build()
            val deviceEventData: AppToDeviceEvent =
                deviceEventDataBuilder.build()
            // This is logged even when the hub is disconnected and appToServiceEvent sends
            // nothing.
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "APP TO SERVICE EVENT - pause upload request")
            appToServiceEvent(
                base64EncodedString(deviceEventData)
            )
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in preparePauseRequest ${e.message}")
        }
    }

    /**
     * This mirrors preparePauseRequest step for step, with a ResumeUploadRequest in place of the
     * pause message.
     */
    private fun prepareResumeRequest() {

        try {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "prepareResumeRequest")
            hubConnection = ALSignalRConnectionHelper.getHubConnection()
            val utc: Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
            val guidBuilder: Guid.Builder =
                Guid.newBuilder().setId(scanUUID)
            val resumeBuilder: ResumeUploadRequest.Builder =
                ResumeUploadRequest.newBuilder()
                    .setRequestId(guidBuilder.build())
                    .setScanId(scanID)
            val deviceEventDataBuilder: AppToDeviceEvent.Builder =
                AppToDeviceEvent.newBuilder()
                    .setResumeUploadRequest(resumeBuilder)
            deviceEventDataBuilder.utcTime =
                Timestamp.newBuilder().setSeconds(utc).build()
            val deviceEventData: AppToDeviceEvent =
                deviceEventDataBuilder.build()
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "APP TO SERVICE EVENT - resume upload request")
            appToServiceEvent(
                base64EncodedString(deviceEventData)
            )
        } catch (e: Exception) {
            // Failures are logged and swallowed, so a resume that never reached the device leaves
            // no trace beyond this line.
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in preparePauseRequest exception ${e.message}")
        }
    }

    /**
     * A null event yields an empty string instead of throwing. NO_WRAP keeps the base64 output on
     * one line with no trailing newline, so the hub receives a single unbroken token.
     */
    private fun base64EncodedString(it: AppToDeviceEvent?): String {
        var dataStr = ""
        if (it != null) {
            val data: ByteArray = it.toByteArray()
            ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "data $data")
            dataStr = Base64.encodeToString(data, Base64.NO_WRAP)
        }
        return dataStr
    }

    /* Sends the encoded event to the device through the hub while it is connected */
    fun appToServiceEvent(encodedString: String) {
        // While the hub is not CONNECTED, the message is dropped silently. "SendMessageToDevice"
        // is the hub method name the server must expose, and String::class.java is the expected
        // return type of the invocation.
        if (hubConnection?.connectionState == HubConnectionState.CONNECTED) {
            hubConnection?.invoke(
                String::class.java,
                "SendMessageToDevice",
                encodedString
            )
        }
    }

    /**
     * The abort message reuses the scan UUID and scan id pairing, and its exceptions are caught
     * and logged like those of pause and resume.
     */
    private fun prepareAbortRequest() {
        try {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "prepareAbortRequest")
            hubConnection = ALSignalRConnectionHelper.getHubConnection()
            val utc: Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
            val guidBuilder: Guid.Builder =
                Guid.newBuilder().setId(scanUUID)
            val abortBuilder: AbortUploadRequest.Builder =
                AbortUploadRequest.newBuilder()
                    .setRequestId(guidBuilder.build())
                    .setScanId(scanID)
            val deviceEventDataBuilder: AppToDeviceEvent.Builder =
                AppToDeviceEvent.newBuilder().setAbortUploadRequest(abortBuilder)
            deviceEventDataBuilder.utcTime =
                Timestamp.newBuilder().setSeconds(utc).build()
            val deviceEventData: AppToDeviceEvent =
                deviceEventDataBuilder.build()
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "APP TO SERVICE EVENT - Upload Abort request")
            appToServiceEvent(
                base64EncodedString(deviceEventData)
            )
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "AbortRequest exception ${e.message}")
        }
    }

    /**
     * The cancel message wraps a single ScanUploadInfo in a list, like the upload request. Unlike
     * the upload request, it carries no project info.
     */
    private fun prepareCancelRequest() {

        try {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "prepareCancelRequest")
            hubConnection = ALSignalRConnectionHelper.getHubConnection()
            val utc: Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
            val guidBuilder: Guid.Builder =
                Guid.newBuilder().setId(scanUUID)
            val scanUploadInfoBuilder: ScanUploadInfo.Builder =
                ScanUploadInfo.newBuilder()
                    .setRequestId(guidBuilder.build())
                    .setScanId(scanID)

            // The list always has exactly one element on this path.
            val scanUploadInfoBuilders: MutableList<ScanUploadInfo> = ArrayList()
            scanUploadInfoBuilders.add(scanUploadInfoBuilder.build())
            val cancelUploadScanRequestBuilder: CancelUploadScansRequest.Builder =
                CancelUploadScansRequest.newBuilder()
                    .addAllScanUploadInfoList(scanUploadInfoBuilders)

            val deviceEventDataBuilder: AppToDeviceEvent.Builder =
                AppToDeviceEvent.newBuilder()
                    .setCancelUploadScansRequest(cancelUploadScanRequestBuilder)
            deviceEventDataBuilder.utcTime =
                Timestamp.newBuilder().setSeconds(utc).build()
            val deviceEventData: AppToDeviceEvent =
                deviceEventDataBuilder.build()
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "APP TO SERVICE EVENT - Upload cancel request")
            appToServiceEvent(
               base64EncodedString(deviceEventData)
            )

        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "CancelRequest exception ${e.message}")
        }
    }

    /**
     * This query carries no identifiers and asks the device for uploads that are still pending.
     */
    private fun preparePendingUploadScansRequest() {
        try {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "preparePendingUploadScansRequest")
            hubConnection = ALSignalRConnectionHelper.getHubConnection()
            val utc: Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
            val getPendingUploadScansRequestBuilder: GetPendingUploadScansRequest.Builder =
                GetPendingUploadScansRequest.newBuilder()
            // The request is passed as a builder. The outer builder builds it when the event is
            // built.
            val deviceEventDataBuilder: AppToDeviceEvent.Builder =
                AppToDeviceEvent.newBuilder()
                    .setGetPendingUploadScansRequest(getPendingUploadScansRequestBuilder)
            deviceEventDataBuilder.utcTime =
                Timestamp.newBuilder().setSeconds(utc).build()
            val deviceEventData: AppToDeviceEvent =
                deviceEventDataBuilder.build()
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "APP TO SERVICE EVENT - Pending Upload Scans request")
            appToServiceEvent(
                base64EncodedString(deviceEventData)
            )
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "GetPendingUploadScansRequest exception ${e.message}")
        }
    }

    /**
     * enqueueWork writes these fields and the prepare methods read them. They are shared by every
     * instance and every queued job, and they hold the values of the most recent enqueue.
     */
    companion object {
        var serialNumber: String? = ""
        /**
         * These start as empty strings. A job whose action needs them, when no intent with
         * "item/id" was ever enqueued, sends empty identifiers.
         */
        var scanID: String? = ""
        var scanUUID: String? = ""
        /**
         * This stays null until an intent carries "firmware_download_link" and is never cleared
         * here. So every later install, status or download request reuses the last link received.
         */
        var firmwareDownloadLink: String? = null

        /**
         * This must be used instead of calling JobIntentService.enqueueWork directly, or the
         * static fields are not updated before the job runs.
         */
        fun enqueueWork(context: Context, intent: Intent, jobId: Int) {
            // The presence of "item/id" alone triggers reading all three extras. getStringExtra
            // returns null for a missing key, so an intent with "item/id" but no "item/uuid" sets
            // scanUUID to null.
            if (intent.hasExtra("item/id")) {
                serialNumber = intent.getStringExtra("DEVICE_ID")
                scanID = intent.getStringExtra("item/id")
                scanUUID = intent.getStringExtra("item/uuid")
            }
            // An intent without this extra leaves the earlier link in place instead of clearing
            // it.
            if (intent.hasExtra("firmware_download_link")) {
                firmwareDownloadLink = intent.getStringExtra("firmware_download_link")
            }
            // JobIntentService expects the same jobId for every enqueue of the same service class.
            JobIntentService.enqueueWork(context, SignalRIntentService::class.java, jobId, intent)
        }
    }
}
