/*
 * Gson fills these four strings from the JSON keys ClientId, Scope, ClientSecret and AuthLoginUrl.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class AadAuthInfo(
    @SerializedName("ClientId") val clientId: String,
    @SerializedName("Scope") val scope: String,
    @SerializedName("ClientSecret") val clientSecret: String,
    @SerializedName("AuthLoginUrl") val authLoginUrl: String
)
