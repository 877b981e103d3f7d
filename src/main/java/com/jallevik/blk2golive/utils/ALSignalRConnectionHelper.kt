/*
 * Keeps one SignalR hub connection to the cloud messaging service and turns its traffic into
 * LiveData updates and coroutine channel events for the rest of the app. connectToSignalR reads
 * the stored config and login JSON, builds the connection with the access token, registers the hub
 * handlers and then starts it, blocking a background thread. When the hub sends ReceiveConnId, the
 * code links the device through a GraphQL call, asks the hub to connect to the device and requests
 * ongoing and pending uploads through SignalRIntentService. Device messages arrive as Base64
 * protobuf DeviceToAppEvent payloads that processData sorts by event case. Connections closed with
 * an error are restarted while reconnectionAttemptCounter lasts.
 */
package com.jallevik.blk2golive.utils

import Alster.IoT.V1.Messages.App.App
import Alster.IoT.V1.Messages.App.App.DeviceToAppEvent
import Alster.IoT.V1.Messages.App.App.DeviceToAppEvent.EventCase.*
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.jallevik.blk2golive.background.SignalRIntentService
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.core.ALLoginManager
import com.jallevik.blk2golive.models.AADAuthModel
import com.jallevik.blk2golive.models.ConfigResponse
import com.jallevik.blk2golive.network.APIRequest
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import com.welrirel.adi.ALUploadScanStatus
import com.welrirel.adi.DeviceInfoCommandResponse
import com.welrirel.adi.LevelEx
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import io.reactivex.Single
import java.util.Hashtable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

object ALSignalRConnectionHelper {
    /**
     * Each LiveData below is filled with postValue from hub callback threads, so observers get the
     * latest value on the main thread; if several values are posted before it runs, only the last
     * is delivered.
     */
    lateinit var mUploadStatusResponseLiveData: MutableLiveData<App.UploadStatusResponse>
    lateinit var mInitiateUploadResponseLiveData: MutableLiveData<App.InitiateUploadResponse>
    /**
     * One-slot buffer: a send suspends while an earlier pause event is still waiting to be
     * received.
     */
    private val mPauseEvent = Channel<App.PauseUploadResponse>(1)
    lateinit var mFirmwareDownloadStatusLiveData: MutableLiveData<App.FirmwareDownloadStatusResponse>
    lateinit var mFirmwareDownloadCancelLiveData: MutableLiveData<App.FirmwareDownloadCancelResponse>
    lateinit var mFirmwareDownloadLiveData: MutableLiveData<App.FirmwareDownloadResponse>
    lateinit var mFirmwareInstallLiveData: MutableLiveData<App.FirmwareInstallResponse>
    lateinit var mPauseUploadResponseLiveData: MutableLiveData<App.PauseUploadResponse>
    /**
     * Same one-slot buffering as the pause channel, but public so other code can receive resume
     * events.
     */
    val mResumeEvent = Channel<App.ResumeUploadResponse>(1)
    lateinit var mResumeUploadResponseLiveData: MutableLiveData<App.ResumeUploadResponse>
    lateinit var mAbortUploadResponseLiveData: MutableLiveData<App.AbortUploadResponse>
    lateinit var mUploadScanResponseLiveData: MutableLiveData<App.UploadScansResponse>
    lateinit var mGetPendingUploadScansResponse: MutableLiveData<List<String>>
    lateinit var mGetOnGoingUploadResponse: MutableLiveData<App.GetOngoingScanUploadResponse>
    lateinit var mCancelUploadResponseLiveData: MutableLiveData<App.CancelUploadScansResponse>
    lateinit var mDeviceTwinLiveData: MutableLiveData<Boolean>
    private const val TAG = "ALSignalRConnHelper"
    /**
     * Request IDs from the last usable pending-uploads answer; stays null until one arrives and
     * becomes an empty list when the device reports none.
     */
    var mPendingUploadsList: List<String>? = null
    private var mHubConnection: HubConnection? = null
    /**
     * Hashtable methods are synchronized and reject null keys and values.
     */
    val mCloudJobStatusMap: Hashtable<String, ALUploadScanStatus> = Hashtable()
    /**
     * Remaining automatic restarts for the current connection; reset only when connectToSignalR
     * builds a new one and lowered in the onClosed handler.
     */
    private var reconnectionAttemptCounter = Constants.SIGNALR_RECONNECTION_ATTEMPTS


