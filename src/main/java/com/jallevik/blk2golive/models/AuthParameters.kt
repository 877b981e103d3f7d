/*
 * Carries credentials that Gson writes under the upper-case keys USERNAME and PASSWORD.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class AuthParameters(
    @SerializedName("USERNAME") val userName: String,
    @SerializedName("PASSWORD") val password: String
)
