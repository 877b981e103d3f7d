/*
 * Shows a rounded alert whose title and message come from the fragment arguments, with one button
 * that stores the "don't ask again" checkbox state through ALConnectionPreference and then
 * dismisses.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentApiversionErrorBinding
import com.jallevik.blk2golive.utils.ALConnectionPreference

class ALFirmwareVersionAlertDialogFragment : AppCompatDialogFragment() {

    private lateinit var binding: DialogFragmentApiversionErrorBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialAlertDialog_rounded
        )

        binding = DialogFragmentApiversionErrorBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        // The title is optional, so the layout's default title stays when "dialog_title" is
        // absent.
        arguments?.getString("dialog_title")
            ?.let {
                binding.title.text = it
            }

        val messageView = binding.message
        // A missing "MESSAGE" argument sets null text, which shows as empty.
        messageView.text = arguments?.getString("MESSAGE")

        binding.buttonNo.setOnClickListener {
            // The checkbox state is stored on every press, so an unticked box saves false.
            ALConnectionPreference.setFirmwareVersionAlertDialogSeen(binding.cbDontAskAgain.isChecked)
            dialog?.dismiss()
        }
        return builder.create()
    }
}
