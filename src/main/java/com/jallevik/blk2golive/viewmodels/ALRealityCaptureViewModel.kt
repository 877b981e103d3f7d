/*
 * Holds the state behind a screen that lists the scans stored on the connected device. It reads
 * scans from the device directory, builds display entries from their metadata and publishes them
 * through LiveData, together with loading flags. Device reads run on Dispatchers.IO, either in
 * viewModelScope or in the caller's coroutine, and their results are published with postValue;
 * searchScan assigns values directly instead. Two lists feed mMediatorResult: the full sectioned
 * list from prepareDataForSearch and the filtered list from searchScan, and whichever of the two
 * was set last is shown. Scans are kept in descending order of their time-created metadata
 * strings, and onNewScanAdded fills in each new scan's images, thumbnail, start time and duration.
 */
package com.jallevik.blk2golive.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevik.blk2golive.fmupdates.FirmwareRepository
import com.jallevik.blk2golive.models.ALAnnotationTagImageModel
import com.jallevik.blk2golive.models.ALDisplayScanInfo
import com.jallevik.blk2golive.models.GeneralItem
import com.jallevik.blk2golive.models.HeaderItem
import com.jallevik.blk2golive.models.ListItem
import com.jallevik.blk2golive.utils.ALAnnotationHelper
import com.jallevik.blk2golive.utils.ALAnnotationType
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import com.welrirel.adi.ALFeatureType
import com.welrirel.adi.ImageInfo
import com.welrirel.adi.LevelEx
import com.welrirel.adi.MapStrStr
import com.welrirel.adi.ScanInfo
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ALRealityCaptureViewModel : ViewModel() {

    /**
     * Flat list of display entries, rebuilt and posted as a whole by getALScanInfoList and read
     * back by onNewScanAdded. The backing list is a CopyOnWriteArrayList, so it can be changed in
     * place while other code iterates it.
     */
    var mScanInfoList = MutableLiveData<CopyOnWriteArrayList<ALDisplayScanInfo>>()
    /**
     * Written only by the callback in checkFirmwareUpdate; outside code observes it through the
     * read-only firmwareStatus.
     */
    internal var mFirmwareStatus = MutableLiveData<Boolean>()
    val firmwareStatus: LiveData<Boolean> get() = mFirmwareStatus

    /*Recycle View Data*/
    internal var mItemsList = MutableLiveData<List<ListItem>>()
    /**
     * Filtered copy of mItemsList written by searchScan and trimmed by notifyItemDelete.
     */
    internal val mItemsSearchList = MutableLiveData<List<ListItem>>()

    /**
     * Emits whatever mItemsList or mItemsSearchList emitted most recently. A new full list from
     * prepareDataForSearch therefore replaces any search result that is currently shown.
     */
    val mMediatorResult = MediatorLiveData<List<ListItem>>()

    var mShowLoader = ObservableBoolean()
    /**
     * True only while getALScanInfoList is running.
     */
    var mShowScanLoading = MutableLiveData(false)

    var mScrollStateIdle = MutableLiveData(false)
    fun setCarouselScrollState(scrollState: Boolean) {
        // Uses postValue, so this can be called from any thread.
        mScrollStateIdle.postValue(scrollState)
    }

    var mShowNewAppAvailableDialog = MutableLiveData(false)

    init {
        mMediatorResult.addSource(mItemsList) {
            mMediatorResult.value = it
        }
        mMediatorResult.addSource(mItemsSearchList) {
            mMediatorResult.value = it
        }
    }


    fun deleteItemFromList(position: Int) {
        // Changes the current list in place and posts nothing, so observers of mScanInfoList are
        // not told about this call. Does nothing when no list has been posted yet, and throws if
        // position is outside the list.
        mScanInfoList.value?.removeAt(position)
    }

    /**
     * Rebuilds mScanInfoList from the device directory. Each scan gets a display name, the last
     * segment of its path and an empty image list; the details are filled in later by
     * onNewScanAdded.
     */
    suspend fun getALScanInfoList() {
        withContext(Dispatchers.IO) {
            try {
                val deviceScanInfoList: CopyOnWriteArrayList<ALDisplayScanInfo> = CopyOnWriteArrayList()
                mShowScanLoading.postValue(true)
                val deviceManager = ALConnectionHelper.getDeviceManagerInstance()
                // If the device manager is missing or the channel is not OK, nothing is posted.
                // mShowScanLoading is reset to false in every case, including after an exception.
                if (deviceManager != null && deviceManager.isChannelStateOK) {
                    val dataDir = deviceManager.directory
                    val scanInfoList = dataDir?.scanList
                    if (scanInfoList != null) {
                        for (key in scanInfoList.keys) {
                            val currentScanInfo = scanInfoList[key]
                            // Reads the metadata with false, unlike getRefreshedMetaDataSyncCall,
                            // which passes true by default.
                            val metaData = currentScanInfo?.getMetadata(false)?.properties()
                            if (currentScanInfo != null && metaData != null) {
                                // Falls back to "Scan-" plus the item/id value when no display
                                // name is stored in the metadata.
                                val displayName = if (!metaData.containsKey("ext/display-name")) "Scan-${metaData["item/id"]}"
                                else metaData["ext/display-name"].toString()
                                deviceScanInfoList.add(
                                    ALDisplayScanInfo(
                                        currentScanInfo,
                                        displayName,
                                        currentScanInfo.path?.substringAfterLast("/"),
                                        arrayListOf(),
                                        ""
                                    )
                                )
                            }
                        }
                        // The lambda's parameters are swapped, so the comparison is reversed and
                        // the largest time-created string comes first. Scans without that key get
                        // "" from getScanTimeCreated and so end up last.
                        deviceScanInfoList.sortWith { o2, o1 -> getScanTimeCreated(o1).compareTo(getScanTimeCreated(o2)) }
                        mScanInfoList.postValue(deviceScanInfoList)
                    }
                }
            } catch (e: Exception) {
                val logMessage = "Exception in JNI Layer - getALScanInfoList :: ${e.message}"
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, logMessage)
            } finally {
                mShowScanLoading.postValue(false)
            }
        }
    }

    /**
     * Fills in the full details for one scan, given its id. The thumbnail is derived from the
     * image list, and the list is then rebuilt so that the new scan's entry can be found by path.
     */
    fun onNewScanAdded(scanId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val scanInfo = getScanInfoFromScanID(scanId)
                val imageInfo = getImageInfoList(scanInfo)
                val thumbnailImage = getThumbnailImage(imageInfo)
                // Rebuilds the whole list before the loop below, so the new scan's entry exists to
                // be patched. The rebuild goes out through postValue, so the list is read on the
                // main thread after that post has been delivered.
                getALScanInfoList()
                val currentList = withContext(Dispatchers.Main) { mScanInfoList.value }
                currentList?.forEach {
                    // Compares paths ignoring case, whereas getScanInfoFromScanID matches paths
                    // exactly.
                    if (it.scanInfo.path.equals(scanInfo?.path, true)) {
                        // Entries whose metadata cannot be read are skipped and stay unchanged.
                        val refreshMetaDataCall = getRefreshedMetaDataSyncCall(scanInfo) ?: return@forEach
                        val displayName: String = if (!refreshMetaDataCall.containsKey("ext/display-name")) {
                            "Scan-" + refreshMetaDataCall["item/id"]
                        } else {
                            refreshMetaDataCall["ext/display-name"].toString()
                        }
                        val startDateTime = refreshMetaDataCall["measurement/time-start"].toString()
                        val finishDateTime = refreshMetaDataCall["measurement/time-finish"].toString()
                        // These fields are set on the existing object, so the list itself is not
                        // posted again.
                        it.mArrimages = imageInfo
                        it.mScanImage = thumbnailImage
                        it.mScanStartTime = getFormattedStartTime(startDateTime)
                        it.mDisplayName = displayName
                        it.mScanDuration = getScanDuration(startDateTime, finishDateTime)
                    }
                }
            }
        }
    }

    /**
     * Returns null when there is no device manager, the channel is not OK or no scan has exactly
     * the path "/scan-data/scans/" followed by scanID. For example, id "7" matches only
     * "/scan-data/scans/7".
     */
    fun getScanInfoFromScanID(scanID: String): ScanInfo? {
        val deviceManager = ALConnectionHelper.getDeviceManagerInstance()
        var scanInfoFromScanID: ScanInfo? = null
        if (deviceManager != null && deviceManager.isChannelStateOK) {
            val dataDir = deviceManager.directory
            val scanInfoList = dataDir?.scanList?.values?.toMutableList()
            if (dataDir != null && scanInfoList != null) {
                scanInfoFromScanID = scanInfoList.find { it.path.equals("/scan-data/scans/" + scanID) }
            }
        }
        return scanInfoFromScanID
    }


    /**
     * Builds the image list for a scan: user images in ascending timestamp order first, then
     * annotation images. Annotation images are added only when the annotations feature is
     * available and the device reports a serial number. Returns an empty list for a null scan. If
     * an exception is thrown, the list holds whatever was added before it.
     */
    suspend fun getImageInfoList(mCurrentScanInfo: ScanInfo?): ArrayList<Any> {
        val arrayList = arrayListOf<Any>()
        mCurrentScanInfo?.let { scanInfo ->
            withContext (Dispatchers.IO) {
                try {
                    val orderedImageInfoMap = getOrderedImageInfoMap(scanInfo)
                    val collection = orderedImageInfoMap.keys
                    collection.forEach {
                        // Each key comes from the map's own key set, so the lookup always finds a
                        // value.
                        arrayList.add(orderedImageInfoMap[it] as Any)
                    }
                    if (ALAppUtils.isFeatureAvailable(ALFeatureType.ANNOTATIONS)) {
                        val deviceInfo = ALDeviceManager.mDeviceInfo
                        if (deviceInfo != null && deviceInfo.manufactureRevisions?.serial_number() != null) {
                            val annotationImages: List<ALAnnotationTagImageModel> =
                                ALAnnotationHelper.getAnnotationImagesForScanInfo(scanInfo, ALAnnotationType.IMAGE)
                            if (annotationImages.isNotEmpty()) {
                                arrayList.addAll(annotationImages)
                            }
                        }
                    }
                } catch (e: Exception) {
                    val logMessage = "Exception in getImageInfoList() : ${e.message} "
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, logMessage)
                }
            }
        }
        return arrayList
    }

    /**
     * Orders a scan's user images by their image/timestamp value, parsed as a Long, in a TreeMap.
     * Images without that key are left out. Two images with the same timestamp keep only the one
     * read later.
     */
    private fun getOrderedImageInfoMap(scan: ScanInfo?): TreeMap<Long, ImageInfo> {
        val map = TreeMap<Long, ImageInfo>()
        try {
            val userImageInfoList = scan?.userImageInfoList
            userImageInfoList?.keys?.let {
                for (scanLong in it) {
                    // If any image has no readable metadata, the loop stops here and returns only
                    // the images collected so far.
                    userImageInfoList[scanLong]?.metadata?.properties()?.let { it1 ->
                        when {
                            it1.containsKey(IMAGE_TIME_STAMP) -> {
                                // A timestamp that is not a whole number makes toLong throw. The
                                // catch below then returns the partial map.
                                it1[IMAGE_TIME_STAMP]?.let { it2 ->
                                    map[it2.toLong()] = userImageInfoList[scanLong]!!
                                }
                            }
                            else -> {}
                        }
                    } ?: return map
                }
            }
        } catch (e : Exception){
            val logMessage = "Exception in JNI Layer getOrderedImageInfoMap() : ${e.message} "
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, logMessage)
        }
        return map
    }


    /**
     * Builds the sectioned list used for searching and posts it to mItemsList. The list is a
     * "Scans" header followed by one item per scan in the same descending time-created order.
     * Nothing is posted when the device is unavailable.
     */
    fun prepareDataForSearch() {
        /*Dispatch data in a background thread*/
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // This is an ObservableBoolean rather than LiveData, so it is set directly from
                // the IO thread.
                mShowLoader.set(true)
                val deviceManager = ALConnectionHelper.getDeviceManagerInstance()

                if (deviceManager != null && deviceManager.isChannelStateOK) {
                    val scanInfoList = deviceManager.directory.scanList

                    val tempList : ArrayList<ALDisplayScanInfo> = ArrayList<ALDisplayScanInfo> ()

                    if (scanInfoList != null) {
                        for (key in scanInfoList.keys) {
                            val currentScanInfo = scanInfoList[key]
                            if (currentScanInfo != null) {
                                tempList.add(ALDisplayScanInfo(currentScanInfo))
                            } // end currentScanInfo
                        } // end for
                    }

                    /* Prepare temp sorted List for Recycle View*/
                    val sortedList = ArrayList<ListItem>()
                    addData(tempList, sortedList)
                    mItemsList.postValue(sortedList)
                }
            } catch (e: Exception) {
                val logMessage = "Exception in JNI Layer - prepareDataForSearch :: ${e.message}"
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, logMessage)
            } finally {
                // Like the scan loader, this is also cleared if the channel is down or an
                // exception is thrown.
                mShowLoader.set(false)
            }
        }
    }

    /**
     * Appends exactly one header, then every scan wrapped in a GeneralItem. For an empty input,
     * the result is just the header.
     */
    private fun addData(tempList: List<ALDisplayScanInfo>, consolidatedList: MutableList<ListItem>) {

        /*Add Scan Items*/
        val headerSeetScans = HeaderItem()
        headerSeetScans.setHeader(SCANS)
        consolidatedList.add(headerSeetScans)

        val apkItemsList = ArrayList<GeneralItem>()

        for (scan in tempList) {
            val scanItem = GeneralItem()
            scanItem.setAlScanInfo(scan)
            apkItemsList.add(scanItem)
        }
        // Each alScanInfo was set in the loop above, so the !! cannot fail here. The swapped
        // parameters give the same descending order as in getALScanInfoList.
        apkItemsList.sortWith { p0, p1 -> getScanTimeCreated(p1.alScanInfo!!).compareTo(getScanTimeCreated(p0.alScanInfo!!)) }
        consolidatedList.addAll(apkItemsList)

    }

    /**
     * Returns "" when the key is missing, since getValue throws NoSuchElementException, and also
     * when the value is not a String or the metadata cannot be read.
     */
    private fun getScanTimeCreated(alScanInfo: ALDisplayScanInfo): String {
        return try {
            val map = alScanInfo.scanInfo.metadata.properties() as MutableMap<Any, Any>
            map.getValue(TIME_CREATED) as String
        } catch (e: NoSuchElementException) {
            val logMessage = "Exception in JNI Layer java.util.NoSuchElementException - getScanTimeCreated() ${e.message}"
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, logMessage)
            ""
        } catch (e: Exception) {
            val logMessage = "Exception in JNI Layer - getScanTimeCreated() ${e.message}"
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, logMessage)
            ""
        }
    }

    /**
     * Assigns with .value, so this must be called on the main thread. An empty query restores the
     * full list. Otherwise headers are always kept, so even a query with no matches leaves the
     * "Scans" header.
     */
    fun searchScan(searchString: String) {
        if (searchString.isEmpty()) {
            mItemsSearchList.value = mItemsList.value
        } else {
            val items = mItemsList.value?.filter {
                when (it) {
                    is HeaderItem -> {
                        true
                    }
                    is GeneralItem -> {
                        var displayNameSearch = ""
                        if (it.alScanInfo != null) {
                            val scanPath = it.alScanInfo!!.scanInfo.path
                            // Builds a lowercase name from the last path segment. For a path
                            // ending in "/42", this gives "scan-42". The match is case-sensitive,
                            // so the query "42" matches but "Scan-42" does not.
                            displayNameSearch = "scan-" + scanPath.substringAfterLast("/")
                        }

                        // A scan also matches when its stored display name contains the query.
                        displayNameSearch.contains(searchString) ||
                                it.alScanInfo?.scanInfo?.metadata?.properties()
                                    ?.get("ext/display-name")?.contains(searchString) == true
                    }
                    else -> {
                        false
                    }
                }
            }
            mItemsSearchList.value = items
        }
    }

    /**
     * Passes refresh through to getMetadata; the default is true. Returns null when the scan or
     * its metadata is null.
     */
    fun getRefreshedMetaDataSyncCall(scan: ScanInfo?, refresh: Boolean = true): MapStrStr? {
        return scan?.getMetadata(refresh)?.let { metaData ->
            metaData.properties()
        }
    }

    /**
     * Removes every scan item with the given path from both the full and the search list, leaving
     * headers in place. The search list is handled only after the full-list task has finished.
     * Each list is read from its current value and replaced by posting a filtered copy.
     */
    suspend fun notifyItemDelete(path: String) = coroutineScope(){
        val modifyItemsList = async {
            mItemsList.value?.let { items ->
                mItemsList.postValue(items.filterNot { it is GeneralItem && it.alScanInfo?.scanInfo?.path == path })
            }
        }
        modifyItemsList.await()
        val modifySearchList = async {
            mItemsSearchList.value?.let { items ->
                mItemsSearchList.postValue(items.filterNot { it is GeneralItem && it.alScanInfo?.scanInfo?.path == path })
            }
        }
        modifySearchList.await()
        return@coroutineScope
    }

    /**
     * The map is returned at once and filled by loadScanMetaData in a coroutine on Dispatchers.IO.
     */
    fun getScanMetaData(scan: ScanInfo?): HashMap<String, String> {
        val map = HashMap<String, String>()
        viewModelScope.launch(Dispatchers.IO) {
            loadScanMetaData(scan, this@ALRealityCaptureViewModel, map)
        }
        return map
    }

    /**
     * Both arguments must be in the java.sql.Timestamp text format "yyyy-[m]m-[d]d hh:mm:ss[.f]";
     * anything else throws and returns "". For example, a difference of 3725000 ms is 3725 s,
     * which gives hours 1, minutes 2 and seconds 5, shown as "1hr 2 min 5 sec". Under an hour, the
     * hours part is left out.
     */
    internal fun getScanDuration(startDateTimeInMilli: String, finishDateTimeInMilli: String): String {
        return try {
            val startTimeTS = java.sql.Timestamp.valueOf(startDateTimeInMilli)
            val finishTimeTS = Timestamp.valueOf(finishDateTimeInMilli)
            val durationInMilli = (finishTimeTS.time - startTimeTS.time).toInt()
            val durationInSeconds = durationInMilli / 1000
            val hours = durationInSeconds / 3600
            val minutes = (durationInSeconds % 3600) / 60
            // Taking % 3600 first does not change the result, since 3600 is a multiple of 60.
            val seconds = durationInSeconds % 3600 % 60
            when (hours) {
                0 -> {
                    "$minutes min $seconds sec"
                }
                else -> {
                    "${hours}hr $minutes min $seconds sec"
                }
            }
        } catch (e: Exception) {
            val logMessage = "Exception in JNI Layer - getDuration :: ${e.message}"
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, logMessage)
            ""
        }
    }

    /**
     * Parses the leading "yyyy-MM-dd HH:mm" part of the input and returns it as "HH:mm /
     * dd.MM.yyyy". Returns "" for null or unparsable input, because the thrown exception is caught
     * and the method falls through to the last return.
     */
    internal fun getFormattedStartTime(startTime: String?): String {
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val formattedTime = simpleDateFormat.parse(startTime)
            // Invert Date and Time and use dot separated date format
            return formattedTime?.let {
                SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(formattedTime)
                    .split(" ").let { timeList ->
                        timeList[1] + " / " + timeList[0]
                    }
            } ?: ""
        } catch (e: Exception) {
            val logMessage = "Exception in JNI Layer - date formatting ${e.message}"
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, logMessage)
        }
        return ""
    }

    fun executeCountryCodeCommand(countryCodeValue: String) {
        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Starting device country code command")
        // viewModelScope runs on the main dispatcher unless a dispatcher is given, so
        // runCountryCodeCommand starts there.
        viewModelScope.launch {
            runCountryCodeCommand(countryCodeValue)
        }
    }

    suspend fun getThumbnailImage(userImagesList: ArrayList<Any>) : String = coroutineScope(){
        return@coroutineScope thumbnailImageBlock(this, userImagesList)
    }

    /**
     * Runs loadFeaturesListBasedOnFW on Dispatchers.IO and passes in this ViewModel.
     */
    fun getFeaturesListBasedOnFW() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadFeaturesListBasedOnFW(this@ALRealityCaptureViewModel)
            }
        }
    }

    fun getInstalledFwVersionName() {
        viewModelScope.launch {
            loadInstalledFwVersionName()
        }
    }

    /**
     * Despite the "is" prefix, this returns nothing; the check is started on Dispatchers.IO and
     * runs in the background.
     */
    fun isDeviceFWGreaterThanOrEqualsToVersion4() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                checkDeviceFirmwareVersion()
            }
        }
    }

    internal fun checkFirmwareUpdate() {
        viewModelScope.launch {
            val firmwareRepository = FirmwareRepository()
            // The callback may run on any thread, which is why the result is published with
            // postValue.
            firmwareRepository.isFirmwareUpdateAvailable({ isUpdateAvailable ->
                mFirmwareStatus.postValue(isUpdateAvailable)
            })
        }
    }

    companion object {
        /**
         * Header text for the single section that addData creates.
         */
        const val SCANS = "Scans"
        /**
         * Metadata key whose value, parsed as a Long, orders user images.
         */
        const val IMAGE_TIME_STAMP = "image/timestamp"
        /**
         * Metadata key used as the string sort key for scans.
         */
        const val TIME_CREATED = "item/time-created"
    }
}
