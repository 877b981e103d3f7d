/*
 * Pairs desired and reported state, each mapped by Gson from its own JSON key.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class Properties(

    @SerializedName("desired")
    val desired: Desired,
    @SerializedName("reported")
    val reported: Reported
)
