/*
 * Lets the user pick a project for a scan and then hands the upload to a background service.
 * onCreate disables the upload control, starts the project fetch through the view model, wires
 * clicks and the list adapter, and reads the scan id and uuid from the launching intent. onResume
 * redirects to login when no session exists. Project lists arrive through view model observers,
 * and every selection, whether tapped in the list or returned from the add-project screen, goes
 * through one save step that stores it in preferences, updates the selection flags and re-renders.
 * Uploading checks a daily notice timestamp and the connection state before enqueuing work and
 * closing the screen.
 */
package com.jallevik.blk2golive.activities.projects

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALBaseAppCompatActivity
import com.jallevik.blk2golive.activities.ALHamburgerMenuActivity
import com.jallevik.blk2golive.activities.ALHelpSectionActivity
import com.jallevik.blk2golive.activities.ALHxDRLoginActivity
import com.jallevik.blk2golive.background.SignalRIntentService
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.core.ALLoginManager
import com.jallevik.blk2golive.databinding.HxdrProjectsListBinding
import com.jallevik.blk2golive.fragments.ALErrorMessageDialogFragment
import com.jallevik.blk2golive.fragments.ALSignalRConnectionFailureDialogFragment
import com.jallevik.blk2golive.fragments.ALUploadMessageDialogFragment
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.Constants
import com.jallevik.blk2golive.utils.disable
import com.jallevik.blk2golive.utils.enable
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import com.welrirel.adi.LevelEx

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ALHxDrProjectsListActivity : ALBaseAppCompatActivity() {

    lateinit var mBinding: HxdrProjectsListBinding
    var mViewModel: HxDrProjectsViewModel? = null
    private var mAdapter: ALHxDrProjectsAdapter? = null
    var scanId: String? = null
    var scanUuid: String? = null



    /**
     * Mirrors the list last shown. refreshProjectsData replaces it with the list it receives, so
     * the selection loop changes the same objects the adapter displays.
     */
    private var mTotalProjects: MutableList<HxDrProjectContentDo> = mutableListOf()
    /**
     * Activity result launchers must be registered before the activity is started, which is why
     * this is a field initializer rather than set up in a click handler.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // The safe cast gives null when the extra is missing or of another type, and then
                // nothing is added.
                val newProject = data?.getSerializableExtra("Project") as? HxDrProjectContentDo
                newProject?.let {
                    // A newly created project goes to the top and becomes the selection right
                    // away.
                    mTotalProjects.add(0, newProject)
                    saveUserSelectedProjectInPreference(newProject)
                }

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         mBinding = DataBindingUtil.setContentView(this, R.layout.hxdr_projects_list)

        // Upload stays disabled until a project is selected. It is enabled in refreshProjectsData
        // or in the save step.
        mBinding.uploadScanLayout.disable()
        initViewModel()
        initClickListeners()
        setProjectsAdapter()
        // The scan id and uuid are read only here and are forwarded unchanged in uploadScan.
        getScanData()
    }
    override fun onResume() {
        super.onResume()
        checkLoginStatus()
    }
    private fun getScanData() {
        scanId = intent.getStringExtra("item/id")
        scanUuid = intent.getStringExtra("item/uuid")
    }

    private fun initClickListeners() {
        mBinding.backBtn.setOnClickListener {
            finish()
        }
        mBinding.hamburgerMenuButton.setOnClickListener {
            val intent = Intent(this, ALHamburgerMenuActivity::class.java)
            startActivity(intent)
        }
        mBinding.ivAddNewProject.setOnClickListener {
            val intent = Intent(this, ALHxDrAddNewProjectActivity::class.java)
            resultLauncher.launch(intent)
        }
        mBinding.uploadScanLayout.setOnClickListener {
            // The upload notice is shown again once a day has passed since it was last confirmed
            if (System.currentTimeMillis() - ALConnectionPreference.getScanAlertMessageTimeStamp() > Constants.HOURS_MILLISECONDS_24) {
                showScanMessageAlertDialog()
            } else {
                handleUploadButton()
            }
        }
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(HxDrProjectsViewModel::class.java)
        mViewModel?.getUserProjectsFromNetwork()
        initObservers()
    }

    private fun initObservers() {
        mViewModel?.loaderStatus?.observe(this, Observer {
            mBinding.loaderLayout.visibility = if (it) View.VISIBLE else View.GONE
        })
        mViewModel?.userProjects?.observe(this, Observer { listProjects ->
            refreshProjectsData(listProjects)
        })

        mViewModel?.error?.observe(this, Observer {
            showErrorMessageDialog(it)
        })

        mViewModel?.firmwareStatus?.observe(this, Observer {
            mBinding.firmwareUpdate.visibility = if (it) View.VISIBLE else View.GONE
        })

        mViewModel?.paginationLoaderStatus?.observe(this, Observer {
            mBinding.progressPagination.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    private fun showErrorMessageDialog(error: HxDrProjectsRepository.HxDrProjectsStatus) {
        // Every status other than no internet maps to the generic fetch error text.
        val errorMessage = when (error) {
            HxDrProjectsRepository.HxDrProjectsStatus.STATUS_NO_INTERNET -> {  getString(R.string.check_internet_connection)}
            else ->  getString(R.string.error_occured_while_fecthing_hxdr_projects)
        }

        val dialogFragment = ALErrorMessageDialogFragment()
        val bundle = Bundle()
        bundle.putString("MESSAGE", errorMessage)
        dialogFragment.arguments = bundle
        dialogFragment.show(supportFragmentManager, "ALFirmwareUpdateActivity")
    }

    private fun refreshProjectsData(projects: MutableList<HxDrProjectContentDo>){
        lifecycleScope.launch(Dispatchers.Main) {
            // An empty list only shows the "no projects" text. The adapter, mTotalProjects and the
            // upload control are left as they were.
            if(projects.size > 0){
                mBinding.tvNoProjects.visibility = View.GONE
                mBinding.projectDataGroup.visibility = View.VISIBLE
                // This enables upload when any item is marked selected, but nothing here disables
                // it again.
                projects.find { it.isSelected }?.let { mBinding.uploadScanLayout.enable() }
                // The next-page flag falls back to false when the view model is null.
                mAdapter?.refresh(projects, mViewModel?.isNextPageAvailable()?:false)
                mTotalProjects = projects
            }else {
                mBinding.tvNoProjects.visibility = View.VISIBLE
                mBinding.projectDataGroup.visibility = View.GONE
            }
        }
    }
    private fun setProjectsAdapter() {
        mBinding.projects.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter starts empty and is filled by the userProjects observer. The first callback
        // handles a tapped project, and the second asks the view model for projects again.
        mAdapter = ALHxDrProjectsAdapter(mutableListOf(), false, {
            saveUserSelectedProjectInPreference(it)
        },{
            mViewModel?.getUserProjectsFromNetwork()
        })
        mBinding.projects.adapter = mAdapter
    }

    private fun saveUserSelectedProjectInPreference(selectedProject: HxDrProjectContentDo){
        mBinding.uploadScanLayout.enable()
        ALConnectionPreference.saveSelectedHxDrProject(selectedProject)
        // Selecting id B from [A, B, C] sets B to selected and clears A and C, so an earlier
        // choice is dropped before the re-render.
        mTotalProjects.forEach {
            it.isSelected = it.id == selectedProject.id
        }
        refreshProjectsData(mTotalProjects)
    }
    private fun handleUploadButton() {
        // Both the SignalR channel and the IoT hub connection must be active. Otherwise a failure
        // dialog is shown and nothing is uploaded.
        if (ALConnectionHelper.isSignalRChannelActive() && ALConnectionHelper.isDeviceConnectedToIoTHub()) {
            uploadScan()
        } else {
            val fragment = ALSignalRConnectionFailureDialogFragment()
            fragment.show(supportFragmentManager, "signalR_failure_msg_dialog")
        }
    }


    private fun uploadScan() {

        // When device info is absent, the id is null and is passed on as a null extra.
        val deviceID = ALDeviceManager.mDeviceInfo?.manufactureRevisions?.serial_number()
        val uploadServiceIntent = Intent(this, SignalRIntentService::class.java).apply {
            action = "action.UPLOAD"

            val bundle = Bundle().apply {
                putString("item/id", scanId)
                putString("item/uuid", scanUuid)
                putString("DEVICE_ID", deviceID)
            }
            this.putExtras(bundle)
        }
        ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX, "UploadScan Calling Service : $deviceID")

        // The service receives the application context and job id 1. The activity finishes
        // immediately afterwards, so the upload continues without this screen.
        SignalRIntentService.enqueueWork(
            ALGlobalApplication.appContext,
            uploadServiceIntent,
            1
        )
        finish()
    }

    private fun showScanMessageAlertDialog() {
        // Three callbacks are passed: the first does nothing, the second records the confirmation
        // and continues the upload, and the third opens a link in the help screen.
        ALUploadMessageDialogFragment ({
            // No implementation is needed
            return@ALUploadMessageDialogFragment
        },{
            // Storing the time before uploading suppresses the notice for the next 24 hours, per
            // the check in the upload click handler.
            ALConnectionPreference.setScanAlertMessageTimeStamp(System.currentTimeMillis())
            handleUploadButton()
        }, {
            startInAppBrowser(it)
        }).show(supportFragmentManager, "ALUploadMessageDialogFragment")
    }

    private fun startInAppBrowser(url: String){
        val intent = Intent(this, ALHelpSectionActivity::class.java)
        // The activity is started with the new-task flag, and custom enter and exit animations are
        // applied right after.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("url", url)
        startActivity(intent)
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    private fun checkLoginStatus() {
        if(!ALLoginManager.isHxDRLoggedIn()){
            // The retry flag is set before the login screen opens with back allowed. This screen
            // then finishes, so it does not remain underneath.
            ALLoginManager.setHxDRLoginRetryAttempt(true)
            val intent = Intent(ALGlobalApplication.appContext, ALHxDRLoginActivity::class.java).apply {
                putExtra("isBackAllowed", true)
            }
            startActivity(intent)
            finish()
        }
    }

}
