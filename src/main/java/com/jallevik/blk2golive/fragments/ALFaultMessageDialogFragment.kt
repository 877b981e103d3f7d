/*
 * Shows queued fault reports one at a time in a rounded Material dialog. onCreateDialog inflates
 * the layout and renders the first fault from ALFaultMessageHandler. It wires OK to render the
 * next queued fault, or, when none is left, to clear the visibility flag and dismiss. renderFault
 * maps the fault's location to a title and its user action to a description, falls back to generic
 * texts, and overrides both for an unsuccessful scan. It then marks the matching entry in the
 * handler's received list as displayed. Exceptions in either method are logged and swallowed, so a
 * dialog is still returned.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.databinding.DialogFragmentFaultMessageBinding
import com.jallevik.blk2golive.handlers.ALFaultMessageHandler
import com.jallevik.blk2golive.models.ALFaultReportDataModel
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.welrirel.adi.LevelEx

class ALFaultMessageDialogFragment : AppCompatDialogFragment() {

    private lateinit var mBinding: DialogFragmentFaultMessageBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = requireContext().let {
            MaterialAlertDialogBuilder(
                it,
                R.style.MaterialAlertDialog_rounded
            )
        }

        try {
            // The binding must be assigned before any renderFault call touches mBinding; if
            // inflation throws, the catch logs and builder.create() yields a dialog with no custom
            // view.
            mBinding = DialogFragmentFaultMessageBinding.inflate(layoutInflater)
            builder.setView(mBinding.root)
            mBinding.buttonOk.setOnClickListener {
                // Each OK press advances through the queue, and a null from hasNext ends the
                // sequence.
                ALFaultMessageHandler.hasNext()?.let { fault ->
                    renderFault(fault)
                } ?: run {
                    // The flag is cleared only here, on the final OK, not when a fault is
                    // rendered.
                    ALAppUtils.isFaultFragmentVisisble = false
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "ALFaultMessageDialogFragment dialog dismissed")
                    dialog?.dismiss()
                }
            }
            // If getFirst returns null, the message and code views keep their layout defaults
            // until OK is pressed.
            ALFaultMessageHandler.getFirst()?.let {
                renderFault(it)
            }

        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                    "Exception in JNI Layer ALFaultMessageDialogFragment.onCreateDialog()"
            )
        }
        return builder.create()
    }

    /**
     * Shows the fault in the dialog and marks it as displayed in the received fault list
     */
    private fun renderFault(fault: ALFaultReportDataModel?) {
        try {
            fault?.let { faultReportData ->
                val context = ALGlobalApplication.appContext
                val unsuccessfulScanInitialization =
                    ALAppUtils.isUnsuccessfulScan(faultReportData)

                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "renderFault with timestamp : ${faultReportData.raisedTimestamp}"
                )
                // The title is null when the context is null or the location has no entry in the
                // map.
                var title: String? =
                    context?.let { ALAppUtils.getFaultMessagesMap(it)[faultReportData.location] }
                val requiredActionMap = context?.let { ALAppUtils.getUserActionMap(it) }
                // The key is the string form of the user action's swig value, so a null userAction
                // looks up the literal key "null".
                var description = requiredActionMap?.get(
                    faultReportData.userAction?.swigValue()
                        .toString()
                )

                // A missing title replaces the description with the generic message as well, even
                // when a description was found.
                if (title == null) {
                    title = ALGlobalApplication.appContext.getString(R.string.generic_fault_title)
                    description =
                        ALGlobalApplication.appContext.getString(R.string.generic_fault_message)
                }
                // An unsuccessful scan overrides both the mapped and the generic texts.
                mBinding.message.text =
                    if (unsuccessfulScanInitialization) getString(R.string.unsuccessful_initialization) else title

                mBinding.code.text =
                    if (unsuccessfulScanInitialization) getString(R.string.scan_initialization_info_message) else description

                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "ALFaultMessageHandler.faultDisplayed")
                val faultId = ALFaultMessageHandler.uniqueFaultIdentifier(faultReportData)

                // Only the first entry with a matching uniqueID is marked; a null id or no match
                // marks nothing.
                faultId?.let { id ->
                    ALFaultMessageHandler.faultListReceived.firstOrNull {
                        it.uniqueID == id
                    }?.isDisplayed = true
                }
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                    "Exception in JNI Layer ALFaultMessageDialogFragment.renderFault()"
            )
        }
    }
}
