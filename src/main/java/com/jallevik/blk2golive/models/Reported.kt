/*
 * Wraps Metadata with a version number, both mapped by Gson from JSON.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class Reported(
    @SerializedName("metadata")
    val metadata: Metadata,
    @SerializedName("version")
    val version: Int
)
