/*
 * Gson model of one error entry with a nullable message and an Extensions object.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class Errors(

    @field:SerializedName("message")
	val message: String?,

	@field:SerializedName("extensions")
	val extensions: Extensions
)
