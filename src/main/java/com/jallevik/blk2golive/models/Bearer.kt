/*
 * Holds a key, value and type, mapped to lowercase JSON keys of the same names.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class Bearer(

    @SerializedName("key")
    val key: String,

    @SerializedName("value")
    val value: String,

    @SerializedName("type")
    val type: String

)
