/*
 * Holds a no-op callback object and a text annotation callback. Given the entered text, the
 * function launches on the main dispatcher and, if a relative trajectory is present, saves a text
 * annotation tied to the current scan ID, current time and that trajectory.
 */
package com.jallevik.blk2golive.activities

import com.jallevik.blk2golive.models.ALAnnotationDataModel
import com.jallevik.blk2golive.utils.ALAnnotationType
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ShowTextAnnotationDialogCallback : () -> Unit {

    override fun invoke() {}
}

val showTextAnnotationDialogCallback = fun(inputText: String) {
    CoroutineScope(Dispatchers.Main).launch {
        // With no trajectory the text is dropped without saving.
        ALDeviceManager.trajRelativeCartesian3d?.apply {
            ALAppUtils.saveAnnotationWithCapturedTrajectory(
                ALAnnotationDataModel(
                    ALAppUtils.currentLiveScanID,
                    System.currentTimeMillis().toString(),
                    inputText,
                    this,
                    ALAnnotationType.TEXT
                )
            )
        }
    }
}
