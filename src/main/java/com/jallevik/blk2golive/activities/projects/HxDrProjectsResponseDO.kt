/*
 * Top-level JSON wrapper whose single data field holds a DataDo.
 */
package com.jallevik.blk2golive.activities.projects

import com.google.gson.annotations.SerializedName

data class HxDrProjectsResponseDO(
    @SerializedName(value = "data") val data: DataDo,
)
