/*
 * Builds a rounded Material alert dialog whose content is this binding's root view, and only
 * buttonNo has a handler, which dismisses the dialog.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentOfflineScanuploadAlertBinding

class ALOfflineScanUploadDialogFragment: AppCompatDialogFragment() {

    private lateinit var binding: DialogFragmentOfflineScanuploadAlertBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
        // Re-inflated every time the dialog is created, so each dialog instance gets fresh views.
        binding = DialogFragmentOfflineScanuploadAlertBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        // dialog?.dismiss() is skipped when the fragment currently has no dialog.
        binding.buttonNo.setOnClickListener {
            dialog?.dismiss()

        }

        return builder.create()
    }
}
