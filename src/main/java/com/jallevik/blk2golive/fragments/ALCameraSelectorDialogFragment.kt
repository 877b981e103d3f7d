/*
 * Labels each camera by facing through the android.hardware.Camera API, falling back to its index
 * for any other facing. The choice lives in a local captured by the item lambda, so OK reports the
 * last tap, or the incoming id when nothing was tapped. Cancel has a null listener and reports
 * nothing.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.hardware.Camera
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R

/**
 * Single-choice dialog over the device cameras, starting at the "CAMERA_ID" argument; the chosen
 * id is reported on OK to the hosting activity when it implements [CameraSelectorDialogListener].
 */
class ALCameraSelectorDialogFragment : AppCompatDialogFragment() {

    interface CameraSelectorDialogListener {
        fun onCameraSelected(cameraId: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing arguments bundle and a missing key both give -1.
        var cameraId = arguments?.getInt("CAMERA_ID", -1) ?: -1
        val numberOfCameras = Camera.getNumberOfCameras()
        val cameraNames = arrayOfNulls<CharSequence>(numberOfCameras)
        // Stays 0 when cameraId is -1 or matches no camera, so the first row shows as checked.
        var checkedIndex = 0
        for (i in 0 until numberOfCameras) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(i, info)
            cameraNames[i] = when (info.facing) {
                Camera.CameraInfo.CAMERA_FACING_FRONT -> "Front Facing"
                Camera.CameraInfo.CAMERA_FACING_BACK -> "Rear Facing"
                else -> "Camera ID: $i"
            }
            // Rows are built in camera-id order, so an id checks the row at the same index.
            if (i == cameraId) {
                checkedIndex = i
            }
        }
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
        builder.setSingleChoiceItems(cameraNames, checkedIndex) { _, which ->
            cameraId = which
        }
            .setPositiveButton(R.string.ok) { _, _ ->
                // -1 (no camera picked yet) with no new choice keeps the scanner's default camera.
                (activity as? CameraSelectorDialogListener)?.onCameraSelected(cameraId)
            }
            .setNegativeButton(R.string.cancel, null)
        return builder.create()
    }
}
