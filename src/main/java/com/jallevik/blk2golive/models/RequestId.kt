package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

/**
 * The request id object nested in the upload responses.
 */
data class RequestId(
    @SerializedName("id")
    val id: String
)
