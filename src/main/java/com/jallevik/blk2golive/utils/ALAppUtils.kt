/*
 * Gathers app-wide helpers in one companion object: shared UI and session flags, Wi-Fi credential
 * parsing, and mapping of device LED events and battery, temperature and disk readings to
 * drawables and colour strings. It also holds connectivity checks, Retrofit factories and builders
 * for paths in the cache directory. The flags and scan IDs are plain companion fields that screens
 * set and read through ALAppUtils, so their values are only as current as their callers keep them.
 * Annotation saving is the main multi-step path: moveAnnotationImageToCache moves the image, then
 * calls saveAnnotationWithCapturedTrajectory on the main dispatcher, which registers a tag with
 * the device manager and moves the file again into a folder named by the tag's UUID. Most methods
 * that touch the device layer catch every exception, log it through ALAppLogger and return a
 * fallback value.
 */
package com.jallevik.blk2golive.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.GsonBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.models.ALAnnotationDataModel
import com.jallevik.blk2golive.models.ALConnectionModel
import com.jallevik.blk2golive.models.ALDeviceButtonConfigurationItemModel
import com.jallevik.blk2golive.models.ALFaultReportDataModel
import com.jallevik.blk2golive.models.ALStatusData
import com.jallevik.blk2golive.models.ConnectionParameters
import com.jallevik.blk2golive.network.ALEnvironmentFactory
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import com.welrirel.adi.ALBlobHeader
import com.welrirel.adi.ALFeatureType
import com.welrirel.adi.ALLedColor
import com.welrirel.adi.ALLedState
import com.welrirel.adi.ALTag
import com.welrirel.adi.ALTrajectoryRelativeCartesian3d
import com.welrirel.adi.AlsterDeviceInterface_Wrapper
import com.welrirel.adi.AnnotationData
import com.welrirel.adi.ImageCaptured
import com.welrirel.adi.LedStatusEvent
import com.welrirel.adi.LevelEx
import com.welrirel.adi.ServiceReportConfig
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okio.utf8Size
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The class has no instance state; every member lives in the companion object and is reached as
 * ALAppUtils.member.
 */
