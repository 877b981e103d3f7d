/*
 * Asks the user to confirm sending a report. The fragment's tag picks the route. With the tag
 * "DEVICE", the host activity fetches a service report. Any other tag starts the report activity
 * with the type "APP", and in offline mode the stored connection and its monitoring are torn down
 * first. The dialog closes before either route runs.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALMoreDetailsActivity
import com.jallevik.blk2golive.activities.ALSubmitReportActivity
import com.jallevik.blk2golive.databinding.DialogFragmentSubmitReportBinding
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.ALConnectionService
import com.jallevik.blk2golive.utils.AppMode

class ALSubmitReportDialogFragment : AppCompatDialogFragment() {
    private lateinit var binding: DialogFragmentSubmitReportBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(
            requireContext(), R.style.MaterialAlertDialog_rounded
        )

        binding = DialogFragmentSubmitReportBinding.inflate(layoutInflater).also {
            builder.setView(it.root)
            // The "message" argument wins. If no arguments are set, or that key is missing, the
            // default online-confirmation string is shown.
            it.message.text = arguments?.getString("message")
                ?: run { getString(R.string.send_report_confirmation_online) }


            it.buttonYes.setOnClickListener {

                // The dialog is closed first, so it is gone before the activity work or the
                // navigation that follows.
                dialog?.dismiss()

                // The tag is the one given when the dialog is shown. The cast means a "DEVICE"
                // dialog must be hosted by ALMoreDetailsActivity, or the cast throws.
                if (tag == "DEVICE") {
                    (activity as ALMoreDetailsActivity).fetchServiceReport()
                } else {
                    // Only offline mode does this: it clears the saved SSID, stops connection
                    // monitoring and sends a local "remove_callback_action" broadcast, all before
                    // the report screen starts.
                    if (ALAppUtils.mAppMode == AppMode.APPMODE_OFFLINE) {
                        ALConnectionPreference.connectedSSID = ""
                        ALConnectionService.stopMonitoring()

                        val intent = Intent("remove_callback_action")
                        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
                    }
                    // The report screen gets the extra REPORT_TYPE = "APP". The device path never
                    // reaches this activity.
                    Intent(requireActivity(), ALSubmitReportActivity::class.java).also { intent ->
                        val bundle = Bundle()
                        bundle.putString("REPORT_TYPE", "APP")
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }
            it.buttonNo.setOnClickListener {
                dialog?.dismiss()
            }
        }

        return builder.create()
    }

}
