/*
 * Holds one user record read from JSON by Gson; each annotation fixes the JSON key, so a property
 * can be renamed without changing the wire format.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String, so the timestamps and picture URL stay as raw JSON text
 * with no parsing.
 */
data class GetUser(
    @SerializedName("id")
    val id: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("signedUpAt")
    val signedUpAt: String,
    @SerializedName("modifiedAt")
    val modifiedAt: String,
    @SerializedName("profilePictureUrl")
    val profilePictureUrl: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("jobTitle")
    val jobTitle: String,
    @SerializedName("country")
    val country: String
)
