/*
 * Checks the camera permission against the application context only; it never requests it, so
 * callers must ask the user themselves when it returns false.
 */
package com.jallevik.blk2golive.utils

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.jallevik.blk2golive.core.ALGlobalApplication

object PermissionUtils {

    /**
     * True when the app already holds the camera permission.
     */
    fun checkCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(ALGlobalApplication.appContext, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
}
