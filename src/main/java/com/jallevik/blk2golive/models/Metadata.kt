/*
 * Holds update and device identifiers mapped from JSON by Gson; keys match case-sensitively, so
 * ProvisioningId keeps its capital.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("lastUpdated")
    val lastUpdated: String,
    @SerializedName("lastUpdatedVersion")
    val lastUpdatedVersion: Int,
    @SerializedName("ProvisioningId")
    val provisioningId: String,
    @SerializedName("deviceId")
    val deviceId: Int
)
