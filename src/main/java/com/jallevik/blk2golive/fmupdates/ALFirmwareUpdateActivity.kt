/*
 * Drives a firmware-update screen that shows the server's newest firmware version, release date
 * and release notes, and lets the user download, cancel or install that firmware. Clicks go to
 * FirmwareUpdatesViewModel.executeFirmwareRequest. Results come back through LiveData from the
 * view model and from ALSignalRConnectionHelper, and each observer rewrites parts of the binding.
 * One button serves both download and install, and its visible text decides which request the next
 * click sends. For that reason, every result handler ends by setting that text or by swapping the
 * button for a progress bar. A Timer animates a looping bar while an update check runs.
 */
package com.jallevik.blk2golive.fmupdates

import Alster.IoT.V1.Messages.App.App
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALBaseAppCompatActivity
import com.jallevik.blk2golive.activities.ALPdfViewerActivity
import com.jallevik.blk2golive.databinding.ActivityFirmwareUpdatesBinding
import com.jallevik.blk2golive.fragments.ALErrorMessageDialogFragment
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.ALSignalRConnectionHelper
import com.jallevik.blk2golive.utils.handleUrlClicks
import com.jallevik.blk2golive.utils.longLiveData
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import com.welrirel.adi.LevelEx
import java.util.Timer
import java.util.TimerTask

class ALFirmwareUpdateActivity : ALBaseAppCompatActivity() {

    lateinit var binding: ActivityFirmwareUpdatesBinding
    var mViewModel: FirmwareUpdatesViewModel? = null
    /**
     * Only set while the "checking" loader is shown. It is replaced on each setLoaderUi call and
     * cancelled there and in onDestroy, so a repeating task is not left writing to the binding.
     */
    private var fwProgressBarTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned before initViewModel, because the observers registered there
        // write to it. Setting lifecycleOwner lets expressions in the layout observe LiveData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_firmware_updates)
        binding.lifecycleOwner = this

        // A transparent background lets the layout's own background show behind the release-notes
        // page, which onPageFinished turns white.
        binding.wvWhatsNew.setBackgroundColor(Color.TRANSPARENT)

        initViewModel()

