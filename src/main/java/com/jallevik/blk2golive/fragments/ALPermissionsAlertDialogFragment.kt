/*
 * Shows a rounded Material dialog whose title and message come from the "dialog_title" and
 * "dialog_message" arguments. Each of its two buttons reports onClick(true) to the listener, when
 * one is set, and then dismisses the dialog. The settings button also opens the system app-details
 * screen for this app's package.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AppCompatDialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentSettingsCancelPermissionBinding
import com.jallevik.blk2golive.listeners.CancelDialogClickListener

/**
 * The listener is held in a property, so after process death or a configuration change the
 * framework recreates this fragment without it, and the buttons then skip the listener.
 */
class ALPermissionsAlertDialogFragment() : AppCompatDialogFragment() {
    /**
     * Set only by the secondary constructor; every use first checks isInitialized, because reading
     * it unset throws.
     */
    lateinit var cancelDialogClickListener: CancelDialogClickListener

    constructor(cancelDialogClickListener: CancelDialogClickListener) : this() {
        this.cancelDialogClickListener = cancelDialogClickListener
    }

    private lateinit var binding: DialogFragmentSettingsCancelPermissionBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_cancel_rounded)
        binding = DialogFragmentSettingsCancelPermissionBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        // With no arguments or no such key the text is set to null, and the TextView then shows
        // nothing.
        binding.title.text = arguments?.getString("dialog_title")
        binding.message.text = arguments?.getString("dialog_message")

        // Set up the cancel button
        binding.cancelButton.setOnClickListener {
            if (::cancelDialogClickListener.isInitialized) cancelDialogClickListener.onClick(true)
            dialog?.dismiss()
        }

        binding.settingsButton.setOnClickListener {
            // Both buttons pass true, so the listener cannot tell settings from cancel by this
            // value.
            if (::cancelDialogClickListener.isInitialized) cancelDialogClickListener.onClick(true)

            // Open app settings
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)

            // Builds a "package:<name>" URI from the context that requireContext() supplied to the
            // builder; this URI picks this app's own settings page.
            intent.data = Uri.parse("package:${builder.context.packageName}")

            startActivity(intent)

            dialog?.dismiss()
        }

        return builder.create()
    }
}
