/*
 * Holds one project entry mapped from JSON by Gson; Serializable, so Java serialization can write
 * it.
 */
package com.jallevik.blk2golive.activities.projects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only isSelected is a var, defaulting to false, so the selection can change after parsing while
 * the mapped fields stay fixed.
 */
data class HxDrProjectContentDo(

    @SerializedName(value = "rootFolder") val rootFolder: RootFolder,
    @SerializedName(value = "createdAt") val createdAt: String,
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "modifiedAt") val modifiedAt: String,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "description") val description: String,

    var isSelected: Boolean = false

    ) : Serializable
