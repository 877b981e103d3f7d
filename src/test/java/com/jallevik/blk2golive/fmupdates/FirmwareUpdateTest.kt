package com.jallevik.blk2golive.fmupdates

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.app
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.AppFlow.open
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALConnectionsActivity
import com.jallevik.blk2golive.activities.ALHamburgerMenuActivity
import com.jallevik.blk2golive.activities.ALHxDRLoginActivity
import com.jallevik.blk2golive.activities.ALLiveScreenActivity
import com.jallevik.blk2golive.activities.ALPdfViewerActivity
import com.jallevik.blk2golive.activities.ALRealityCaptureActivity
import com.jallevik.blk2golive.activities.ALStatusDetailsActivity
import com.jallevik.blk2golive.activities.CloudFlow
import com.jallevik.blk2golive.activities.CloudFlow.signIn
import com.jallevik.blk2golive.activities.carousel.ALCarouselScanItemDetailsActivity
import com.jallevik.blk2golive.activities.ALSearchScansActivity
import com.jallevik.blk2golive.background.DeviceEventsService
import com.jallevik.blk2golive.fragments.ALErrorMessageDialogFragment
import com.jallevik.blk2golive.stubs.server.Downloads.Release
import com.jallevik.blk2golive.stubs.server.StubServers
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.viewmodels.ALDeviceInfoViewModel
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import com.welrirel.adi.stub.Firmware
import com.welrirel.adi.stub.Link
import com.welrirel.adi.stub.Scanner
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset

