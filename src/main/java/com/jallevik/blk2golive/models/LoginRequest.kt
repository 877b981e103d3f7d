/*
 * Serializes to JSON with the capitalized keys each annotation sets, while properties stay
 * lowerCamel; two fields nest further objects.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("AuthFlow")
    val authFlow: String,
    @SerializedName("AdminInitiateAuthRequest")
    val adminInitiateAuthRequest: AdminInitiateAuthRequest,
    @SerializedName("ClientId")
    val clientId: String,
    @SerializedName("AuthParameters")
    val authParameters: AuthParameters
)
