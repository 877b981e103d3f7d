/*
 * Wraps one reply: errors and data may each be null, while extensions is declared non-null.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class GetUserResponse(
    @SerializedName("errors")
    val errors: List<Errors>?,
    @SerializedName("data")
    val data: Data?,
    @SerializedName("extensions")
    val extensions: Extensions
)
