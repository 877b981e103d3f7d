/*
 * Collects one line of text for an annotation and hands it to callbacks from the caller. Yes stays
 * disabled until the trimmed input is not empty. Each press runs onSaveTriggered first. The text
 * is passed to onTextAnnotationSaved, and the dialog closed, only while the error view is hidden.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentTextAnnotationBinding
import com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel

/**
 * Both callbacks default to doing nothing, so a dialog built without them just closes on a valid
 * save.
 */
class ALTextAnnotationDialogFragment(
    private val onSaveTriggered: () -> Unit = {},
    private val onTextAnnotationSaved: (inputText: String) -> Unit = {},
) : AppCompatDialogFragment() {

    private lateinit var mBinding         : DialogFragmentTextAnnotationBinding
    private lateinit var mViewModel       : ALRealityCaptureViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(
            requireContext(), R.style.MaterialAlertDialog_rounded
        )

        mBinding = DialogFragmentTextAnnotationBinding.inflate(layoutInflater).also {
            builder.setView(it.root)
            // Focus goes to the input field straight away so the user can type at once.
            it.inputString.requestFocus()
        }

        mViewModel = ViewModelProvider(this).get(ALRealityCaptureViewModel::class.java)

        mBinding.buttonNo.setOnClickListener {
            dialog?.dismiss()
        }

        // Yes starts disabled because the field is empty. The text watcher below turns it on and
        // off after this.
        mBinding.buttonYes.isEnabled = false
        mBinding.buttonYes.setOnClickListener {
            // This runs on every press, before the error check, even when the text is then not
            // saved.
            onSaveTriggered()
            val inputText = mBinding.inputString.text.toString().trim()
            // While the error view is visible, the press does nothing more: the text is not passed
            // on and the dialog stays open.
            if(mBinding.messageError.isGone) {
                onTextAnnotationSaved(inputText)
                dialog?.dismiss()
            }
        }
        mBinding.warning.text = getString(R.string.textAnnotationDialogMessage)
        mBinding.inputString.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Input is trimmed first. For example "  " becomes "" and keeps Yes disabled,
                // while " a " becomes "a" and enables it.
                val inputText = s.toString().trim()
                mBinding.buttonYes.isEnabled = inputText.isNotEmpty()
            }

        })

        return builder.create().also {
            // The screen behind the dialog is dimmed to 0.85 once the dialog has been created.
            it.window?.setDimAmount(0.85f)
        }
    }
}
