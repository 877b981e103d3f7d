package com.jallevik.blk2golive.activities.projects

import com.google.gson.annotations.SerializedName

/**
 * Top-level wrapper matching the response's "data" object around the created project.
 */
data class HxDrAddNewProjectResponseDO(
    @SerializedName("data")
    /** do object for the create project response. */
    val data: AddProjectDataDo
)
