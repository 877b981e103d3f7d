/*
 * Gson maps each JSON object's version, revision, date, size, type, dl_url and changelog_url keys
 * onto these nullable fields; keys that are missing stay null.
 */
package com.jallevik.blk2golive.fmupdates

import com.google.gson.annotations.SerializedName

data class FirmwareUpdatesResponseDOItem(
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("revision")
    val revision: String? = null,
    @SerializedName("date")
    val date: Long? = null,
    @SerializedName("size")
    val size: Long? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("dl_url")
    val downloadUrl: String? = null,
    @SerializedName("changelog_url")
    val changelogUrl: String? = null,
)
