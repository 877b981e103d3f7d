/*
 * Holds group and device type strings mapped by Gson from capitalized JSON keys.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class Tags(
    @SerializedName("Group")
    val group: String,
    @SerializedName("DeviceType")
    val deviceType: String
)
