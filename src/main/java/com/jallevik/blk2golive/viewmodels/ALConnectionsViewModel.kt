/*
 * Holds the connection screen's state: a two-section list of offline and online connections
 * published through LiveData, plus flags that report the results of copying asset files and a
 * zipped data archive into the app cache. prepareOfflineConnectionData must run before setData,
 * because setData clears and refills the inner list of an already published section in place.
 * setData sets no new LiveData value, so this call does not notify observers. The copy methods
 * report through postValue, so they can run off the main thread.
 */
package com.jallevik.blk2golive.viewmodels

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import android.provider.Settings

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.models.ALConnectionItemModel
import com.jallevik.blk2golive.models.ALConnectionsModel
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.welrirel.adi.LevelEx

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import unnamed.ALZipFileHandler

/**
 * Description: This ViewModel class acts as a data holder and manages the connection data.
 */
class ALConnectionsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Index 0 is the offline section and index 1 the online section, and setData relies on this
     * order.
     */
    var mItemList: MutableLiveData<List<ALConnectionsModel>> = MutableLiveData()

    /**
     * Carries a flag and a file name. The flag is true on success and on failure alike, and a
     * failure is signalled only by an empty name.
     */
    var fileCopied: MutableLiveData<FileStatus> = MutableLiveData()

    /**
     * True after the archive is extracted or when extraction is skipped; false when copying or
     * unzipping throws.
     */
    var datFileCopied: MutableLiveData<Boolean> = MutableLiveData()

    private val context: Context // Application context
        get() = getApplication<Application>().applicationContext

    /**
     *  Prepare data for offline connection and online connection.
     */
    fun prepareOfflineConnectionData() {
        // Uses setValue, so this must be called on the main thread. The online section starts as
        // an empty mutable list so that setData can fill it later.
        mItemList.value = listOf(
            ALConnectionsModel(context.getString(R.string.offline), ALConnectionPreference.getOfflineConnectionList()),
            ALConnectionsModel(context.getString(R.string.online_connection), arrayListOf()),
        )
    }

    /**
     * Copy the demo map files from assets to cache directory. if file is existing in cache directory skip this operation.
     *
     * @param filePath  files to copy from asset to cache directory.
     */
    fun moveAssetFileToCache(filePath: String) {
        try {
            // Only existence is checked, so a file already in the cache is never overwritten.
            if (isCacheFileExist(filePath)) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, " File path already exist in cache: $filePath")
                return
            }
            val cacheFolder: File = ALGlobalApplication.appContext.cacheDir
            // The asset path is kept as the same relative path under the cache, e.g.
            // "maps/demo.bin" becomes cacheDir/maps/demo.bin.
            val outFile = File(cacheFolder, filePath)

            // Create the parent folders when the file is not in cache yet
            if (!outFile.exists()) {
                val parentFolder = outFile.parentFile
                parentFolder?.mkdirs()
            }
            // Copy the file
            ALGlobalApplication.appContext.assets.open(filePath).use { inputStream ->
                outFile.outputStream().use { fileOutputStream ->
                    inputStream.copyTo(fileOutputStream)
                }
            }
            // The name is the text after the last slash, e.g. "maps/demo.bin" gives "demo.bin".
            // With no slash, lastIndexOf returns -1, so the substring starts at 0 and the whole
            // path is used.
            fileCopied.postValue(FileStatus(true, filePath.substring(filePath.lastIndexOf("/") + 1)))
        } catch (exception: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception reason : ${exception.message}")
            fileCopied.postValue(FileStatus(true, ""))
        }
    }

    /**
     * Check {path} is exist in cache directory
     */
    fun isCacheFileExist(path: String): Boolean {
        try {
            val inputFile = File(ALGlobalApplication.appContext.cacheDir, path)
            // Any exception is logged and the method returns false, the same as for a missing
            // file.
            return inputFile.exists()
        } catch (exception: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "IOException isCacheFileExist() : ${exception.message} & Path: $path"
            )
        }
        return false
    }

    /**
     * Copy files from the provided input stream to the cache directory.
     *
     * @param filePath  The destination file path relative to the cache directory.
     * @param inputStream The input stream containing the data to be copied.
     */
    fun moveAssetFileToCacheWithInputStream(filePath: String, inputStream: InputStream) {
        try {
            // This file inside the extracted folder decides whether to do any work. When it
            // exists, the stream is not read and only true is posted.
            val fileCheck = File(ALGlobalApplication.appContext.cacheDir, "demo_data/HxGN/data/last_scan.dat")

            // Check if the file already exists in cache
            if (!fileCheck.exists()) {
                val inputFile = File(ALGlobalApplication.appContext.cacheDir, filePath)

                // Create the parent folders when the file is not in cache yet
                if (!inputFile.exists()) {
                    val parentFolder = inputFile.parentFile
                    parentFolder?.mkdirs()
                }

                val outputStream: OutputStream = FileOutputStream(inputFile)
                inputStream.use { input ->
                    outputStream.use { output ->
                        input.copyTo(output)
                    }
                }
                outputStream.close()

                // Extracts into the same demo_data/HxGN/data folder that is checked for
                // last_scan.dat above.
                val outputExtractedFile = File(ALGlobalApplication.appContext.cacheDir, "demo_data/HxGN/data/")
                ALZipFileHandler.unzip(inputFile.absoluteFile, outputExtractedFile.absolutePath)
            }
            // Posted both after extraction and when extraction was skipped.
            datFileCopied.postValue(true)
        } catch (exception: IOException) {
            // IOException is caught first, then RuntimeException, then any other Exception. Each
            // logs its own message and posts false.
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "IOException reason : ${exception.message}")
            datFileCopied.postValue(false)
        } catch (exception: RuntimeException) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "RuntimeException reason : ${exception.message}")
            datFileCopied.postValue(false)
        } catch (exception: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception reason : ${exception.message}")
            datFileCopied.postValue(false)
        }
    }

    /**
     *  Set the fetched data into the data holder for later use.
     */
    suspend fun setData(): Boolean {
        return coroutineScope {
            // The async child runs in the caller's context and is awaited at once, so setData
            // suspends until the work finishes.
            val deferred = async {
                try {
                    val wifiManager = context.getSystemService(Context.WIFI_SERVICE)
                            as WifiManager
                    val deviceName = Settings.Global.getString(context.contentResolver, "device_name")
                    val connectionList = mutableListOf<ALConnectionItemModel>()

                    // The first entry is always this phone, under its device_name setting, marked
                    // connected when the hotspot preference says so.
                    connectionList.add(
                        ALConnectionItemModel(
                            deviceName,
                            isConnectedDevice = ALConnectionPreference.isConnectedHotspot()
                        )
                    )

                    if (wifiManager.isWifiEnabled) {
                        // This flag is only ever set to true here, and is never reset when Wi-Fi
                        // is off.
                        ALAppUtils.mIsWiFi = true
                        // Case-insensitive checks skip networks whose names contain BLK2GO or
                        // "unknown". WifiManager returns SSIDs in quotes, so "\"Office\"" is
                        // stripped to Office before being compared with the stored names.
                        if (!wifiManager.connectionInfo.ssid.contains("BLK2GO", true) &&
                            !wifiManager.connectionInfo.ssid.contains("unknown", true)
                        ) {
                            val ssid = wifiManager.connectionInfo.ssid.replace("\"", "")
                            connectionList.add(
                                ALConnectionItemModel(
                                    ssid,
                                    isWifi = true,
                                    isRecentConnection = (ALConnectionPreference.getMostRecentConnection() == ssid),
                                    isConnectedDevice = (ALConnectionPreference.connectedSSID == ssid)
                                )
                            )
                        }
                    }

                    // "NA" means there is no recent connection. If a recent connection exists, the
                    // list replaces the offline section (index 0); otherwise it fills the online
                    // section (index 1).
                    if (!ALConnectionPreference.getMostRecentConnection().equals("NA", true)) {
                        // If mItemList has no value, the safe calls skip the update and the method
                        // still returns true.
                        mItemList.value?.get(0)?.connectionItemList?.clear() // Clear offline connection data to avoid duplication
                        mItemList.value?.get(0)?.connectionItemList?.addAll(connectionList)
                    } else {
                        mItemList.value?.get(1)?.connectionItemList?.clear()
                        mItemList.value?.get(1)?.connectionItemList?.addAll(connectionList)
                    }
                    true
                } catch (exception: Exception) {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "ALConnectionsViewModel exception ${exception.message}"
                    )
                    false
                }
            }
            deferred.await()
        }
    }
}
