/*
 * Gson model of a tracing block: a version, start and end time strings, and an integer duration.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class Tracing(
    @SerializedName("version")
    val version: Int,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("duration")
    val duration: Int,
)
