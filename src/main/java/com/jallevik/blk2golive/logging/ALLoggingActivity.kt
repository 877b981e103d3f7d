/*
 * Activity that hosts the logging settings screen. During onCreate it sets the settings layout,
 * then places an ALLoggingFragment into the prefs container. Pressing back closes the whole
 * activity instead of only removing that fragment.
 */
package com.jallevik.blk2golive.logging

import android.os.Bundle
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALBaseAppCompatActivity
import com.jallevik.blk2golive.fragments.ALLoggingFragment
import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.LevelEx

class ALLoggingActivity : ALBaseAppCompatActivity() {

    private val TAG = "SettingsAcitivity"

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        val logLevel = LevelEx.DEBUG_EX
        ALAppLogger.logWithLevelEx(logLevel,"ALDeviceLoggingActivity onCreate called")
        // The layout must be set before addSettingsFragment runs, because the fragment transaction
        // needs the R.id.prefs container to exist.
        setContentView(R.layout.activity_settings)
        actionBar?.setHomeButtonEnabled(true)
        addSettingsFragment()
    }

    private fun addSettingsFragment(){
        val logLevel = LevelEx.DEBUG_EX
        ALAppLogger.logWithLevelEx(logLevel,"Adding PreferenceFragment")
        // replace swaps out any fragment already in R.id.prefs, and addToBackStack records the
        // transaction so that back can pop it.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.prefs, ALLoggingFragment())
            .addToBackStack(null)
            .commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
