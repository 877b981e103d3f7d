/*
 * Robolectric tests of the app's hub channel with the scanner: linking the device in the stub
 * cloud, the projects screen's cloud icon, resuming an interrupted upload, and refusing a delete
 * during an upload. Each test signs in through CloudFlow. setUp and tearDown reset the static
 * connection state in ALConnectionHelper and ALSignalRConnectionHelper, close the hub channel and
 * wait until the hub counts no connections, so tests share no link. Uploads' step time is raised
 * to slow uploads down and set back to 200 ms afterwards.
 */
package com.jallevik.blk2golive.activities

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.CloudFlow.cloud
import com.jallevik.blk2golive.activities.carousel.ALCarouselScanItemDetailsActivity
import com.jallevik.blk2golive.activities.carousel.ScanScreens
import com.jallevik.blk2golive.activities.projects.ALHxDrProjectsListActivity
import com.jallevik.blk2golive.activities.projects.HxDrProjectsRepository
import com.jallevik.blk2golive.fmupdates.ShadowJobSchedulerRunningWork
import com.jallevik.blk2golive.fragments.ALResumePauseScanDialogFragment
import com.jallevik.blk2golive.fragments.ALScanResumeOnGoingDialogFragment
import com.jallevik.blk2golive.stubs.server.StubServers
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALSignalRConnectionHelper
import com.welrirel.adi.stub.HubDevice
import com.welrirel.adi.stub.Scanner
import com.welrirel.adi.stub.Uploads
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The scanner's link through the cloud hub: linking it, its cloud icon, and uploads found again after a reconnect. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowJobSchedulerRunningWork::class])
class CloudLinkTest {
    /**
     * Read through StubServers.start() on each use, the same call CloudFlow.cloud goes through.
     */
    private val hub get() = StubServers.start().hub

    /** A fresh process: no hub channel yet, nothing heard from the scanner. */
    @Before
    fun setUp() {
        CloudFlow.reset()
        ALConnectionHelper.setIsSignalRChannelActive(false)
        // Null means no pending-uploads answer has been heard yet; the first test waits for it to
        // become an empty list.
        ALSignalRConnectionHelper.mPendingUploadsList = null
    }

    /** The app closes its hub connection, so the next test connects anew. */
    @After
    fun tearDown() {
        ScanScreens.cleanUp()
        // Closed before waiting, so the hub's count drops to 0 and the next test opens a fresh
        // connection.
        ALSignalRConnectionHelper.closeSignalRChannel()
        idleUntil { hub.connections() == 0 }
        CloudFlow.reset()
        // Back to 200 ms, since uploading sets 1000 and one test sets 50.
        Uploads.get().stepMillis = 200
    }

    private fun uploadState(scanId: String) = Uploads.get().status(scanId).state
    /**
     * The resource id the cloud icon's drawable was made from, which the tests compare with the
     * connected and not-connected icons.
     */
    private fun icon(screen: ALHxDrProjectsListActivity) = shadowOf(screen.findViewById<ImageView>(R.id.cloudStatus).drawable).createdFromResId

    /**
     * Signed in (remembered: the chosen project is kept per remembered user), a project in the cloud, the hub
     * channel up, a new scan [name] the newest: the scan list and the scan's id.
     */
    private fun signedIn(name: String): Pair<ALRealityCaptureActivity, String> {
        // Keeps what follows the last '/', so "x/y/42" gives "42".
        val scanId = ScanScreens.addScan(name).substringAfterLast("/")
        val capture = CloudFlow.signedIn(rememberMe = true)
        // Creates the one project, "Site 1", with empty success and error callbacks; runBlocking
        // waits for it.
        runBlocking { HxDrProjectsRepository().createProject("Site 1", {}, {}) }
        // Allows up to 30 s for both the hub channel and the scanner's IoT hub link.
        idleUntil(30) { ALConnectionHelper.isSignalRChannelActive() && ALConnectionHelper.isDeviceConnectedToIoTHub() }
        return capture to scanId
    }

    /** The newest scan's upload button: the projects list. */
    private fun openProjects(capture: ALRealityCaptureActivity): ALHxDrProjectsListActivity {
        ScanScreens.currentPage(capture).findViewById<View>(R.id.scan_upload_btn).performClick()
        return AppFlow.open(ALHxDrProjectsListActivity::class.java).get()
    }

