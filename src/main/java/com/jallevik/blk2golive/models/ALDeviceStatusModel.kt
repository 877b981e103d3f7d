/*
 * Serializable snapshot of device disk, battery and temperature readings, plus a nullable fault
 * report list that starts empty.
 */
package com.jallevik.blk2golive.models

import java.io.Serializable

data class ALDeviceStatusModel(
    var freeDiskSpacePercent: Float = 0f,
    var batteryPercentage: Float = 0f,
    var deviceTemperature: Float = 0f,
    var faultMessages: ArrayList<ALFaultReportDataModel>? = ArrayList()
) : Serializable {}
