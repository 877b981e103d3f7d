/*
 * Builds a rounded Material confirmation dialog from an inflated binding and reports the user's
 * choice through the two constructor lambdas. Both buttons only dismiss the dialog; Yes first
 * records consent in a flag, and the dismiss override reads that flag after running the dismiss
 * callback, so deletion starts only once the dialog is closing.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentDeleteUserimagesBinding
import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.LevelEx

/**
 * Asks the user to confirm deleting user images
 * @param deleteUserImage - invoked on dismiss when the user confirmed the deletion
 * @param onDismiss - invoked whenever the dialog is dismissed
 */

class ALDeleteUserImageDialogFragment(
    private val deleteUserImage: () -> Unit = {},
    private val onDismiss: () -> Unit = {},
) : AppCompatDialogFragment() {

    // Stays false unless Yes was tapped, so No or any other way of dismissing the dialog never
    // triggers deletion.
    private var canDeleteUserImage: Boolean = false
    private lateinit var mBinding: DialogFragmentDeleteUserimagesBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialogBuilder =
            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)

        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "ALDeleteUserImageDialogFragment Displayed")
        mBinding = DialogFragmentDeleteUserimagesBinding.inflate(layoutInflater)
        alertDialogBuilder.setView(mBinding.root)
        mBinding.apply {

            buttonYes.setOnClickListener {
                // Must be set before dismissing, because the dismiss override reads this flag to
                // decide whether to delete.
                canDeleteUserImage = true
                dialog?.dismiss()
            }

            buttonNo.setOnClickListener {
                dialog?.dismiss()
            }

        }

        return alertDialogBuilder.create().apply {
            window?.setDimAmount(0.85f)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal and always before deleteUserImage, so a caller sees the
        // dismissal before any deletion it requested.
        onDismiss()
        if (canDeleteUserImage) {
            deleteUserImage()
        }
    }
}
