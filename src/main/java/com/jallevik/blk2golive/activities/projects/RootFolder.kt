package com.jallevik.blk2golive.activities.projects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The project's root folder; its id is the folder uuid an upload goes to.
 */
data class RootFolder(
    @SerializedName(value = "id") val id: String
) : Serializable
