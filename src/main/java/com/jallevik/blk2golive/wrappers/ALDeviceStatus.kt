/*
 * Keeps the last reported battery, disk-space and temperature strings, set by the constructor or
 * overwritten together by deviceStatusRetrieved.
 */
package com.jallevik.blk2golive.wrappers

import androidx.annotation.Keep

class ALDeviceStatus {
    @Keep
    private var mBatteryPercentage: String? = null

    @Keep
    private var mDiskSpace: String? = null

    @Keep
    private var mDeviceTemperature: String? = null

    @Keep
    constructor() {
    }

    @Keep
    constructor(batteryPercentage: String?, diskSpace: String?, deviceTemperature: String?) {
        mBatteryPercentage = batteryPercentage
        mDiskSpace = diskSpace
        mDeviceTemperature = deviceTemperature
    }

    /**
     * Takes disk space first, unlike the constructor's battery-first order, so arguments must
     * follow this order.
     */
    @Keep
    fun deviceStatusRetrieved(
        jni_m_diskSpace: String?,
        jni_m_batteryPercentage: String?,
        jni_m_deviceTemperature: String?
    ) {
        mDiskSpace = jni_m_diskSpace
        mBatteryPercentage = jni_m_batteryPercentage
        mDeviceTemperature = jni_m_deviceTemperature
    }

    /**
     * Prints battery then disk space; temperature is left out.
     */
    @Keep
    override fun toString() = " << $mBatteryPercentage : $mDiskSpace << "
}
