/*
 * Reads and writes two device settings, the SLAM init mode and the panorama image format, by
 * sending a DeviceSettingsCommand through ALConnectionHelper.deviceManagerInstance and casting the
 * reply to a settings response. Reads send the command built by
 * ALConnectionHelper.getDeviceSettings(), while writes build their own Write command. If no device
 * manager is set, nothing is sent and the getters return their fallback values. Exceptions are
 * logged at INFO_EX and swallowed, so callers never see a failure.
 */
package com.jallevik.blk2golive.viewmodels

import androidx.lifecycle.ViewModel

import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.welrirel.adi.ALPanoImageConfigImageFormat
import com.welrirel.adi.ALSlamInitMode
import com.welrirel.adi.AlsterDeviceInterface_Wrapper
import com.welrirel.adi.DeviceSettingsCommand
import com.welrirel.adi.LevelEx

class ALMoreSettingsViewModel : ViewModel() {

    /**
     * Returns the mode reported by the device, or INVALID when there is no device manager or the
     * call throws.
     */
    fun getSLAMInitMode(): ALSlamInitMode {
        try {
            ALConnectionHelper.deviceManagerInstance?.let{
                val deviceRspCmd = AlsterDeviceInterface_Wrapper.dynamicCastDeviceSettingsCommandResponse(it.execute(ALConnectionHelper.getDeviceSettings()))
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "SLAM Init mode from device : " + deviceRspCmd.slamInitMode)
                // This return inside the inline let leaves the whole function, so INVALID is
                // reached only on the null or exception paths.
                return deviceRspCmd.slamInitMode
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - getSLAMInitMode : " + e.message)
        }
        return ALSlamInitMode.INVALID
    }

    /**
     * true maps to DYNAMIC and false to STATIC.
     */
    fun setSLAMInitMode(isOn: Boolean) {
        try {
            val deviceSettingsCmd = DeviceSettingsCommand()
            deviceSettingsCmd.setOperationType(DeviceSettingsCommand.OperationType.Write)
            deviceSettingsCmd.setALSlamInitMode(if(isOn) ALSlamInitMode.DYNAMIC else ALSlamInitMode.STATIC)
            ALConnectionHelper.deviceManagerInstance?.let{
                AlsterDeviceInterface_Wrapper.dynamicCastDeviceSettingsCommandResponse(it.execute(deviceSettingsCmd))
                // Logs the mode from the outgoing command, not from the device's reply.
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "SLAM Init mode set to : " + deviceSettingsCmd.getALSlamInitMode())
                // The preference is saved only when a manager exists and execute did not throw, so
                // a failed write leaves the stored status unchanged.
                ALConnectionPreference.setDynamicInitializationStatus(isOn)
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - setSLAMInitMode : " + e.message)
        }
    }

    /**
     * true selects H264 and false selects RAW; unlike setSLAMInitMode, nothing is stored locally.
     */
    fun setImageCompressionFlag(isOn: Boolean){
        try {
            val deviceMode = DeviceSettingsCommand()
            deviceMode.setOperationType(DeviceSettingsCommand.OperationType.Write)
            if (isOn) {
                deviceMode.setPanoImageConfig(ALPanoImageConfigImageFormat.H264)
            } else {
                deviceMode.setPanoImageConfig(ALPanoImageConfigImageFormat.RAW)
            }
            ALConnectionHelper.deviceManagerInstance?.let{
                AlsterDeviceInterface_Wrapper.dynamicCastDeviceSettingsCommandResponse(it.execute(deviceMode))
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - setImageCompressionFlag : " + e.message)
        }
    }

    fun getImageCompressionFromDevice():Boolean{
        try {
            // Yields true only for H264; RAW, any other format, or a null manager (through the
            // elvis) all give false.
            return ALConnectionHelper.deviceManagerInstance?.let{
                AlsterDeviceInterface_Wrapper.dynamicCastDeviceSettingsCommandResponse(it.execute(ALConnectionHelper.getDeviceSettings())).panoImageFormat == ALPanoImageConfigImageFormat.H264
            } ?: false
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - getImageCompressionFromDevice : " + e.message)
        }
        return false
    }

}