    /** Chooses "Site 1" and taps upload, past the notice. */
    private fun upload(list: ALHxDrProjectsListActivity) {
        // Waits for the project list to load, then lays it out so position 0 has a view holder.
        idleUntil { list.mViewModel!!.totalProjects.isNotEmpty() }
        AppFlow.layOut(list)
        list.mBinding.projects.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.projectLayout).performClick()
        list.mBinding.uploadScanLayout.performClick()
        // Confirms the upload notice with its positive button.
        ScanScreens.dialog<DialogFragment>(list, "ALUploadMessageDialogFragment").dialog!!.findViewById<View>(R.id.btnPositive).performClick()
    }

    /** The scan [name] uploading (slowly): the scan list and the scan's id. */
    private fun uploading(name: String): Pair<ALRealityCaptureActivity, String> {
        // One-second steps keep the upload in progress long enough for the test to act on it.
        Uploads.get().stepMillis = 1000
        val (capture, scanId) = signedIn(name)
        upload(openProjects(capture))
        idleUntil { uploadState(scanId) == PROGRESS }
        return capture to scanId
    }

    /** The hub drops the app, which connects anew by itself; the scan list opened again asks for the uploads. */
    private fun reconnect(capture: ALRealityCaptureActivity): ALRealityCaptureActivity {
        // Cleared first, so the wait below holds only after the app has connected again, not at
        // once.
        ALConnectionHelper.setIsSignalRChannelActive(false)
        hub.disconnectAll()
        idleUntil { ALConnectionHelper.isSignalRChannelActive() }
        // A new scan list built from the old intent, as when the screen is opened again.
        return Robolectric.buildActivity(ALRealityCaptureActivity::class.java, capture.intent).setup().get()
    }

    private fun message(dialog: DialogFragment) = dialog.dialog!!.findViewById<TextView>(R.id.message).text.toString()

    /**
     * The scanner is linked on the reconnect, the projects screen's icon then follows the
     * scanner's cloud link, and an upload without that link shows the failure dialog.
     */
    @Test
    fun onItsHubConnectionTheAppLinksTheScannerAndShowsTheCloudState() {
        val (capture, _) = signedIn("Bridge")
        // The first connection came on the sign-in screen, while nobody was signed in to link the scanner to.
        val again = reconnect(capture)
        idleUntil { cloud.devices().isNotEmpty() }
        // single requires exactly one registered device, whose serial, provisioning id and user
        // email must match.
        val device = cloud.devices().single()
        assertEquals(listOf(Scanner.SERIAL, Scanner.get().provisioningId(), cloud.email),
            listOf(device["deviceSN"], device["provisionId"], (device["user"] as Map<*, *>)["email"]))
        // ConnectToDevice: the scanner answers the app's query, nothing is waiting for upload.
        idleUntil { ALSignalRConnectionHelper.mPendingUploadsList == emptyList<String>() }

        val projects = openProjects(again)
        // Waits for the connected icon before the link is switched off, so the icon change below
        // really happens.
        idleUntil { icon(projects) == R.drawable.ic_cloud_connected }
        HubDevice.online = false // the scanner loses its cloud link
        idleUntil { icon(projects) == R.drawable.ic_cloud_not_connected }
        upload(projects)
        assertNotNull(ScanScreens.dialog<DialogFragment>(projects, "signalR_failure_msg_dialog"))
    }

    /** Without the scanner's cloud link the hub channel is never ready, and an upload shows the failure dialog. */
    @Test
    fun aScannerOffTheCloudGetsTheFailureDialogOnUpload() {
        HubDevice.online = false
        val capture = CloudFlow.signedIn()
        // Waits only for the app's hub connection, because with the scanner offline the channel
        // never becomes ready.
        idleUntil(30) { hub.connections() > 0 }
        ScanScreens.currentPage(capture).findViewById<View>(R.id.scan_upload_btn).performClick()
        assertTrue(message(ScanScreens.dialog(capture, "signalR_failure_msg_dialog")).startsWith("Unable to connect to the cloud."))
        // No device was linked in the cloud.
        assertTrue(cloud.devices().isEmpty())
    }

    /**
     * An upload cut off while in progress is offered for resume after a reconnect; reopening the
     * scan list while the resumed upload runs only reports that it goes on.
     */
    @Test
    fun afterAReconnectTheAppOffersToResumeAnInterruptedUpload() {
        val (capture, scanId) = uploading("Bridge")
        HubDevice.interruptUpload(scanId) // switched off mid-upload, and on again
        val again = reconnect(capture)
        val resume = ScanScreens.dialog<ALResumePauseScanDialogFragment>(again, "resume_paused_scan")
        assertEquals(again.getString(R.string.want_to_resume_upload, "Bridge"), message(resume))
        resume.dialog!!.findViewById<View>(R.id.buttonYes).performClick()
        // Yes resumes it, and the state returns to PROGRESS.
        idleUntil { uploadState(scanId) == PROGRESS }

        // Once more while it runs: the app only tells that the upload goes on.
        val third = Robolectric.buildActivity(ALRealityCaptureActivity::class.java, capture.intent).setup().get()
        val ongoing = ScanScreens.dialog<ALScanResumeOnGoingDialogFragment>(third, "resume_interrupted_scan")
        assertEquals(third.getString(R.string.resuming_interrupted_scan, "Bridge"), message(ongoing))
        // Faster steps let the upload finish within the 20 s wait.
        Uploads.get().stepMillis = 50
        idleUntil(20) { uploadState(scanId) == FINISHED }
    }

    /** The details screen refuses to delete a scan that is uploading. */
    @Test
    fun aScanIsNotDeletedWhileItUploads() {
        val (capture, scanId) = uploading("Bridge")
        val details = ScanScreens.openDetails(capture, "Bridge")
        // Opens the scan info dialog, whose delete button is tapped next.
        details.mBinding.btnScanInfoPortrait.performClick()
        ScanScreens.dialog<DialogFragment>(details, ALCarouselScanItemDetailsActivity.META_DATA_DIALOG_FRAGMENT)
            .dialog!!.findViewById<View>(R.id.btnDelete).performClick()
        val refused = ScanScreens.dialog<DialogFragment>(details, ALCarouselScanItemDetailsActivity.ERROR_MESSAGE_DIALOG_FRAGMENT)
        assertEquals(details.getString(R.string.deleteScan_while_uploading), message(refused))
        // The scan is still in the scanner's store.
        assertNotNull(Scanner.get().store.scan(scanId))
    }

    private companion object {
        // ALUploadScanStatus.ALUploadUploadState values
        const val PROGRESS = 2
        const val FINISHED = 5
    }
}
