/*
 * Builds the menu screen: it shows the connected SSID and a firmware-update badge, and it has
 * entries that open the status, connection, settings, help, account and developer-mode screens.
 * The fromLive extra is read once in onCreate and is shared by several members. It greys out and
 * disables the connection, settings and developer-mode entries, it is passed on to the status,
 * login and account screens, and it decides whether moveBack only finishes or also returns a
 * result. Offline, the help entry disconnects the current network and opens the page externally;
 * when that returns, onActivityResult moves on to the connection screen.
 */
package com.jallevik.blk2golive.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.settings.ALMoreSettingsActivity
import com.jallevik.blk2golive.core.ALLoginManager
import com.jallevik.blk2golive.databinding.ActivityConnectionStatusBinding
import com.jallevik.blk2golive.fmupdates.FirmwareRepository
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.Constants
import com.jallevik.blk2golive.utils.developerModeClickListener
import com.jallevik.blk2golive.utils.setAllOnClickListener
import com.welrirel.adi.LevelEx

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This class has click events for read the status, connect other network and other help section.
 */

class ALHamburgerMenuActivity : ALBaseAppCompatActivity() {

    /**
     * Assigned in onCreate by setContentView. Every other member reads views through it, so none
     * of them may run before that assignment.
     */
    lateinit var mBinding: ActivityConnectionStatusBinding
    private val TAG = ALHamburgerMenuActivity::class.java.simpleName
    /**
     * Defaults to false when the launching Intent has no "fromLive" extra.
     */
    private var fromLive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_connection_status)
        val connectedSSID = ALConnectionPreference.getConnectedSSID()
        fromLive = intent.getBooleanExtra("fromLive", false)

        mBinding.closeImage.setOnClickListener {
            moveBack()
        }
        // The callback re-checks the developer-mode preference, so the group's visibility
        // refreshes without leaving this screen.
        mBinding.menu.developerModeClickListener(this) { checkDeveloperMode() }
        mBinding.deviceName.text = connectedSSID

        // When offline, the account entry is hidden from the start; onHxDRAccountClick hides it
        // the same way if the connection is lost after the screen opened.
        if(!ALConnectionHelper.isOnlineConnection()) {
            mBinding.hxdrAccountIv.visibility = View.GONE
            mBinding.hxdrAccountTv.visibility = View.GONE
        }

        // Runs asynchronously, so the badge may appear after the screen is already drawn.
        checkFirmwareUpdate()

        checkFromLive()
    }

    private fun checkFromLive() {
        // Disabling a view does not change how it looks, so setAlpha dims the same entries to half
        // opacity. wifiImage is dimmed but not disabled.
        if (fromLive){
            mBinding.connection.isEnabled = false
            mBinding.developerModeGroup.isEnabled = false
            mBinding.ivDeveloperMode.isEnabled = false
            mBinding.tvDeveloperMode.isEnabled = false
            mBinding.ivMoreSettings.isEnabled = false
            mBinding.tvMoreSettings.isEnabled = false

            setAlpha()
        }
    }

    private fun setAlpha() {
        mBinding.connection.alpha = 0.50f
        mBinding.ivMoreSettings.alpha = 0.50f
        mBinding.tvMoreSettings.alpha = 0.50f
        mBinding.wifiImage.alpha = 0.50f
        mBinding.developerModeGroup.alpha = 0.50f
        mBinding.ivDeveloperMode.alpha = 0.50f
        mBinding.tvDeveloperMode.alpha = 0.50f
    }

    private fun checkDeveloperMode(){
        // Checked on every call, so a preference changed elsewhere shows up the next time this
        // runs.
        mBinding.developerModeGroup.visibility = if (ALConnectionPreference.getDeveloperMode()) View.VISIBLE else View.GONE
        // The listener is set again on each call from onResume and from the menu callback.
        mBinding.developerModeGroup.setAllOnClickListener {
            startActivity(Intent(this, ALDeveloperModeActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Another activity may have changed the developer-mode preference while this one was in
        // the background.
        this.checkDeveloperMode()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is routed through moveBack, so the result and the exit animation match the close
        // button.
        moveBack()
    }

    fun onStatusClick(view:View){
        val intent = Intent(applicationContext, ALStatusDetailsActivity::class.java)
        intent.putExtra("fromLive", fromLive)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    fun onConnectionClick(view: View){
        val intent = Intent(applicationContext, ALConnectionsActivity::class.java)
        // This screen gets fromMenu instead of fromLive.
        intent.putExtra("fromMenu",true)
        startActivity(intent)
    }

    fun onMoreSettingsClick(view:View){
        startActivity(Intent(applicationContext, ALMoreSettingsActivity::class.java))
    }

    fun onHelpSectionClick(view: View){
        // When online, the page opens in the in-app help activity and its address is passed as the
        // "url" extra.
        if (ALConnectionHelper.isOnlineConnection()) {
            try {
                val intent = Intent(applicationContext, ALHelpSectionActivity::class.java)
                intent.putExtra("url", "https://shop.vendor.example/scanning-techniques")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                applicationContext.startActivity(intent)
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
            }
            catch (activityNotFoundException: ActivityNotFoundException){
                Toast.makeText(applicationContext, "Need a browser to view this page", Toast.LENGTH_SHORT).show()
                Log.i(TAG, "Need a browser to view this page - ${activityNotFoundException.message}")
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Need a browser to view this page - ${activityNotFoundException.message}")
            }
        } else{
            // When offline, the work runs on the IO dispatcher. It first records that the help
            // section was displayed, then disconnects the current network, and then launches an
            // ACTION_VIEW for the page. It uses HOW_TO_SCAN_CODE so that onActivityResult can
            // react on return.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    ALAppUtils.setHelpSectionDisplayed(true)
                    ALConnectionHelper.disconnectCurrentNetwork()
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://shop.vendor.example/scanning-techniques")
                    startActivityForResult(intent, Constants.HOW_TO_SCAN_CODE)
                }
                catch (activityNotFoundException: ActivityNotFoundException){
                    // This code runs on an IO thread, so the toast is posted to the main thread.
                    runOnUiThread { Toast.makeText(applicationContext, "Need a browser to view this page", Toast.LENGTH_SHORT).show() }
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Need a browser to view this page - ${activityNotFoundException.message}")
                }
                catch (ex:Exception){
                    runOnUiThread { Toast.makeText(applicationContext, "Need a browser to view this page", Toast.LENGTH_SHORT).show() }
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Need a browser to view this page - ${ex.message}")
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Within this class, only the offline help launch uses this request code. The result code
        // and data are ignored.
        if (requestCode == Constants.HOW_TO_SCAN_CODE){
            navigateToConnectionScreen()
        }
    }

    fun onHxDRAccountClick(view:View) {
        try {
            // Connectivity is checked again at click time, because it may have changed since
            // onCreate.
            val isOnline:Boolean = ALConnectionHelper.isOnlineConnection();
            if (isOnline) {
                mBinding.hxdrAccountTv.setTextColor(ContextCompat.getColor(this, R.color.white))
                mBinding.hxdrAccountIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_rcs
                    )
                )
                // A user who is not logged in goes to the login screen, which is told that back is
                // allowed and that it was opened from the menu. A logged-in user goes straight to
                // the account screen.
                if (!ALLoginManager.isHxDRLoggedIn()) {
                    val intent = Intent(this, ALHxDRLoginActivity::class.java)
                    intent.putExtra("isBackAllowed", true)
                    intent.putExtra("fromLive", fromLive)
                    intent.putExtra("fromMenu", true)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, ALHxDRAccountActivity::class.java)
                    intent.putExtra("fromLive", fromLive)
                    startActivity(intent)
                }
            } else {
                mBinding.hxdrAccountIv.visibility = View.GONE
                mBinding.hxdrAccountTv.visibility = View.GONE
            }
        } catch (ex: Exception) {
            // The exception is logged at debug level and swallowed, so a failed click leaves the
            // screen unchanged.
            ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "Exception in onHxDRAccountClick ${ex.message}")
        }
    }

    private fun checkFirmwareUpdate() {
        lifecycleScope.launch {
            FirmwareRepository().isFirmwareUpdateAvailable({
                // The lambda gets the availability flag. A true value shows the badge, and a false
                // value leaves its visibility as it was.
                if (it) mBinding.statusFw.visibility = View.VISIBLE
            })
        }
    }

    private fun moveBack(){
        // When fromLive is true, the activity just finishes. Otherwise result code 9 with an empty
        // Intent is set before finish, so the caller receives it, and a left-to-right transition
        // is applied.
        if (fromLive){
            finish()
        } else{
            setResult(9, Intent())
            finish()
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        }
    }

}
