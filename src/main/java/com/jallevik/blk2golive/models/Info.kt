/*
 * Maps a JSON object whose deviceId is numeric, read as Int, beside two string fields.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("deviceId")
    val deviceId: Int,
    @SerializedName("messageType")
    val messageType: String,
    @SerializedName("format")
    val format: String
)
