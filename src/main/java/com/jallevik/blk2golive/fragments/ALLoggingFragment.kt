package com.jallevik.blk2golive.fragments

import android.os.Bundle

import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat

import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.utils.ALAppLogger

/**
 * Settings screen built entirely from the prefs XML resource.
 */
class ALLoggingFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.prefs, rootKey)
        // The logger reads the level from its own preferences file, so a chosen level goes there.
        findPreference<ListPreference>("SELECTED_LOG_LEVEL")?.setOnPreferenceChangeListener { _, level ->
            ALAppLogger.setDeviceLogLevel(requireContext(), level as String)
            true
        }

    }
}
