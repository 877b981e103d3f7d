/*
 * Parses a reply with capitalized keys into two nested objects, both declared non-null.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("AuthenticationResult")
    val authenticationResult: AuthenticationResult,
    @SerializedName("ChallengeParameters")
    val challengeParameters: ChallengeParameters
)
