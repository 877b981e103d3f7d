/*
 * Queries the connected device's API version and posts true to mShowNewAppAvailableDialog when it
 * begins with 4; other versions are only logged. A missing device manager, a channel state that is
 * not OK, a failed cast or a null version all end silently.
 */
package com.jallevik.blk2golive.viewmodels

import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.welrirel.adi.AlsterDeviceInterface_Wrapper
import com.welrirel.adi.GetAPIVersionCommand
import com.welrirel.adi.LevelEx

// Checks the device firmware version and signals when BLK Live is available for it
internal suspend fun ALRealityCaptureViewModel.checkDeviceFirmwareVersion() {
    try {
        ALConnectionHelper.getDeviceManagerInstance()?.let { deviceInstance ->
            if (deviceInstance.isChannelStateOK) {
                val getAPIVersionCommandResponse = deviceInstance.execute(GetAPIVersionCommand())
                val getAPIVersionCommandResponseCasted =
                    AlsterDeviceInterface_Wrapper.dynamicCastGetAPIVersionCommandResponse(
                        getAPIVersionCommandResponse
                    )
                getAPIVersionCommandResponseCasted?.let {
                    getAPIVersionCommandResponseCasted.version?.let {version ->
                        val version = version.replace("v","",true)
                        if (version.startsWith("4",true)) {
                            // App BLK LIVE is available for FW version 4
                            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "App BLK Live is available for this Scanner version ${version}")
                            mShowNewAppAvailableDialog.postValue(true)
                        }  else {
                            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Do not show notification  -- new App BLK Live is NOT available for this Scanner ${version}")
                        }
                    }

                }

            }
        }
    } catch (e: Exception) {
        // Any Exception from the device calls is logged at info level and not rethrown.
        ALAppLogger.logWithLevelEx(
            LevelEx.INFO_EX,
            "Exception in JNI Layer - RealityCaptureViewModel while calling GetAPIVersionCommandResponse :: ${e.message}"
        )
    }
}
