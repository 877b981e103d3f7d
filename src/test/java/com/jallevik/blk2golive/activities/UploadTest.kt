/*
 * Tests uploading scans from the scan carousel to a cloud project, against a stub scanner store
 * and a stub upload server. scanCard adds a scan, signs in, creates the project "Site 1" and waits
 * for both connection channels. upload then walks the card's upload button through the projects
 * list. Small helpers read the card's status text, visibilities and percentage, and compare the
 * bytes the cloud received with the scan's files on the scanner. Because the cancel test slows the
 * stub, CloudFlow is reset around every test and the step time is restored afterwards.
 */
package com.jallevik.blk2golive.activities

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.AppFlow.pass
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.CloudFlow.cloud
import com.jallevik.blk2golive.activities.carousel.ScanScreens
import com.jallevik.blk2golive.activities.projects.ALHxDrProjectsListActivity
import com.jallevik.blk2golive.activities.projects.HxDrProjectsRepository
import com.jallevik.blk2golive.fmupdates.ShadowJobSchedulerRunningWork
import com.jallevik.blk2golive.fragments.ALOfflineScanUploadDialogFragment
import com.jallevik.blk2golive.stubs.server.StubServers
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALSignalRConnectionHelper
import com.welrirel.adi.stub.Scanner
import com.welrirel.adi.stub.Uploads
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowJobSchedulerRunningWork::class])
class UploadTest {
    /**
     * Both getters are evaluated on each read rather than once per test instance.
     */
    private val store get() = Scanner.get().store
    private val uploaded get() = StubServers.start().uploads

    @Before
    fun setUp() = CloudFlow.reset()

    @After
    fun tearDown() {
        ScanScreens.cleanUp()
        CloudFlow.reset()
        // Puts the stub's step time back to 200 after the cancel test sets it to 600.
        Uploads.get().stepMillis = 200
    }

    /**
     * Set by scanCard and used as the default scan by the helpers; reading it before scanCard has
     * run throws.
     */
    private lateinit var scanId: String

    /** Signed in with the project "Site 1" in the cloud, a new scan [name] the newest: its card. */
    private fun scanCard(name: String): Pair<ALRealityCaptureActivity, View> {
        // addScan returns the scan's path, and its last segment is the scan id.
        scanId = ScanScreens.addScan(name).substringAfterLast("/")
        val capture = CloudFlow.signedIn(rememberMe = true)
        runBlocking { HxDrProjectsRepository().createProject("Site 1", {}, {}) }
        // Both the SignalR channel and the IoT hub connection must be active before the upload is
        // started.
        idleUntil(30) { ALConnectionHelper.isSignalRChannelActive() }
        idleUntil(30) { ALConnectionHelper.isDeviceConnectedToIoTHub() }
        return capture to ScanScreens.currentPage(capture)
    }