    /**
     * The object initializer runs on first access to the object, so every lateinit LiveData above
     * exists before any handler or caller can touch it.
     */
    init {
        mUploadStatusResponseLiveData = MutableLiveData()
        mInitiateUploadResponseLiveData = MutableLiveData()
        mFirmwareDownloadStatusLiveData = MutableLiveData()
        mFirmwareDownloadCancelLiveData = MutableLiveData()
        mFirmwareDownloadLiveData = MutableLiveData()
        mFirmwareInstallLiveData = MutableLiveData()
        mPauseUploadResponseLiveData = MutableLiveData()
        mResumeUploadResponseLiveData = MutableLiveData()
        mAbortUploadResponseLiveData = MutableLiveData()
        mUploadScanResponseLiveData = MutableLiveData()
        mGetPendingUploadScansResponse = MutableLiveData()
        mGetOnGoingUploadResponse = MutableLiveData()
        mCancelUploadResponseLiveData = MutableLiveData()
        mDeviceTwinLiveData = MutableLiveData()
    }

    /**
     * Returns the current reference at once while any needed connect runs in the background, so a
     * call that finds no connection returns null or an unstarted connection, and a later call sees
     * the result.
     */
    fun getHubConnection(): HubConnection? {
        try {
            // Only a missing or DISCONNECTED connection triggers a connect; CONNECTING, CONNECTED
            // and RECONNECTING states are left alone.
            if (mHubConnection == null || mHubConnection!!.connectionState == HubConnectionState.DISCONNECTED) {
                // connectToSignalR blocks until the hub start finishes, so it runs on the Default
                // dispatcher rather than on the caller's thread.
                GlobalScope.launch(Dispatchers.Default) {
                    connectToSignalR()
                }
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Exception in JNI Layer -  getHubConnection :" + e.message
            )
        }
        return mHubConnection
    }

