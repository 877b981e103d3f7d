/*
 * Gson model with four JSON keys; the key "ProvisioningId" is capitalised, but its Kotlin property
 * is not.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class Desired(

	@field:SerializedName("ProvisioningId")
	val provisioningId : String,

	@field:SerializedName("deviceId")
	val deviceId : Int,

	@field:SerializedName("metadata")
	val metadata : Metadata,

	@field:SerializedName("version")
	val version : Int
)
