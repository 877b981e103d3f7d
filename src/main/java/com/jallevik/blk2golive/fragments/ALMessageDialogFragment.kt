/*
 * Builds an alert dialog whose title and message come from the arguments bundle, so callers set
 * them before showing it.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R

/**
 * Message dialog showing the "TITLE" and "MESSAGE" arguments; OK is reported to the hosting
 * activity when it implements [MessageDialogListener].
 */
class ALMessageDialogFragment : AppCompatDialogFragment() {

    /**
     * Receives the dialog fragment that was confirmed.
     */
    interface MessageDialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
        // Absent arguments give a null title or message rather than an error; OK reaches only an
        // activity that implements the listener.
        builder.setTitle(arguments?.getString("TITLE"))
            .setMessage(arguments?.getString("MESSAGE"))
            .setPositiveButton(R.string.ok) { _, _ ->
                (activity as? MessageDialogListener)?.onDialogPositiveClick(this)
            }
        return builder.create()
    }
}
