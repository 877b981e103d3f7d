/*
 * Login request whose PascalCase JSON keys come from @SerializedName, with authParameters nesting
 * a further AuthParameters object.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class BICLoginRequest(

    @SerializedName("AuthFlow")
    val authFlow: String,

    @SerializedName("ClientId")
    val clientId: String,

    @SerializedName("AuthParameters")
    val authParameters: AuthParameters

)
