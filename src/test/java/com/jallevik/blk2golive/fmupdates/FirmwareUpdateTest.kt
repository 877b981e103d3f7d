/*
 * Robolectric tests of the firmware check and download on the firmware screen, each reached
 * through openFirmwareScreen, with the StubServers release list steering what the check finds.
 * They cover the release shown and its notes link, and the fallback from the https list to the
 * http list. They also cover the reasons given when checking fails, download progress and bytes,
 * cancelling, a failed download, and the alert and badge on other screens.
 */
package com.jallevik.blk2golive.fmupdates

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.app
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.AppFlow.pass
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALPdfViewerActivity
import com.jallevik.blk2golive.stubs.server.Downloads.Release
import com.welrirel.adi.stub.Firmware
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowJobSchedulerRunningWork::class])
class FirmwareUpdateTest {

    @Before
    fun setUp() = setUpStandIns()

    @After
    fun tearDown() = tearDownStandIns()

    @Test
    fun checkShowsTheNewReleaseAndItsNotesOpenInTheViewer() {
        val screen = openFirmwareScreen()
        idleUntil { screen.binding.tvVersionName.text.toString() == "3.3.0" }
        assertEquals(View.GONE, screen.binding.rootStatus.visibility)
        assertEquals(app.getString(R.string.released_on, "2024/11/04"), screen.binding.tvReleasedDate.text.toString())
        idleUntil { screen.shows(R.string.download) }
        // With 3.3.0 on offer, the sign-in screen holds the old-firmware dialog; the last test
        // finds none when the first release is older.
        assertTrue(login.supportFragmentManager.findFragmentByTag("old_Firmware_Error_Dialog_fragment") != null)

        val notes = screen.binding.tvWhatsNewText.text as Spanned
        // The notes hold exactly one ClickableSpan; its onClick is called directly in place of a
        // tap.
        notes.getSpans(0, notes.length, ClickableSpan::class.java).single().onClick(screen.binding.tvWhatsNewText)
        val page = AppFlow.open(ALPdfViewerActivity::class.java).get().findViewById<WebView>(R.id.helpSectionWebView)
        assertEquals(releases[0].changelogUrl(), shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun theCheckTakesTheNewestReleaseFallsBackToTheHttpListAndTellsWhyItCannotCheck() {
        releases.clear()
        // The list is out of order and has a newer Beta. 3.5.0 is the highest version and the
        // latest date among the 'Release' entries, so expecting it shows that the Beta is skipped
        // and that list order does not matter.
        releases.add(Release("3.3.0", "3.3.0.2411", day(2024, 11, 4), "Release", 1 shl 20))
        releases.add(Release("3.5.0", "3.5.0.2506", day(2025, 6, 2), "Release", 1 shl 20))
        releases.add(Release("3.0.1", "3.0.1.2301", day(2023, 1, 9), "Release", 1 shl 20))
        releases.add(Release("3.6.0", "3.6.0.2509", day(2025, 9, 1), "Beta", 1 shl 20))
        // With the https list down, 3.5.0 can only come from the http list.
        servers.downloads.httpsListUp = false
        val screen = openFirmwareScreen()
        idleUntil { screen.binding.tvVersionName.text.toString() == "3.5.0" }

        // Refresh reads the http list again: a list with no release, the list down, no internet.
        releases.clear()
        screen.binding.ivRefresh.performClick()
        // An empty list means up to date, not a failure.
        idleUntil { screen.status() == app.getString(R.string.device_updated) }
        // With the http list down too, the check reports that it cannot check; without internet it
        // gives yet another message, so the three causes are told apart.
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
        // Slower steps (teardown restores 200 ms) let polling catch the bar between steps.
        Firmware.get().stepMillis = 1000
        screen.binding.btnDownloadOrInstall.performClick()
        idleUntil(20) {
            seen.add(screen.progress())
            screen.shows(R.string.install)
        }
        // Only 0 and 66 are ever read, even in the poll where Install appears.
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
        // Three seconds, longer than a step, pass after cancelling. Download stays and
        // Firmware.get().downloaded() is null, so the transfer stopped.
        pass(3000)
        assertTrue(screen.shows(R.string.download))
        assertEquals(null, Firmware.get().downloaded())

        // The release's file is gone from the server: the scanner's download fails and says why.
        releases.clear()
        // With no releases, the scanner's fetch gets HTTP 404, its text reaches the dialog
        // verbatim, and Download is offered again.
        screen.binding.btnDownloadOrInstall.performClick()
        idleUntil { screen.dialogMessage() != null }
        assertEquals("The firmware file cannot be downloaded: HTTP 404.", screen.dialogMessage())
        assertTrue(screen.shows(R.string.download))
    }

    @Test
    fun theLoginAlertAndTheUpdateBadgeOnOtherScreensFollowTheCheck() {
        val newer = releases[0]
        // An older first release (3.2.0) leaves nothing newer: there is no dialog at sign-in, the
        // status is device_updated, and scan details show no badge.
        releases[0] = Release("3.2.0", "3.2.0.2407", day(2024, 7, 1), "Release", 1 shl 20)
        val screen = openFirmwareScreen()
        assertEquals(null, login.supportFragmentManager.findFragmentByTag("old_Firmware_Error_Dialog_fragment"))
        idleUntil { screen.status() == app.getString(R.string.device_updated) }
        assertEquals(View.GONE, openScanDetails().mBinding.firmwareUpdate.visibility)

        releases[0] = newer
        // Putting 3.3.0 back takes effect only on refresh; scan details opened afterwards show the
        // badge.
        screen.binding.ivRefresh.performClick()
        idleUntil { screen.binding.tvVersionName.text.toString() == "3.3.0" }
        assertEquals(View.VISIBLE, openScanDetails().mBinding.firmwareUpdate.visibility)
    }
}
