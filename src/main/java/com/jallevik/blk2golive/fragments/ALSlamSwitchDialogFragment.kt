/*
 * Shows a rounded alert that takes its title and body from string resources. The user can close it
 * with OK, and a one-shot timer also closes it six seconds after the view is inflated. Each step
 * is logged at debug level.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentSlamSwitchBinding
import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.LevelEx
import java.util.Timer
import java.util.TimerTask

class ALSlamSwitchDialogFragment : AppCompatDialogFragment() {
    private lateinit var mBinding         : DialogFragmentSlamSwitchBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(
            requireContext(), R.style.MaterialAlertDialog_rounded
        )
            .also {
                // Logged when the builder is made inside onCreateDialog, which comes before the
                // dialog is actually shown on screen.
                ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "ALSlamSwitchDialogFragment Displayed")
            }

        mBinding = DialogFragmentSlamSwitchBinding.inflate(layoutInflater).also {
            builder.setView(it.root)
            it.message.text = getString(R.string.slam_switch_alert_title)
            it.code.text = getString(R.string.slam_switch_alert_message)
            it.buttonOk.setOnClickListener {
                ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "ALSlamSwitchDialogFragment ok pressed")
                dialog?.dismiss()
            }
            // Each call to onCreateDialog starts a new Timer. After 6000 ms it tries to close the
            // dialog whether or not OK was pressed, and the safe call skips the close when no
            // dialog is attached.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "ALSlamSwitchDialogFragment dismissed after 6 sec")
                    dialog?.dismiss()
                }
            }, 6_000)
        }

        return builder.create()
    }

}
