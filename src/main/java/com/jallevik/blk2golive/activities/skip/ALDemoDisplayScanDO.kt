/*
 * Serializable record of one scan with its timing, note, titles, state and data file path, plus
 * its images; tags defaults to an empty string and images to an empty list.
 */
package com.jallevik.blk2golive.activities.skip

import java.io.Serializable
import java.util.ArrayList

data class ALDemoDisplayScanDO(
    var startTime: String?,
    var duration: String?,
    var note: String?,
    var tags: String? = "",
    var scanName: String?,
    var scanSubtitle: String?,
    var state: String?,
    var datFilePath: String?,
    var images: ArrayList<ALDemoDisplayImage>? = ArrayList(),
) : Serializable
