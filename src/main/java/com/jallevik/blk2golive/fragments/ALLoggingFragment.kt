package com.jallevik.blk2golive.fragments

import android.os.Bundle

import androidx.preference.PreferenceFragmentCompat

import com.jallevik.blk2golive.R

/**
 * Settings screen built entirely from the prefs XML resource.
 */
class ALLoggingFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.prefs, rootKey)

    }
}
