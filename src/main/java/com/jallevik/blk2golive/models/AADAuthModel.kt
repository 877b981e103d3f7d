/*
 * Holds an access-token response read by Gson. Each property is bound to its snake_case JSON key
 * through SerializedName.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class AADAuthModel(
    @SerializedName("token_type")
    val token_type: String,
    @SerializedName("expires_in")
    val expires_in : Int,
    @SerializedName("ext_expires_in")
    val ext_expires_in : Int,
    @SerializedName("access_token")
    val access_token : String


)
