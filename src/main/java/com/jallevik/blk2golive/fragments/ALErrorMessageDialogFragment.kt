/*
 * Builds a rounded Material alert dialog from the shared error layout and fills its message from
 * the "MESSAGE" argument. When there are no arguments or no such key, the text is set to null,
 * which a TextView shows as empty. buttonNo dismisses it.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentErrorBinding

/***
 * Error dialog fragment showing the message passed in the arguments
 */
class ALErrorMessageDialogFragment : AppCompatDialogFragment() {

	private lateinit var binding : DialogFragmentErrorBinding

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
		binding = DialogFragmentErrorBinding.inflate(layoutInflater)
		builder.setView(binding.root)
		// The caller must put the text under this exact key before the dialog is shown.
		binding.message.text = arguments?.getString("MESSAGE")
		binding.buttonNo.setOnClickListener {
			dialog?.dismiss()
		}
		return builder.create()
	}
}
