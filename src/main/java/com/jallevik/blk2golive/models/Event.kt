/*
 * Gson model of one event: an unparsed utcTime string plus nested upload-initiation and
 * upload-status responses.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class Event(
    @field:SerializedName("utcTime")
    val utcTime: String,
    @field:SerializedName("initiateUploadResponse")
    val initiateUploadResponse: InitiateUploadResponse,
    @field:SerializedName("uploadStatusResponse")
    val uploadStatusResponse: UploadStatusResponse
)
