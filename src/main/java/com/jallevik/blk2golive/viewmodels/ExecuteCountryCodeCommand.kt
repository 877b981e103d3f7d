/*
 * Sends a country code to the connected device on the IO dispatcher and logs whether the device
 * accepted it. The only shared state it reads is the device manager held by ALConnectionHelper.
 */
package com.jallevik.blk2golive.viewmodels

import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.welrirel.adi.IDeviceCommand
import com.welrirel.adi.LevelEx
import com.welrirel.adi.SetCountryCodeCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runCountryCodeCommand(countryCode: String) {
    withContext(Dispatchers.IO) {
        try {
            val deviceManagerInstance = ALConnectionHelper.deviceManagerInstance
            val command = SetCountryCodeCommand(countryCode)
            // Execute the country code command on the device
            val response =
                deviceManagerInstance?.execute(command as IDeviceCommand)
            // If there is no device manager, the response stays null, so a missing connection is
            // logged as Failed instead of throwing.
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Country Code $countryCode is set " + if (response != null && response.isSuccess) "Successfully" else "Failed")
        } catch (e: Exception) {
            // Errors are only logged, not rethrown, so the caller cannot tell a failure from a
            // success.
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer : while executing device country code command. " + e.message + "}")
        }
    }
}
