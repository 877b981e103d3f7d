/*
 * Lets the user pick barcode formats from ZBar's full format list in a multi-choice dialog and
 * hands the chosen positions to a listener on OK. newInstance stores the initial positions and the
 * listener as plain fields, not as arguments. retainInstance keeps that same instance across
 * configuration changes, so the fields survive them. onCreateDialog edits a copy of the positions,
 * so Cancel leaves the caller's list untouched.
 */
package com.jallevik.blk2golive.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.DialogFragment

import com.jallevik.blk2golive.R

import me.dm7.barcodescanner.zbar.BarcodeFormat

class ALFormatSelectorDialogFragment : DialogFragment() {
    /**
     * These are positions in BarcodeFormat.ALL_FORMATS, not format ids.
     */
    private var mSelectedIndices: ArrayList<Int>? = null
    private var mListener: FormatSelectorDialogListener? = null

    interface FormatSelectorDialogListener {
        fun onFormatsSaved(selectedIndices: ArrayList<Int>?)
    }

    companion object {
        /** The dialog over [selectedIndices], reporting to [listener]. */
        fun newInstance(listener: FormatSelectorDialogListener, selectedIndices: ArrayList<Int>?) =
            ALFormatSelectorDialogFragment().apply {
                mSelectedIndices = selectedIndices
                mListener = listener
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This working copy is what the checkboxes edit and what OK reports.
        val selectedIndices = ArrayList<Int>()
        mSelectedIndices?.let {
            selectedIndices.addAll(it)
        }
        if (mSelectedIndices == null || mListener == null) {
            dismiss()
        }
        val formats = arrayOfNulls<CharSequence>(BarcodeFormat.ALL_FORMATS.size)
        val selections = BooleanArray(BarcodeFormat.ALL_FORMATS.size)
        var i = 0
        // Item i is pre-checked when i is in the copy; for example, [0, 2] checks the first and
        // third formats.
        for (format in BarcodeFormat.ALL_FORMATS) {
            formats[i] = format.name
            selections[i] = selectedIndices.contains(i)
            i++
        }
        val builder = AlertDialog.Builder(activity)
        // With no initial positions the builder gets neither items nor buttons.
        if (mSelectedIndices != null) {
            builder.setTitle(R.string.cancel)
                .setMultiChoiceItems(
                    formats, selections
                ) { dialog, which, isChecked ->
                    if (isChecked) {
                        // Additions and removals both act on the local copy, which is what OK
                        // reports.
                        selectedIndices.add(which)
                    } else if (selectedIndices.contains(which)) {
                        // Only the first occurrence of the position is removed.
                        val index = selectedIndices.indexOf(which)
                        if (index >= 0) {
                            selectedIndices.removeAt(index)
                        }
                    }
                }
                .setPositiveButton(R.string.ok) { dialog, which ->
                    mListener?.onFormatsSaved(
                        selectedIndices
                    )
                }
                .setNegativeButton(R.string.cancel) { dialog, which ->
                    Log.d(
                        "ALFormatSelectorDialog",
                        "cancel clicked"
                    )
                }
        }
        return builder.create()
    }
}
