/*
 * Tests the support-report flow end to end against a stub report server, and checks both what the
 * server received and what the report screen shows. openAppReport drives the UI from licence
 * acceptance through the support dialog, then builds the report activity by hand from the intent
 * the app started. Each test then idles until the view model's mIsSuccess settles. The @Before
 * step resets the stub servers so the received list holds only this test's uploads. entries
 * unpacks a gzipped tar upload into a map from entry name to text.
 */
package com.jallevik.blk2golive.activities

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.app
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.AppFlow.started
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.fragments.ALSubmitReportDialogFragment
import com.jallevik.blk2golive.stubs.server.StubServers
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.zip.GZIPInputStream

@RunWith(RobolectricTestRunner::class)
class SubmitReportTest {

    /**
     * A getter rather than a stored value, so StubServers.start() is called again on every read.
     */
    private val reports get() = StubServers.start().reports

    @Before
    fun servers() {
        // Without this reset, reports from an earlier test would break the single() and isEmpty()
        // checks below.
        StubServers.start().reset()
        freshViewModelFactory()
    }

    /** Start → licence → connections → support link → "Yes": the report screen the dialog opens. */
    private fun openAppReport(beforeYes: () -> Unit = {}): ALSubmitReportActivity {
        val connections = AppFlow.acceptLicence()

        // Clicking only queues the dialog fragment transaction; idling the main looper commits it,
        // so findFragmentByTag finds the dialog instead of returning null.
        connections.binding.btnSupport.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = connections.supportFragmentManager.findFragmentByTag("ALSubmitReportDialogFragment") as ALSubmitReportDialogFragment
        // Runs while the dialog is showing but before "Yes", so a test can change what the report
        // will read (for example, delete the log folder) before sending starts.
        beforeYes()
        dialog.dialog!!.findViewById<View>(R.id.buttonYes).performClick()
        val intent = started()
        assertEquals(ALSubmitReportActivity::class.java.name, intent.component!!.className)
        assertEquals("APP", intent.getStringExtra("REPORT_TYPE"))
        // Robolectric records started intents without launching them, so the activity is built
        // here from that intent; setup() runs create, start and resume. The tests only wait after
        // this, so nothing else is needed to start the upload.
        return Robolectric.buildActivity(ALSubmitReportActivity::class.java, intent).setup().get()
    }

    /**
     * True when at least one visible TextView under the root contains the resource's text.
     * FIND_VIEWS_WITH_TEXT matches by case-insensitive containment, and only the view's own
     * visibility is checked, not its parents'.
     */
    private fun ALSubmitReportActivity.shows(text: Int): Boolean {
        val found = ArrayList<View>()
        mBinding.root.findViewsWithText(found, getString(text), View.FIND_VIEWS_WITH_TEXT)
        return found.any { it is TextView && it.visibility == View.VISIBLE }
    }

    /**
     * Reads the archive's entries in order into a LinkedHashMap, so archive order is kept; a
     * repeated name keeps its last content. An archive with no entries gives an empty map, which
     * the empty-archive test compares against.
     */
    private fun entries(data: ByteArray): Map<String, String> {
        val files = LinkedHashMap<String, String>()
        TarArchiveInputStream(GZIPInputStream(data.inputStream())).use { tar ->
            while (true) {
                // nextEntry is null at the end of the archive; readBytes on the tar stream returns
                // only the current entry's content.
                val entry = tar.nextEntry ?: break
                files[entry.name] = tar.readBytes().decodeToString()
            }
        }
        return files
    }

