/*
 * Gson model nested in Errors, pairing a code string with Tracing data.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class Extensions(
    @field:SerializedName("code")
    val code: String,
    @field:SerializedName("tracing")
    val tracing: Tracing
)