// The install test runs first: the battery it needs comes from the scanner's events, which a test before it in
// the same sandbox can leave stopped.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowJobSchedulerRunningWork::class])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class FirmwareUpdateTest {

    private val servers get() = StubServers.start()
    private val releases get() = servers.downloads.releases
    private lateinit var login: ALHxDRLoginActivity
    private lateinit var list: ALRealityCaptureActivity

    @Before
    fun setUp() {
        CloudFlow.reset()
        // The scanner gives the phone its address on this machine, where it serves /events/ota_*.
        Link.reportedAddress = Firmware.get().address()
    }

    @After
    fun tearDown() {
        Link.reportedAddress = null
        Firmware.get().reset()
        Firmware.get().stepMillis = 200
        Scanner.get().setBattery(87.5f)
    }

    /** Start → licence → online connection → sign-in → menu → Status → firmware card. */
    private fun openFirmwareScreen(): ALFirmwareUpdateActivity {
        // FALLBACK until the online connection path works: the state the connecting screen leaves.
        internet(true)
        AppFlow.acceptLicence()
        ALConnectionPreference.setConnectedBlk2goIpAddress(Link.reportedAddress)
        assertTrue(ALConnectionHelper.connectToDevice(Link.reportedAddress, Scanner.PORT)!!.isChannelStateOK())
        ALConnectionHelper.registerEventListeners()
        ALDeviceInfoViewModel().fetchDeviceInfo()
        ALConnectionHelper.setIsOnlineConnection(true)
        val intent = Intent(app, ALHxDRLoginActivity::class.java).putExtra("isBackAllowed", false)
        login = Robolectric.buildActivity(ALHxDRLoginActivity::class.java, intent).setup().get()
        idleUntil { servers.hub.connections() > 0 && ALConnectionHelper.isSignalRChannelActive() }
        login.signIn()
        AppFlow.awaitStart()
        list = open(ALRealityCaptureActivity::class.java).get()
        // The system starts the events service the scan list asked for: the scanner's status reaches the app.
        var service: Intent?
        do service = shadowOf(app).nextStartedService
        while (service!!.component!!.className != DeviceEventsService::class.java.name)
        Robolectric.buildService(DeviceEventsService::class.java, service).create().startCommand(0, 1)

        list.findViewById<View>(R.id.hamburgerMenuButton).performClick()
        val menu = open(ALHamburgerMenuActivity::class.java).get()
        menu.mBinding.status.performClick()
        val status = open(ALStatusDetailsActivity::class.java).get()
        idleUntil { status.mBinding.loadingIndicator.visibility == View.GONE }
        status.mBinding.gridView.performItemClick(null, 3, 3)
        return open(ALFirmwareUpdateActivity::class.java).get()
    }

    /** The phone's Wi-Fi reaches the internet, or (false) no longer does. */
    private fun internet(on: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = shadowOf(ShadowNetworkCapabilities.newInstance()).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun idleFor(millis: Long) = repeat((millis / 50).toInt()) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun day(year: Int, month: Int, day: Int) = LocalDate.of(year, month, day).atStartOfDay().toEpochSecond(ZoneOffset.UTC)

    private fun ALFirmwareUpdateActivity.status() = binding.tvStatus.text.toString()
    private fun ALFirmwareUpdateActivity.button() = binding.btnDownloadOrInstall.text.toString()
    private fun ALFirmwareUpdateActivity.progress() = binding.downloadProgressbar.progress
    private fun ALFirmwareUpdateActivity.shows(text: Int) =
        button() == getString(text) && binding.btnDownloadOrInstall.visibility == View.VISIBLE
    private fun ALFirmwareUpdateActivity.dialogMessage(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = supportFragmentManager.findFragmentByTag("ALFirmwareUpdateActivity") as ALErrorMessageDialogFragment?
        return dialog?.dialog?.findViewById<TextView>(R.id.message)?.text?.toString()
    }

    /** A scan found through the scan list's search, as the user taps it. */
    private fun openScanDetails(): ALCarouselScanItemDetailsActivity {
        list.findViewById<View>(R.id.searchButton).performClick()
        val search = open(ALSearchScansActivity::class.java).get()
        idleUntil { AppFlow.layOut(search); search.binding.searchList.childCount > 1 }
        search.binding.searchList.getChildAt(1).performClick()
        val details = open(ALCarouselScanItemDetailsActivity::class.java).get()
        shadowOf(Looper.getMainLooper()).idle()
        return details
    }

    @Test
    fun checkShowsTheNewReleaseAndItsNotesOpenInTheViewer() {
        val screen = openFirmwareScreen()
        idleUntil { screen.binding.tvVersionName.text.toString() == "3.3.0" }
        assertEquals(View.GONE, screen.binding.rootStatus.visibility)
        assertEquals(app.getString(R.string.released_on, "2024/11/04"), screen.binding.tvReleasedDate.text.toString())
        idleUntil { screen.shows(R.string.download) }

        val notes = screen.binding.tvWhatsNewText.text as Spanned
        notes.getSpans(0, notes.length, ClickableSpan::class.java).single().onClick(screen.binding.tvWhatsNewText)
        val viewer = AppFlow.started()
        assertEquals(ALPdfViewerActivity::class.java.name, viewer.component!!.className)
        assertEquals(releases[0].changelogUrl(), viewer.getStringExtra("url"))
    }

    @Test
    fun theCheckTakesTheOldestReleaseFallsBackToTheHttpListAndTellsWhyItCannotCheck() {
        releases.clear()
        releases.add(Release("3.5.0", "3.5.0.2506", day(2025, 6, 2), "Release", 1 shl 20))
        releases.add(Release("3.3.0", "3.3.0.2411", day(2024, 11, 4), "Release", 1 shl 20))
        releases.add(Release("3.0.1", "3.0.1.2301", day(2023, 1, 9), "Beta", 1 shl 20))
        servers.downloads.httpsListUp = false
        val screen = openFirmwareScreen()
        idleUntil { screen.binding.tvVersionName.text.toString() == "3.3.0" }

        // Refresh reads the http list again: a release the scanner has already, the list down, no internet.
        releases.clear()
        releases.add(Release("3.2.0", "3.2.0.2407", day(2024, 7, 1), "Release", 1 shl 20))
        screen.binding.ivRefresh.performClick()
        idleUntil { screen.status() == app.getString(R.string.device_updated) }
        servers.downloads.httpListUp = false
        screen.binding.ivRefresh.performClick()
        idleUntil { screen.status() == app.getString(R.string.unable_to_check_for_update) }
        internet(false)
        screen.binding.ivRefresh.performClick()
        idleUntil { screen.status() == app.getString(R.string.firmware_no_network) }
    }

    @Test
    fun downloadGoesThroughTheHubToTheScannerWhichReportsProgressUntilFinished() {
        val screen = openFirmwareScreen()
        idleUntil { screen.shows(R.string.download) && screen.binding.tvVersionName.text.isNotEmpty() }
        val seen = HashSet<Int>()
        screen.binding.btnDownloadOrInstall.performClick()
        idleUntil(20) {
            if (screen.binding.progressLayout.visibility == View.VISIBLE) seen.add(screen.progress())
            screen.shows(R.string.install)
        }
        assertEquals(setOf(0, 66), seen)
        assertArrayEquals(releases[0].content(), Firmware.get().downloaded().readBytes())
    }

    @Test
    fun cancelledDownloadStopsAndAFailedOneIsToldWithItsReason() {
        val screen = openFirmwareScreen()
        idleUntil { screen.shows(R.string.download) && screen.binding.tvVersionName.text.isNotEmpty() }
        Firmware.get().stepMillis = 2000
        screen.binding.btnDownloadOrInstall.performClick()
        idleUntil { screen.progress() == 66 }
        screen.binding.btnFwCancel.performClick()
        idleUntil { screen.shows(R.string.download) }
        idleFor(3000)
        assertTrue(screen.shows(R.string.download))
        assertEquals(null, Firmware.get().downloaded())

        // The release's file is gone from the server: the scanner's download fails and says why.
        releases.clear()
        screen.binding.btnDownloadOrInstall.performClick()
        idleUntil { screen.dialogMessage() != null }
        assertEquals("The firmware file cannot be downloaded: HTTP 404.", screen.dialogMessage())
        assertTrue(screen.shows(R.string.download))
    }

    @Test
    fun aLowBatteryRefusesTheInstallElseTheScannersOwnEndpointsShowItsProgressUntilUpdated() {
        val screen = openFirmwareScreen()
        idleUntil { screen.shows(R.string.download) && screen.binding.tvVersionName.text.isNotEmpty() }
        screen.binding.btnDownloadOrInstall.performClick()
        idleUntil(20) { screen.shows(R.string.install) }

        Scanner.get().setBattery(30.5f)
        idleUntil { ALDeviceManager.devicStatus.batteryPercentage.toInt() == 30 }
        screen.binding.btnDownloadOrInstall.performClick()
        assertEquals(app.getString(R.string.battery_warning), screen.dialogMessage())
        idleFor(1000)
        assertTrue(screen.shows(R.string.install))

        Scanner.get().setBattery(31.5f)
        idleUntil { ALDeviceManager.devicStatus.batteryPercentage.toInt() == 31 }
        screen.binding.btnDownloadOrInstall.performClick()
        val progress = LinkedHashSet<Int>()
        idleUntil(20) {
            progress.add(screen.progress())
            shadowOf(app).peekNextStartedActivity()?.component?.className == ALConnectionsActivity::class.java.name
        }
        assertEquals("Updated to 3.3.0", screen.binding.tvProgressMessage.text.toString())
        assertEquals(100, screen.progress())
        assertTrue(progress.any { it in 1..99 })
    }

    @Test
    fun theLoginAlertAndTheUpdateBadgeOnOtherScreensFollowTheCheck() {
        val newer = releases[0]
        releases[0] = Release("3.2.0", "3.2.0.2407", day(2024, 7, 1), "Release", 1 shl 20)
        val screen = openFirmwareScreen()
        assertEquals(null, login.supportFragmentManager.findFragmentByTag("old_Firmware_Error_Dialog_fragment"))
        idleUntil { screen.status() == app.getString(R.string.device_updated) }
        assertEquals(View.GONE, openScanDetails().mBinding.firmwareUpdate.visibility)

        releases[0] = newer
        screen.binding.ivRefresh.performClick()
        idleUntil { screen.binding.tvVersionName.text.toString() == "3.3.0" }
        assertEquals(View.VISIBLE, openScanDetails().mBinding.firmwareUpdate.visibility)
        Scanner.get().pressButton()
        AppFlow.awaitStart()
        val live = open(ALLiveScreenActivity::class.java).get()
        Scanner.get().pressButton()
        assertEquals(View.VISIBLE, live.mBinding.firmwareUpdate.visibility)
    }
}