        initClickListener()
    }

    override fun onDestroy() {
        // Stops the repeating progress task before the views go away.
        fwProgressBarTimer?.cancel()
        fwProgressBarTimer = null
        super.onDestroy()
    }

    private fun initViewModel() {
        // The provider ties the view model to this activity, so it outlives configuration changes
        // while the observers below are registered again.
        mViewModel = ViewModelProvider(this)[FirmwareUpdatesViewModel::class.java]

        initObservers()
    }

    private fun initClickListener() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.ivRefresh.setOnClickListener {
            mViewModel?.checkFirmwareUpdates()
        }

        binding.btnDownloadOrInstall.setOnClickListener {
            handleDownloadOrInstallButton()
        }

        binding.btnFwCancel.setOnClickListener {
            mViewModel?.executeFirmwareRequest(type = FirmwareUpdatesViewModel.FwRequestType.FW_DOWNLOAD_CANCEL_REQUEST)
        }
    }

    /**
     * Every observer uses this activity as its lifecycle owner. The SignalR LiveData objects live
     * on ALSignalRConnectionHelper, and a LiveData that already holds a value delivers it to a new
     * observer at once, so a response from an earlier visit can be replayed when the screen opens.
     */
    private fun initObservers() {
        mViewModel?.onFirmwareSuccess?.observe(this) {
            navigateToConnectionScreen()
        }

        mViewModel?.loaderStatus?.observe(this) { showLoader ->
            setLoaderUi(showLoader)
        }

        mViewModel?.firmwareStatus?.observe(this) {
            setPageContent()
        }

        mViewModel?.fWStatus?.observe(this) { fwStatus ->
            setStatusUi(fwStatus)
        }

        // Keeps the text after the last colon, trimmed, and then removes every "-1". For example,
        // "Step: Writing-1" becomes "Writing". An empty result leaves the current message
        // unchanged.
        mViewModel?.componentUpdates?.observe(this) { msg ->
            msg?.split(":")?.lastOrNull()?.trim()
                ?.replace("-1", "")
                ?.takeIf { it.isNotEmpty() }?.let { progressMsg ->
                setProgressMessage(progressMsg)
            }
        }

        // Parses the part after the last colon as an integer. For example, "progress: 45" moves
        // the bar to 45. A null message turns into the string "null" and fails to parse, and zero,
        // negative or non-numeric values are ignored.
        mViewModel?.installProgress?.observe(this) { progressString ->
            progressString?.split(":")?.lastOrNull()?.trim().toString().toIntOrNull()
                ?.takeIf { it > 0 }?.let {
                    setupProgressBarLayout(it)
                }
        }

        // Each time the LiveData built over the "signalr_connection" preference emits, a
        // download-status request is sent, so the button can be brought in line with the device's
        // state.
        ALConnectionPreference.getSharedPreference()?.let {
            it.longLiveData("signalr_connection", 0L).observe(this) {
                navigateOnSignalR()
            }
        }

        ALSignalRConnectionHelper.mFirmwareDownloadStatusLiveData.observe(this) {
            setFirmwareDownloadStatus(it)
        }

        // The success branch only starts the bar at 0. Real percentages arrive later through
        // mFirmwareDownloadStatusLiveData. The error branch puts the Download button back.
        // Responses other than OK and ERROR are ignored.
        ALSignalRConnectionHelper.mFirmwareDownloadLiveData.observe(this) { downloadData ->
            when (downloadData.response) {
                App.Response.RESPONSE_ERROR -> {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Firmware download trigger failed: ${downloadData.errorMessage}"
                    )
                    showErrorMessageDialog(downloadData.errorMessage)
                    setupButtonText(resources.getString(R.string.download))
                }
                App.Response.RESPONSE_OK -> {
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Firmware download trigger success")
                    setupProgressBarLayout(0)
                    setProgressMessage(resources.getString(R.string.downloading))
                }
                else -> {

                }
            }
        }

        // After an accepted install trigger, the flag is set app-wide, install updates are
        // fetched, and Cancel is hidden, because Cancel only sends a download-cancel request.
        ALSignalRConnectionHelper.mFirmwareInstallLiveData.observe(this) { firmwareInstallData ->
            when (firmwareInstallData.response) {
                App.Response.RESPONSE_ERROR -> {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Firmware install trigger failed: ${firmwareInstallData.errorMessage}"
                    )
                    showErrorMessageDialog(firmwareInstallData.errorMessage)
                    setupButtonText(resources.getString(R.string.install))
                }
                App.Response.RESPONSE_OK -> {
                    ALAppUtils.setFirmwareInstallingInProgress(true)
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Firmware install trigger success")
                    setProgressMessage(resources.getString(R.string.fw_installing))
                    mViewModel?.fetchInstallUpdates()
                    binding.btnFwCancel.visibility = View.INVISIBLE
                    setupProgressBarLayout(0)
                }
                else -> {

                }
            }
        }

        // Both outcomes put the Download button back; an error also shows its message.
        ALSignalRConnectionHelper.mFirmwareDownloadCancelLiveData.observe(this) { firmwareDownloadCancelData ->
            when (firmwareDownloadCancelData.response) {
                App.Response.RESPONSE_ERROR -> {
                    showErrorMessageDialog(firmwareDownloadCancelData.errorMessage)
                    setupButtonText(resources.getString(R.string.download))
                }
                App.Response.RESPONSE_OK -> {
                    setupButtonText(resources.getString(R.string.download))
                }
                else -> {

                }
            }
        }
    }

    /**
     * Only requests download status. The answer comes back through mFirmwareDownloadStatusLiveData
     * into setFirmwareDownloadStatus.
     */
    private fun navigateOnSignalR() {
        mViewModel?.executeFirmwareRequest(type = FirmwareUpdatesViewModel.FwRequestType.FW_DOWNLOAD_STATUS_REQUEST)
    }

    private fun setPageContent() {
        // A firmware-status update ends the checking loader view. Each field is filled only when
        // its stored value is non-null; otherwise the previous text stays.
        binding.rootStatus.visibility = View.GONE

        ALConnectionPreference.getServerFirmwareReleasedDate()?.let {
            binding.tvReleasedDate.text = resources.getString(R.string.released_on, it)
        }

        ALConnectionPreference.getServerFirmwareVersion()?.let {
            binding.tvVersionName.text = it
        }

        ALConnectionPreference.getFirmwareWhatsNew()?.let {
            // The key is the text after the last dot, so ".../notes.html" gives "html". With no
            // dot, lastIndexOf returns -1 and the whole string becomes the key. Only an exact
            // lowercase "html" selects the web view.
            val key = it.substring(it.lastIndexOf(".") + 1)
            if (key == "html") {
                binding.wvWhatsNew.visibility = View.VISIBLE
                binding.tvWhatsNewText.visibility = View.GONE
                binding.tvWhatsNew.visibility = View.INVISIBLE
                // JavaScript must be on for the javascript: URL in onPageFinished to run and set
                // the body text colour.
                binding.wvWhatsNew.settings.javaScriptEnabled = true
                binding.wvWhatsNew.loadUrl(it)
                binding.wvWhatsNew.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        view.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");");
                    }
                    // Returning true cancels every navigation inside the web view; the link opens
                    // in ALPdfViewerActivity instead.
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        request?.url?.let { url ->
                            startInAppBrowser(url.toString())
                        }
                        return true
                    }
                }
            } else {
                binding.wvWhatsNew.visibility = View.GONE
                binding.tvWhatsNewText.visibility = View.VISIBLE
                binding.tvWhatsNew.visibility = View.VISIBLE
                // Any other value is inserted into the release_notes string and rendered as HTML.
                // Link taps are sent to startInAppBrowser.
                binding.tvWhatsNewText.text = Html.fromHtml(getString(R.string.release_notes, it), Html.FROM_HTML_MODE_LEGACY)
                binding.tvWhatsNewText.handleUrlClicks { url -> startInAppBrowser(url) }
            }
        }
    }

    private fun startInAppBrowser(urlString: String) {
        var url = urlString
        // Uses the same extension rule as setPageContent. Only a URL ending exactly in ".pdf" is
        // wrapped in a viewer URL that embeds the document; all other URLs pass through unchanged.
        var key = urlString.substring(urlString.lastIndexOf(".") + 1)
        if (key == "pdf") {
            url = "https://docs.google.com/gview?embedded=true&url=$url"
        }
        val intent = Intent(this, ALPdfViewerActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    private fun setLoaderUi(show: Boolean) {
        // The timer task captures this value. Every 100 ms the task shows the value and then adds
        // 5, giving 0, 5, …, 100, 105. After 105 the value resets to 0, so one cycle is 22 ticks,
        // about 2.2 seconds.
        var progress = 0
        binding.rootStatus.visibility = if (show) View.VISIBLE else View.GONE
        // The old timer is stopped before the show/hide check. Hiding therefore also stops the
        // animation, and showing again never runs two timers. A cancelled Timer cannot be reused,
        // so a new one is created below.
        fwProgressBarTimer?.apply {
            purge() // removes all canceled tasks in this timer's task queue
            cancel()
        }
        if (!show) return
        binding.tvStatus.text = resources.getString(R.string.checking_update)
        binding.fwProgressBar.visibility = View.VISIBLE
        binding.fwStatusImage.visibility = View.GONE
        binding.fwProgressBar.progress = progress
        fwProgressBarTimer = Timer()
        fwProgressBarTimer?.schedule(object : TimerTask() {
            override fun run() {
                binding.fwProgressBar.progress = progress
                if (progress > 100) {
                    progress = 0
                } else {
                    progress += 5
                }
            }
        }, 0, 100)
    }

    /**
     * Shows the panel with an icon instead of the bar. STATUS_NO_INTERNET_DIALOG only opens a
     * dialog over the now-visible panel. STATUS_INSTALLED_FAILED hides the panel again. A null
     * status falls to the else branch and is only logged.
     */
    private fun setStatusUi(fwStatus: FirmwareUpdatesViewModel.FWStatus?) {
        binding.rootStatus.visibility = View.VISIBLE
        binding.fwProgressBar.visibility = View.GONE
        binding.fwStatusImage.visibility = View.VISIBLE

        when (fwStatus) {
            FirmwareUpdatesViewModel.FWStatus.STATUS_NO_FIRMWARE_UPDATES -> {
                binding.tvStatus.text = resources.getString(R.string.device_updated)
                binding.fwStatusImage.setImageResource(R.drawable.fw_upto_date)
            }
            FirmwareUpdatesViewModel.FWStatus.STATUS_SERVER_ERROR -> {
                binding.tvStatus.text = resources.getString(R.string.unable_to_check_for_update)
                binding.fwStatusImage.setImageResource(R.drawable.ic_fw_error_icon)
            }
            FirmwareUpdatesViewModel.FWStatus.STATUS_NO_INTERNET -> {
                binding.tvStatus.text = resources.getString(R.string.firmware_no_network)
                binding.fwStatusImage.setImageResource(R.drawable.ic_fw_error_icon)
            }
            FirmwareUpdatesViewModel.FWStatus.STATUS_NO_INTERNET_DIALOG -> {
                showErrorMessageDialog(resources.getString(R.string.firmware_no_network))
            }
            FirmwareUpdatesViewModel.FWStatus.STATUS_INSTALLED_FAILED -> {
                binding.rootStatus.visibility = View.GONE
            }
            else -> {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Unknown FWStatus")
            }
        }
    }

    /**
     * IN_PROGRESS shows the bar at the percentage, converted with toInt. FINISHED shows Install
     * with no icon. FAILED, UNKNOWN and any other status show Download with the download icon;
     * FAILED also opens a dialog when it has a message.
     */
    private fun setFirmwareDownloadStatus(statusResponse: App.FirmwareDownloadStatusResponse) {
        when (statusResponse.status) {
            App.FirmwareDownloadStatus.IN_PROGRESS -> {
                setProgressMessage(resources.getString(R.string.downloading))
                setupProgressBarLayout(statusResponse.percentage.toInt())
            }
            App.FirmwareDownloadStatus.FINISHED -> {
                showDownloadIcon(false)
                setupButtonText(resources.getString(R.string.install))
            }
            App.FirmwareDownloadStatus.FAILED -> {
                if (!statusResponse.errorMessage.isNullOrEmpty()) {
                    showErrorMessageDialog(statusResponse.errorMessage)
                }
                showDownloadIcon(true)
                setupButtonText(resources.getString(R.string.download))
            }
            App.FirmwareDownloadStatus.UNKNOWN -> {
                showDownloadIcon(true)
                setupButtonText(resources.getString(R.string.download))
            }
            else -> {
                showDownloadIcon(true)
                setupButtonText(resources.getString(R.string.download))
            }
        }
    }

    private fun showDownloadIcon(show: Boolean) {
        // A resource id of 0 means no drawable, so only the start slot ever holds an icon.
        binding.btnDownloadOrInstall.setCompoundDrawablesWithIntrinsicBounds(
            if (show) R.drawable.fw_download else 0, 0, 0, 0)
    }

    /**
     * This is the mirror of setupProgressBarLayout: one shows the button and hides the progress
     * layout, the other does the reverse. INVISIBLE keeps the hidden view's space, so the layout
     * does not shift.
     */
    private fun setupButtonText(text: String) {
        binding.progressLayout.visibility = View.INVISIBLE
        binding.btnDownloadOrInstall.visibility = View.VISIBLE
        binding.btnDownloadOrInstall.text = text
    }

    private fun setupProgressBarLayout(percentage: Int) {
        binding.btnDownloadOrInstall.visibility = View.INVISIBLE
        binding.progressLayout.visibility = View.VISIBLE
        binding.downloadProgressbar.progress = percentage
    }

    private fun setProgressMessage(message: String) {
        binding.tvProgressMessage.text = message
    }

    private fun handleDownloadOrInstallButton() {
        // The action is chosen by comparing the visible label with string resources. Any other
        // label makes the click do nothing, so those strings and the text passed to
        // setupButtonText must stay in step.
        when (val buttonText = binding.btnDownloadOrInstall.text.toString()) {
            resources.getString(R.string.install) -> {
                // A missing battery reading is treated like a low one. At 30 percent or less
                // the install request is never sent and only a warning is shown.
                val batteryLevel = ALDeviceManager.devicStatus.batteryPercentage?.toInt()
                if (batteryLevel == null || batteryLevel <= 30) {
                    showErrorMessageDialog(resources.getString(R.string.battery_warning))
                    return
                }
                // The device status bar is hidden before the install request is sent.
                ALConnectionHelper.setDeviceStatusBarVisibility(View.INVISIBLE)
                mViewModel?.executeFirmwareRequest(type = FirmwareUpdatesViewModel.FwRequestType.FW_INSTALL_REQUEST)
            }
            resources.getString(R.string.download) -> {
                mViewModel?.executeFirmwareRequest(type = FirmwareUpdatesViewModel.FwRequestType.FW_DOWNLOAD_REQUEST)
            }
            else -> {}
        }
    }

    /**
     * A null or empty message shows nothing, so an error without text only resets the button. The
     * dialog reads its text from the "MESSAGE" argument.
     */
    private fun showErrorMessageDialog(message: String?) {
        if (message.isNullOrEmpty()) return
        val errorDialog = ALErrorMessageDialogFragment()
        val bundle = Bundle()
        bundle.putString("MESSAGE", message)
        errorDialog.arguments = bundle
        errorDialog.show(supportFragmentManager, "ALFirmwareUpdateActivity")
    }

}