    /** The card's upload button → the projects → "Site 1" → upload, past the notice shown once a day. */
    private fun upload(card: View, notice: Boolean = true) {
        card.findViewById<View>(R.id.scan_upload_btn).performClick()
        // AppFlow.open picks up the projects list that the upload button started.
        val list = AppFlow.open(ALHxDrProjectsListActivity::class.java).get()
        idleUntil { list.mViewModel!!.totalProjects.isNotEmpty() }
        // A layout pass makes the RecyclerView create the holder for position 0, the only project,
        // "Site 1".
        AppFlow.layOut(list)
        list.mBinding.projects.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.projectLayout).performClick()
        list.mBinding.uploadScanLayout.performClick()
        // The notice dialog appears only once a day, so a second upload in the same test must pass
        // notice = false or the dialog lookup fails.
        if (notice) ScanScreens.dialog<DialogFragment>(list, "ALUploadMessageDialogFragment").dialog!!.findViewById<View>(R.id.btnPositive).performClick()
    }

    private fun status(card: View) = card.findViewById<TextView>(R.id.status_message).text.toString()
    private fun shown(card: View, id: Int) = card.findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Matches 1% to 99%, for example "7%" or "42%", but neither "0%" nor "100%", so it is true
     * only while the upload is midway.
     */
    private fun percentage(card: View) = card.findViewById<TextView>(R.id.progress_value).text.matches(Regex("[1-9][0-9]?%"))

    /** The bytes of [scanId] the cloud has taken so far. */
    private fun sent(scanId: String) = uploaded.files(scanId).values.sumOf { it.size }

    /**
     * Waits until the upload of [scanId] sends nothing more (the part on its way has arrived), then checks that it
     * stays short of the whole scan, sending nothing, for [millis].
     */
    private fun assertHeld(millis: Long) {
        // Stays -1 until a stable reading has been recorded.
        var held = -1
        // Each try reads the byte count, lets 1000 ms pass and succeeds if the count did not
        // change, keeping that count in held; for example, 4096 before and 4096 after gives held =
        // 4096.
        idleUntil(20) { val before = sent(scanId); pass(1000); (before == sent(scanId)).also { held = before } }
        pass(millis)
        // Short of the scan's full size, so the upload really stopped midway rather than
        // finishing.
        assertTrue(held < size(scanId))
        assertEquals(held, sent(scanId))
    }

    /** Taps the card's close button and answers yes. */
    private fun stop(capture: ALRealityCaptureActivity, card: View) {
        card.findViewById<View>(R.id.close_btn).performClick()
        // The confirmation dialog is looked up by the empty tag.
        ScanScreens.dialog<DialogFragment>(capture, "").dialog!!.findViewById<View>(R.id.buttonYes).performClick()
    }

    /** The size of the scan's files (named [name]) on the scanner. */
    private fun size(scanId: String, name: String? = null) =
        store.scan(scanId)!!.dir.walk().filter { it.isFile && (name == null || it.name == name) }.sumOf { it.length().toInt() }

    /** The scan's files as the cloud holds them, by their path in the scan. */
    private fun inCloud(scanId: String) = uploaded.files(scanId).mapKeys { it.key.substringAfter("/$scanId/") }

    @Test
    fun uploadShowsPreparingThePercentageThenUploaded() {
        val (capture, card) = scanCard("Bridge")
        upload(card)
        // The preparing status and the visible progress layout are expected together, before any
        // percentage appears.
        idleUntil { status(card) == capture.getString(R.string.prep_upload) && shown(card, R.id.scan_upload_layout) }
        idleUntil { percentage(card) }
        idleUntil(20) { shown(card, R.id.scan_upload_finish) }
        assertTrue(!shown(card, R.id.scan_upload_btn) && !shown(card, R.id.scan_upload_layout))

        // The scanner sent the scan's files to the chosen project, and keeps the upload in the scan.
        val scan = store.scan(scanId)!!
        // Uploaded files must sit under "<root folder id>/<scan id>/" of the chosen project.
        val folder = cloud.projects()[0]["rootFolder"] as Map<*, *>
        assertTrue(uploaded.files(scan.id).keys.all { it.startsWith("${folder["id"]}/${scan.id}/") })
        val image = File(scan.dir, "images/img1/image.png")
        assertArrayEquals(image.readBytes(), inCloud(scan.id)["images/img1/image.png"])
        assertEquals("Site 1", store.metadata(scan).properties["ext/iot/hxdr-project/name"])
    }

    @Test
    fun pauseHoldsTheUploadAndResumeFinishesIt() {
        val (capture, card) = scanCard("Quarry")
        upload(card)
        idleUntil { percentage(card) }
        // control_btn toggles pause; the status is checked at once, with no idling, so the text
        // changes synchronously on the click.
        card.findViewById<View>(R.id.control_btn).performClick()
        assertEquals(capture.getString(R.string.uploadPaused), status(card))
        assertHeld(1500)
        assertEquals(capture.getString(R.string.uploadPaused), status(card))

        card.findViewById<View>(R.id.control_btn).performClick()
        assertEquals(capture.getString(R.string.uploading), status(card))
        idleUntil(20) { shown(card, R.id.scan_upload_finish) }
        // After resuming, the image.png bytes the cloud holds add up to the same total as on the
        // scanner.
        assertEquals(size(scanId, "image.png"), inCloud(scanId).filterKeys { it.endsWith("image.png") }.values.sumOf { it.size })
    }

    @Test
    fun cancelTakesAQueuedScanOutAndAbortStopsTheRunningOne() {
        val queuedId = ScanScreens.addScan("Older").substringAfterLast("/")
        Thread.sleep(1000) // scans are ordered by their creation time, in seconds
        Uploads.get().stepMillis = 600 // the newer scan is still uploading when the older one is queued
        val (capture, running) = scanCard("Newer")
        upload(running)
        idleUntil { percentage(running) }

        // The older scan waits for the newer one until cancelled.
        val pager = capture.findViewById<ViewPager2>(R.id.viewPager2)
        // Pages are newest first, so page 1 is the older scan.
        pager.setCurrentItem(1, false)
        // The notice was already accepted in this test's first upload.
        upload(ScanScreens.currentPage(capture), notice = false)
        // The older scan now waits in the pending list behind the running upload.
        idleUntil { ALSignalRConnectionHelper.mPendingUploadsList?.size == 1 }
        stop(capture, ScanScreens.currentPage(capture))
        // The cancelled queued card returns to its upload button with no progress layout.
        idleUntil { ScanScreens.currentPage(capture).let { shown(it, R.id.scan_upload_btn) && !shown(it, R.id.scan_upload_layout) } }

        pager.setCurrentItem(0, false)
        // Back on page 0, stopping the running newer scan aborts it.
        stop(capture, ScanScreens.currentPage(capture))
        idleUntil { ScanScreens.currentPage(capture).let { shown(it, R.id.scan_upload_btn) && !shown(it, R.id.scan_upload_layout) } }
        assertHeld(3000) // longer than the scanner would take to start on the older scan
        // The queued scan never started sending.
        assertEquals(0, sent(queuedId))
    }

    @Test
    fun stoppingAnUploadThatHasJustEndedShowsTheScannersAnswer() {
        val (capture, card) = scanCard("Pier")
        upload(card)
        idleUntil { percentage(card) }
        // The close button is tapped while uploading, but the confirmation is answered only after
        // the upload has finished.
        card.findViewById<View>(R.id.close_btn).performClick()
        val confirm = ScanScreens.dialog<DialogFragment>(capture, "")
        idleUntil(20) { shown(card, R.id.scan_upload_finish) }
        confirm.dialog!!.findViewById<View>(R.id.buttonYes).performClick()
        val error = ScanScreens.dialog<DialogFragment>(capture, "error_message_from_bic")
        // The dialog shows the scanner's own answer, and the card keeps its finished state.
        assertEquals("No upload of scan $scanId is running.", error.dialog!!.findViewById<TextView>(R.id.message).text.toString())
        assertTrue(shown(card, R.id.scan_upload_finish))
    }

    @Test
    fun offlineTheUploadButtonExplainsWhyNot() {
        // With no sign-in and no cloud connection, the upload button opens the offline dialog
        // instead of the projects list.
        val capture = ScanScreens.openScanList().get()
        ScanScreens.currentPage(capture).findViewById<View>(R.id.scan_upload_btn).performClick()
        val offline = ScanScreens.dialog<DialogFragment>(capture, "offline_connection_msg_dialog")
        assertTrue(offline is ALOfflineScanUploadDialogFragment)
        offline.dialog!!.findViewById<View>(R.id.buttonNo).performClick()
        idleUntil { capture.supportFragmentManager.findFragmentByTag("offline_connection_msg_dialog") == null }
        // Answering "No" closes the dialog without starting any activity.
        assertEquals(null, shadowOf(AppFlow.app).nextStartedActivity)
    }

    @Test
    fun signedOutTheUploadButtonAsksToSignIn() {
        // Skipping sign-in leaves the app signed out, so the upload button opens the sign-in
        // screen, which allows going back.
        CloudFlow.openSignIn().mBinding.btnSkip.performClick()
        val capture = AppFlow.open(ALRealityCaptureActivity::class.java).get()
        ScanScreens.currentPage(capture).findViewById<View>(R.id.scan_upload_btn).performClick()
        val signIn = AppFlow.awaitStarted(ALHxDRLoginActivity::class.java)
        assertTrue(signIn.getBooleanExtra("isBackAllowed", false))
    }
}
