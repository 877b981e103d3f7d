/*
 * Collects a network password, and outside Wi-Fi mode a network name as well, then passes them to
 * ALQRCodeActivity. onCreate reads the ssid and isWiFi extras, fills the fields from the password
 * saved for that SSID and shows the input layout for the mode. Both text watchers call
 * processInputText, which runs isValidSSID and isValidPassword, colours the error text and turns
 * the next button on or off. The next click hides the keyboard and sends the SSID, device name,
 * pass string and mode flags as extras. Outside Wi-Fi mode the pass string joins password and name
 * with the literal "BLK2GO", and prefilling splits a saved value on that same literal.
 */
package com.jallevik.blk2golive.activities.connection

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALBaseAppCompatActivity
import com.jallevik.blk2golive.activities.qrcode.ALQRCodeActivity
import com.jallevik.blk2golive.databinding.ActivityEnterPasswordBinding
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.customTrim
import okio.utf8Size

class ALPasswordActivity : ALBaseAppCompatActivity() {
    private val TAG = "ALPasswordActivity"
    private lateinit var mBinding: ActivityEnterPasswordBinding
    /**
     * Both limits are counted in UTF-8 bytes by okio's utf8Size, not in characters, so "é" counts
     * as 2. Going over a limit shows a QR warning but the input is still accepted.
     */
    private val mMaxCharactersForPassword = 24
    private val mMaxCharactersForSSID = 20
    private var mSSID = ""
    private var mIsWiFi = true
    private var mSavedPassword : String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_enter_password)

        mBinding.lifecycleOwner = this

        // When the ssid extra is missing, the literal "BLK2GO" is used. This value is also sent as
        // device_name on next.
        mSSID = intent.getStringExtra("ssid") ?: "BLK2GO"
        mIsWiFi = intent.getBooleanExtra("isWiFi", true)

        mBinding.ssidTv.text = mSSID
        setConnectionImage(mIsWiFi)

        // The lookup uses the trimmed SSID, and getConnectionPassword keeps only the text before
        // the first comma.
        mSavedPassword = getConnectionPassword(mSSID.trim())
        if (mSavedPassword?.isNotEmpty() == true) {
            val password = mSavedPassword
            mBinding.passTxt.setText(password)
            showHideNextButton(true)
        }

        if (mIsWiFi) {
            mBinding.ssidLayout.visibility = View.VISIBLE
            mBinding.layoutSsid.visibility = View.INVISIBLE
        }else{
            mBinding.ssidLayout.visibility = View.INVISIBLE
            mBinding.layoutSsid.visibility = View.VISIBLE
            //if connected to a saved network/group, then pass the connected network/group for BLK2GO device and the username/password for other network/group should be read from connection preferences
            var showNextButton = false
            if(mSavedPassword != null) {
                // A saved value "abcBLK2GOnet" splits into ["abc", "net"], which fills the
                // password with "abc" and the name with "net". A value without the literal gives a
                // single token, so only the password is filled.
                val tokens: List<String> = mSavedPassword?.split("BLK2GO") ?: mutableListOf()
                if (tokens.isNotEmpty()) {
                    val pass = tokens[0]
                    mBinding.passTxt.setText(pass)
                    showNextButton = true

                    if (tokens.size > 1) {
                        val userName = tokens[1]
                        mBinding.ssidTxt.setText(userName)
                    }
                }
            }else{
                showNextButton = false
            }
            showHideNextButton(showNextButton)
        }

        // The watchers are attached after the prefill above, so those setText calls do not run
        // validation. The button state set during prefill stays until the first edit.
        mBinding.passTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mBinding.layoutPassword.editText?.customTrim()
                processInputText()
            }
        })

        mBinding.ssidTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mBinding.layoutSsid.editText?.customTrim()
                processInputText()
            }
        })

        mBinding.nextBtn.setOnClickListener {
            // With password "abc" and name "net", this gives pass "abcBLK2GOnet". The password is
            // trimmed but the name is not. In Wi-Fi mode the password is sent alone.
            val ssidConcat = if (!mIsWiFi) "BLK2GO" + mBinding.ssidTxt.text else ""
            val passConcat = mBinding.passTxt.text.toString().trim() + ssidConcat
            // Wi-Fi mode sends the SSID shown in the label, and other modes send the typed name.
            val ssid = if (mIsWiFi)
                mBinding.ssidTv.text.toString().trim()
            else
                mBinding.ssidTxt.text.toString().trim()
            val imm = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            val intent =
                Intent(this@ALPasswordActivity, ALQRCodeActivity::class.java).apply {
                    putExtra("hotspot_mode", !mIsWiFi)
                    putExtra("ssid", ssid)
                    putExtra("device_name", mSSID)
                    putExtra("pass", passConcat)
                    putExtra("isWiFi", mIsWiFi)
                }
            startActivity(intent)
        }

        mBinding.backButton.setOnClickListener {
            super.onBackPressed()
        }
    }

    /**
     * The drawable and the enabled flag always change together, so the button's look matches
     * whether it can be clicked.
     */
    private fun showHideNextButton(isProcessed: Boolean) {
        if (isProcessed) {
            mBinding.nextBtn.background = ContextCompat.getDrawable(this, R.drawable.btn_next_active)
            mBinding.nextBtn.isEnabled = true
        } else {
            mBinding.nextBtn.background =
                ContextCompat.getDrawable(this, R.drawable.btn_next_inactive)
            mBinding.nextBtn.isEnabled = false
        }
    }

    private fun processInputText() {
        val ssid = (if (mIsWiFi) {
            mBinding.ssidTv.text.toString().trim()
         } else {
            mBinding.ssidTxt.text.toString().trim()
        })
        val password = mBinding.passTxt.text.toString().trim()
        val isSSIDValid = isValidSSID(ssid)
        // Both checks run on every edit and set their layout error text as a side effect. The
        // button is enabled only when both return true.
        val isPasswordValid = isValidPassword(password, ssid)

        updateErrorTextColor(isSSIDValid, isPasswordValid)

        if (isSSIDValid && isPasswordValid) {
            showHideNextButton(true)
            mBinding.nextBtn.error = null
        } else {
            showHideNextButton(false)
        }
    }

    /**
     * The branches are checked in order. An empty password fails. A password of 24 or more bytes,
     * or an SSID of 20 or more bytes, passes with a QR warning. Otherwise a password of 1 to 24
     * bytes passes and its error is cleared. For example, password "abc" with a 25-byte SSID
     * reaches the third branch and returns true with the warning.
     */
    private fun isValidPassword(password: String, ssid: String): Boolean {
        return when {
            password.isEmpty() -> {
                mBinding.layoutPassword.error = getString(R.string.pass_empty_error)
                false
            }
            password.utf8Size() >= mMaxCharactersForPassword -> {
                mBinding.layoutPassword.error = getString(R.string.fw_warning_for_qr)
                true
            }
           ssid.utf8Size() >= mMaxCharactersForSSID -> {
                mBinding.layoutPassword.error = getString(R.string.fw_warning_for_qr)
                true
            }
            password.utf8Size() in 1..mMaxCharactersForPassword -> {
                mBinding.layoutPassword.error = null
                true
            }
            else -> {
                mBinding.passTxt.error = null
                false
            }
        }
    }

    /**
     * In Wi-Fi mode the SSID comes from the fixed label, so it is always valid. In other modes
     * only an empty name fails, and any non-empty length passes with its error cleared.
     */
    private fun isValidSSID(ssid: String): Boolean {
        if (mIsWiFi)
            return true

        return when {
            ssid.isEmpty() -> {
                mBinding.layoutSsid.error = getString(R.string.pass_empty_error)
                false
            }

            ssid.utf8Size() in 1..mMaxCharactersForSSID -> {
                mBinding.layoutSsid.error = null
                true
            }

            ssid.utf8Size() >= mMaxCharactersForSSID -> {
                mBinding.layoutSsid.error = null
                true
            }

            else -> {
                mBinding.ssidTxt.error = null
                false
            }
        }
    }

    private fun updateErrorTextColor(isSSIDValid: Boolean, isPasswordValid: Boolean) {
        // Valid fields show their message, for example a QR warning, in white, and invalid fields
        // show it in red.
        mBinding.layoutSsid.setErrorTextColor(if (isSSIDValid) ColorStateList.valueOf(Color.WHITE) else ColorStateList.valueOf(Color.RED))
        mBinding.layoutPassword.setErrorTextColor(if (isPasswordValid) ColorStateList.valueOf(Color.WHITE) else ColorStateList.valueOf(Color.RED))
    }

    /**
     * A stored "pw,extra" returns "pw", and a value with no comma is returned unchanged. A null
     * from the preference stays null, which onCreate treats as "no saved password".
     */
    private fun getConnectionPassword(ssid: String) : String? {
        var password : String? = ALConnectionPreference.getConnectionPassword(ssid)
        password?.let {
            if (it.contains(",")) {
                Log.d(TAG, "Password before split")
                val tokens = it.split(",")
                password = tokens[0]
            }
        }

        return password
    }

    /**
     * Wi-Fi mode shows the Wi-Fi icon, and other modes show the generic connection icon.
     */
    private fun setConnectionImage(isWifi: Boolean) {
        if (isWifi) {
            mBinding.connectionImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.wifi_high))
        } else {
            mBinding.connectionImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ico_connection))
        }
    }
}
