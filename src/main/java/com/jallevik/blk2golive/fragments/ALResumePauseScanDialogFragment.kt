/*
 * Shows a yes/no prompt whose text comes from the "MESSAGE" argument and lets the user resume a
 * pending scan. Yes closes the dialog and passes the "item/id" and "item/uuid" arguments to the
 * hosting ALRealityCaptureActivity's resumePendingScan. No only closes it.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALRealityCaptureActivity
import com.jallevik.blk2golive.databinding.DialogFragmentResumePauseScanBinding

class ALResumePauseScanDialogFragment : AppCompatDialogFragment()
{
    private lateinit var binding: DialogFragmentResumePauseScanBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)

        binding = DialogFragmentResumePauseScanBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        binding.message.text = arguments?.getString("MESSAGE")

        // The host activity is cast straight to ALRealityCaptureActivity, so this dialog must be
        // shown from that activity or the click throws a ClassCastException. A missing id or uuid
        // argument is passed on as an empty string.
        binding.buttonYes.apply {
            setOnClickListener {
                dialog?.dismiss()

                (activity as ALRealityCaptureActivity).resumePendingScan(arguments?.getString("item/id") ?: "", arguments?.getString("item/uuid") ?: "")
            }
        }

        binding.buttonNo.apply {
            setOnClickListener {
                dialog?.dismiss()
            }
        }

        return builder.create()
    }
}
