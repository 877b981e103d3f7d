/*
 * Shows the signed-in account's name, email and profile picture, and lets the user log out.
 * onCreate checks connectivity on an IO coroutine. With no connection it hides the progress layout
 * and shows a no-internet dialog; otherwise it asks the view model to fetch user details. Results
 * come back through the view model's LiveData, observed with this activity as owner. The observers
 * fill the fields, or show the first error and leave. Logout clears the stored connection entry
 * and the login state in ALLoginManager before finishing.
 */
package com.jallevik.blk2golive.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.core.ALLoginManager
import com.jallevik.blk2golive.databinding.ActivityHxdrAccountBinding
import com.jallevik.blk2golive.fragments.ALNoInternetDialogFragment
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.viewmodels.ALHxDRLoginViewModel
import com.welrirel.adi.LevelEx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ALHxDRAccountActivity : ALBaseAppCompatActivity() {
    private lateinit var viewModel: ALHxDRLoginViewModel
    private val TAG = "ALHxDRAccountActivity"
    lateinit var mBinding: ActivityHxdrAccountBinding
    lateinit var mDialog: ALNoInternetDialogFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hxdr_account)
        viewModel = ViewModelProvider(this).get(ALHxDRLoginViewModel::class.java)
        mBinding.lifecycleOwner = this

        lifecycleScope.launch(Dispatchers.IO) {
            val isInternetAvailable = ALAppUtils.isInternetAvailable()
            if (!isInternetAvailable) {
                // View and fragment work is switched to the main dispatcher, because the
                // connectivity check runs on IO.
                lifecycleScope.launch(Dispatchers.Main) {
                    mBinding.progressLayout.visibility = View.GONE
                    mDialog = ALNoInternetDialogFragment()
                    mDialog.show(supportFragmentManager, "2")
                }

            } else {
                // A failure in the details call is only logged and is not shown to the user.
                try {
                    viewModel.getHxDRUserDetails()
                } catch (e: Exception) {
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "$TAG Exception in JNI Layer in getUserDetails ${e.message}")
                }
            }
        }
        mBinding.back.setOnClickListener { onBackPressed() }

        mBinding.logout.setOnClickListener {
            // Removes the saved connection entry and resets both the stored login response and the
            // logged-in flag before closing.
            ALConnectionPreference.deleteConnectionDetails("config_object_key")
            ALLoginManager.setHxDRLoginResponse(null)
            ALLoginManager.setHxDRLoggedIn(false)
            finish()
        }

        viewModel.mIsLoading.observe(this) {
            if (!it) {
                mBinding.progressLayout.visibility = View.GONE
            }
        }
        // A response with data fills the email field and joins the first and last names for the
        // name field, so first "X" and last "Y" give "X Y". A null response, or one without data,
        // toasts the first error message and leaves the screen.
        viewModel.mGetUserResponse.observe(this) {
            if (it?.data != null) {

                val profilePath = it.data.getUser.profilePictureUrl
                val name = "${it.data.getUser.firstName} ${it.data.getUser.lastName}"
                val email = it.data.getUser.email
                mBinding.editTextEmail.setText(email)
                mBinding.editTextProfile.setText(name)
                ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "$TAG profile pic URL : https://profiles.vendor.example$profilePath")

                // The relative picture path is appended to the fixed profile host. Glide crops the
                // picture to a circle and shows the default image while loading and on error. A
                // null or empty path leaves the current image as it is.
                if (!profilePath.isNullOrEmpty()) {

                    Glide
                        .with(this)
                        .load("https://profiles.vendor.example$profilePath")
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.ic_profile_default_image)
                        .error(R.drawable.ic_profile_default_image)
                        .into(mBinding.profileImage)
                }

            } else {
                val errorMessage = it?.errors?.get(0)?.message
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
                onBackPressed()
            }
        }
    }
}
