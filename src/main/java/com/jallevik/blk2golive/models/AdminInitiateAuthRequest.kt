/*
 * A request body that Gson writes with PascalCase keys, nesting the username and password inside
 * AuthParameters.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class AdminInitiateAuthRequest(
    @SerializedName("ClientId") val clientId: String,
    @SerializedName("UserPoolId") val userPoolId: String,
    @SerializedName("AuthParameters") val authParameters: AuthParameters
)
