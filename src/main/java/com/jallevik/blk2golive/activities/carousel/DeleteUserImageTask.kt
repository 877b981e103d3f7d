/*
 * Wraps the activity's user-image delete in a suspend call, passing the selector and list position
 * through unchanged.
 */
package com.jallevik.blk2golive.activities.carousel

import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.LevelEx

class DeleteUserImageTask(
    private val activity: ALCarouselScanItemDetailsActivity,
    private val imageSelector: String,
    private val position: Int
) {
    suspend fun execute() {
        try {
            activity.executeDeleteUserImage(imageSelector, position)
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Exception in JNI Layer - onDeleteButtonClick() :: ${e.message}"
            )
        }
    }
}
