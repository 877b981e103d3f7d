/*
 * Fetches the connected device's info once and caches it. When a device manager is available and
 * nothing is cached, it runs a DeviceInfoCommand, casts the response, stores it in
 * ALDeviceManager.mDeviceInfo and saves the serial number in preferences.
 */
package com.jallevik.blk2golive.viewmodels

import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import com.welrirel.adi.AlsterDeviceInterface_Wrapper
import com.welrirel.adi.DeviceInfoCommand
import com.welrirel.adi.LevelEx

/**
 * Description: This ViewModel class acts as a data holder and manages the data for fetching the device info.
 */
class ALDeviceInfoViewModel {
    fun fetchDeviceInfo() {
        try {
            ALConnectionHelper.getDeviceManagerInstance()?.let {
                if (ALDeviceManager.mDeviceInfo == null) {
                    val response =
                        AlsterDeviceInterface_Wrapper.dynamicCastDeviceInfoCommandResponse(it.execute(DeviceInfoCommand()))
                    ALDeviceManager.mDeviceInfo = response
                    // If manufactureRevisions is null, calling toString on the null result stores
                    // the literal string "null".
                    ALConnectionPreference.serialNumber =
                        response.manufactureRevisions?.serial_number().toString()
                }
            }
        } catch (e: Exception) {
            // If the command or cast throws, mDeviceInfo stays null and the next call tries again.
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - fetchDeviceStatus :: ${e.message}")
        }
    }
}
