/*
 * Shows an inflated layout inside a rounded Material alert dialog, and its buttonNo closes the
 * dialog.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentNoInternetBinding

class ALNoInternetDialogFragment: AppCompatDialogFragment() {

    private lateinit var binding: DialogFragmentNoInternetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
        // The binding is inflated with the fragment's layoutInflater and kept in the lateinit
        // field; it is only set from here on.
        binding = DialogFragmentNoInternetBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        // The safe call means a click made when no dialog is attached dismisses nothing.
        binding.buttonNo.setOnClickListener {
            dialog?.dismiss()

        }

        return builder.create()
    }
}
