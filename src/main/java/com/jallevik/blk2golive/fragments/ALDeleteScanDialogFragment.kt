/*
 * Shows a rounded confirmation dialog for deleting the scan whose path is the fragment's tag.
 * Tapping Yes runs deleteScan on the IO dispatcher, which asks the connected device's directory to
 * delete that item and wraps the outcome in a DeleteScanResult. Back on the main thread, success
 * hands the path to the host activity and finishes it, while failure shows a toast. Any dismissal
 * then runs the caller's onDismiss callback.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentDeleteScanBinding
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.welrirel.adi.LevelEx

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * onDismiss defaults to a no-op, so callers that need no notification can omit it.
 */
class ALDeleteScanDialogFragment(private val onDismiss: () -> Unit = {}) : AppCompatDialogFragment() {
    private lateinit var mBinding: DialogFragmentDeleteScanBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder= MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialAlertDialog_rounded
        )
        ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX,"ALDeleteScanDialogFragment Displayed")
        mBinding = DialogFragmentDeleteScanBinding.inflate(layoutInflater)

        builder.setView(mBinding.root)
        mBinding.apply {
            buttonYes.setOnClickListener {
                lifecycleScope.launch(Dispatchers.IO){
                    try {
                        // The fragment's tag is used as the item path, so the dialog must be shown
                        // with the scan path as its tag, or a null path is passed on.
                        val response = deleteScan(tag)
                        withContext(Dispatchers.Main){
                            if(response == DeleteScanResult.Success){
                                ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX,"Scan deleted successfully , path ${tag}")
                                val intent= Intent()
                                intent.putExtra("path",tag)
                                // The host activity receives result code 2 with the deleted path
                                // under the "path" extra.
                                activity?.setResult(2,intent)
                                activity?.finish()
                            }
                            else {
                                // DeleteScanResult has only Success and Failure, so this branch
                                // always holds a Failure.
                                ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX,"Scan deleted failure, error is ${(response as DeleteScanResult.Failure).failure}")
                                Toast.makeText(activity, response.failure, Toast.LENGTH_LONG).show()
                            }
                            dialog?.dismiss()
                        }
                    } catch (ex: Exception) {
                        // An exception that reaches here is only logged, with no toast, and the
                        // dialog stays open.
                        ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX,"Exception in JNI Layer while deleting a scan ${ex.message}")
                    }
                }
            }
            buttonNo.setOnClickListener {
                dialog?.dismiss()
            }
        }
        val alertDialog = builder.create()
        // Darkens the screen behind the dialog to 85% dim.
        alertDialog.window?.setDimAmount(0.85f)
        return alertDialog
    }

    private suspend fun deleteScan(path : String?): DeleteScanResult {
        return  coroutineScope {
            async {
                try {
                    val alDeviceManager = ALConnectionHelper.getALDeviceManager()
                    // Comparing with true treats a null device manager the same as a channel that
                    // is not OK.
                    if (alDeviceManager?.isChannelStateOK == true) {
                        alDeviceManager.directory.deleteItem(path)
                            .let {
                                if(it){
                                    DeleteScanResult.Success
                                }else{
                                    DeleteScanResult.Failure(getString(R.string.error))
                                }
                         }
                    }
                    else  DeleteScanResult.Failure( getString(R.string.unable_to_connect_device))
                }
                catch ( ex: Exception) {
                    // Exceptions without a message fall back to the connection error text.
                    DeleteScanResult.Failure(ex.message ?: getString(R.string.unable_to_connect_device))
                }
            }.await()
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, whether from No, after a result, or by cancelling.
        onDismiss.invoke()
    }

    sealed class DeleteScanResult{
        object Success: DeleteScanResult()
        class Failure(val failure: String): DeleteScanResult()

    }
}
