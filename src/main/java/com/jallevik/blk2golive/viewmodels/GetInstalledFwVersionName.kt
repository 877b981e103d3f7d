/*
 * Reads the firmware version from the connected device on the IO dispatcher and saves it in
 * ALConnectionPreference. It sends a GetAPIVersionCommand and converts the generic response to the
 * version-response type with the wrapper's dynamic cast. It then stores the version only when it
 * is not null. Nothing is sent, stored or logged when there is no manager or its channel state is
 * not OK.
 */
package com.jallevik.blk2golive.viewmodels

import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.welrirel.adi.AlsterDeviceInterface_Wrapper
import com.welrirel.adi.GetAPIVersionCommand
import com.welrirel.adi.IDeviceCommand
import com.welrirel.adi.LevelEx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadInstalledFwVersionName() {
    withContext(Dispatchers.IO) {
        try {
            val deviceManagerInstance = ALConnectionHelper.deviceManagerInstance
            if (deviceManagerInstance != null && deviceManagerInstance.isChannelStateOK) {
                val getAPIVersionCommandResponse =
                    AlsterDeviceInterface_Wrapper.dynamicCastGetAPIVersionCommandResponse(
                        deviceManagerInstance.execute(GetAPIVersionCommand() as IDeviceCommand)
                    )
                val version: String? = getAPIVersionCommandResponse?.version
                // A null cast result or a null version field leaves the previously saved firmware
                // version in place.
                if (version != null) {
                    //updating Device firmware version
                    ALConnectionPreference.setDeviceFirmwareVersion(version)
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,
                        "GetAPIVersionCommandResponse Version name:: $version"
                    )
                }
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so the caller cannot tell that the stored
            // version was not refreshed.
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Exception in JNI Layer - RealityCaptureViewModel while calling GetAPIVersionCommandResponse :: ${e.message}"
            )
        }
    }
}
