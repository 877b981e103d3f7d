/*
 * Reads an error body's __type and message fields, both as plain strings.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class LoginErrorResponse(
    @SerializedName("__type")
    val __type: String,
    @SerializedName("message")
    val message: String
)
