/*
 * Shows an inflated layout in a rounded Material dialog that closes itself. Tapping ivOK dismisses
 * it at once, and a main-looper timer dismisses it again 2000 ms after onCreateDialog runs. Any
 * exception thrown by that late dismiss is logged at INFO_EX and not rethrown.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatDialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentPanoImageCaptureBinding
import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.LevelEx

class ALPanoImageCapturedDialogFragment : AppCompatDialogFragment() {

    private lateinit var binding: DialogFragmentPanoImageCaptureBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
        binding = DialogFragmentPanoImageCaptureBinding.inflate(layoutInflater)

        binding.ivOK.setOnClickListener { dismiss() }

        builder.setView(binding.root)

        val dialog = builder.create()

        // Touches outside the dialog no longer cancel it; this call does not affect the back key.
        dialog.setCanceledOnTouchOutside(false)

        // The timer starts when the dialog is built, not when it first appears, so the 2000 ms
        // count includes any delay before showing.
        dismissAfterFewSeconds()

        return dialog
    }

    private fun dismissAfterFewSeconds() {
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                dismiss()
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    " exception in ALPanoImageCapturedDialogFragment while dismissing dialog: ${e.message}"
                )
            }
        }, 2000)
    }
}
