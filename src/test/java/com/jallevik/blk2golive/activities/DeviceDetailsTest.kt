/*
 * Robolectric tests for the device details screen, run against the stub scanner connected offline.
 * details() walks from the menu to the status grid and on to the details list. tap() finds a row
 * by its title in the list's ALStatusAdapter, clicks that row's view and idles the main looper.
 * yes() confirms the one dialog of a given type. The tests check the rows, the licences page, the
 * device and app report flows, and factory reset with the scanner on and then off.
 */
package com.jallevik.blk2golive.activities

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.app
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.AppFlow.open
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.adapters.ALStatusAdapter
import com.jallevik.blk2golive.fragments.ALResetFactorySettingsDialogFragment
import com.jallevik.blk2golive.fragments.ALSubmitReportDialogFragment
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.welrirel.adi.stub.Scanner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DeviceDetailsTest {

    @Before
    fun setUp() = freshViewModelFactory()

    /**
     * Scanner.get() returns one shared stub, so a test that switches it off must not leave it off
     * for the next test.
     */
    @After
    fun powerOn() = Scanner.get().setPoweredOn(true)

    /** Connected offline: menu → device status → the details card. */
    private fun details(): ALMoreDetailsActivity {
        openMenu().mBinding.status.performClick()
        // Clicks grid position 4 with id 4, the fifth item, which opens the details card; no item
        // view is needed for the click.
        open(ALStatusDetailsActivity::class.java).get().mBinding.gridView.performItemClick(null, 4, 4)
        return open(ALMoreDetailsActivity::class.java).get()
    }

    /**
     * The list's adapter, read again on each access; each of its items has mTitle and mSubTitle.
     */
    private val ALMoreDetailsActivity.rows get() = mBinding.listView.adapter as ALStatusAdapter

    /** Taps the row titled [title]. */
    private fun ALMoreDetailsActivity.tap(title: String) {
        // first throws NoSuchElementException when no row has that title.
        val position = (0 until rows.count).first { rows.getItem(it).mTitle == title }
        // With a null convertView the adapter builds a fresh row view, and clicking it runs that
        // row's listener; the idle then applies the dialog or activity start that the click
        // requested.
        rows.getView(position, null, mBinding.listView)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private inline fun <reified T : DialogFragment> ALMoreDetailsActivity.yes(): T {
        // single() fails unless exactly one dialog of type T is attached, so an earlier dialog
        // must be gone first.
        val dialog = supportFragmentManager.fragments.filterIsInstance<T>().single()
        dialog.dialog!!.findViewById<View>(R.id.buttonYes).performClick()
        return dialog
    }

    @Test
    fun detailsListTheScannerAndOpenLicencesAndReports() {
        // Rows that are actions have a null subtitle; the order of the list is part of what is
        // checked.
        val details = details()
        // The scanner's name, serial and software versions, as ALDeviceInfo reads its revision items.
        assertEquals(listOf(Scanner.NAME to Scanner.SERIAL,
            "Device firmware: ${Scanner.FIRMWARE}" to "Package: ${Scanner.FIRMWARE}.1042\nPlatform: 4.1.2\nEDM: 1.0.3(2.0.1)\nMain: 1.7.0",
            "Licences" to null, "Device report" to null, "App report" to null, "Reset to factory settings" to null),
            (0 until details.rows.count).map { details.rows.getItem(it).let { it.mTitle to it.mSubTitle } })

        details.tap("Licences")
        val licences = open(ALLicensesActivity::class.java).get()
        // The WebView loads the licences page bundled in the app's assets.
        assertEquals("file:///android_asset/licenses.html", shadowOf(licences.binding.webView).lastLoadedUrl)
        val html = app.assets.open("licenses.html").bufferedReader().readText()
        assertTrue(listOf("Glide", "Lottie", "Apache License 2.0").all { it in html })

        // The device report: the scanner's service report is saved, its path stored, the report screen opened.
        details.tap("Device report")
        details.yes<ALSubmitReportDialogFragment>()
        // The progress bar shows while the service report is fetched from the scanner, and
        // awaitStart waits for the report screen to start.
        assertEquals(View.VISIBLE, details.mBinding.progressBar.visibility)
        AppFlow.awaitStart()
        val report = AppFlow.started()
        assertEquals(ALSubmitReportActivity::class.java.name, report.component!!.className)
        assertEquals("DEVICE", report.getStringExtra("REPORT_TYPE"))
        assertEquals(View.GONE, details.mBinding.progressBar.visibility)
        // The file at the stored path holds the report text, which includes the scanner's serial.
        assertTrue(File(ALConnectionPreference.getServiceReportPath()).readText().contains("serial: ${Scanner.SERIAL}"))

        details.tap("App report")
        details.yes<ALSubmitReportDialogFragment>()
        // The app report needs nothing from the scanner, so its screen is started on Yes without
        // any wait.
        val appReport = AppFlow.started()
        assertEquals(ALSubmitReportActivity::class.java.name, appReport.component!!.className)
        assertEquals("APP", appReport.getStringExtra("REPORT_TYPE"))
    }

    @Test
    fun factoryResetShowsTheResultAndReturnsToConnections() {
        val details = details()
        details.tap("Reset to factory settings")
        details.yes<ALResetFactorySettingsDialogFragment>()
        AppFlow.awaitStart()
        val connections = AppFlow.started()
        assertEquals(ALConnectionsActivity::class.java.name, connections.component!!.className)
        // The bitwise AND is non-zero only when CLEAR_TASK is among the intent's flags.
        assertTrue(connections.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(details.getString(R.string.reset_factory_success), ShadowToast.getTextOfLatestToast())
        // After the reset the device manager instance is null, so the connection has been dropped.
        assertNull(ALConnectionHelper.getDeviceManagerInstance())
    }

    @Test
    fun withTheScannerOffResetAndDeviceReportShowTheError() {
        val details = details()
        // The scanner is switched off after the screen opened, so both actions meet a scanner that
        // cannot be reached.
        Scanner.get().setPoweredOn(false)
        val error = details.getString(R.string.unable_to_connect_device)

        details.tap("Device report")
        details.yes<ALSubmitReportDialogFragment>()
        // The hidden progress bar marks the end of the failed report attempt.
        idleUntil { details.mBinding.progressBar.visibility == View.GONE }
        assertEquals(error, ShadowToast.getTextOfLatestToast())

        details.tap("Reset to factory settings")
        val reset = details.yes<ALResetFactorySettingsDialogFragment>()
        // The reset dialog stays attached while the reset is tried, and its removal marks the end
        // of the attempt.
        idleUntil(15) { !reset.isAdded }
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        // The lost channel itself leads back to the connections screen.
        AppFlow.awaitStart()
        assertEquals(ALConnectionsActivity::class.java.name, AppFlow.started().component!!.className)
    }
}
