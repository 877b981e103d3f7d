/*
 * Runs the login screen that gates entry to the capture and account screens. onCreate reads launch
 * flags from the intent and wires live email checks to the login button. It starts the view
 * model's login on the IO dispatcher, and the results come back only through LiveData observers.
 * Those observers block touches while config loads, show error dialogs, run the progress animation
 * and route on success or failure. Saved credentials are restored from shared preferences, and
 * renderDeviceInfo then checks the device and network before the login button's final state is
 * set. The intent flags stored as fields are read later by the observers and by onBackPressed.
 */
package com.jallevik.blk2golive.activities

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.core.ALLoginManager
import com.jallevik.blk2golive.databinding.ActivityHxdrLoginBinding
import com.jallevik.blk2golive.fragments.ALFirmwareVersionAlertDialogFragment
import com.jallevik.blk2golive.fragments.ALLoginInfoDialogFragment
import com.jallevik.blk2golive.fragments.ALSignalRConnectionFailureDialogFragment
import com.jallevik.blk2golive.listeners.HyperLinkClickListener
import com.jallevik.blk2golive.models.RememberMeModel
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.ALSecure
import com.jallevik.blk2golive.utils.customTrim
import com.jallevik.blk2golive.viewmodels.ALHxDRLoginViewModel
import com.welrirel.adi.LevelEx

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each flag below defaults to false when its intent extra is absent, so a plain launch shows the
 * skip button and opens the capture screen after a successful login.
 */
class ALHxDRLoginActivity : ALBaseAppCompatActivity() {
    lateinit var viewModel: ALHxDRLoginViewModel
    lateinit var mBinding: ActivityHxdrLoginBinding
    /**
     * When true, this hides the skip button, skips the outdated-firmware observer and lets back
     * navigation through.
     */
    private var isBackAllowed: Boolean = false
    /**
     * When true, a successful login finishes this screen instead of opening the capture screen.
     */
    private var isFromUploadBtn: Boolean = false
    /**
     * When true, this hides the skip button, sends a successful login to the account screen and
     * allows back navigation.
     */
    private var isFromLive: Boolean = false
    /**
     * When true, a successful login finishes this screen and returns to the caller.
     */
    private var remBackPosition: Boolean = false
    /**
     * This is the length in milliseconds of one 0-to-500 sweep of the login progress animation.
     */
    private var duration: Long = 5000
    /**
     * A new animator is assigned each time login loading becomes true, so the stop branch must
     * check that one has been created.
     */
    private lateinit var animation: ObjectAnimator
    /**
     * When true, a successful login finishes this screen, and back navigation is allowed.
     */
    private var isFromProjectsScreen: Boolean = false
    /**
     * Together with isFromLive, this routes a successful login to the account screen instead of
     * the capture screen.
     */
    private var fromMenu: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception during setup is only logged, so the views stay wired only up to the step
        // that failed.
        try {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hxdr_login)
            mBinding.lifecycleOwner = this
            // The provider scopes the view model to this activity, and binding it lets the layout
            // read its values.
            viewModel = ViewModelProvider(this)[ALHxDRLoginViewModel::class.java]
            mBinding.viewModel = viewModel
            isBackAllowed = intent.getBooleanExtra("isBackAllowed", false)
            isFromUploadBtn = intent.getBooleanExtra("fromUploadBtn", false)
            isFromLive = intent.getBooleanExtra("fromLive", false)
            remBackPosition = intent.getBooleanExtra("remBackPosition", false)
            isFromProjectsScreen = intent.getBooleanExtra("isFromProjectsScreen", false)
            fromMenu = intent.getBooleanExtra("fromMenu", false)

