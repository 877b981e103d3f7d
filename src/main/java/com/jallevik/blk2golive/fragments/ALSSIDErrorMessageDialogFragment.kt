/*
 * Shows an error dialog whose title and message come from the fragment arguments and that has a
 * single button. The button closes the dialog and then runs the onCancel callback given to the
 * constructor. By default that callback does nothing.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentErrorBinding

class ALSSIDErrorMessageDialogFragment(private val onCancel: () -> Unit = {}) : AppCompatDialogFragment()
{
    private lateinit var binding: DialogFragmentErrorBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)

        binding = DialogFragmentErrorBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        // The "dialog_title" argument is used only when it is present and non-empty. A missing or
        // empty value falls back to the generic error string resource.
        binding.title.text = if (arguments?.getString("dialog_title").isNullOrEmpty())
        {
            getString(R.string.error)
        }
        else
        {
            arguments?.getString("dialog_title")
        }

        binding.message.text = arguments?.getString("MESSAGE")

        // The dialog is dismissed before onCancel runs, so the callback sees it already closing.
        binding.buttonNo.setOnClickListener {
            dialog?.dismiss()

            onCancel()
        }

        return builder.create()
    }
}
