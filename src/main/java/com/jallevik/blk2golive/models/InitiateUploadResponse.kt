/*
 * Parses a JSON reply holding a nested RequestId object plus response and errorMessage text.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class InitiateUploadResponse(
    @SerializedName("requestId")
    val requestId: RequestId,
    @SerializedName("response")
    val response: String,
    @SerializedName("errorMessage")
    val errorMessage: String
)
