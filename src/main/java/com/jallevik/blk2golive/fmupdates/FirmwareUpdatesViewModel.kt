/*
 * Drives a firmware-update screen by fetching firmware details as soon as it is created, trying
 * one source first and falling back to a second if that fails. Results reach the UI through
 * read-only LiveData wrappers over private mutable holders. When an update is available,
 * executeFirmwareRequest queues a download-status request to SignalRIntentService as an Intent
 * action, and the same method handles download, cancel and install requests. fetchInstallUpdates
 * runs two repository calls in parallel, streams component and progress text to the UI, and posts
 * one combined success flag. Failures of every kind arrive as FWStatus values on fWStatus.
 */
package com.jallevik.blk2golive.fmupdates

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jallevik.blk2golive.background.SignalRIntentService
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.NetworkUtils
import com.welrirel.adi.LevelEx

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FirmwareUpdatesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the firmware item from the most recent successful fetch, from whichever source
     * answered.
     */
    private val mFirmwareStatus = MutableLiveData<FirmwareUpdatesResponseDOItem>()
    private val mFWStatus = MutableLiveData<FWStatus>()

    private val mLoaderStatus = MutableLiveData<Boolean>()
    private val mComponentUpdates = MutableLiveData<String>()
    private val mInstallProgress = MutableLiveData<String>()
    private val mFirmwareSuccess = MutableLiveData<Boolean>()
    private val mDiskStatus = MutableLiveData<Int>()
    private val mCloudStatus = MutableLiveData<Boolean>()

    private val context: Context
        get() = getApplication<Application>().applicationContext

    /**
     * Outcome codes shared by every flow. The repository failure callbacks pass these values
     * directly, and they are posted unchanged to mFWStatus.
     */
    enum class FWStatus {
        STATUS_NO_INTERNET_DIALOG,
        STATUS_NO_INTERNET,
        STATUS_SERVER_ERROR,
        STATUS_INSTALLED_FAILED,
        STATUS_NO_FIRMWARE_UPDATES
    }

    val firmwareStatus: LiveData<FirmwareUpdatesResponseDOItem>
        get() = mFirmwareStatus

    val fWStatus: LiveData<FWStatus>
        get() = mFWStatus


    val loaderStatus: LiveData<Boolean>
        get() = mLoaderStatus

    val componentUpdates: LiveData<String>
        get() = mComponentUpdates

    val installProgress: LiveData<String>
        get() = mInstallProgress

    val onFirmwareSuccess: LiveData<Boolean>
        get() = mFirmwareSuccess

    val diskStatus: LiveData<Int>
        get() = mDiskStatus

    val cloudStatus: LiveData<Boolean>
        get() = mCloudStatus

    /**
     * Each value maps to exactly one Intent action string in executeFirmwareRequest. That `when`
     * is used as an expression, so it must stay exhaustive, and a new value needs a new branch
     * there.
     */
    enum class FwRequestType {
        FW_DOWNLOAD_STATUS_REQUEST, FW_DOWNLOAD_CANCEL_REQUEST, FW_DOWNLOAD_REQUEST, FW_INSTALL_REQUEST
    }

    /**
     * The fetch starts at construction, so observers that attach later still receive the last
     * value posted to each LiveData.
     */
    init {
        checkFirmwareUpdatesNewDomain()
    }

    fun checkFirmwareUpdatesNewDomain() {
        // postValue is safe to call from any thread, which suits the repository callbacks. The
        // loader is raised before launching so the UI shows it immediately.
        mLoaderStatus.postValue(true)
        viewModelScope.launch {
            FirmwareRepository().fetchFirmwareUpdatesNewDomain({ firmwareUpdatesResponseDO, updateAvailable ->
                mLoaderStatus.postValue(false)
                mFirmwareStatus.postValue(firmwareUpdatesResponseDO)

                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "Fetching firmware information from  https://downloads.example/ is successful "
                )

                // A status request is queued only when an update exists. The item is passed along
                // so its downloadUrl travels in the intent extras.
                if (updateAvailable) {
                    executeFirmwareRequest(firmwareUpdatesResponseDO, FwRequestType.FW_DOWNLOAD_STATUS_REQUEST)
                } else {
                    mFWStatus.postValue(FWStatus.STATUS_NO_FIRMWARE_UPDATES)

                }
            }, {
                // The loader is not cleared on this path. checkFirmwareUpdates sets it again and
                // clears it on either outcome, so it stays visible across the retry.
                ALAppLogger.logWithLevelEx(
                    LevelEx.WARNING_EX,
                    "Failed fetching firmware information from  https://downloads.example/ "
                )
                // Fall back to the legacy domain
                checkFirmwareUpdates()
            }
            )
        }
    }


    fun checkFirmwareUpdates() {
        mLoaderStatus.postValue(true)
        viewModelScope.launch {
            FirmwareRepository().fetchFirmwareUpdates({ firmwareUpdatesResponseDO, updateAvailable ->
                mLoaderStatus.postValue(false)
                mFirmwareStatus.postValue(firmwareUpdatesResponseDO)

                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "Fetching firmware details from http://legacy-downloads.example/ is succesful"
                )
                if (updateAvailable)
                    executeFirmwareRequest(firmwareUpdatesResponseDO, FwRequestType.FW_DOWNLOAD_STATUS_REQUEST)
                else
                    mFWStatus.postValue(FWStatus.STATUS_NO_FIRMWARE_UPDATES)

            }, { reason ->
                ALAppLogger.logWithLevelEx(
                    LevelEx.WARNING_EX,
                    "Failed fetching firmware details from http://legacy-downloads.example/ "
                )
                // The second source is the last attempt, so the loader is cleared and the
                // repository's FWStatus reason becomes the final outcome.
                mLoaderStatus.postValue(false)
                mFWStatus.postValue(reason)
            })
        }
    }

    fun fetchInstallUpdates() {
        viewModelScope.launch {
            try {
                // Both repository calls start together on IO. Each update callback hops to Main
                // through launch, so setting .value directly is allowed. Because those launches
                // are children of the async scope, each async waits for them before it completes.
                val componentStatus = async(Dispatchers.IO) {
                    FirmwareRepository().getFwInstallComponentsUpdates({ data ->
                        launch(Dispatchers.Main) {
                            mComponentUpdates.value = data

                        }
                    }, { reason ->
                        mFWStatus.postValue(reason)
                    })
                }

                val installStatus = async(Dispatchers.IO) {
                    FirmwareRepository().getFwInstallProgressUpdates({ status ->
                        launch(Dispatchers.Main) {
                            mInstallProgress.value = status
                        }
                    }, { reason ->
                        mFWStatus.postValue(reason)
                    })
                }

                // The && short-circuits: if the install result is false, the component result is
                // never awaited, although that call keeps running. For example, install true with
                // components false gives isSuccess false.
                val isSuccess = installStatus.await() && componentStatus.await()
                if (isSuccess) {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Firmware installed successfully"
                    )

                } else {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Firmware installed failed"
                    )

                }
                // This is posted only when neither call threw. On an exception the catch only
                // logs, so onFirmwareSuccess keeps its previous value.
                mFirmwareSuccess.postValue(isSuccess)

            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.WARNING_EX,
                    "Exception in FirmwareUpdatesViewModel while calling fetchInstallUpdates :: " + e.message
                )
            }

        }
    }

    fun executeFirmwareRequest(firmwareUpdatesResponseDO: FirmwareUpdatesResponseDOItem? = null, type: FwRequestType) {
        // Without a network connection, the method posts STATUS_NO_INTERNET_DIALOG and queues
        // nothing.
        if (!NetworkUtils.isNetworkAvailable()) {
            mFWStatus.postValue(FWStatus.STATUS_NO_INTERNET_DIALOG)
            return
        }
        ALAppLogger.logWithLevelEx(
            LevelEx.INFO_EX,
            "executed FirmwareRequest :: $type"
        )
        val intent = Intent(context, SignalRIntentService::class.java)
        intent.action = when (type) {
            FwRequestType.FW_DOWNLOAD_STATUS_REQUEST -> "action.FIRMWARE_DOWNLOAD_STATUS_REQUEST"
            FwRequestType.FW_DOWNLOAD_CANCEL_REQUEST -> "action.FIRMWARE_DOWNLOAD_CANCEL_REQUEST"
            FwRequestType.FW_DOWNLOAD_REQUEST -> "action.FIRMWARE_DOWNLOAD_REQUEST"
            FwRequestType.FW_INSTALL_REQUEST -> "action.FIRMWARE_INSTALL_REQUEST"
        }
        // The download link extra is added only when an item is supplied. Callers that rely on the
        // default null send the action with no extras.
        firmwareUpdatesResponseDO?.let {
            val bundle = Bundle()
            bundle.putString(
                "firmware_download_link",
                firmwareUpdatesResponseDO.downloadUrl
            )
            intent.putExtras(bundle)
        }

        // Work is enqueued with the application-wide context and job id 1 for every request type,
        // so all four request kinds share that id.
        SignalRIntentService.enqueueWork(ALGlobalApplication.appContext, intent, 1)
    }

}
