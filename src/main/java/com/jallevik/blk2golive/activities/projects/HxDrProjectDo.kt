/*
 * One page of projects from JSON: its entries plus a total count.
 */
package com.jallevik.blk2golive.activities.projects

import com.google.gson.annotations.SerializedName

data class HxDrProjectDo
(
    @SerializedName(value = "contents") val contents: List<HxDrProjectContentDo>,
    @SerializedName(value = "total") val total: Int,

)
