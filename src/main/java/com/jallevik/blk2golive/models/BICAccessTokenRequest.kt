/*
 * Carries the OAuth 2.0 token request fields, which @SerializedName maps to the snake_case keys
 * grant_type, client_id, client_secret and scope.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class BICAccessTokenRequest(

    @SerializedName("grant_type")
    val grantType: String,

    @SerializedName("client_id")
    val clientId: String,

    @SerializedName("client_secret")
    val clientSecret: String,

    @SerializedName("scope")
    val scope : String

)
