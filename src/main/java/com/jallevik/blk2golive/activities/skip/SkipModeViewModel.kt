/*
 * Builds the scan list that skip mode pages through. Construction starts a background load that
 * always adds a demo scan built from bundled assets. A "last scan" entry is added only when a
 * cached `last_scan.dat` exists, with its images taken from the cache folder of the current serial
 * number and recent scan ID. The loader flag and the list are published through LiveData. Pages
 * read single entries by index through `getScanData`.
 */
package com.jallevik.blk2golive.activities.skip

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.welrirel.adi.LevelEx
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SkipModeViewModel(application: Application) : AndroidViewModel(application) {

    private fun getContext() = getApplication<Application>().applicationContext

    /**
     * Set to true before loading starts. It is set to false only on success, so after a failure it
     * stays true.
     */
    internal val mLoader = MutableLiveData<Boolean>()
    internal val mScans: MutableLiveData<List<ALDemoDisplayScanDO>> =
        MutableLiveData<List<ALDemoDisplayScanDO>>()

    val handleScansData: MutableLiveData<List<ALDemoDisplayScanDO>>
        get() = mScans

    val handleLoader: LiveData<Boolean>
        get() = mLoader

    init {
        getScans()
    }

    private fun getScans() {
        // Uses `setValue`, so the view model must be constructed on the main thread.
        mLoader.value = true
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val mScansl: MutableList<ALDemoDisplayScanDO> =
                        mutableListOf<ALDemoDisplayScanDO>().apply {
                            // The demo scan is always at index 0. The last scan, when present, is
                            // at index 1, giving a list of size 1 or 2.
                            this.add(getDemoData())

                            if (getLastScanFilePath().isNotEmpty())
                                this.add(getLastScanData())
                        }

                    // Uses `postValue` because this block runs on the IO dispatcher.
                    mLoader.postValue(false)
                    mScans.postValue(mScansl)
                } catch (ex: Exception) {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Exception in JNI Layer - getScans()- " + ex.message
                    )
                }
            }
        }
    }

    /**
     * Only the scan file path depends on the device; all other fields are fixed text.
     */
    fun getDemoData(): ALDemoDisplayScanDO = ALDemoDisplayScanDO(
        "11:28 / 13.05.2020",
        "1 min 53 sec",
        "A sample description related to Educational facility",
        null,
        "Educational facility",
        "Heerbrugg, Switzerland",
        "downloaded",
        File(
            ALGlobalApplication.appContext.cacheDir, "demo_data/HxGN/data/last_scan.dat"
        ).toString(),
        null
    ).apply {

        val image = arrayListOf<ALDemoDisplayImage>()
        val assetManager = getContext().assets
        assetManager?.list("demo_data/HxGN/user-images")
            ?.map { "file:///android_asset/demo_data/HxGN/user-images/$it/display.jpg" }
            ?.forEach {
                image.add(
                    ALDemoDisplayImage(
                        it,
                        it
                    )
                )
            }
        this.images = image
    }

    fun getLastScanData(): ALDemoDisplayScanDO = ALDemoDisplayScanDO(
        "",
        "",
        "",
        null,
        ALGlobalApplication.appContext.getString(R.string.last_scan),
        "",
        "",
        getLastScanFilePath(),
        null
    ).apply {

        val image = arrayListOf<ALDemoDisplayImage>()
        // Without a serial number, the last scan gets an empty image list.
        if (ALConnectionPreference.serialNumber?.isNotEmpty() == true) {
            var userImagesPath =
                "${getContext().cacheDir.path}${(File.separator)}${ALConnectionPreference.serialNumber}/scan-data/scans/${ALConnectionPreference.getRecentScanID()}/user-images/"
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "userImagesPath  + $userImagesPath")

            // `walk` visits the root folder and every nested folder top-down. Each directory
            // holding a `display.jpg` adds one image. A missing root adds nothing.
            File(userImagesPath).walk().forEach {
                if (it.isDirectory) {
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "User-images folder  + ${it.path}")
                    val disImgPath = "${it.path}/display.jpg"
                    val disImg = File(disImgPath)

                    if (disImg.exists())
                        image.add(
                            ALDemoDisplayImage(
                                "${it.path}/display.jpg",
                                "${it.path}/display.jpg",
                            )
                        )
                }
            }
        }
        this.images = image
    }

    /**
     * An empty string means "no last scan", and `getScans` checks for exactly that.
     */
    fun getLastScanFilePath(): String {
        try {
            val file =
                File(ALGlobalApplication.appContext.cacheDir, "scandata_cache/last_scan.dat")

            if (file.exists()) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Last scan file path ${file.path}")
                return file.path.toString()
            }
        } catch (ex: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Last scan dat file not found")
        }
        return ""
    }

    fun getScanData(position: Int): ALDemoDisplayScanDO? {
        // With no list yet, the size falls back to -1 and any non-negative position returns null.
        // With 2 scans, position 1 returns the last scan and position 2 returns null.
        return if ((mScans.value?.size ?: -1) > position) {
            this.mScans.value?.get(position)
        } else null
    }


}
