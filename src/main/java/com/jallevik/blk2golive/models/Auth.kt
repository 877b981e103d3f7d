/*
 * Gson maps the JSON keys type and bearer, where bearer is a list of Bearer entries.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class Auth (
    @SerializedName("type") val type : String,
    @SerializedName("bearer") val bearer : List<Bearer>
)
