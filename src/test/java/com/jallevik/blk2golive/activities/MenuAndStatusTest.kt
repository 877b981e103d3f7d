/*
 * Drives the hamburger menu and the status screen under Robolectric, starting each path from an
 * offline connection to the simulated scanner and following the screens each tap starts. The
 * helpers openMenu and freshViewModelFactory are shared with the other menu tests in this package.
 * Each test first clears the cached view model factory and ends by pausing every resumed screen,
 * so no screen from one test keeps receiving device events during the next. Assertions read the
 * intents AppFlow records as started and the result codes Robolectric's shadows keep for finished
 * screens.
 */
package com.jallevik.blk2golive.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.AppFlow.open
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.settings.ALMoreSettingsActivity
import com.jallevik.blk2golive.fmupdates.ALFirmwareUpdateActivity
import com.jallevik.blk2golive.models.ALStatusData
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import com.welrirel.adi.stub.Scanner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Connected offline, the scan list's menu button opens the menu. */
internal fun openMenu(): ALHamburgerMenuActivity {
    // The scan list comes from the offline connection; tapping its menu button starts the menu,
    // which open then builds and returns.
    val list = AppFlow.connectOffline().get()
    list.findViewById<View>(R.id.hamburgerMenuButton).performClick()
    return open(ALHamburgerMenuActivity::class.java).get()
}

/** Lifecycle 2.3's view model factory keeps the first test's application in a static field. */
internal fun freshViewModelFactory() =
    ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)

/**
 * setUp and pauseAll bracket every test, so shared static state and still-resumed screens from one
 * test don't affect the next.
 */
@RunWith(RobolectricTestRunner::class)
class MenuAndStatusTest {

    @Before
    fun setUp() = freshViewModelFactory()

    // Class name of the intent AppFlow last recorded as started; the !! fails the test if that
    // intent has no explicit component.
    private fun startedName(): String = AppFlow.started().component!!.className

    /** Android pauses the screens behind the one in front (they then miss the device events); a test's screens are all behind the next test's. */
    private fun pauseAllBut(front: Activity?) = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
        .filter { it !== front }.forEach { InstrumentationRegistry.getInstrumentation().callActivityOnPause(it) }

    // Passing null as the front screen means nothing is spared: every resumed screen is paused.
    @After
    fun pauseAll() = pauseAllBut(null)

    @Test
    fun offlineMenuLeadsToItsScreensAndTenTapsOnItsTitleShowDeveloperMode() {
        // The menu's device name comes from the offline connection, so it matches
        // AppFlow.SCANNER_SSID.
        val menu = openMenu()
        val b = menu.mBinding
        assertEquals(AppFlow.SCANNER_SSID, b.deviceName.text.toString())
        // Offline: no cloud account; developer mode is off.
        assertEquals(View.GONE, b.hxdrAccountTv.visibility)
        assertEquals(View.GONE, b.developerModeGroup.visibility)

        // Each tap starts a screen while the menu stays open. fromLive is read with a default of
        // true, so the assertion passes only if the extra was put as false.
        b.status.performClick()
        val status = AppFlow.started()
        assertEquals(ALStatusDetailsActivity::class.java.name, status.component!!.className)
        assertFalse(status.getBooleanExtra("fromLive", true))
        b.connection.performClick()
        val connections = AppFlow.started()
        assertEquals(ALConnectionsActivity::class.java.name, connections.component!!.className)
        // With a default of false, this passes only if fromMenu was put on the intent as true.
        assertTrue(connections.getBooleanExtra("fromMenu", false))
        b.tvMoreSettings.performClick()
        assertEquals(ALMoreSettingsActivity::class.java.name, startedName())

        // Ten taps within 9 s (the first starts the count, or counts too while the clock is young).
        repeat(8) { b.menu.performClick() }
        // After eight taps the group is still hidden, so the threshold is above eight.
        assertEquals(View.GONE, b.developerModeGroup.visibility)
        // Once the group shows, the remaining taps are skipped. The toast and flag checked below
        // therefore come from the tap that reached the threshold, whether that was the ninth or
        // the tenth.
        repeat(2) { if (b.developerModeGroup.visibility == View.GONE) b.menu.performClick() }
        assertEquals(menu.getString(R.string.developer_mode_enabled), ShadowToast.getTextOfLatestToast())
        // Enabling also stores the flag in ALConnectionPreference, not just on the screen.
        assertTrue(ALConnectionPreference.getDeveloperMode())
        assertEquals(View.VISIBLE, b.developerModeGroup.visibility)
        b.tvDeveloperMode.performClick()
        assertEquals(ALDeveloperModeActivity::class.java.name, startedName())

        // Closing the offline menu finishes it with result code 9, unlike the live path below,
        // which sets no result.
        b.closeImage.performClick()
        assertEquals(9, shadowOf(menu).resultCode)
        assertTrue(menu.isFinishing)
    }

