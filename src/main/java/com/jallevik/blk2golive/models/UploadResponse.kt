/*
 * Gson model holding the info and event objects of an upload reply.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class UploadResponse (
    @SerializedName("info")
    val info: Info,
    @SerializedName("event")
    val event: Event,
)
