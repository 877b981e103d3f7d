/*
 * Gson model of a device twin JSON response, holding identity, status, connection state and
 * message count, plus nested Tags and Properties objects.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

/**
 * Time fields such as statusUpdatedTime and lastActivityTime stay raw strings, and nothing here
 * parses them.
 */
data class DeviceTwinConfigResponse(
    @field:SerializedName("deviceId")
    val deviceId: Int,
    @field:SerializedName("version")
    val version: Int,
    @field:SerializedName("status")
    val status: String,
    @field:SerializedName("statusUpdatedTime")
    val statusUpdatedTime: String,
    @field:SerializedName("connectionState")
    val connectionState: String,
    @field:SerializedName("lastActivityTime")
    val lastActivityTime: String,
    @field:SerializedName("cloudToDeviceMessageCount")
    val cloudToDeviceMessageCount: Int,
    @field:SerializedName("tags")
    val tags: Tags,
    @field:SerializedName("properties")
    val properties: Properties
)
