/*
 * Shows a rounded info dialog whose message has clickable links and a button that dismisses it.
 * Each tapped link is forwarded to a HyperLinkClickListener when one was supplied.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentLoginInfoBinding
import com.jallevik.blk2golive.listeners.HyperLinkClickListener
import com.jallevik.blk2golive.utils.handleUrlClicks

class ALLoginInfoDialogFragment() :
    AppCompatDialogFragment() {

    /**
     * Only this constructor sets the listener; the no-argument one, which Android uses when it
     * recreates a fragment, leaves it uninitialized.
     */
    constructor(hyperlinkClicked: HyperLinkClickListener) : this() {
        this.hyperlinkClicked = hyperlinkClicked
    }

    private lateinit var binding: DialogFragmentLoginInfoBinding
    lateinit var hyperlinkClicked: HyperLinkClickListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialAlertDialog_rounded
        )
        binding = DialogFragmentLoginInfoBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        binding.buttonNo.setOnClickListener {
            dialog?.dismiss()

        }

        binding.icon.setColorFilter(Color.BLACK)

        val messageView = binding.message
        messageView.handleUrlClicks {
            // The isInitialized check stops an uninitialized-property exception, so without a
            // listener a tapped link does nothing.
            if (::hyperlinkClicked.isInitialized) hyperlinkClicked.hyperLinkClicked(it)
        }

        return builder.create()
    }
}
