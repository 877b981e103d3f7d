package com.jallevik.blk2golive.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.welrirel.adi.LevelEx

/**
 * ALMainActivity
 * Shows the start layout and then moves on to the next screen.
 */
class ALMainActivity : AppCompatActivity() {

    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * onCreate
     * Called when the activity is starting.
     * @param savedInstanceState Bundle: The saved instance state bundle, if available.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        showConnectionsScreen()
    }

    /**
     * showConnectionsScreen
     * After a delay, opens the connections screen, or the software license screen
     * if the license has not been accepted yet.
     */
    private fun showConnectionsScreen() {
        try {
            // Waits 6000 ms on the main looper before leaving the start screen. The license check
            // runs when the delay ends, not when it is posted. A start screen destroyed before
            // then (left, or turned and made anew) drops its wait.
            mHandler.postDelayed({
                if (ALConnectionPreference.isSoftwareLicenseAccepted()) {
                    startActivity(Intent(applicationContext, ALConnectionsActivity::class.java))
                } else {
                    startActivity(Intent(applicationContext, ALSoftwareLicenseActivity::class.java))
                }
            }, 6000)
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception :: ${e.message}")
        }
    }

    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
