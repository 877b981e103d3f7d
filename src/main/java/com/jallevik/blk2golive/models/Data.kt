/*
 * Gson model wrapping a single getUser object read from JSON.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("getUser")
	val getUser: GetUser
)
