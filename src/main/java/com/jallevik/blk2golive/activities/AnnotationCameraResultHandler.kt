/*
 * Moves a captured annotation photo into the current live scan's image annotation folder, using
 * the current epoch milliseconds as its name.
 */
package com.jallevik.blk2golive.activities

import com.jallevik.blk2golive.utils.ALAnnotationType
import com.jallevik.blk2golive.utils.ALAppUtils

class AnnotationCameraResultHandler(
    private val path: String,
    private val serialNumber: String?
) {

    fun run() {
        ALAppUtils.moveAnnotationImageToCache(
            path,
            ALAppUtils.getImageAnnotationFolderPath(
                serialNumber ?: "",
                ALAppUtils.getCurrentLiveScanID()
            ),
            System.currentTimeMillis().toString(),
            ALAnnotationType.IMAGE
        )
        // Cleared only after the move call returns; if that call throws, the flag stays set.
        ALAppUtils.isAnnotaionCameraDisplayed = false
    }
}
