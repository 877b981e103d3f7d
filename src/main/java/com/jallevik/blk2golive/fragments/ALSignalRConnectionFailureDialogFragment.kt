/*
 * Builds a rounded Material alert dialog from an inflated layout to report a failed connection. An
 * optional message replaces the layout's text and also swaps in a different icon. Its one button
 * only closes the dialog.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentSignalrConnectionFailureBinding

class ALSignalRConnectionFailureDialogFragment(
    val message: String? = null
) : AppCompatDialogFragment() {

    private lateinit var binding: DialogFragmentSignalrConnectionFailureBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder =
            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
        binding = DialogFragmentSignalrConnectionFailureBinding.inflate(layoutInflater).also {
            builder.setView(it.root)
            // When message is null, the text and icon stay as the layout defines them, so the icon
            // changes only when custom text is given.
            message?.let { msg ->
                it.message.text = msg
                it.icon.setImageResource(R.drawable.ic_hxdr_black)
            }
            it.buttonNo.setOnClickListener {
                dialog?.dismiss()
            }
        }

        return builder.create()
    }

}
