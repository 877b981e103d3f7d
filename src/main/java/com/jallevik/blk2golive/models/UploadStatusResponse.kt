/*
 * Gson model of an upload status reply, carrying the request, scan and job ids, response text,
 * progress message and a percentage.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class UploadStatusResponse(
    @SerializedName("requestId")
    val requestId: RequestId,
    @SerializedName("scanId")
    val scanId: String,
    @SerializedName("response")
    val response: String,
    @SerializedName("progressMessage")
    val progressMessage: String,
    @SerializedName("percentage")
    val percentage: Int = 0,
    @SerializedName("jobId")
    val jobId: String,
)
