/*
 * Builds a Material alert dialog in the rounded style, with an inflated binding as its content
 * view; the one behaviour wired here is that buttonNo dismisses the dialog.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentNewAppBlkLiveAvailableBinding

class ALNewBLKLiveAppAvailableDialogFragment: AppCompatDialogFragment() {

    private lateinit var binding: DialogFragmentNewAppBlkLiveAvailableBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
        // The binding is assigned on each onCreateDialog call, so the lateinit field cannot be
        // read before this point.
        binding = DialogFragmentNewAppBlkLiveAvailableBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        // Because dialog is nullable, the click does nothing if the fragment holds no dialog at
        // that moment.
        binding.buttonNo.setOnClickListener {
            dialog?.dismiss()

        }

        return builder.create()
    }
}
