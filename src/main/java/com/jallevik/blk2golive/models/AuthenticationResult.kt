/*
 * Holds the access, id and refresh tokens with their token type, which Gson reads from PascalCase
 * keys; ExpiresIn is read as an integer.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class AuthenticationResult(
    @SerializedName("AccessToken") val accessToken: String,
    @SerializedName("ExpiresIn") val expiresIn: Int,
    @SerializedName("IdToken") val idToken: String,
    @SerializedName("RefreshToken") val refreshToken: String,
    @SerializedName("TokenType") val tokenType: String
)
