/*
 * Carries a single string under the JSON key body.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class HxDrAccountRequest(
    @SerializedName("body")
    val body: String
)
