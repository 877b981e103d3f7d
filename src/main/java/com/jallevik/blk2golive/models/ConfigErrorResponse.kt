/*
 * Error reply whose StatusCode and Message keys fill statusCode and message.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class ConfigErrorResponse(

    @SerializedName("StatusCode")
    val statusCode: Int,

    @SerializedName("Message")
    val message: String

)
