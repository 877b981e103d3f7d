/*
 * Drives a report submission screen. It reads the REPORT_TYPE extra, binds it to the layout and
 * asks the view model to prepare that report. Three view model values are observed: progress
 * updates the bar and percentage label, success leaves the screen after a delay, and lost
 * connectivity shows a no-internet dialog. On success the screen finishes after 3000 ms when
 * online, or opens the connections screen after 2500 ms when offline. The next button and the
 * offline path both go through navigateToConnectionsActivity.
 */
package com.jallevik.blk2golive.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.ActivitySubmitReportBinding
import com.jallevik.blk2golive.fragments.ALNoInternetDialogFragment
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.viewmodels.ALSubmitReportsViewModel
import com.welrirel.adi.LevelEx

/**
 * This activity used to submit report
 * */

class ALSubmitReportActivity : ALBaseAppCompatActivity() {
    lateinit var mBinding: ActivitySubmitReportBinding
    lateinit var mViewModel: ALSubmitReportsViewModel
    lateinit var mDialog : ALNoInternetDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_submit_report)
        mBinding.lifecycleOwner = this
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mViewModel = ViewModelProvider(this).get(ALSubmitReportsViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.reportType = intent.getStringExtra("REPORT_TYPE")
        mBinding.ivNext.setOnClickListener {
            navigateToConnectionsActivity()
        }
        // A value of 42 sets the bar to 42 and the label to "42%".
        mViewModel.mProgressValue.observe(this) {
            mBinding.progressBar.progress = it
            mBinding.tvPercentage.text = "${it}%"
        }
        mViewModel.mIsSuccess.observe(this) {
            if (it) {
                // Connectivity is checked when success arrives, not when the submission started.
                if (ALConnectionHelper.isOnlineConnection()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        finish()
                    }, 3000)
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        navigateToConnectionsActivity()

                    }, 2500)
                }
            }
        }
        mViewModel.mIsInternetConnected.observe(this) {
            if (!it) {
                // Each false value creates and shows a new dialog with tag "2", and the field
                // keeps only the latest one.
                mDialog = ALNoInternetDialogFragment()
                mDialog.show(supportFragmentManager,"2")


            }
        }
        // Called last, after all observers are attached, with the same extra that was bound to the
        // layout; it may be null.
        mViewModel.prepareDataForReport(intent.getStringExtra("REPORT_TYPE"))
    }

    /**
     * Logs at INFO_EX before handing off to the base class's connection screen navigation.
     */
    private fun navigateToConnectionsActivity() {
        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"Moving to connection screen from Submit report activity")
        navigateToConnectionScreen()

    }

   


}
