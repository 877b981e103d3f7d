package com.jallevik.blk2golive.wrappers

import androidx.annotation.Keep
import com.jallevik.blk2golive.models.ALDeviceStatusModel
import com.jallevik.blk2golive.models.ALStatusData
import com.welrirel.adi.ALTrajectoryRelativeCartesian3d
import com.welrirel.adi.DeviceInfoCommandResponse

/****************************************************************************
 *
 * The lifetime of this class goes from the started or loaded app up to the closed or the destroyed application.
 * This class includes a list of all status data that are acquired from the device.
 * These data are stored in the field 'statusList'.
 *
 */
object ALDeviceManager {
    @Keep
    var mDeviceInfo: DeviceInfoCommandResponse? = null
    @Keep
    var statusList: ArrayList<ALStatusData>? = null
    @Keep
    var devicStatus: ALDeviceStatusModel = ALDeviceStatusModel()
    @JvmName("devicStatus") fun getDevicStatus() = devicStatus
    @Keep
    var trajRelativeCartesian3d: ALTrajectoryRelativeCartesian3d? = null
}