    @SuppressLint("CheckResult")
    private fun connectToSignalR() {
        try {
            var mSharedPreferences: SharedPreferences? =
                ALGlobalApplication.appContext.getSharedPreferences(
                    "ConnectionPreference",
                    Context.MODE_PRIVATE
                )
            val gson = GsonBuilder().create()
            var configResponse: ConfigResponse? = null
            val configObjectJson: String? = mSharedPreferences!!.getString(
                "config_object_key", null
            )
            configResponse = gson.fromJson(configObjectJson, ConfigResponse::class.java)
            mSharedPreferences = ALGlobalApplication.appContext.getSharedPreferences(
                "ConnectionPreference",
                Context.MODE_PRIVATE
            )
            var mResponseObj: AADAuthModel? = null
            val loginResponseJson: String? = mSharedPreferences!!.getString(
                "LOGIN_OBJECT_KEY", null
            )
            mResponseObj = gson.fromJson(loginResponseJson, AADAuthModel::class.java)
            val mDeviceInfo: DeviceInfoCommandResponse? =
                ALDeviceManager.mDeviceInfo
            // When device info or its revisions are missing, the safe-call chain gives null and
            // toString() turns it into the text "null".
            val mDeviceSerialNumber: String =
                mDeviceInfo?.getManufactureRevisions()?.serial_number().toString()
            // The serial number is shared with SignalRIntentService through its static field
            // before the connection exists.
            SignalRIntentService.serialNumber = mDeviceSerialNumber

            ALAppLogger.logWithLevelEx(
                LevelEx.DEBUG_EX,
                configResponse?.appMessagingUrl + "hubs/comhub"
            )
            // Only a placeholder is logged, never the token itself.
            ALAppLogger.logWithLevelEx(
                LevelEx.DEBUG_EX,
                "Access Token Signal R-- " + if (mResponseObj?.access_token != null) "<redacted>" else null
            )
            // Single.just fixes the token at build time, so every negotiate and restart of this
            // connection reuses it until connectToSignalR runs again.
            mHubConnection = HubConnectionBuilder.create(configResponse?.appMessagingUrl + "hubs/comhub")
                .shouldSkipNegotiate(false)
                .withAccessTokenProvider(
                    Single.just(
                        mResponseObj?.access_token
                    )
                )
                .build()
            // Handlers must be registered before start(); otherwise a ReceiveConnId sent right
            // after the handshake would have no handler.
            handleCallbacks()
            // A fresh connection gets the full restart budget again.
            reconnectionAttemptCounter = Constants.SIGNALR_RECONNECTION_ATTEMPTS
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "connectToSignalR requested ")
            // blockingAwait throws if start fails; the catch below only logs, leaving
            // mHubConnection set to a DISCONNECTED connection, so the next getHubConnection call
            // builds another one.
            mHubConnection?.start()?.blockingAwait()
            ALAppLogger.logWithLevelEx(
                LevelEx.DEBUG_EX,
                "SignalRClient Hub connectionState : " + if (mHubConnection != null) mHubConnection!!.connectionState else null
            )
        } catch (ex: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.DEBUG_EX,
                "Exception in JNI Layer connectToSignalR :: " + ex.message
            )
        }
    }

    /**
     * Stops only a CONNECTED hub and does not wait for the stop to finish; the close then arrives
     * without an exception, so onClosed does not restart it.
     */
    fun closeSignalRChannel() {
        if (mHubConnection != null && mHubConnection!!.connectionState == HubConnectionState.CONNECTED) {
            mHubConnection?.stop()
        }
    }

    private fun handleCallbacks() {
        // The hub sends this once the connection is up; it starts the chain that marks the channel
        // active, links and connects the device, and refreshes upload state.
        mHubConnection?.on("ReceiveConnId", { message ->
            ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "ReceiveConnId : $message   --- ")
            // The block runs only when getProvisionID finds a ready IoT state, a provisioning ID
            // and a stored config; otherwise the channel is not marked active and nothing is sent.
            getProvisionID { provisionID, configResponse ->
                ALConnectionHelper.setIsSignalRChannelActive(true)
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "setIsSignalRChannelActive : " + ALConnectionHelper.isSignalRChannelActive()
                )
                sendProvisioningID(provisionID, configResponse)
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "getOnGoingUploads() and getPendingUploads() called"
                )
                //To get ongoing upload details
                getOnGoingUploads()
                //To get Pending upload job details
                getPendingUploads()
                ALConnectionPreference.setSignalrConnectionStatus()
            }
        }, String::class.java)
        // The Java client needs the boxed Integer class here, hence javaObjectType;
        // acknowledgements are only logged.
        mHubConnection?.on("ReceiveAck", { ack, message ->
            ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "ReceiveAck Code : $ack")
            ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "ReceiveAck Message : $message")
        }, Int::class.javaObjectType, String::class.java)
        // Payloads are Base64 text of a protobuf DeviceToAppEvent and are decoded and dispatched
        // on the hub's callback thread.
        mHubConnection?.on(
            "ReceiveMessageFromDevice",
            { message, eventType ->
                ALAppLogger.logWithLevelEx(
                    LevelEx.DEBUG_EX,
                    "ReceiveMessageFromDevice ByteArray : $message"
                )
                try {
                    // Invalid Base64 throws IllegalArgumentException, which the catch below logs,
                    // and the message is dropped.
                    val bytes = Base64.decode(message, Base64.NO_WRAP)
                    ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "bytes:: $bytes")
                    processData(bytes)
                } catch (ex: java.lang.Exception) {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.DEBUG_EX,
                        "Exception in ReceiveMessageFromDevice :: " + ex.message
                    )
                }
            },
            String::class.java,
            String::class.java
        )

        // The field is cleared first and only put back when a restart is attempted, so after the
        // budget runs out the next getHubConnection call builds a new connection. Example with a
        // budget of 3: three error closes lower the counter to 2, 1 and 0 with a restart each; a
        // fourth leaves the field null. A successful restart does not refill the budget.
        mHubConnection?.onClosed{ex ->
            val closedConnection = mHubConnection
            mHubConnection = null
            ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "SignalR connection is closed : $ex")
            // A close asked for through stop() comes without an exception and is not reconnected.
            if (ex != null && reconnectionAttemptCounter > 0) {
                reconnectionAttemptCounter--
                mHubConnection = closedConnection
                mHubConnection?.start()
                ALAppLogger.logWithLevelEx(
                    LevelEx.DEBUG_EX,
                    "SignalR reconnection attempt: $reconnectionAttemptCounter"
                )
            }
        }
    }

    /**
     * Calls onReady only when the device manager exists, reports its IoT server state ready, and
     * both a provisioning ID and a parsed config are available; in every other case it returns
     * without a call.
     */
    private fun getProvisionID(onReady: (String, ConfigResponse) -> Unit) {
        val alDeviceManager = ALConnectionHelper.getALDeviceManager()
        if (alDeviceManager == null || !alDeviceManager.isIotServerStateReady) return
        val provisioningId = ALConnectionHelper.getALDeviceManager()?.provisioningId
        val gson = GsonBuilder().create()
        var configResponse: ConfigResponse? = null
        val configObjectJson = ALGlobalApplication.appContext
            .getSharedPreferences("ConnectionPreference", Context.MODE_PRIVATE)
            .getString("config_object_key", null)
        // Gson returns null for a missing stored value, which the check below treats as "not
        // ready".
        configResponse = gson.fromJson(configObjectJson, ConfigResponse::class.java)
        if (provisioningId != null && configResponse != null) {
            onReady(provisioningId, configResponse)
        }
    }

    /**
     * Device linking runs in its own IO coroutine while ConnectToDevice is invoked right away, so
     * the hub call does not wait for the link result.
     */
    private fun sendProvisioningID(provisioningID: String, configResponse: ConfigResponse) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // This serial number comes from ALConnectionPreference, not from the one stored in
                // connectToSignalR; when it is null the link call is skipped.
                val serialNumber = ALConnectionPreference.serialNumber
                if (serialNumber != null) {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "ALSignalRConnHelper Calling graphQL link device API"
                    )
                    linkDevice(
                        serialNumber,
                        provisioningID
                    )
                }
            } catch (ex: Exception) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "ALSignalRConnHelper Exception while linking device : $ex"
                )
            }
        }
        ALAppLogger.logWithLevelEx(
            LevelEx.INFO_EX,
            " Invoking \"ConnectToDevice\" call with provisioningID : $provisioningID and client name : ${configResponse.clientName}"
        )
        mHubConnection?.invoke(
            String::class.java, "ConnectToDevice", provisioningID,
            configResponse.clientName
        )
    }

    // Escapes a value for a GraphQL string literal that is itself nested in a JSON string
    private fun escapeForGraphQLBody(value: String): String {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled twice. The first pass makes the value a valid GraphQL string and the
        // second keeps it valid inside the JSON string. Example: a"b becomes a\"b, then a\\\"b,
        // which JSON decodes to a\"b and GraphQL reads as a"b.
        val graphQlEscaped = value.replace("\\", "\\\\").replace("\"", "\\\"")
        return graphQlEscaped.replace("\\", "\\\\").replace("\"", "\\\"")
    }

    /**
     * Wraps a single request in a flow that is collected immediately, so the network call runs in
     * the caller's coroutine; exceptions reach the catch in sendProvisioningID.
     */
    private suspend fun linkDevice(serialNumber: String, provisioningID: String) {
        flow {
            val apiRequest = ALAppUtils.getGraphQLRetrofitInstance().create(APIRequest::class.java)
            val configResponse: ConfigResponse?

            val gson = GsonBuilder().create()

            val configObjectJson = ALGlobalApplication.appContext
                .getSharedPreferences("ConnectionPreference", Context.MODE_PRIVATE)
                .getString("config_object_key", null)

            configResponse = gson.fromJson(configObjectJson, ConfigResponse::class.java)

            // The GraphQL endpoint is the configured base URL with "graphql" appended.
            val apiUrl = configResponse?.graphQlUrl + "graphql"
            val id = ALLoginManager.getHxDRLoginResponse()?.authenticationResult?.idToken
            val bearerKey: String = "Bearer ${id}"

            val safeSerialNumber = escapeForGraphQLBody(serialNumber)
            val safeProvisioningID = escapeForGraphQLBody(provisioningID)
            // The body is a JSON object whose query string holds the mutation: \\n in this source
            // becomes \n in JSON, a newline in the query, and \\\" becomes \" in JSON, a quote in
            // GraphQL. BLK2GO appears once as an unquoted enum value and once as a quoted name.
            val graphQLBody = "{\"query\":\"mutation {\\n" +
                    "  linkDevice(params:{\\n" +
                    "    deviceSN: \\\"$safeSerialNumber\\\"\\n" +
                    "    deviceType: BLK2GO\\n" +
                    "    name: \\\"BLK2GO\\\"\\n" +
                    "    provisioningId: \\\"$safeProvisioningID\\\"\\n" +
                    "  }) \\n {\\n" +
                    "    connectionState\\n" +
                    "    createdAt\\n" +
                    "    deviceType\\n" +
                    "    id\\n" +
                    "    modifiedAt\\n" +
                    "    name\\n" +
                    "    provisionId\\n" +
                    "    user {\\n" +
                    "    \\tid\\n" +
                    "      \\temail\\n" +
                    "        signedUpAt\\n" +
                    "      \\tmodifiedAt\\n" +
                    "        profilePictureUrl\\n" +
                    "        firstName\\n" +
                    "        lastName\\n" +
                    "        jobTitle\\n" + "    }\\n" + "  }\\n}\",\"variables\":{}}"

            emit(apiRequest.linkDevice(apiUrl, bearerKey, graphQLBody))
        }.collect {
            // isSuccessful is true only for 2xx HTTP codes; a non-2xx reply is only logged and is
            // not retried.
            if (it.isSuccessful) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX, " Successfully linked device with provisioningID : " +
                            "$provisioningID and serial number : $serialNumber "
                )
            } else {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX, " Failed linking device with provisioningID : "
                            + "$provisioningID and serial number : $serialNumber "
                )
            }

        }
    }

    //Incoming response will be handled here
    private fun processData(backgroundServiceEvent: ByteArray) {
        try {
            // A malformed payload throws InvalidProtocolBufferException, which the outer catch
            // logs.
            val serviceEvent = DeviceToAppEvent.parseFrom(backgroundServiceEvent)
            ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, " SignalR serviceEvent:: $serviceEvent")
            ALAppLogger.logWithLevelEx(
                LevelEx.DEBUG_EX,
                " SignalR event Case:: " + serviceEvent.eventCase
            )
            // Each event case feeds its own LiveData; cases that change the upload queue also
            // re-request the pending list.
            when (serviceEvent.eventCase) {
                EVENT_NOT_SET -> {
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Response EVENT_NOT_SET :")
                }
                FIRMWARE_DOWNLOAD_STATUS_RESPONSE -> {
                    mFirmwareDownloadStatusLiveData.postValue(serviceEvent.firmwareDownloadStatusResponse)
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Response FIRMWARE_DOWNLOAD_STATUS_RESPONSE : " + serviceEvent.firmwareDownloadStatusResponse
                    )
                }
                FIRMWARE_DOWNLOAD_CANCEL_RESPONSE -> {
                    mFirmwareDownloadCancelLiveData.postValue(serviceEvent.firmwareDownloadCancelResponse)
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Response FIRMWARE_DOWNLOAD_CANCEL_RESPONSE : " + serviceEvent.firmwareDownloadCancelResponse
                    )
                }
                FIRMWARE_DOWNLOAD_RESPONSE -> {
                    mFirmwareDownloadLiveData.postValue(serviceEvent.firmwareDownloadResponse)
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Response FIRMWARE_DOWNLOAD_RESPONSE : " + serviceEvent.firmwareDownloadResponse
                    )
                }
                FIRMWARE_INSTALL_RESPONSE -> {
                    mFirmwareInstallLiveData.postValue(serviceEvent.firmwareInstallResponse)
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Response FIRMWARE_INSTALL_RESPONSE : " + serviceEvent.firmwareInstallResponse
                    )
                }
                UPLOAD_STATUS_RESPONSE -> {
                    val uploadStatusResponse = serviceEvent.uploadStatusResponse
                    ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "uploadStatusResponse :: $uploadStatusResponse")
                    mUploadStatusResponseLiveData.postValue(uploadStatusResponse)
                }
                INITIATE_UPLOAD_RESPONSE -> {
                    val initiateUploadResponse = serviceEvent.initiateUploadResponse
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX, "initiateUploadResponse :: $initiateUploadResponse"
                    )
                    mInitiateUploadResponseLiveData.postValue(initiateUploadResponse)
                    // A newly started upload changes the queue, so the pending list is fetched
                    // again.
                    getPendingUploads()
                }
                PAUSE_UPLOAD_RESPONSE -> {
                    val p_serviceEvent = serviceEvent.pauseUploadResponse
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "pauseUploadResponse :: " + p_serviceEvent + " for scan :: " + p_serviceEvent.scanId
                    )
                    mPauseUploadResponseLiveData.postValue(p_serviceEvent)
                    // The send runs in its own coroutine because it suspends while the one-slot
                    // channel is full, and the hub callback thread must not block.
                    CoroutineScope(Dispatchers.IO).launch {
                        mPauseEvent.send(p_serviceEvent)
                    }
                }
                RESUME_UPLOAD_RESPONSE -> {
                    val resumeResponse = serviceEvent.resumeUploadResponse
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX, "resumeUploadResponse :: $resumeResponse"
                    )
                    mResumeUploadResponseLiveData.postValue(resumeResponse)
                    CoroutineScope(Dispatchers.IO).launch {
                        mResumeEvent.send(resumeResponse)
                    }
                }
                ABORT_UPLOAD_RESPONSE -> {
                    val abortUploadResponse = serviceEvent.abortUploadResponse
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "abortUploadResponse  ::  " + abortUploadResponse + " for scan ID :: " + abortUploadResponse.scanId + " "
                    )
                    mAbortUploadResponseLiveData.postValue(abortUploadResponse)
                    // An aborted upload changes the queue, so the pending list is fetched again.
                    getPendingUploads()
                }
                // This case only logs and posts nothing.
                CANCEL_PENDING_UPLOADS_RESPONSE -> {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        " CANCEL_PENDING_UPLOADS_RESPONSE"
                    )
                }
                GET_ONGOING_SCAN_UPLOAD_RESPONSE -> {
                    val getOngoingScanUploadResponse = serviceEvent.getOngoingScanUploadResponse
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "OnGoing UploadResponse  $getOngoingScanUploadResponse"
                    )
                    mGetOnGoingUploadResponse.postValue(getOngoingScanUploadResponse)
                }
                GET_PENDING_UPLOAD_SCANS_RESPONSE -> {
                    val pendingUploadScansResponse = serviceEvent.getPendingUploadScansResponse
                    // RESPONSE_OK publishes the request IDs of the listed scans; an error carrying
                    // exactly the "No pending scan uploads" message publishes an empty list; any
                    // other error leaves both the field and the LiveData unchanged.
                    if (pendingUploadScansResponse.response == App.Response.RESPONSE_OK) {
                        val getPendingUploadScansResponse = serviceEvent.getPendingUploadScansResponse
                        ALAppLogger.logWithLevelEx(
                            LevelEx.INFO_EX,
                            "getPendingUploadScansResponse :: $getPendingUploadScansResponse"
                        )

                        mPendingUploadsList =
                            getPendingUploadScansResponse.scanUploadInfoListList.map {
                                it.requestId.id
                            }
                        mGetPendingUploadScansResponse.postValue(mPendingUploadsList!!)
                    } else if (pendingUploadScansResponse.response == App.Response.RESPONSE_ERROR &&
                        pendingUploadScansResponse.errorMessage == "No pending scan uploads") {
                            mPendingUploadsList = emptyList()
                        mGetPendingUploadScansResponse.postValue(mPendingUploadsList!!)
                    }
                }
                UPLOAD_SCANS_RESPONSE -> {
                    val uploadScansResponse = serviceEvent.uploadScansResponse
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "UPLOAD_SCANS_RESPONSE :: " + serviceEvent.uploadScansResponse
                    )
                    mUploadScanResponseLiveData.postValue(uploadScansResponse)
                    // Starting scan uploads changes the queue, so the pending list is fetched
                    // again.
                    getPendingUploads()
                }
                CANCEL_UPLOAD_SCANS_RESPONSE -> {
                    val cancelUploadScansResponse = serviceEvent.cancelUploadScansResponse
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "CANCEL_UPLOAD_SCANS_RESPONSE :: $cancelUploadScansResponse"
                    )
                    mCancelUploadResponseLiveData.postValue(cancelUploadScansResponse)
                    // Cancelling scan uploads changes the queue, so the pending list is fetched
                    // again.
                    getPendingUploads()
                }
                else -> {}
            }
        } catch (e: java.lang.Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Something is wrong with processData :: " + e.message
            )
        }
    }

    /**
     * To get pending uploads list
     */
    fun getPendingUploads() {
        // Hands the request to SignalRIntentService as an intent action instead of calling the hub
        // here; both request helpers use work ID 1.
        val mIntent = Intent(ALGlobalApplication.appContext, SignalRIntentService::class.java)
        mIntent.action = "action.GET_PENDING_UPLOADS"
        SignalRIntentService.enqueueWork(ALGlobalApplication.appContext, mIntent, 1)
    }

    /**
     * To get the progress of current upload
     */
    fun getOnGoingUploads() {
        // Same path as getPendingUploads, with the ongoing-upload action.
        val mIntent = Intent(ALGlobalApplication.appContext, SignalRIntentService::class.java)
        mIntent.action = "action.GET_ON_GOING_SCAN_UPLOADS"
        SignalRIntentService.enqueueWork(ALGlobalApplication.appContext, mIntent, 1)
    }

    /**
     *  Checks whether the device is connected to the IoT hub and posts the
     *  result to mDeviceTwinLiveData
     */
    suspend fun getDTConnectivityStatus(){
        // A missing device manager counts as not connected: the flag is stored as false and false
        // is posted. If the check throws, nothing is emitted and the LiveData keeps its old value.
        flow {
            try {
                val deviceManager = ALConnectionHelper.getDeviceManagerInstance()
                ALConnectionHelper.setIsDeviceConnectedToIoTHub(
                    deviceManager?.isConnectedToIoTHub ?: false
                )
                emit(if ((deviceManager?.isConnectedToIoTHub) == true) true else false)
            } catch (ex: Exception) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "Exception in JNI Layer while calling getDTConnectivityStatus():: " + ex.message
                )
            }
        }.collect {
            mDeviceTwinLiveData.postValue(it)
        }
    }

}
