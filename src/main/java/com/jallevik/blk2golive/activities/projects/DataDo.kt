/*
 * Gson maps the JSON "getProjects" field onto the projects object it holds.
 */
package com.jallevik.blk2golive.activities.projects

import com.google.gson.annotations.SerializedName

data class DataDo(
    @SerializedName("getProjects")
    /** The list of projects. */
    val projects: HxDrProjectDo
)
