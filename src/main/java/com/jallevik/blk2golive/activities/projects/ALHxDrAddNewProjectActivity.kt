package com.jallevik.blk2golive.activities.projects

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALBaseAppCompatActivity
import com.jallevik.blk2golive.activities.ALHamburgerMenuActivity
import com.jallevik.blk2golive.databinding.HxdrProjectsAddNewBinding
import com.jallevik.blk2golive.fmupdates.FirmwareRepository
import com.jallevik.blk2golive.fragments.ALErrorMessageDialogFragment
import com.jallevik.blk2golive.utils.hideKeyboard

import kotlinx.coroutines.launch

class ALHxDrAddNewProjectActivity : ALBaseAppCompatActivity() {

    lateinit var mBinding: HxdrProjectsAddNewBinding
    var mViewModel: HxDrAddNewProjectViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.hxdr_projects_add_new)

        // Set in code so the keyboard offers a Done action, which the editor listener waits for.
        mBinding.etProjectName.imeOptions = EditorInfo.IME_ACTION_DONE

        // Initializing click listeners.
        initClickListeners()

        // initialize view Model.
        initViewModel()

        //Check for Firmware Update Availability
        checkFirmwareUpdate()
    }

    /**
     * method used to initialize view model.
     */
    private fun initViewModel() {

        // ViewModelProvider keeps one instance across configuration changes, so the observers
        // registered next get the latest loader, project and error values again.
        mViewModel = ViewModelProvider(this).get(HxDrAddNewProjectViewModel::class.java)

        // Initialize (all) types of observers.
        initObservers()
    }

    /**
     * method used to initialize different types of observers.
     */
    private fun initObservers() {

        // setting observers to check whether page (activity) is in
        // loading state or not.
        mViewModel?.loaderStatus?.observe(this) {
            if (it) mBinding.loaderLayout.visibility = View.VISIBLE
            else mBinding.loaderLayout.visibility = View.GONE
        }

        // setting observers to check whether new project has been added successfully or not.
        mViewModel?.project?.observe(this) {
            // A created project ends the screen with RESULT_OK and the project under the "Project"
            // extra.
            setDataBack(it)
        }

        // setting observers to get error information.
        mViewModel?.error?.observe(this) {
            showErrorMessageDialog(it)
        }

        // setting observers to check whether a firmware update is available or not
        mViewModel?.firmwareStatus?.observe(this) {
            // This drives the same banner as checkFirmwareUpdate; whichever reports last decides
            // its visibility.
            if (it) mBinding.firmwareUpdate.visibility = View.VISIBLE
            else mBinding.firmwareUpdate.visibility = View.GONE
        }

    }

    /**
     * method used to initialize click listeners of different views in activity.
     */
    private fun initClickListeners() {

        // close the activity.
        mBinding.backBtn.setOnClickListener {
            finish()
        }

        // hamburger menu button.
        mBinding.hamburgerMenuButton.setOnClickListener {
            startActivity(Intent(this, ALHamburgerMenuActivity::class.java))
        }

        // Returning true consumes every editor action, but only Done submits the name.
        mBinding.etProjectName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(v)
                // The text is passed as typed, without trimming.
                mViewModel?.addNewProject(mBinding.etProjectName.text.toString())
            }
            true
        }
    }

    /**
     * method used to show dialog regarding different errors based on type of error.
     */
    private fun showErrorMessageDialog(status: HxDrProjectsRepository.HxDrProjectsStatus) {
        // Any status other than no internet or an empty name shows the generic error text.
        var errorMessage = ""

        when (status) {
            HxDrProjectsRepository.HxDrProjectsStatus.STATUS_NO_INTERNET -> errorMessage = getString(R.string.check_internet_connection)
            HxDrProjectsRepository.HxDrProjectsStatus.STATUS_PROJECT_NAME_EMPTY -> errorMessage = getString(R.string.pass_empty_error)
            else -> errorMessage = getString(R.string.error_occured)
        }

        val errorMessageDialog = ALErrorMessageDialogFragment()

        val bundle = Bundle()
        bundle.putString("MESSAGE", errorMessage)
        errorMessageDialog.arguments = bundle

        errorMessageDialog.show(supportFragmentManager, "ALFirmwareUpdateActivity")
    }

    /**
     * method used to send data back when new project has been added successfully.
     */
    private fun setDataBack(project: HxDrProjectContentDo) {
        val resultIntent = Intent()
        resultIntent.putExtra("Project", project)
        setResult(RESULT_OK, resultIntent)
        // Finishing here returns the result at once, so a project can be added only once per
        // screen.
        finish()
    }

    /**
     * Method is used to check whether a firmware update is available
     */
    private fun checkFirmwareUpdate() {
        lifecycleScope.launch {
            // The callback runs inside lifecycleScope, so it is cancelled with the activity.
            FirmwareRepository().isFirmwareUpdateAvailable({ updateAvailable ->
                if (updateAvailable) mBinding.firmwareUpdate.visibility = View.VISIBLE
                else mBinding.firmwareUpdate.visibility = View.GONE
            })
        }
    }
}