    @Test
    fun appReportSendsTheLogsAsTarGzThenShowsSuccess() {
        val screen = openAppReport()
        idleUntil { screen.mViewModel.mIsSuccess.value == true }

        val sent = reports.received.single()
        assertEquals("app", sent.endpoint())
        assertEquals("Demo", sent.user())
        // Accepts names such as Applog_Android_17.tar.gz; the first argument puts the actual name
        // in the failure message.
        assertTrue(sent.fileName(), sent.fileName().matches(Regex("Applog_Android_\\d+\\.tar\\.gz")))
        val logs = entries(sent.data())
        // all() is also true for an empty map, so it is the next assertion that proves at least
        // one log was packed.
        assertTrue(logs.keys.toString(), logs.keys.all { it.startsWith("App.g3log.") })
        assertTrue(logs.toString(), logs.values.any { "g3Logger initialized" in it })

        assertEquals(100, screen.mBinding.progressBar.progress)
        assertTrue(screen.shows(R.string.sending_success))
        assertEquals(View.VISIBLE, screen.mBinding.ivLogo.visibility)
        assertEquals(View.GONE, screen.mBinding.ivRetry.visibility)
        // No scanner connection yet (online by default): the screen closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun refusedUploadShowsTheFailureAndRetrySendsIt() {
        // Gives the "app" account a different password, so the stub refuses the upload and records
        // nothing.
        reports.accounts["app"] = "Demo:another password"
        val screen = openAppReport()
        // Waits for both the failure flag and the progress falling back to 0, so the failure
        // layout is in place before the assertions.
        idleUntil { screen.mViewModel.mIsSuccess.value == false && screen.mBinding.progressBar.progress == 0 }

        assertTrue(reports.received.isEmpty())
        assertTrue(screen.shows(R.string.Upload_Failed))
        assertEquals(View.VISIBLE, screen.mBinding.ivRetry.visibility)
        assertEquals(View.GONE, screen.mBinding.ivLogo.visibility)

        // With this account value the same upload is accepted, as the success wait below shows;
        // the retry icon sends it again.
        reports.accounts["app"] = "Demo:<APP_LOG_PASSWORD>"
        screen.mBinding.ivRetry.performClick()
        idleUntil { screen.mViewModel.mIsSuccess.value == true }
        // single() also proves the refused attempt left nothing in received.
        assertEquals("Demo", reports.received.single().user())
    }

    @Test
    fun deviceReportFromTheDeviceDetailsSendsTheServiceReport() {
        val list = AppFlow.connectOffline().get()
        list.findViewById<View>(R.id.hamburgerMenuButton).performClick()
        AppFlow.open(ALHamburgerMenuActivity::class.java).get().findViewById<View>(R.id.status).performClick()
        val status = AppFlow.open(ALStatusDetailsActivity::class.java).get()
        // The item at position 4 of the status grid opens the screen that the next line picks up.
        status.mBinding.gridView.performItemClick(null, 4, 4)
        val details = AppFlow.open(ALMoreDetailsActivity::class.java).get()
        val root = details.window.decorView
        // Measuring and laying out the decor view at a fixed 1080×2400 gives the screen a layout
        // pass before the text search below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2400)
        val rows = ArrayList<View>()
        root.findViewsWithText(rows, "Device report", View.FIND_VIEWS_WITH_TEXT)
        (rows.single().parent.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = details.supportFragmentManager.findFragmentByTag("DEVICE") as ALSubmitReportDialogFragment
        dialog.dialog!!.findViewById<View>(R.id.buttonYes).performClick()

        // Unlike the app report, the start is waited for before started() reads it.
        AppFlow.awaitStart()
        val intent = started()
        assertEquals("DEVICE", intent.getStringExtra("REPORT_TYPE"))
        val screen = Robolectric.buildActivity(ALSubmitReportActivity::class.java, intent).setup().get()
        idleUntil { screen.mViewModel.mIsSuccess.value == true }
        val sent = reports.received.single()
        // Comparing pairs checks the endpoint and the user in one assertion.
        assertEquals("device" to "Device", sent.endpoint() to sent.user())
        assertTrue(sent.fileName(), sent.fileName().startsWith("ServiceReport_SIM21070042_"))
        // The device report is checked as plain text, not unpacked as a tar archive.
        assertTrue("serial: SIM21070042" in sent.data().decodeToString())
        // Offline connection: the connections screen follows the success.
        AppFlow.awaitStart()
        assertEquals(ALConnectionsActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun withoutLogFilesAnEmptyArchiveIsSent() {
        // Removing the log folder before "Yes" leaves nothing to pack, yet the upload still
        // succeeds.
        val screen = openAppReport { File(app.cacheDir, "blk2go_live/report/log").deleteRecursively() }
        idleUntil { screen.mViewModel.mIsSuccess.value == true }
        assertEquals(emptyMap<String, String>(), entries(reports.received.single().data()))
    }
}
