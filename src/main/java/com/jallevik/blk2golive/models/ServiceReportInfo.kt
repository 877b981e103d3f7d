/*
 * Carries a service reports URL with its user name and password, mapped by Gson from capitalized
 * JSON keys.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class ServiceReportInfo (
    @SerializedName("ServiceReportsUrl")
    val serviceReportsUrl: String,
    @SerializedName("Password")
    val password: String,
    @SerializedName("UserName")
    val userName: String
)
