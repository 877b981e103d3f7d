/*
 * Holds a device's identity strings and two revision strings, and turns the revision text into
 * labelled version lines. The revision strings are semicolon-separated components such as
 * "package: 1.2". Each lookup splits the stored string on ';' and takes the text after the first
 * colon of a component that contains the key. The public getters then trim or filter that text and
 * add a label. The app's own version comes from the package manager through the global application
 * context, cut at its first '-'.
 */
package com.jallevik.blk2golive.wrappers

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import androidx.annotation.Keep
import com.jallevik.blk2golive.core.ALGlobalApplication

class ALDeviceInfo {
    @Keep
    private val TAG = "ALDeviceInfo"

    private var mDeviceName:String? = null
    private var mSerialNumber:String? = null
    private var mArticleNumber:String? = null
    private var mSwRevisions:String? = null
    private var mHwRevisions:String? = null
    /**
     * Rebuilt from mSwRevisions on every SW lookup, so it reflects only the latest call, and it is
     * null while mSwRevisions is null.
     */
    private var swRevisionComponents : Array<String>? = null
    private var hwRevisionComponents : Array<String>? = null

    /**
     * Leaves every field null, so each lookup returns "" and the getters give bare labels such as
     * "Package: ".
     */
    constructor()

    @Keep
    constructor(devicName: String?, serialNumber: String?, articleNumber: String?, swRevisions: String?, hwRevisions: String?) {
        mDeviceName = devicName
        mSerialNumber = serialNumber
        mArticleNumber = articleNumber
        mSwRevisions = swRevisions
        mHwRevisions = hwRevisions
    }

    @Keep
    fun getApplicationVersion(): String{
        // Only NameNotFoundException is caught, and then the result is "".
        return try {
            val pInfo: PackageInfo = ALGlobalApplication.appContext.packageManager.getPackageInfo(
                ALGlobalApplication.appContext.packageName,
                0
            )
            val version: String = pInfo.versionName!!
            processAppVersionString(version)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.i(TAG,"Exception in getApplicationVersion() ${e.message}")
            return ""
        }
    }


    /**
     * Matching is by substring, and the loop never stops early, so when several components contain
     * the key, the last one decides. A matching component without a colon resets the result to "".
     * Example: "package: 1.2;device_app: 4.0" with key "device_app" returns " 4.0", leading space
     * included.
     */
    private fun getValueFromKeyForSWRevisions(key: String): String{
        swRevisionComponents = mSwRevisions?.split(";")?.toTypedArray()
        var returnValue = ""
        swRevisionComponents?.forEach {
            if (it.contains(key)) {
                (it.indexOf(':')).let { firstSlashIndex->
                    if (firstSlashIndex == -1) {
                        returnValue = ""
                        return@let // String does not contain a colon
                    } else {
                        returnValue = it.substring(firstSlashIndex + 1)
                    }
                }
            }
        }
        return returnValue
    }


    @Keep
    fun getValueFromKeyForHWRevisions(key: String): String{
        var firstSlashIndex: Int? = null
        hwRevisionComponents = mHwRevisions?.split(";")?.toTypedArray()
        var returnValue = ""
        hwRevisionComponents = mHwRevisions?.split(";")?.toTypedArray()
        hwRevisionComponents?.forEach {
            if(it.contains(key)){
                (it.indexOf(':')).let{ index ->
                    firstSlashIndex = index
                    if(firstSlashIndex == -1){
                        returnValue = ""
                        return@let // String does not contain a colon
                    } else {
                        returnValue =  it.substring((firstSlashIndex as Int) + 1)
                    }
                }
            }
        }
        return returnValue
    }


    @Keep
    fun getPackageVersion(): String {
        var value = getValueFromKeyForSWRevisions("package")
        // Drops the first character after the colon, e.g. "package: 1.2" yields "1.2"; an empty
        // lookup stays empty.
        value = value.drop(1)
        return "Package: $value"
    }

    @Keep
    fun getDeviceFirmwareVersion(): String? {
        var value = getValueFromKeyForSWRevisions("device_app")
        value = value.drop(1)
        return "Device firmware: $value"
    }

    @Keep
    fun getPlatformVersion(): String? {
        // No drop(1) is needed here, because the digit-and-dot filter in processPlatformVersion
        // already removes the leading space.
        return "Platform: " + processPlatformVersion(getValueFromKeyForSWRevisions("platform"))
    }

    @Keep
    fun getEDMVersion(): String? {
        val value = processPlatformVersion(getValueFromKeyForSWRevisions("EDM FPGA"))
        // drop(1) below gives "" when this key is absent, because the lookup then returns "".
        var logicMCUVersion = getValueFromKeyForSWRevisions("EDM MCU Application")
        logicMCUVersion = logicMCUVersion.drop(1)
        // Example: "EDM FPGA: 1.4-rc;EDM MCU Application: 3.2" yields "EDM: 1.4(3.2)".
        return "EDM: $value($logicMCUVersion)"
    }

    @Keep
    fun getMainVersion(): String? {
        var mainVersion = getValueFromKeyForSWRevisions("Main FPGA")
        mainVersion = mainVersion.drop(1)
        return "Main: $mainVersion"
    }

    @Keep
    fun processPlatformVersion(platformVersion: String): String {
        var platformVersion = platformVersion
        // A version with no '-' is kept whole, e.g. "2.1.0-beta" and "2.1.0" both give "2.1.0".
        platformVersion = platformVersion.substringBefore("-")
        // Keeps only digits and dots, so " v2.1.0" becomes "2.1.0", and text with no digits
        // becomes "".
        platformVersion = platformVersion.replace(Regex("[^0-9.]"), "");
        return platformVersion
    }

    @Keep
    fun processAppVersionString(appVersion: String): String {
        // As with platform versions, a name without '-' is kept whole, and "3.2.1-rc" yields "3.2.1".
        return appVersion.substringBefore("-")
    }
}
