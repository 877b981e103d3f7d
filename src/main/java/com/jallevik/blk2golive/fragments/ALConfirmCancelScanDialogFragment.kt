/*
 * Builds a rounded Material dialog that asks the user to confirm cancelling a scan. Yes reports
 * true and No reports false to an optional listener, and both buttons then dismiss the dialog.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentConfirmCancelScanBinding
import com.jallevik.blk2golive.listeners.CancelDialogClickListener

class ALConfirmCancelScanDialogFragment() : AppCompatDialogFragment() {

    /**
     * Set only by the secondary constructor, so it stays uninitialized when the fragment is
     * created through the empty constructor.
     */
    lateinit var cancelDialogClickListener: CancelDialogClickListener

    constructor(cancelDialogClickListener: CancelDialogClickListener) : this() {
        this.cancelDialogClickListener = cancelDialogClickListener
    }

    private lateinit var binding: DialogFragmentConfirmCancelScanBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder =
            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
        binding = DialogFragmentConfirmCancelScanBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        binding.buttonYes.setOnClickListener {
            // The isInitialized check prevents an UninitializedPropertyAccessException when no
            // listener was supplied. The click then only dismisses the dialog.
            if (::cancelDialogClickListener.isInitialized) cancelDialogClickListener.onClick(true)
            dialog?.dismiss()
        }

        binding.buttonNo.setOnClickListener {
            if (::cancelDialogClickListener.isInitialized) cancelDialogClickListener.onClick(false)
            dialog?.dismiss()
        }

        return builder.create()
    }
}
