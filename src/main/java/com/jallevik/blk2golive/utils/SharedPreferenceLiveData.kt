/*
 * Exposes one preference key as LiveData by reading the key on activation and listening for
 * changes only while the LiveData is observed.
 */
package com.jallevik.blk2golive.utils

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * LiveData of one Long preference: it emits the stored value when it becomes active and again on
 * every change of that key while it has active observers.
 */
fun SharedPreferences.longLiveData(key: String, defValue: Long): LiveData<Long> =
    object : LiveData<Long>() {
        // Held in a field because SharedPreferences keeps registered listeners weakly; change
        // callbacks arrive on the main thread, where setting value is allowed.
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changedKey ->
            if (changedKey == key) value = preferences.getLong(key, defValue)
        }

        override fun onActive() {
            super.onActive()
            // Reading before registering gives observers the current value even if it changed
            // while the LiveData was inactive.
            value = getLong(key, defValue)
            registerOnSharedPreferenceChangeListener(listener)
        }

        override fun onInactive() {
            unregisterOnSharedPreferenceChangeListener(listener)
            super.onInactive()
        }
    }
