/*
 * Stores a remember-me flag with a user name and password, mapped by Gson from the capitalized
 * JSON keys.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class RememberMeModel(
    @SerializedName("RememberMeState")
    val rememberMeState: Boolean,
    @SerializedName("UserName")
    val userName: String,
    @SerializedName("Password")
    val password: String
)
