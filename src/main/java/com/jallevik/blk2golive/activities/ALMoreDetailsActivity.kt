/*
 * Lists the scanner's details and a set of action rows in one screen, and runs the device report
 * download. onCreate builds the rows once, using the device info held by ALDeviceManager when
 * there is any, and hands them to ALStatusAdapter. fetchServiceReport downloads the report on an
 * IO coroutine, then switches to the main thread to hide the progress bar. It then either shows an
 * error or stores the saved path and opens ALSubmitReportActivity.
 */
package com.jallevik.blk2golive.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.adapters.ALStatusAdapter
import com.jallevik.blk2golive.databinding.ActivityMoreDetailsBinding
import com.jallevik.blk2golive.models.ALMoreDetailsData
import com.jallevik.blk2golive.models.IconType
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.Constants
import com.jallevik.blk2golive.wrappers.ALDeviceInfo
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import com.welrirel.adi.AlsterDeviceInterface_Wrapper
import com.welrirel.adi.LevelEx
import com.welrirel.adi.MapStrStr
import com.welrirel.adi.ServiceReportCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The scanner's details, the licences, the device and app reports and the factory reset, as rows
 * of ALStatusAdapter, which handles the taps.
 */
class ALMoreDetailsActivity : ALBaseAppCompatActivity() {
    lateinit var mBinding: ActivityMoreDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_more_details)
        mBinding.back.setOnClickListener {
            onBackPressed()
        }
        // The rows are built once, so device info that arrives later shows only after the screen
        // is created again.
        mBinding.listView.adapter = ALStatusAdapter(this, getMoreDetailsList())
    }

    /**
     * The first rows show the scanner (name, serial number) and its software versions, read through
     * ALDeviceInfo from the device info fetched on connecting; without that info they are left out.
     */
    private fun getMoreDetailsList(): ArrayList<ALMoreDetailsData> {
        // The four action rows are always present, and their IconType tells them apart.
        val rows = arrayListOf(
            ALMoreDetailsData(null, getString(R.string.licenses), null, IconType.LICENSES),
            ALMoreDetailsData(null, getString(R.string.device_report), null, IconType.BLK_REPORT),
            ALMoreDetailsData(null, getString(R.string.app_report), null, IconType.APP_REPORT),
            ALMoreDetailsData(null, getString(R.string.reset_factory_settings), null, IconType.RESET_BLK2GO)
        )
        // With device info, two rows go in at index 0, ahead of the actions. The first holds the
        // name with the serial number; the second holds the firmware version with the package,
        // platform, EDM and main versions, one per line.
        ALDeviceManager.mDeviceInfo?.let { info ->
            val rev = info.manufactureRevisions
            val device = ALDeviceInfo(rev.device_name(), rev.serial_number(), rev.article_number(),
                info.softwareRevision.items.revisions(), info.hardwareRevision.items.revisions())
            rows.addAll(0, listOf(ALMoreDetailsData(null, rev.device_name(), rev.serial_number(), IconType.NONE),
                ALMoreDetailsData(null, device.getDeviceFirmwareVersion(), listOf(device.getPackageVersion(),
                    device.getPlatformVersion(), device.getEDMVersion(), device.getMainVersion()).joinToString("\n"), IconType.NONE)))
        }
        return rows
    }

    /** The revision items as ALDeviceInfo reads them: "key: value" entries separated by ';'. */
    private fun MapStrStr.revisions() = entries.joinToString(";") { "${it.key}: ${it.value}" }

    /**
     * Downloads the service report from the device, stores its path and opens the report screen,
     * which uploads it. While it downloads, the rows ignore taps and a lost heartbeat does not
     * leave this screen.
     */
    fun fetchServiceReport() {
        mBinding.progressBar.visibility = View.VISIBLE
        // The flag is set on the main thread before the coroutine starts, so taps are blocked from
        // the first moment.
        ALAppUtils.isDeviceReportDownloadInProgress = true
        lifecycleScope.launch(Dispatchers.IO) {
            var reportPath: String? = null
            // The default error. It is replaced by the device's error string or by the connection
            // message, and it is kept when an exception is thrown.
            var errorMessage = getString(R.string.error_occured)
            try {
                val deviceManager = ALConnectionHelper.getDeviceManagerInstance()
                // When there is no manager or the channel is not OK, no command is sent.
                if (deviceManager != null && deviceManager.isChannelStateOK) {
                    val response = deviceManager.execute(ServiceReportCommand())
                    if (response.isSuccess) {
                        // A null cast result leaves reportPath null, which is reported with the
                        // default error.
                        reportPath = AlsterDeviceInterface_Wrapper.dynamicCastServiceReportCommandResponse(response)
                            ?.saveServiceReport(ALAppUtils.getServiceReportConfig())
                    } else {
                        errorMessage = response.errorString
                    }
                } else {
                    errorMessage = getString(R.string.unable_to_connect_device)
                }
            } catch (e: Exception) {
                // After logging, the code falls through to the main-thread step, which shows the
                // default error.
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - while fetching service report ${e.message}")
            }
            try {
                withContext(Dispatchers.Main) {
                    ALAppUtils.isDeviceReportDownloadInProgress = false
                    mBinding.progressBar.visibility = View.GONE
                    // An empty saved path also counts as failure.
                    if (reportPath.isNullOrEmpty()) {
                        Toast.makeText(this@ALMoreDetailsActivity, errorMessage, Toast.LENGTH_LONG).show()
                    } else {
                        // reportPath is a local var changed inside the coroutine, so Kotlin does
                        // not smart-cast it. orEmpty only satisfies the type, since the path is
                        // non-empty here.
                        ALConnectionPreference.setServiceReportPath(reportPath.orEmpty())
                        Intent(this@ALMoreDetailsActivity, ALSubmitReportActivity::class.java).also {
                            it.putExtra(Constants.REPORT_TYPE, Constants.DEVICE)
                            startActivity(it)
                        }
                    }
                }
            } finally {
                // The flag is cleared even if the coroutine is cancelled before or during the
                // switch to the main thread, for example when the activity is destroyed
                // mid-download. This keeps taps and heartbeat handling from being left blocked.
                ALAppUtils.isDeviceReportDownloadInProgress = false
            }
        }
    }
}
