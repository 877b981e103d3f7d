/*
 * Inflates the error layout into a rounded Material dialog, fills its message from the fragment
 * arguments and wires its one button to dismiss. The caller must put the text in the arguments
 * under "MESSAGE" before showing the dialog.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentErrorDeleteUserimageBinding

/**
 * Shows the error message passed in the "MESSAGE" argument when user images
 * could not be deleted
 */

class ALDeleteUserImageErrorMessageDialogFragment :
    AppCompatDialogFragment() {

    private lateinit var binding: DialogFragmentErrorDeleteUserimageBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialogBuilder =
            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)

        binding = DialogFragmentErrorDeleteUserimageBinding.inflate(layoutInflater)
        alertDialogBuilder.setView(binding.root)

        // With no arguments or no such key the value is null, and the message view shows no text.
        binding.message.text = arguments?.getString("MESSAGE")

        binding.buttonNo.setOnClickListener {
            dialog?.dismiss()
        }

        return alertDialogBuilder.create()
    }
}
