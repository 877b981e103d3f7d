/*
 * Gson maps the JSON "createProject" field of a create-project response onto the created project.
 */
package com.jallevik.blk2golive.activities.projects

import com.google.gson.annotations.SerializedName

data class AddProjectDataDo(
    @SerializedName("createProject")
    /** The created project. */
    val project: HxDrProjectContentDo
)
