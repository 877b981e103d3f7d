package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentRenameScanBinding
import com.jallevik.blk2golive.listeners.RenameScanListener
import com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * DialogFragment for renaming scan as per user input
 *
 * In case, user wants to use duplicate scan name, then prompt user to with error message and disable the Ok Button
 * In case, user selects scan name uploaded then prompt user with warning message for scan syncronization
 */
class ALRenameScanDialogFragment(
    callingObject: Any? = null,
    private val onDismiss: () -> Unit = {}
) :
    AppCompatDialogFragment() {

    private var mListener: Any? = null

    private lateinit var mViewModel: ALRealityCaptureViewModel

    private var mIsOnline = false

    private var mIsUploaded = false

    private lateinit var mScanId: String

    private lateinit var mScanList: ArrayList<String>

    private lateinit var message: String

    private val mMaxCharactersLimit = 15

    lateinit var mBinding: DialogFragmentRenameScanBinding

    init {
        mListener = callingObject
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Use the Builder class for convenient dialog construction
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)

        //Get binding from the dialog_fragment_rename_scan.xml
        mBinding = DialogFragmentRenameScanBinding.inflate(layoutInflater)

        //Set the view for dialog to be displayed
        builder.setView(mBinding.root)

        val arguments = arguments

        mScanId = arguments?.getString("item/id").orEmpty()

        // This cast throws if "scanId_list" is absent, because the arguments give null and null
        // cannot be cast to ArrayList<String>.
        mScanList = arguments?.getStringArrayList("scanId_list") as ArrayList<String>

        mIsOnline =
            arguments?.getBoolean("isOnline") ?: false

        message =
            arguments?.getString("message").orEmpty()

        mIsUploaded =
            arguments?.getBoolean("Uploaded") ?: false

        // The current id is shown as a hint only, so the field starts empty and the duplicate
        // check does not run until the user types.
        mBinding.message.hint = mScanId

        //Focus on Edit Text by default
        mBinding.message.requestFocus()

        // Get a viewmodel implementation to interact with lifecycle aware operations
        mViewModel = ViewModelProvider(this)[ALRealityCaptureViewModel::class.java]

        mBinding.buttonNo.setOnClickListener {
            dialog?.dismiss()
        }

        //show error message for user to enter valid scan name if internet connection is there
        if (mIsOnline && message.isNotEmpty()) {
            mBinding.messageError.setTextColor(Color.GRAY)
            mBinding.messageError.visibility = View.VISIBLE
            mBinding.messageError.text = message
            mBinding.buttonYes.isEnabled = false
        }

        //show warning message if scan name is uploaded
        if (mIsUploaded) {
            mBinding.divider2.visibility = View.VISIBLE
            mBinding.warning.visibility = View.VISIBLE
            mBinding.warning.text = getString(R.string.editScan_once_uploaded)
            mBinding.buttonYes.isEnabled = true
        }

        //update the scan name
        mBinding.buttonYes.setOnClickListener {
            val inputText = mBinding.message.text.toString().trim()
            // The Ok button only renames while no error is shown, so a duplicate or over-long name
            // stays blocked even when the button itself was re-enabled by the upload branch.
            if (mBinding.messageError.visibility == View.GONE) {
                // The constructor accepts Any, so this cast throws ClassCastException at click
                // time if the calling object does not implement RenameScanListener. Recreated by
                // the system, the dialog has no calling object: the screen that opened it is used.
                val mListener = (mListener ?: activity) as RenameScanListener
                mListener.renameScan(mScanId, inputText)
                dialog?.dismiss()
            }
        }

        //Validate the scan name as you type
        mBinding.message.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(inputText: Editable?) {
                val enteredText = inputText.toString().trim()
                // With a limit of 15, a trimmed name of 15 characters already shows the limit
                // error; at most 14 characters pass.
                if (enteredText.length >= mMaxCharactersLimit) {
                    mBinding.messageError.visibility = View.VISIBLE
                    mBinding.messageError.text = getString(R.string.scan_name_limit_description)
                } else {
                    // Clearing the error here lets the Ok click proceed unless the duplicate check
                    // below sets it visible again.
                    mBinding.messageError.visibility = View.GONE
                    mBinding.warning.visibility = View.VISIBLE
                }
                // The result is not used; the check reports through the views instead. It returns
                // true at once, before the coroutine has compared anything.
                isValidScanName(enteredText)
            }

            override fun beforeTextChanged(inputText: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(inputText: CharSequence?, start: Int, before: Int, count: Int) = Unit

        })

        // Create the AlertDialog object and return it right away.
        val dialog = builder.create()
        // 0.85 darkens the screen behind the dialog more than the default dim.
        dialog.window?.setDimAmount(0.85f)

        return dialog
    }

    /**
     * Invokes the onDismiss callback after dismissal of this dialog
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The caller's callback runs after the framework has finished its own dismissal handling.
        onDismiss()
    }

    /**
     * Validate if scan name is valid or not
     */
    private fun isValidScanName(scanName: String): Boolean {
        // An empty name or an empty list launches no check, so the button keeps whatever enabled
        // state it had.
        if (scanName.isNotEmpty() && mScanList.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                // The check runs on the IO dispatcher and touches views only through
                // withContext(Main); each non-matching name re-enables Ok before the next
                // comparison.
                for (mScanName in mScanList) {
                    // Comparison ignores case, so "Scan1" counts as a duplicate of "scan1".
                    if (mScanName.equals(scanName, true)) {
                        withContext(Main) {
                            mBinding.buttonYes.isEnabled = false
                            mBinding.messageError.visibility = View.VISIBLE
                            mBinding.messageError.text = getString(R.string.scan_name_not_available_description)
                            false
                        }
                        // A duplicate was found; later names must not re-enable the button
                        return@launch
                    } else {
                        withContext(Main) {
                            mBinding.buttonYes.isEnabled = true
                        }
                    }
                }
            }
        }
        return true
    }
}