            // The firmware result only matters when back navigation is not allowed, because only
            // then is its observer registered.
            viewModel.isOutdatedFirmware()
            viewModel.loadConfigSettingsFromJSon(this)
            if (!isBackAllowed) {
                // A true value leads to the firmware dialog, which shows at most once while the
                // preference reports it unseen.
                viewModel.mOutdatedFirmwareLiveData.observe(this) {
                    if (it) {
                        showFirmwareVersionUpgradationAlertDialog()
                    }
                }
            }
            mBinding.editTextEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // The style is reset to yellow on every keystroke because a failed login sets
                    // both fields to the red style.
                    mBinding.textInputLayoutEmail.setErrorTextAppearance(R.style.ErrorYellowStyle)
                    // An empty field clears the error but leaves the login button as it was.
                    if (mBinding.editTextEmail.text.isNullOrEmpty()) {
                        mBinding.textInputLayoutEmail.error = null
                    } else {
                        if (!mBinding.editTextEmail.text.toString().contains("@")) {
                            mBinding.btnLogin.isEnabled = false
                            mBinding.textInputLayoutEmail.error =
                                "Please include an “@” in the email. ${mBinding.editTextEmail.text} is missing an “@”."
                        } else if (!Patterns.EMAIL_ADDRESS.matcher(mBinding.editTextEmail.text.toString()).matches()) {
                            mBinding.btnLogin.isEnabled = false
                            mBinding.textInputLayoutEmail.error =
                                "${mBinding.editTextEmail.text} is not a valid email. Please enter a valid email."
                        } else {
                            mBinding.btnLogin.isEnabled = true
                            mBinding.textInputLayoutEmail.error = null
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    mBinding.textInputLayoutEmail.editText?.customTrim()
                }
            })
            mBinding.editTextPass.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // The password gets no format check; any edit just clears a previous failure
                // message.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    mBinding.textInputLayoutPass.setErrorTextAppearance(R.style.ErrorYellowStyle)
                    mBinding.textInputLayoutPass.error = null
                }

                override fun afterTextChanged(s: Editable?) {
                    mBinding.textInputLayoutPass.editText?.customTrim()
                }
            })
            // validateLogin only rejects empty fields, because email format is already enforced
            // through the button's enabled state.
            mBinding.btnLogin.setOnClickListener {
                val email = mBinding.editTextEmail.text.toString()
                val password = mBinding.editTextPass.text.toString()
                if (validateLogin(email, password)) {
                    if (ALAppUtils.isNetworkConnected(this)) {
                        // The login call runs off the main thread, and its outcome reaches the UI
                        // only through the mIsLoginLoading and mIsLoginSuccessful observers.
                        lifecycleScope.launch(Dispatchers.IO) {
                            viewModel.login(
                                mBinding.editTextEmail.text.toString(),
                                mBinding.editTextPass.text.toString(),
                                mBinding.cbRememberMe.isChecked
                            )
                        }
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.check_internet_connection),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Skipping clears any stored login response and marks the user logged out, then opens
            // the capture screen without finishing this one.
            mBinding.btnSkip.setOnClickListener {
                ALLoginManager.hxDRLoginResponse = null
                ALLoginManager.setHxDRLoggedIn(false)
                startActivity(
                    Intent(
                        applicationContext,
                        ALRealityCaptureActivity::class.java
                    )
                )
            }
            // The skip button shows only when this is not a retry, not from live and back
            // navigation is not allowed.
            if (!ALLoginManager.isHxDRLoginRetryAttempt && !isFromLive && !isBackAllowed) {
                mBinding.btnSkip.visibility = View.VISIBLE
            } else {
                mBinding.btnSkip.visibility = View.GONE
            }
            // Block touches while the configuration is loading
            viewModel.mIsConfigLoading.observe(this) {
                if (it) {
                    // While the flag is set, the window ignores all touch input, so fields and
                    // buttons cannot be used until loading reports false.
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            }
            viewModel.mErrorDialog.observe(this) {
                // Each emitted error value shows a new dialog built from that value.
                val errorDialog = ALSignalRConnectionFailureDialogFragment(it)
                errorDialog.show(supportFragmentManager, "ALHxDRLoginActivity")
            }

            viewModel.mIsLoginLoading.observe(this) {
                if (it) {
                    // The progress value is animated from 0 to 500 over the set duration and
                    // repeats until a false value cancels it.
                    animation = ObjectAnimator.ofInt(mBinding.progressBar, "progress", 0, 500)
                    animation.duration = duration
                    animation.repeatCount = ObjectAnimator.INFINITE
                    animation.interpolator = DecelerateInterpolator()
                    animation.start()
                }else if (::animation.isInitialized)
                    animation.cancel()
            }
            viewModel.mIsLoginSuccessful.observe(this) {
                if (it) {
                    // If fromMenu or isFromLive is set, the screen finishes and opens the account
                    // screen. Otherwise, if any of the upload, back-position or projects flags is
                    // set, it just finishes. If none is set, it opens the capture screen on top of
                    // this one.
                    if (!fromMenu && !isFromLive) {
                        if (isFromUploadBtn || remBackPosition || isFromProjectsScreen)
                            finish()
                        else {
                            ALAppLogger.logWithLevelEx(
                                LevelEx.INFO_EX,
                                "Login successful loading Reality capture screen "
                            )
                            startActivity(
                                Intent(
                                    applicationContext,
                                    ALRealityCaptureActivity::class.java
                                )
                            )
                        }
                    } else {
                        finish()
                        startActivity(Intent(this, ALHxDRAccountActivity::class.java))
                    }
                } else {
                    // A failed login marks both fields with red errors, which the next keystroke
                    // in either field clears.
                    mBinding.textInputLayoutEmail.setErrorTextAppearance(R.style.ErrorRedStyle)
                    mBinding.textInputLayoutEmail.error = getString(R.string.email_error)
                    mBinding.textInputLayoutPass.setErrorTextAppearance(R.style.ErrorRedStyle)
                    mBinding.textInputLayoutPass.error = getString(R.string.password_error)
                }
            }
            // Remembered credentials are stored as JSON under a fixed key, and Gson returns null
            // for a missing string, so the restore is skipped when nothing was saved.
            val gsonBuilder: Gson = GsonBuilder().create()
            val mRememberedPreferences =
                ALGlobalApplication.getAppContext().getSharedPreferences(
                    "ConnectionPreference",
                    AppCompatActivity.MODE_PRIVATE
                )
            val jsonKey = mRememberedPreferences.getString(
                "LOGIN_REMEMBER_ME_KEY",
                null
            )
            val obj = gsonBuilder.fromJson(jsonKey, RememberMeModel::class.java)
            if (obj != null) {
                // Setting the email text fires the email watcher, so a valid saved address enables
                // the login button right away.
                mBinding.cbRememberMe.isChecked = obj.rememberMeState
                mBinding.editTextEmail.setText(obj.userName)
                // The password is stored as the IV and the encrypted value joined by "|". For
                // example, "a|b" gives the IV "a" and the value "b", while a string with no "|"
                // gives an empty encrypted value.
                val encryptedPassword = obj.password.split("|")
                mBinding.editTextPass.setText(ALSecure().decryptData(hashMapOf("iv_value" to encryptedPassword[0], "encrypt_value" to encryptedPassword.getOrElse(1) { "" })))
            }
            // This runs after the restore, and because its result is applied later on the main
            // thread, it has the final say on whether login is enabled.
            renderDeviceInfo()
            mBinding.ivInfo.setOnClickListener {
                val alLoginInfoDialogFragment = ALLoginInfoDialogFragment(object :
                    HyperLinkClickListener {
                    // The clicked url is not used; the help screen always receives the same fixed
                    // address.
                    override fun hyperLinkClicked(url: String) {
                        try {
                            val intent = Intent(
                                applicationContext,
                                ALHelpSectionActivity::class.java
                            )
                            intent.putExtra("url", "https://help-portal.example")
                            // A new-task flag is needed because the activity is started from the
                            // application context rather than from this activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            applicationContext.startActivity(intent)
                            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                        } catch (e: ActivityNotFoundException) {
                            ALAppLogger.logWithLevelEx(
                                LevelEx.INFO_EX,
                                "Need a browser to view this page - Exception :: ${e.message}"
                            )
                        }
                    }
                })
                alLoginInfoDialogFragment.show(
                    supportFragmentManager,
                    "ALLoginInfoDialogFragment"
                )
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Exception in JNI Layer - HxDR Login page onCreate() :: " + e.message
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back presses are ignored unless one of these three flags is set, which keeps the user on
        // the login screen.
        if (isBackAllowed || isFromLive || isFromProjectsScreen)
            super.onBackPressed()
    }


    private fun showFirmwareVersionUpgradationAlertDialog() {
        try {
            if (!ALConnectionPreference.isFirmwareVersionAlertDialogSeen()) {
                // The fragment transaction runs on the main thread, and committing with allowed
                // state loss avoids an exception if the activity's state has already been saved.
                lifecycleScope.launch(Dispatchers.Main) {
                    val alDialogFragment = ALFirmwareVersionAlertDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("dialog_title", getString(R.string.old_fw_warning_title))
                    bundle.putString("MESSAGE", getString(R.string.old_fw_warning_message))
                    alDialogFragment.arguments = bundle
                    val ft = supportFragmentManager.beginTransaction()
                    ft.add(alDialogFragment, "old_Firmware_Error_Dialog_fragment")
                    ft.commitAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Exception - unable to display FirmwareVersionUpgradation alert dialog " + e.message
            )
        }
    }


    /**
     * The checks run in order, so with both fields empty only the empty-email toast is shown.
     */
    private fun validateLogin(email: String, password: String): Boolean {
        return when {
            email.isEmpty() -> {
                Toast.makeText(this, getString(R.string.empty_email), Toast.LENGTH_SHORT).show()
                false
            }
            password.isEmpty() -> {
                Toast.makeText(this, getString(R.string.empty_password), Toast.LENGTH_SHORT).show()
                false
            }
            else -> true
        }
    }

    private fun renderDeviceInfo() {
        // The progress bar is shown before the device query, and only the unreachable-device
        // branch hides it again.
        mBinding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val mRev = viewModel.getManufactureRev()
                // A null revision gives a null serial number, which is handled the same way as an
                // empty one.
                val serialNumber = mRev?.serial_number()
                // No serial number means the device could not be reached
                if (serialNumber.isNullOrEmpty()) {
                    // View changes and toasts are switched to the main thread because this
                    // coroutine runs on the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        mBinding.btnLogin.isEnabled = false
                        mBinding.progressBar.visibility = View.GONE
                        Toast.makeText(
                            this@ALHxDRLoginActivity,
                            getString(R.string.unable_to_connect),
                            Toast.LENGTH_LONG
                        ).show()
                        ALAppLogger.logWithLevelEx(
                            LevelEx.INFO_EX,
                            getString(R.string.unable_to_connect)
                        )
                    }
                } else {
                    // With a reachable device, the login button is enabled only when the network
                    // is connected, which overrides any state set earlier by the email watcher.
                    if (ALAppUtils.isNetworkConnected(this@ALHxDRLoginActivity)) {
                        withContext(Dispatchers.Main) { mBinding.btnLogin.isEnabled = true }
                    } else {
                        withContext(Dispatchers.Main) {
                            mBinding.btnLogin.isEnabled = false
                            Toast.makeText(
                                this@ALHxDRLoginActivity, getString(
                                    R.string.check_internet_connection
                                ), Toast.LENGTH_SHORT
                            )
                                .show()
                            ALAppLogger.logWithLevelEx(
                                LevelEx.INFO_EX,
                                getString(R.string.check_internet_connection)
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure here is only logged, so the login button keeps whatever state it had
                // before.
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "Exception in JNI Layer - renderDeviceInfo :: " + e.message
                )
            }
        }
    }
}