class ALAppUtils {
    companion object{
        private val TAG: String = "ALAppUtils"
        /**
         * Help-section flag, written through setHelpSectionDisplayed or directly by callers.
         */
        var isHelpSectionDisplayed: Boolean = false
        /**
         * True while the live screen is in the foreground; callers toggle it and read it back
         * through the field or the liveScreenInForeground accessors.
         */
        var isLiveScreenInForeground : Boolean = false
        /**
         * Stores a Long event time that stays 0 until a caller records one; its unit is set by the
         * callers that write it.
         */
        var mLastEventTime : Long = 0


        /**
         * Visibility flags for the fault view and the annotation camera, plus the demo-scan
         * switch; mIsDemoScan also decides which point cloud file getPointCloudDataSetFilePath
         * returns.
         */
        var isFaultFragmentVisisble : Boolean = false
        var isAnnotaionCameraDisplayed = false
        var mIsDemoScan = false
        /**
         * Progress flags for a running device report download and firmware install; they change
         * only when a caller sets them, so a flow that ends early has to reset them itself.
         */
        var isDeviceReportDownloadInProgress : Boolean =false
        var isFirmwareInstallingInProgress = false
        /**
         * Backs canDisplayDeleteButton and setShowDeleteButton; being private, it changes only
         * through those two methods.
         */
        private var showdeleteButtonOnThumbnails = false

        /**
         * variabel to ensure the LiveScanFragment reloads when
         * Annotation fragment is dismissed.
         */
        private var reloadLiveScreenFragment: Boolean = false

        /** variabel to ensure whether connected over WiFi or otherwise.
        True is WiFi
        False is otherwise , which is Hotspot.
         */
        var mIsWiFi: Boolean = true

        /**
         * Stores the last known App Mode( Live/cloud processing)
         * Change value when its in live mode or initial mode
         */
        var mAppMode : AppMode = AppMode.NONE

        /**
         * Stores the scan ID received from the Recent Scans List URL response API
         */
        private var recentScanIDFromConfigUI = ""

        /**
         * Current scan ID will receive from te device Manager delegate call back method
         */
        var currentLiveScanID = ""


        /**
         * Current scan ID that is Visible on UI
         */
        var currentCarouselScanID = ""

        /**
         * Plain flag exposed through the grandSlamActive accessors; this object only stores it.
         */
        var isGrandSlamActive: Boolean = false
        /**
         * Feature list of the connected device; null until a caller assigns it, and
         * isFeatureAvailable treats null as no features.
         */
        var featureList: List<ALFeatureType>? = null

        // Accessor forms of the members above and below, for callers that use them.
        @JvmName("helpSectionDisplayed") fun setHelpSectionDisplayed(value: Boolean) { isHelpSectionDisplayed = value }
        @JvmName("liveScreenInForeground") fun isLiveScreenInForeground() = isLiveScreenInForeground
        @JvmName("liveScreenInForeground") fun setLiveScreenInForeground(value: Boolean) { isLiveScreenInForeground = value }
        @JvmName("mLastEventTime") fun getMLastEventTime() = mLastEventTime
        @JvmName("mLastEventTime") fun setMLastEventTime(value: Long) { mLastEventTime = value }
        @JvmName("faultFragmentVisisble") fun setFaultFragmentVisisble(value: Boolean) { isFaultFragmentVisisble = value }
        @JvmName("annotaionCameraDisplayed") fun isAnnotaionCameraDisplayed() = isAnnotaionCameraDisplayed
        @JvmName("mIsDemoScan") fun setMIsDemoScan(value: Boolean) { mIsDemoScan = value }
        @JvmName("deviceReportDownloadInProgress") fun isDeviceReportDownloadInProgress() = isDeviceReportDownloadInProgress
        @JvmName("firmwareInstallingInProgress") fun isFirmwareInstallingInProgress() = isFirmwareInstallingInProgress
        @JvmName("firmwareInstallingInProgress") fun setFirmwareInstallingInProgress(value: Boolean) { isFirmwareInstallingInProgress = value }
        @JvmName("currentLiveScanID") fun getCurrentLiveScanID() = currentLiveScanID
        @JvmName("currentLiveScanID") fun setCurrentLiveScanID(value: String) { currentLiveScanID = value }
        @JvmName("currentCarouselScanID") fun setCurrentCarouselScanID(value: String) { currentCarouselScanID = value }
        @JvmName("grandSlamActive") fun isGrandSlamActive() = isGrandSlamActive
        @JvmName("grandSlamActive") fun setGrandSlamActive(value: Boolean) { isGrandSlamActive = value }
        /**
         * Property view over the private reloadLiveScreenFragment flag, the same field that
         * isReloadLiveScreenFragment() and setReloadLiveScreenFragment() use.
         */
        var isReloadLiveScreenFragment: Boolean
            @JvmName("reloadLiveScreenFragment") get() = reloadLiveScreenFragment
            @JvmName("reloadLiveScreenFragment") set(value) { reloadLiveScreenFragment = value }
        /**
         * These getters recompute their value on every access: a fresh button list, and the
         * simulator address and port re-read from ALConnectionPreference, so a changed preference
         * shows up on the next read.
         */
        @get:JvmName("deviceButtonConfigurationList") val deviceButtonConfigurationList get() = getDeviceButtonConfigurationList()
        @get:JvmName("simulatorIpAddress") val simulatorIpAddress get() = getSimulatorIpAddress()
        @get:JvmName("simulatorPortNumber") val simulatorPortNumber get() = getSimulatorPortNumber()

        // Check if one particular feature is available for the provided device and SOC(Feature - Manufacture data)
        @JvmStatic
        fun isFeatureAvailable(type: ALFeatureType): Boolean {
            // The all-features preference overrides the device list; otherwise the result is true
            // only when featureList is non-null and contains the type, so every feature reads as
            // unavailable until the list is set.
            return if (ALConnectionPreference.getAllDeviceFeatures()) {
                true
            } else featureList?.contains(type) ?: false
        }

        fun getNewBLK2GOModel(): ArrayList<ALConnectionModel> {
            // Builds a new one-element list on each call, holding an ALConnectionModel with the
            // localized new_blk2go label and blank other fields.
            val list: ArrayList<ALConnectionModel> = ArrayList()
            list.add(ALConnectionModel(ALGlobalApplication.getAppContext().getString(R.string.new_blk2go), "", " ", ""))
            return list
        }


        /**
         * This method provides SSID and Password from the connection string in ConnectionParameters object
         */
        fun getWiFiCredentialsFromConnectionString(connectionString: String): ConnectionParameters {
            // Both fields start empty, so a key missing from the string leaves "" in the result
            // and in what gets saved.
            val returnValue : ConnectionParameters = ConnectionParameters("","")
            // Splits on ';' and trims each part; for "WIFI:S:Lab;P:secret;;" the parts are
            // "WIFI:S:Lab", "P:secret", "" and "", and the empty parts match neither branch.
            val components: MutableList<String> = connectionString.split(";").map{it.trim()}.toMutableList()
            for( item in components)
            {
                if(item.contains("S:"))
                {
                    // The SSID may follow a prefix in the same part, so the text is cut from "S:"
                    // onward and the value taken after the first ':'; for "WIFI:S:Lab" the index
                    // is 5, the cut is "S:Lab" and the SSID is "Lab".
                    val nsRange = item.indexOf("S:")

                    val ssid = item.subSequence(nsRange,item.length).toString()
                    val ssidArray = ssid.split(":")


                    returnValue.ssid = ssidArray.get(1)
                }
                else if (item.contains("P:"))
                {
                    // Tested only after the SSID check fails, and assumes the part begins with
                    // "P:": everything after the first two characters is the password, so
                    // "P:secret" gives "secret".
                    returnValue.password = item.subSequence(2,item.length).toString()
                }
            }
            // Parsing has a side effect: every call also persists the result through
            // saveConnectionToSharedPref.
            saveConnectionToSharedPref(returnValue)
            return returnValue
        }

        private fun saveConnectionToSharedPref(returnValue: ConnectionParameters?) {
            returnValue?.let {
                // Credentials are stored only when both SSID and password are non-empty, but the
                // connected SSID is written on every call, even when it is "".
                if (it.ssid.isNotEmpty() && it.password.isNotEmpty()){
                    ALConnectionPreference.saveConnectionDetails(it.ssid,it.password)

                }
                // Save Connected SSID
                ALConnectionPreference.setConnectedSSID(it.ssid)
            }
        }

        fun initializeDefaultStatusListEntries(): Unit {
            var mAlsterStatusList = ArrayList<ALStatusData>().apply {
                add(ALStatusData(0, imageView = listOf(R.drawable.ico_alster_battery_high, R.drawable.ico_alster_battery_middle, R.drawable.ico_alster_battery_low),"Battery",false,"GREY"))
                add(ALStatusData(0, imageView = listOf(R.drawable.ico_diskspace),"Disk Space", false,"GREY"))
                add(ALStatusData(0, imageView = listOf(R.drawable.temperature_high, R.drawable.temperature_medium, R.drawable.temperature_low), "Temperature",false,"GREY"))
                add(ALStatusData(null, emptyList(),null,true,null))
            }
        }

        /**
         * This method checks the LED events and matches with the predefined list
         * If it varies with the predefined list it returns the AppBar LED and its Identifier
         */
        fun getLEDBarDrawable(ledStatusEvent: LedStatusEvent): Int {
            val TSLAM_RED_INDICATION_ID = R.drawable.solid_red
            val TSLAM_RED_FLASH_SLOW_INDICATION_ID = R.drawable.red_pulse
            val TSLAM_RED_FLASH_FAST_INDICATION_ID = R.drawable.red_blink

            val TSLAM_GREEN_INDICATION_ID = R.drawable.solid_green
            val TSLAM_GREEN_FLASH_SLOW_INDICATION_ID = R.drawable.green_pulse
            val TSLAM_GREEN_FLASH_FAST_INDICATION_ID = R.drawable.green_blink

            val TSLAM_YELLOW_INDICATION_ID = R.drawable.solid_yellow
            val TSLAM_YELLOW_FLASH_SLOW_INDICATION_ID = R.drawable.yellow_pulse
            val TSLAM_YELLOW_FLASH_FAST_INDICATION_ID = R.drawable.yellow_blink

            try {
                // Logs the raw colour and state on every call, so each LED event appears in the
                // app log before it is mapped.
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "ALLedColor - " + ledStatusEvent.color + " , ALLedState - " + ledStatusEvent.state)

                // RED, YELLOW and GREEN each map FLASH_SLOW to the pulse drawable, FLASH_FAST to
                // the blink drawable and any other state to the solid one; for example RED with
                // FLASH_FAST returns red_blink, while NONE with OFF returns solid green.
                if (ledStatusEvent.color == ALLedColor.NONE && ledStatusEvent.state == ALLedState.OFF) {
                    return TSLAM_GREEN_INDICATION_ID

                } else if (ledStatusEvent.color == ALLedColor.RED) {
                    return if (ledStatusEvent.state == ALLedState.FLASH_SLOW) {
                        TSLAM_RED_FLASH_SLOW_INDICATION_ID

                    } else if (ledStatusEvent.state == ALLedState.FLASH_FAST) {
                        TSLAM_RED_FLASH_FAST_INDICATION_ID

                    } else {
                        TSLAM_RED_INDICATION_ID
                    }

                } else if (ledStatusEvent.color == ALLedColor.YELLOW) {
                    return if (ledStatusEvent.state == ALLedState.FLASH_SLOW) {
                        TSLAM_YELLOW_FLASH_SLOW_INDICATION_ID

                    } else if (ledStatusEvent.state == ALLedState.FLASH_FAST) {
                        TSLAM_YELLOW_FLASH_FAST_INDICATION_ID

                    } else {
                        TSLAM_YELLOW_INDICATION_ID
                    }

                } else if (ledStatusEvent.color == ALLedColor.GREEN) {
                    return if (ledStatusEvent.state == ALLedState.FLASH_SLOW) {
                        TSLAM_GREEN_FLASH_SLOW_INDICATION_ID

                    } else if (ledStatusEvent.state == ALLedState.FLASH_FAST) {
                        TSLAM_GREEN_FLASH_FAST_INDICATION_ID

                    } else { //ALLedState.OFF
                        TSLAM_GREEN_INDICATION_ID
                    }
                }
                // Reached only by a colour other than NONE, RED, YELLOW and GREEN, or by NONE with
                // a state other than OFF; both fall back to solid green.
                return TSLAM_GREEN_INDICATION_ID
            }
            catch (e: Exception) {
                // Any exception while reading or logging the event is logged here and the method
                // falls through to solid green, so callers always receive a drawable id.
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - getLEdBarDrawable : ${e.message}")
            }
            return TSLAM_GREEN_INDICATION_ID
        }

