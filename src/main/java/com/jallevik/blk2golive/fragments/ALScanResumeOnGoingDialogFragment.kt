/*
 * Shows a message from the "MESSAGE" argument with one button. The button closes the dialog and
 * then runs onPositiveClick, which does nothing unless a callback is passed to the constructor.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentScanResumeOnGoingBinding

class ALScanResumeOnGoingDialogFragment(private val onPositiveClick: () -> Unit = {}) : AppCompatDialogFragment()
{
    private lateinit var binding: DialogFragmentScanResumeOnGoingBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)

        binding = DialogFragmentScanResumeOnGoingBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        binding.message.text = arguments?.getString("MESSAGE")

        // This single button, bound as buttonNo, triggers onPositiveClick after dismissing the
        // dialog.
        binding.buttonNo.setOnClickListener {
            dialog?.dismiss()

            onPositiveClick()
        }

        return builder.create()
    }
}