    @Test
    fun menuFromTheLiveScreenDimsWhatWouldLeaveTheCaptureAndJustCloses() {
        // A capture runs as the scan list opens: it opens the live screen.
        pauseAllBut(AppFlow.connectOffline().get())
        Scanner.get().pressButton()
        // awaitStarted waits for the live screen's intent, which Robolectric then builds and sets
        // up.
        val live = Robolectric.buildActivity(ALLiveScreenActivity::class.java, AppFlow.awaitStarted(ALLiveScreenActivity::class.java)).setup().get()
        live.mBinding.hamburgerMenuButton.performClick()
        val menu = open(ALHamburgerMenuActivity::class.java).get()
        val b = menu.mBinding
        // From the live screen, connection, more settings and developer mode are disabled, and
        // connection and more settings are drawn at half alpha.
        assertEquals(listOf(false, false, false), listOf(b.connection, b.tvMoreSettings, b.tvDeveloperMode).map { it.isEnabled })
        assertEquals(listOf(0.5f, 0.5f), listOf(b.connection.alpha, b.tvMoreSettings.alpha))
        b.status.performClick()
        // Status stays reachable and tells its screen that it came from live.
        assertTrue(AppFlow.started().getBooleanExtra("fromLive", false))
        b.closeImage.performClick()
        assertTrue(menu.isFinishing)
        // No result is set on this path, so Robolectric reports RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(menu).resultCode)
        Scanner.get().pressButton()
    }

    @Test
    fun offlineHowToScanLeavesTheScannersWifiForTheBrowserThenReturnsToConnections() {
        val menu = openMenu()
        menu.mBinding.howToScan.performClick()
        // awaitStart waits until the tap's start is recorded before the browser intent is read.
        AppFlow.awaitStart()
        val browser = AppFlow.started()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://shop.vendor.example/scanning-techniques", browser.dataString)
        // The stored connected SSID is emptied once the browser is opened.
        assertEquals("", ALConnectionPreference.getConnectedSSID())

        // Back from the browser (request 201): the connections screen, to join the scanner again.
        shadowOf(menu).receiveResult(browser, Activity.RESULT_CANCELED, null)
        // The menu answers the browser's result by starting the connections screen; awaitStart
        // waits for that start.
        AppFlow.awaitStart()
        assertEquals(ALConnectionsActivity::class.java.name, startedName())
    }

    @Test
    fun statusCardsFollowTheScannersEventsAndOpenFirmwareAndDetails() {
        openMenu().mBinding.status.performClick()
        val status = open(ALStatusDetailsActivity::class.java).get()
        fun cards() = (0 until status.mAdapter!!.count).map { status.mAdapter!!.getItem(it) as ALStatusData }
        // The loading indicator hides once the first set of cards is built.
        idleUntil { status.mBinding.loadingIndicator.visibility == View.GONE }
        assertEquals(listOf("Battery", "Disk Space", "Temperature", "Firmware update", "More details"),
            cards().map { it.deviceStatusType })

        // Each status event of the service the scan list started rebuilds the cards.
        val shown = status.mAdapter
        // A different adapter instance means a later status event has rebuilt the cards.
        idleUntil { status.mAdapter !== shown }
        val device = ALDeviceManager.getDevicStatus()
        // Disk Space shows used space: with 30 percent free, the card reads 70. All three values
        // are truncated by toInt.
        assertEquals(listOf(device.batteryPercentage.toInt(), 100 - device.freeDiskSpacePercent.toInt(), device.deviceTemperature.toInt()),
            cards().take(3).map { it.percentage })
        assertTrue(device.batteryPercentage > 5)

        // Grid positions follow the card order checked above: 3 is Firmware update and 4 is More
        // details.
        status.mBinding.gridView.performItemClick(null, 3, 3)
        assertEquals(ALFirmwareUpdateActivity::class.java.name, startedName())
        status.mBinding.gridView.performItemClick(null, 4, 4)
        assertEquals(ALMoreDetailsActivity::class.java.name, startedName())
    }
}
