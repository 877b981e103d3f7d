/*
 * Serializable pair of file paths for one display image and its thumbnail.
 */
package com.jallevik.blk2golive.activities.skip

import java.io.Serializable

data class ALDemoDisplayImage(
    var displayImagePath: String?,
    var thumbnailPath: String?
) : Serializable {
}
