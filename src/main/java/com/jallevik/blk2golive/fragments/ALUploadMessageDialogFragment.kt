/*
 * Shows a dialog that cannot be cancelled. It is built from an inflated custom layout and has two
 * buttons and a message with clickable links. The three callbacks are the only way results leave
 * the dialog: each button dismisses the dialog first and then calls its callback. A link tap
 * passes the tapped URL out.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.UploadMessageDialogFragmentBinding
import com.jallevik.blk2golive.utils.handleUrlClicks

class ALUploadMessageDialogFragment(
    private val onCancel: () -> Unit,
    private val onSuccess: () -> Unit,
    private val onUrlTapped: (String) -> Unit

) : AppCompatDialogFragment() {

    /**
     * Fragments need a no-argument constructor so the framework can recreate them. An instance
     * made this way has empty callbacks, so its buttons only dismiss and link taps only recolor
     * the message.
     */
    constructor() : this({}, {}, {})

    private lateinit var binding: UploadMessageDialogFragmentBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
        binding = UploadMessageDialogFragmentBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        // Blocks dismissal by back press or outside touch, so the dialog closes only through the
        // two buttons.
        isCancelable = false
        binding.btnNegative.setOnClickListener {
            dialog?.dismiss()
            onCancel()
        }
        binding.btnPositive.setOnClickListener {
            dialog?.dismiss()
            onSuccess()
        }

        binding.tvMessage.handleUrlClicks {
            binding.tvMessage.setBackgroundColor(Color.WHITE)
            onUrlTapped(it)
        }
        return builder.create()
    }
}
