/*
 * Has the same shape as AadAuthInfo, except that UserPoolId takes the place of Scope; Gson fills
 * all four strings from matching PascalCase keys.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class AwsAuthInfo(
    @SerializedName("ClientId") val clientId: String,
    @SerializedName("UserPoolId") val userPoolId: String,
    @SerializedName("ClientSecret") val clientSecret: String,
    @SerializedName("AuthLoginUrl") val authLoginUrl: String
)