        /**
         * This method checks the LED events and matches with the predefined list
         * If it varies with the predefined list it returns the Camera LED and its Identifier
         */
        fun getVerticalLEDBarDrawable(ledStatusEvent: LedStatusEvent): Int {
            // Uses the same decision rules as getLEDBarDrawable with its own id table, so a change
            // to the mapping has to be made in both methods to keep the two bars in step.
            val TSLAM_RED_INDICATION_ID = R.drawable.solid_red_vertical
            val TSLAM_RED_FLASH_SLOW_INDICATION_ID = R.drawable.red_pulse_vertical
            val TSLAM_RED_FLASH_FAST_INDICATION_ID = R.drawable.red_blink_vertical

            val TSLAM_GREEN_INDICATION_ID = R.drawable.solid_green_vertical
            val TSLAM_GREEN_FLASH_SLOW_INDICATION_ID = R.drawable.green_pulse_vertical
            val TSLAM_GREEN_FLASH_FAST_INDICATION_ID = R.drawable.green_blink_vertical

            val TSLAM_YELLOW_INDICATION_ID = R.drawable.solid_yellow
            val TSLAM_YELLOW_FLASH_SLOW_INDICATION_ID = R.drawable.yellow_pulse_vertical
            val TSLAM_YELLOW_FLASH_FAST_INDICATION_ID = R.drawable.yellow_blink_vertical

            try {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX, "ALLedColor - " + ledStatusEvent.color + " , ALLedState - "
                            + ledStatusEvent.state)
                when {

                    // NONE with OFF gives solid green here too, and any unlisted colour reaches
                    // the return after the when.
                    ledStatusEvent.color == ALLedColor.NONE && ledStatusEvent.state == ALLedState.OFF -> {
                        return TSLAM_GREEN_INDICATION_ID
                    }

                    ledStatusEvent.color == ALLedColor.RED -> {
                        return when {
                            ledStatusEvent.state == ALLedState.FLASH_SLOW -> {
                                TSLAM_RED_FLASH_SLOW_INDICATION_ID
                            }

                            ledStatusEvent.state == ALLedState.FLASH_FAST -> {
                                TSLAM_RED_FLASH_FAST_INDICATION_ID
                            }

                            else -> {
                                TSLAM_RED_INDICATION_ID
                            }
                        }
                    }

                    ledStatusEvent.color == ALLedColor.YELLOW -> {
                        return when {
                            ledStatusEvent.state == ALLedState.FLASH_SLOW -> {
                                TSLAM_YELLOW_FLASH_SLOW_INDICATION_ID
                            }

                            ledStatusEvent.state == ALLedState.FLASH_FAST -> {
                                TSLAM_YELLOW_FLASH_FAST_INDICATION_ID
                            }

                            else -> {
                                TSLAM_YELLOW_INDICATION_ID
                            }
                        }
                    }

                    ledStatusEvent.color == ALLedColor.GREEN -> {
                        return when {
                            ledStatusEvent.state == ALLedState.FLASH_SLOW -> {
                                TSLAM_GREEN_FLASH_SLOW_INDICATION_ID
                            }

                            ledStatusEvent.state == ALLedState.FLASH_FAST -> {
                                TSLAM_GREEN_FLASH_FAST_INDICATION_ID
                            }

                            else -> {
                                TSLAM_GREEN_INDICATION_ID
                            }
                        }
                    }
                }
                return TSLAM_GREEN_INDICATION_ID
            } catch
                (e: Exception) {
                // As in getLEDBarDrawable, a failure is logged and solid green is returned.
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX, "Exception in JNI Layer - getLEdBarDrawable : ${e.message}"
                )
            }
            return TSLAM_GREEN_INDICATION_ID
        }

        fun dismissKeyboard(view: View) {
            // Uses the view's window token, so the view should be attached to a window when this
            // is called.
            val imm: InputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A missing active network or missing capabilities both mean not connected; a network
            // counts only when it has a Wi-Fi or cellular transport, so other transports such as
            // Ethernet return false.
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR)
        }

        fun isInternetAvailable(): Boolean {
            return try {
                // Resolves a fixed host name, then waits up to 3000 ms for isReachable; both steps
                // block, and any exception, including Android's NetworkOnMainThreadException when
                // this runs on the main thread, is logged and yields false.
                val ipAddr = InetAddress.getByName("shop.vendor.example")
                ipAddr.isReachable(3000)
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception while calling isInternetAvailable(): ${e.message}")
                false
            }
        }

        fun getFaultMessagesMap(context: Context): HashMap<String, String> {
            // Each entry is split at the first '|' only, so "E1|Check the lens" maps key "E1" to
            // "Check the lens" and any later '|' stays in the text; a repeated key keeps the last
            // entry, and every entry needs a '|' because j[1] is read unconditionally.
            val faultmessages = context.resources.getStringArray(R.array.fault_message_error)
            val map: HashMap<String, String> = HashMap()
            for (i in faultmessages.indices) {
                val j = faultmessages[i].split("\\|".toRegex(), 2).toTypedArray()
                map[j[0]] = j[1]
            }
            return map
        }

        fun getUserActionMap(context: Context): HashMap<String, String> {
            // Same key-and-text parsing as getFaultMessagesMap, applied to the user-action string
            // array.
            val faultuseractions = context.resources.getStringArray(R.array.fault_user_actions)
            val map: HashMap<String, String> = HashMap()
            for (i in faultuseractions.indices) {
                val j = faultuseractions[i].split("\\|".toRegex(), 2).toTypedArray()
                map[j[0]] = j[1]
            }
            return map
        }

        fun getIPAddress(): String {
            try {
                // Returns the first non-loopback address whose text has no ':', which means the
                // first IPv4 address in interface enumeration order; the return inside the inline
                // forEach leaves the whole method, and "" comes back when nothing matches or
                // enumeration throws.
                val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
                interfaces.forEach { intf ->
                    val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                    addrs.forEach { addr ->
                        if (!addr.isLoopbackAddress) {
                            val sAddr = addr.hostAddress
                            val isIPv4 = sAddr.indexOf(':') < 0
                            if (isIPv4)
                                return sAddr
                        }
                    }
                }
            } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - getIPAddress : ${e.message}")
            }
            return ""
        }

        fun getRetrofitInstance(): Retrofit {
            // Each Retrofit factory here builds a new instance per call; this one uses a default
            // Gson converter.
            val retrofit = Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl("https://iot.vendor.example")
            return retrofit.build()
        }
        
        fun getFwDownloadHxGNRetrofitInstance(): Retrofit {
            // Uses a lenient Gson, so JSON that breaks strict syntax rules can still be parsed
            // instead of failing.
            val retrofit = Retrofit.Builder()
            .baseUrl("https://dl.vendor.example/")
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setLenient()
                        .create()
                )
            )
            .build()

            return retrofit
        }


        fun getFwDownloadRetrofitInstance(): Retrofit {
            // Same lenient Gson setup as getFwDownloadHxGNRetrofitInstance, against a plain-HTTP
            // base URL.
            val retrofit = Retrofit.Builder()
                .baseUrl("http://dl-service.vendor.example/")
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .setLenient()
                            .create()
                    )
                )
                .build()

            return retrofit
        }
        fun getHxDrProjectsRetrofitInstance(): Retrofit {
            // The scalars converter passes request and response bodies as plain strings, so
            // callers handle any JSON themselves.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://projects.vendor.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
            return retrofit
        }

        fun getFwInstallRetrofitInstance(connectedBlk2goIpAddress: String?): Retrofit {
            // This client gets its own timeouts: one minute to connect, 30 seconds per read and 15
            // seconds per write.
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build()

            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("http://$connectedBlk2goIpAddress/")
                .client(okHttpClient)
                .build()
            return retrofit
        }

        fun getGraphQLRetrofitInstance(): Retrofit {
            // The base URL is read from the current environment settings on each call, so later
            // instances use whatever graphQlUrl those settings hold.
            val currentEnvironmentSettings =
                ALEnvironmentFactory.getEnvironmentSettings(ALEnvironmentFactory.CURRENT_ENVIRONMENT)
            val baseGraphQLUrl: String = currentEnvironmentSettings.graphQlUrl
            val retrofit = Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create()).baseUrl(baseGraphQLUrl)
            return retrofit.build()
        }
        fun isWifiHotspotApEnabled (context: Context): Boolean{
            try {
                val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // getWifiApState is looked up by reflection because WifiManager does not expose it
                // publicly; the result is compared against two fixed state values, and any lookup
                // or invocation failure is logged and returns false.
                val method = wifiManager.javaClass.getMethod("getWifiApState")
                return method.invoke(wifiManager) as Int == 13 || method.invoke(wifiManager) as Int == 12

            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "ALAppUtils Exception in JNI Layer - Exception in isWifiApEnabled() :: ${e.message}")
                return false
            }
        }

        fun isWifiEnabled(context: Context): Boolean {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            return wifiManager.isWifiEnabled
        }

        /**
         * This method is responsible for enabling WiFi..
         * Android 10 onwards you cant programatically enable wifi..
         * it is responding with the status of the wifi enabling only in android version less than 10.
         */
        fun enableWifiIfRequired(context: Context): Boolean {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Below Android 10 (Q), Wi-Fi is switched on directly and true is returned without
            // checking whether the switch succeeded; from Q on, the method only reports the
            // current state.
            if (!wifiManager.isWifiEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                wifiManager.setWifiEnabled(true)
                return true
            }
            return wifiManager.isWifiEnabled
        }

        fun getJsonDataFromAsset(context: Context, fileName: String): String? {
            val jsonString: String
            try {
                // Reads the whole asset as text and closes the stream through use; a missing or
                // unreadable asset is logged and returns null instead of throwing.
                jsonString = context.assets.open(fileName).bufferedReader().use{it.readText()}
            } catch (ioException: IOException) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "IO Exception :: ${ioException.message}")
                return null
            }
            return jsonString
        }

        fun ordinalOf(i: Int): String {
            // The index i % 10 picks the suffix, except that values ending in 11 to 13 modulo 100
            // take "th": 1 gives "1st", 22 "22nd", 23 "23rd", 112 "112th"; a negative i gives a
            // negative index, which getOrElse turns into "th".
            val suffixes = arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
            return when (i % 100) {
                11, 12, 13 -> "${i}th"
                else -> i.toString() + suffixes.getOrElse(i % 10) { "th" }
            }
        }

        fun getServiceReportConfig(): ServiceReportConfig{

            //prepare report
            val serviceReportConfig = ServiceReportConfig()
            // The serial is null when mDeviceInfo or its manufactureRevisions is null, and the
            // config then receives a null serial.
            val maufactureRevisions = ALDeviceManager.mDeviceInfo?.manufactureRevisions;
            val blk2goSerialNumber = maufactureRevisions?.serial_number(); // Alster serial number

            // Both folders are created under the app cache before use; mkdirs returns false when
            // they already exist, and that result is ignored, so repeated calls reuse the same
            // folders.
            val folder = File(ALGlobalApplication.getAppContext().cacheDir, "/blk2go_live/report/serviceReport")
            folder.mkdirs()
            val logsFolder = File(ALGlobalApplication.getAppContext().cacheDir, "/blk2go_live/report/log")
            logsFolder.mkdirs()

            serviceReportConfig.setLogsDirPath(logsFolder.path)
            serviceReportConfig.setOutputDir(folder.path)
            serviceReportConfig.setDeviceSerialNumber(blk2goSerialNumber)

            return serviceReportConfig
        }

        /**
         * @param scanPath
         * Sample path is <app data dir>/device_<serial>/scan-data/scans/<scan id>
         */
        fun getScanIDFromPath(scanPath: String): String {
                // Takes the text after the last '/': ".../scans/abc123" gives "abc123", a path
                // with no '/' comes back whole (index -1 + 1 = 0), and a trailing '/' gives "".
                val scanID: String = scanPath.substring(scanPath.lastIndexOf("/") + 1, scanPath.length);
            return scanID
        }

        /**
         * Returns the developer mode IP address, or the default one when it is not set.
         */
        fun getSimulatorIpAddress() : String {
            val developerModeIpAddress = ALConnectionPreference.getDeveloperModeIpAddress()
            return if (developerModeIpAddress.equals("0.0.0.0")) {
                "203.0.113.58"
            } else {
                developerModeIpAddress
            }


        }

        /**
         * Returns the developer mode port number, or the default value when it is not set.
         */
        fun getSimulatorPortNumber() : String {
            val developerModePortNumber = ALConnectionPreference.getDeveloperModePortNumber()
            // "0000" marks an unset port and is replaced by Constants.SIMULATOR_PORT; any other
            // stored string is returned as it is.
            return if (developerModePortNumber.equals("0000")) {
                Constants.SIMULATOR_PORT
            } else {
                developerModePortNumber
            }


        }

        /**
         * Path of the point cloud data file in the cache directory.
         * The demo data file is used in demo mode.
         */
        fun getPointCloudDataSetFilePath() : String {
             // The path is chosen at call time from mIsDemoScan, so the demo flag has to be set
             // before this is called.
             if (mIsDemoScan) {
                 return File(ALGlobalApplication.getAppContext().cacheDir, "demo_data/HxGN/data/last_scan.dat").toString()
             }
            else{
                return File(ALGlobalApplication.getAppContext().cacheDir, "scandata_cache/last_scan.dat").toString()
             }
        }

        /**
         * Path of the Slam-Config file in the cache directory.
         */
        fun getSlamConfigFilePath() : String {
            // Only builds the path; it does not check that the file exists.
            val slamConfigFile =  File(ALGlobalApplication.getAppContext().cacheDir, "slam_config/slam-style-config.json")
            return slamConfigFile.absolutePath
        }


        /**
         * Temporary Place to hold an Annotation Image.
         */
        fun getAnnotationImageFilePath() : String {
            // A single fixed path, so only one pending annotation image can be held here at a
            // time.
            val annotationFile =  File(ALGlobalApplication.getAppContext().cacheDir, "annotation/annotation_image_position.png")
            return annotationFile.absolutePath
        }

        /**
         * Temporary Place to hold an Annotation Image.
         */
        fun getDetailAnnotationImageFilePath() : String {
            val annotationFile =  File(ALGlobalApplication.getAppContext().cacheDir, "annotation/annotation_image_position.png")
            return annotationFile.absolutePath
        }

        fun getOpenSansRegularFontFilePath() : String {
            // Path of a font file in the cache; like the other path getters, it does not check
            // that the file is present.
            val fontFile =  File(ALGlobalApplication.getAppContext().cacheDir, "fonts/OpenSans-Regular.ttf")
            return fontFile.absolutePath
        }

        /**
         * This method will detect if the scan performed was not successful..
         *
        */
        fun isUnsuccessfulScan(fault: ALFaultReportDataModel): Boolean {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "checking if its unsuccessfulScan()")

            try {
                    // True only for a fault whose location equals the capture location string and
                    // whose code is 10; any other fault, or an exception while reading the fields,
                    // gives false.
                    if(fault.location == "floc://capture" &&
                            fault.code == 10L){
                        return true
                    }
                    else {
                        return false
                    }
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer isUnsuccessfulScan method call")
                return false
            }

        }

        fun getPrintableDateFormat(timeInMilliseconds: Long): String {
            // Formats in the device's default locale and time zone; a new SimpleDateFormat is made
            // on each call, since that class is not thread-safe.
            val sdf = SimpleDateFormat("MMM dd,yyyy HH:mm:sss" , Locale.getDefault())
            val resultdate = Date(timeInMilliseconds)
            return sdf.format(resultdate)
        }

        fun getDeviceButtonConfigurationList(): ArrayList<ALDeviceButtonConfigurationItemModel> {
            // Builds a new list on each call; each entry pairs a button gesture label with its
            // icon and action label, in the order short press, long press, press and hold.
            var buttonConfigItems = ArrayList<ALDeviceButtonConfigurationItemModel>()
            buttonConfigItems.add(ALDeviceButtonConfigurationItemModel(R.string.short_press,R.drawable.ic_detail,R.string.detail_image))
            buttonConfigItems.add(ALDeviceButtonConfigurationItemModel(R.string.long_press,R.drawable.ic_pano,R.string.pano_image))
            buttonConfigItems.add(ALDeviceButtonConfigurationItemModel(R.string.press_and_hold,R.drawable.ic_off,R.string.stop_scan))
            return buttonConfigItems
        }

        fun setRecentScanIDFromDeviceConfigUI(scanID: String) {
                // Kept in memory only, so the value is back to "" after the process restarts.
                recentScanIDFromConfigUI = scanID
        }

        fun getRecentScanIDFromDeviceConfigUI(): String {
            return recentScanIDFromConfigUI
        }

        fun deleteFileWithPath(annotationPhotoPath: String) {
            try {
                var imageToSaveAt= File(annotationPhotoPath)
                // delete the original file
                if(imageToSaveAt.exists()){
                    imageToSaveAt.delete()
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Temporary Annotation image file still exists -  ${imageToSaveAt.exists()}")
                }
            }catch (e:Exception){ ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Java Exception while deleting the cached annotation image file") }
        }

        /**
         * This method will move the file from one place to another..
         *Will create a new annotation Model and Store it to the Local Cache.
         */
        fun moveAnnotationImageToCache(annotationImageFilePath: String,imageAnnotationFolderPath: String, annotationID: String, annotationType: ALAnnotationType) {
            try {
                // Copying with overwrite and then deleting the source moves the file, replacing
                // any file of the same name at the destination; copyTo creates missing parent
                // folders.
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Saving image annotation to path :: ${imageAnnotationFolderPath}${File.separator}${File(annotationImageFilePath).name}")
                var imageToSaveAt= File(annotationImageFilePath)
                val to = File(imageAnnotationFolderPath + File.separator + File(annotationImageFilePath).name)

                // Move the original file to the destination path specified..
                imageToSaveAt.copyTo(to, true)

                // delete the original file
                imageToSaveAt.delete()

                // Registration runs later as a coroutine on the main dispatcher, so its failures
                // are not caught by this try; saveAnnotationWithCapturedTrajectory has its own. If
                // no trajectory is set, nothing is registered and the image stays in
                // imageAnnotationFolderPath.
                CoroutineScope(Dispatchers.Main).launch(block = {
                    ALDeviceManager.trajRelativeCartesian3d?.let {
                        // The model captures currentLiveScanID when the coroutine runs, and the
                        // moved file's path as content, which saveAnnotationWithCapturedTrajectory
                        // then moves again into the folder named by the new tag's UUID.
                        val dataModel = ALAnnotationDataModel(
                            currentLiveScanID,
                            annotationID,
                            to.absolutePath,
                            it,
                            annotationType
                        )
                        saveAnnotationWithCapturedTrajectory( dataModel,to.absolutePath)
                    }
                })
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX," Exception in moveAnnotationImageToCache -  reason : ${e.message}")
            }
        }
        /**
         * Moves the file at fromLocation into the folder toLocation under its own name,
         * overwriting any file of that name; on failure the error is logged and the source may
         * remain in place.
         */
        private fun copyFile(fromLocation: String, toLocation: String) {
            try {
                // prepare the file with file name..
                var ImageToCopyFrom= File(fromLocation)
                val to = File(toLocation + File.separator + File(fromLocation).name)
                //copy the file with the destination file..
                ImageToCopyFrom.copyTo(to,true)
                // delete the original file
                ImageToCopyFrom.delete()
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX," Java Exception in moveFile -  reason : ${e.message}")
            }
        }

        /**
         * Builds cache/<serial>/scan-data/scans/<scan ID>/annotation and returns it without
         * creating the folder.
         */
        fun getImageAnnotationFolderPath(forDeviceSerialNumber: String,andScanID:String): String {
            val relativePath = "/$forDeviceSerialNumber/scan-data/scans/$andScanID/annotation"
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"relativePath  $relativePath")
            val folder = File(ALGlobalApplication.getAppContext().cacheDir, relativePath)
             return folder.absolutePath
        }

        /**
         * This path will be used to move image full location.
         * Folder of the current live scan; the UUID defaults to empty.
         */
        fun getImageAnnotationsFolderPathWithUUID(andUUID:String? = ""): String {
            // Uses "annotations" (plural), unlike getImageAnnotationFolderPath, and that segment
            // is what getRotateTransformationForImage checks for; with the default empty UUID the
            // path ends at the annotations folder itself, and the folder is created later by
            // copyTo, not here.
            val maufactureRevisions = ALDeviceManager.mDeviceInfo?.manufactureRevisions;
            val deviceSerialNumber= maufactureRevisions?.serial_number();
            val relativePath = "/$deviceSerialNumber/scan-data/scans/$currentLiveScanID/annotations${File.separator}${andUUID}"
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"UUID relativePath  $relativePath")
            val folder = File(ALGlobalApplication.getAppContext().cacheDir, relativePath)
            return folder.absolutePath
        }

        /**
         * Creates a cached rectified image off the main thread
         * and passes its path to the callback when it is not empty.
         */
        fun getPreviewPath(imageCaptured: ImageCaptured, onReady: (String) -> Unit) {
            // Runs in GlobalScope on the IO dispatcher, so it outlives the caller and onReady runs
            // on an IO thread; UI work in the callback has to switch to the main thread. Nothing
            // is called when the device manager is null, the path is null or empty, or the call
            // throws.
            GlobalScope.launch(Dispatchers.IO, block = {
                try {
                    //prepare preview Path
                    val previewPath =  ALConnectionHelper.deviceManagerInstance?.rectifyAndSaveImage(imageCaptured,760,true)
                    previewPath?.let  {
                        if(it.isNotEmpty()){
                            onReady(it)
                        }
                    }
                } catch (e: Exception){
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - ALPicturePreviewDialogFragment  ${e.message}")
                }
            })
        }

        /**
         * Function forms of the reloadLiveScreenFragment flag; they read and write the same field
         * as the isReloadLiveScreenFragment property.
         */
        fun isReloadLiveScreenFragment(): Boolean {
            return reloadLiveScreenFragment
        }

        fun setReloadLiveScreenFragment(canReload: Boolean) {
            reloadLiveScreenFragment = canReload
        }

        fun saveAnnotationWithCapturedTrajectory(dataModel: ALAnnotationDataModel,filePath:String?=null) {
            try {
                    // Nothing is registered unless the device manager holds a current trajectory;
                    // its x, y, z and tstamp are copied into a new
                    // ALTrajectoryRelativeCartesian3d, so the tag keeps the position from save
                    // time.
                    ALDeviceManager.trajRelativeCartesian3d?.let {

                        val header = ALBlobHeader()
                        header.version = 0
                        val tag = ALTag()
                        // annotationID is parsed as a decimal BigInteger, so a non-numeric ID
                        // throws NumberFormatException, which the outer catch logs, and no
                        // annotation is added; a null ID leaves tag.id null.
                        tag.id = dataModel.annotationID?.toBigInteger()
                        // A fresh lowercase UUID identifies the tag and also names the folder that
                        // the image file is moved into below, which links the stored file to its
                        // tag.
                        var annotationUuid = UUID.randomUUID().toString().lowercase()
                        tag.uuid = annotationUuid
                        tag.version = 0
                        // For example, scan "s1" and annotation "7" give the tag name "s1_7".
                        tag.name = "${dataModel.scanID}_${dataModel.annotationID}"

                        val trajRelativeCartesian3d = ALTrajectoryRelativeCartesian3d()
                        trajRelativeCartesian3d.apply {
                            x = it.x
                            y = it.y
                            z = it.z
                            tstamp = it.tstamp
                        }
                        tag.position = trajRelativeCartesian3d

                        dataModel.content?.let {
                            // For TEXT the content becomes the description; for IMAGE it becomes
                            // the header file name. In both cases the size is the UTF-8 byte count
                            // of the content string, so "héllo" gives 6; other types or null
                            // content leave the header with only version 0.
                            when (dataModel.annotationType) {
                                ALAnnotationType.TEXT -> {
                                    tag.description = it
                                    header.size = it.utf8Size().toBigInteger()
                                    header.mimeType = AlsterDeviceInterface_Wrapper.getTEXT_ANNOTATION_MIME_TYPE()

                                }
                                ALAnnotationType.IMAGE -> {
                                    header.filename = it
                                    header.size = it.utf8Size().toBigInteger()
                                    header.mimeType = AlsterDeviceInterface_Wrapper.getIMAGE_ANNOTATION_MIME_TYPE()
                                }
                                else -> {}
                            }
                        }

                        tag.blobHeader = header
                        val annotationData = AnnotationData()
                        annotationData.tag = tag

                        // The annotation goes to the device manager before the file is moved, so a
                        // failed move does not undo the registration, and a null device manager
                        // skips registration while the file is still moved.
                        ALConnectionHelper.deviceManagerInstance?.addAnnotations(annotationData)
                        filePath?.let {
                            copyFile(it,getImageAnnotationsFolderPathWithUUID(annotationUuid))
                        }
                    }
            }catch (e: Exception){
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer while saving Annotation -: ${e.message}")
            }
        }


        fun getRotateTransformationForImage(imagePath: String): Float {
            // when the image path contains the annotaion fodler path name, no rotation will be required..
            // but for other set of images a rotationis required for as per the UI requirement.
            if(imagePath.contains(other = "/annotations/",ignoreCase = true)) return 0F else return 90F
        }

        /**
         * Tells if you can see Delete button on the Thumbnail Image.
         */
        fun canDisplayDeleteButton(): Boolean {
            return showdeleteButtonOnThumbnails
        }

        fun setShowDeleteButton(canDisplay: Boolean) {
            showdeleteButtonOnThumbnails = canDisplay
        }

        /**
         * Will set and Image for battery level from Closed Caption
         */
        fun getImageForBatteryStatus(batteryPercentage: Int): Int {
            // 42 and above gives the high icon, 26 to 41 the middle one, and 25 or less, including
            // negatives, the low one; so 41 shows middle and 42 high.
            return when(batteryPercentage) {
                in 42..Int.MAX_VALUE -> {
                    R.drawable.ico_alster_battery_high_bottom
                }

                in 26..41 -> {
                    R.drawable.ico_alster_battery_middle_bottom

                }

                else -> {
                    R.drawable.ico_alster_battery_low_bottom
                }
            }
        }

        /**
         * It will set the progress drawable color from the progress value
         * It will check the CC value and set the color for the same
         */
        fun getProgressBarColorForBatteryPercentage(batteryPercentage: Int): String {
            // Uses the same 42 and 26 thresholds as getImageForBatteryStatus, so the colour
            // matches the icon: 50 gives "#429321", 30 "#FFAD00" and 10 "#9F041B".
            return when(batteryPercentage) {
                in 42..Int.MAX_VALUE -> {
                        "#429321"
                    }

                in 26..41 -> {
                    "#FFAD00"
                }

                else -> {
                    "#9F041B"
                }
            }
        }

        /**
         * It will set the progress drawable color from the progress value
         * It will check the CC value and set the color for the same
         */
        fun getProgressBarColorForDeviceTemperature(deviceTemperature: Int): String {
            // 70 and above gives "#9F041B", 45 to 69 "#FFAD00", and anything below 45, including
            // negatives, "#6BA0FF"; so 69 is orange and 70 red.
            return when(deviceTemperature) {
                in 70..Int.MAX_VALUE-> {
                    "#9F041B"
                }

                in 45..69 -> {
                    "#FFAD00"
                }

                else -> {
                    "#6BA0FF"
                }
            }

        }
        /**
         * It will set the progress drawable color from the progress value
         * It will check the CC value and set the color for the same
         */
        fun getProgressBarColorForDiskSpace(freeDiskSpace: Int): String {
            // 30 and above is green, 10 to 29 orange and below 10 red, so a free-space value of 9
            // already shows red.
            return when(freeDiskSpace){
                in 30..Int.MAX_VALUE  -> {
                "#429321" //green
                }

                in 10..29 -> {
                    "#FFAD00" // orange
                }

                else -> {
                    "#9F041B" // red
                }
            }
        }
    }
}
