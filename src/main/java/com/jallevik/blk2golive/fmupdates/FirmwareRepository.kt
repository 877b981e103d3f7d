/*
 * Fetches firmware release lists from two download hosts, keeps the newest entry typed "Release",
 * saves it and asks the connected device whether it needs that update. It also streams install
 * status and progress events from the device over HTTP. Both fetchers share one flow: a network
 * check, a Retrofit call on Dispatchers.IO, selection, saving through ALConnectionPreference, then
 * isFirmwareUpdateAvailable, whose onReady callback is the only path to onSuccess. The two
 * streaming methods forward raw lines until the response body ends and report the outcome as a
 * Boolean.
 */
package com.jallevik.blk2golive.fmupdates

import com.jallevik.blk2golive.fmupdates.FirmwareUpdatesViewModel.FWStatus
import com.jallevik.blk2golive.network.APIRequest
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.NetworkUtils
import com.welrirel.adi.ALFeatureType
import com.welrirel.adi.LevelEx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirmwareRepository {

    /**
     * checkOutdatedFirmware is passed on as canIgnoreFeatureListCheck, so true skips the
     * FIRMWARE_UPGRADE feature check before the device comparison.
     */
    suspend fun fetchFirmwareUpdatesNewDomain(
        onSuccess: (FirmwareUpdatesResponseDOItem, Boolean) -> Unit,
        onError: (FWStatus) -> Unit,
        checkOutdatedFirmware: Boolean = false
    ) {
        // Runs before the switch to IO, so no request is built while offline. This onError runs in
        // the caller's context, while every later callback runs on Dispatchers.IO.
        if (!NetworkUtils.isNetworkAvailable()) {
            onError(FWStatus.STATUS_NO_INTERNET)
            return
        }

        val apiRequest =
            ALAppUtils.getFwDownloadHxGNRetrofitInstance().create(APIRequest::class.java)
        withContext(Dispatchers.IO) {
            try {
                val fwUpdatesResponse = apiRequest.getHxGNFirmwareDownloadUpdates()
                // A non-successful HTTP status maps to STATUS_SERVER_ERROR, as thrown exceptions
                // do.
                if (fwUpdatesResponse.isSuccessful) {
                    fwUpdatesResponse.body()?.let { firmwareUpdatesResponse ->
                            val firmwareUpdatesResponseItem =
                                firmwareUpdatesResponse.filter {
                                    // The ordering follows the natural order of the date field's
                                    // type. Example: Release items dated d1 and d3 plus a Beta
                                    // dated d4 leave the two Release items, and the descending
                                    // sort picks d3.
                                    it.type == "Release"
                                }.sortedByDescending { it.date }.firstOrNull()
                            // Reached when no item is typed "Release", an empty list too; a null
                            // body returns with neither callback called.
                            if (firmwareUpdatesResponseItem == null) {
                                onError(FWStatus.STATUS_NO_FIRMWARE_UPDATES)
                                return@withContext
                            }
                            // The item is stored even when isFirmwareUpdateAvailable later returns
                            // without calling onReady. In that case onSuccess never runs, and
                            // neither does onError.
                            ALConnectionPreference.saveFirmwareUpdates(firmwareUpdatesResponseItem)
                            // onSuccess runs only if onReady fires. An offline connection, a
                            // missing feature, no stored server version or no device manager all
                            // return silently.
                            isFirmwareUpdateAvailable({ isFwUpdateAvailable ->
                                ALAppLogger.logWithLevelEx(
                                    LevelEx.INFO_EX,
                                    "isFirmwareUpdateAvailable:: " + isFwUpdateAvailable
                                )
                                onSuccess(firmwareUpdatesResponseItem, isFwUpdateAvailable)
                            }, checkOutdatedFirmware)
                    }
                } else onError(FWStatus.STATUS_SERVER_ERROR)
            } catch (e: Exception) {
                // Any exception from building the call, the request or the selection ends here and
                // is reported as STATUS_SERVER_ERROR, the same as a non-successful HTTP status.
                ALAppLogger.logWithLevelEx(
                    LevelEx.WARNING_EX,
                    "FirmwareRepository exception while fetching Firmware updates from https://fw.example/  :: " + e.message
                )
                onError(FWStatus.STATUS_SERVER_ERROR)
                return@withContext
            }
        }
    }

    /**
     * Same flow and selection as fetchFirmwareUpdatesNewDomain. Only the Retrofit instance and the
     * endpoint method differ.
     */
    suspend fun fetchFirmwareUpdates(
        onSuccess: (FirmwareUpdatesResponseDOItem, Boolean) -> Unit,
        onError: (FWStatus) -> Unit,
        checkOutdatedFirmware: Boolean = false
    ) {
        if (!NetworkUtils.isNetworkAvailable()) {
            onError(FWStatus.STATUS_NO_INTERNET)
            return
        }

        val apiRequest = ALAppUtils.getFwDownloadRetrofitInstance().create(APIRequest::class.java)
        withContext(Dispatchers.IO) {
            try {
                val fwUpdatesResponse = apiRequest.getFirmwareDownloadUpdates()
                if (fwUpdatesResponse.isSuccessful) {
                    fwUpdatesResponse.body()?.let { firmwareUpdatesResponse ->
                            // Same selection as the new-domain fetch: the newest entry typed
                            // "Release", by descending date.
                            val firmwareUpdatesResponseItem =
                                firmwareUpdatesResponse.filter {
                                    it.type == "Release"
                                }.sortedByDescending { it.date }.firstOrNull()
                            // Reached when no item is typed "Release", an empty list too; a null
                            // body calls no callback.
                            if (firmwareUpdatesResponseItem == null) {
                                onError(FWStatus.STATUS_NO_FIRMWARE_UPDATES)
                                return@withContext
                            }
                            ALConnectionPreference.saveFirmwareUpdates(firmwareUpdatesResponseItem)
                            isFirmwareUpdateAvailable({ isFwUpdateAvailable ->
                                ALAppLogger.logWithLevelEx(
                                    LevelEx.INFO_EX,
                                    "isFirmwareUpdateAvailable:: " + isFwUpdateAvailable
                                )
                                onSuccess(firmwareUpdatesResponseItem, isFwUpdateAvailable)
                            }, checkOutdatedFirmware)
                    }
                } else onError(FWStatus.STATUS_SERVER_ERROR)
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.WARNING_EX,
                    "FirmwareRepository exception while fetching Firmware updates from http://fw-legacy.example/ :: " + e.message
                )
                onError(FWStatus.STATUS_SERVER_ERROR)
                return@withContext
            }
        }
    }

    /**
     * Does not switch dispatcher, and the line reads block until the device closes the stream, so
     * the caller chooses the thread. Returns true only after the body is fully read. A
     * non-successful status returns false without calling onError, and an exception returns false
     * after STATUS_INSTALLED_FAILED.
     */
    suspend fun getFwInstallComponentsUpdates(
        onSuccess: (String) -> Unit,
        onError: (FWStatus) -> Unit
    ): Boolean {
        try {
            val apiRequest =
                ALAppUtils.getFwInstallRetrofitInstance(ALConnectionPreference.getConnectedBlk2goIpAddress())
                    .create(APIRequest::class.java)
            // The full URL is built from the stored device address on every call, so a changed
            // connection is picked up without rebuilding anything else.
            val response = apiRequest.getFirmwareInstallComponentUpdates("http://" + ALConnectionPreference.getConnectedBlk2goIpAddress() + "/events/ota_status")
            if (response.isSuccessful) {
                // When the body is null, the ?: true in the loop condition stops the loop at once,
                // and the method returns true with no lines delivered.
                val inputStream = response.body()?.source()
                // Forward each streamed event line until the body is fully read
                while (!(inputStream?.exhausted() ?: true)) {
                    // readUtf8Line yields an empty string for a blank line, so event separators
                    // reach onSuccess too. Parsing is left to the callback.
                    inputStream?.readUtf8Line()?.let { line ->
                        onSuccess(line)
                    }
                }
            } else {
                return false
            }
            return true
        } catch (e: Exception) {
            onError(FWStatus.STATUS_INSTALLED_FAILED)
            ALAppLogger.logWithLevelEx(
                LevelEx.WARNING_EX,
                "Exception in JNI Layer - FirmwareRepository exception while fetching FwInstallComponentsUpdates: " + e.message
            )
            return false
        }
    }

    /**
     * Same streaming pattern and return rules as getFwInstallComponentsUpdates, but read from the
     * ota_progress event endpoint.
     */
    suspend fun getFwInstallProgressUpdates(
        onSuccess: (String) -> Unit,
        onError: (FWStatus) -> Unit
    ): Boolean {
        try {
            val apiRequest =
                ALAppUtils.getFwInstallRetrofitInstance(ALConnectionPreference.getConnectedBlk2goIpAddress())
                    .create(APIRequest::class.java)
            val response = apiRequest.getFirmwareInstallProgressUpdates("http://" + ALConnectionPreference.getConnectedBlk2goIpAddress() + "/events/ota_progress")
            if (response.isSuccessful) {
                val inputStream = response.body()?.source()
                // Forward each streamed event line until the body is fully read
                while (!(inputStream?.exhausted() ?: true)) {
                    inputStream?.readUtf8Line()?.let { line ->
                        onSuccess(line)
                    }
                }
            } else {
                return false
            }
            return true
        } catch (e: Exception) {
            onError(FWStatus.STATUS_INSTALLED_FAILED)
            ALAppLogger.logWithLevelEx(
                LevelEx.WARNING_EX,
                "Exception in JNI Layer - FirmwareRepository exception while fetching FwInstallProgressUpdates: " + e.message
            )
            return false
        }
    }

    /**
     * The result comes only through onReady, and each early return leaves it uncalled. A caller
     * waiting on onReady therefore gets nothing when offline, when the feature is absent, or when
     * no version or device manager is available.
     */
    suspend fun isFirmwareUpdateAvailable(
        onReady: (Boolean) -> Unit,
        canIgnoreFeatureListCheck: Boolean = false
    ) {
        try {
            if (!ALConnectionHelper.isOnlineConnection()) {
                return
            }
            // Both fetchers pass checkOutdatedFirmware here, so the feature list is consulted only
            // when that flag is false.
            if (!canIgnoreFeatureListCheck && !ALAppUtils.isFeatureAvailable(ALFeatureType.FIRMWARE_UPGRADE))
                return

            val firmwareInfo = ALConnectionPreference.getServerFirmwareVersion()
            if (firmwareInfo != null) {
                val deviceManager = ALConnectionHelper.getDeviceManagerInstance()
                if (deviceManager != null) {
                    // The comparison itself is delegated to the device manager, using the server
                    // version held in preferences rather than the item just fetched.
                    onReady(deviceManager.isFirmwareUpdateAvailable(firmwareInfo))
                }
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.WARNING_EX,
                "Exception in JNI Layer - FirmwareRepository exception while fetching isFirmwareUpdateAvailable status: " + e.message
            )
            // Errors are reported as false, so a caller cannot tell a failed check from a device
            // that needs no update.
            onReady(false)
        }
    }
}
