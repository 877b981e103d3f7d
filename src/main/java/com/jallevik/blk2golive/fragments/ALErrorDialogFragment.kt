/*
 * Builds a rounded Material alert dialog from the shared error layout. Its only action is
 * buttonNo, which dismisses it. No message is set, so the text shown is whatever the layout itself
 * contains.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentErrorBinding

/***
 * This class displays an error dialog that is closed with its no button.
 */
class ALErrorDialogFragment : AppCompatDialogFragment(){
	private lateinit var binding : DialogFragmentErrorBinding

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
		binding = DialogFragmentErrorBinding.inflate(layoutInflater)
		builder.setView(binding.root)
		// dialog is the instance built below once the fragment shows it, so tapping buttonNo
		// closes this dialog.
		binding.buttonNo.setOnClickListener {
			dialog?.dismiss()
		}
		return builder.create()
	}
}
