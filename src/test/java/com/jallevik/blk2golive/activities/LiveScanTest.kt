package com.jallevik.blk2golive.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleCallback
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.app
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.AppFlow.pass
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.background.DeviceEventsService
import com.jallevik.blk2golive.fragments.ALFaultMessageDialogFragment
import com.jallevik.blk2golive.fragments.ALPicturePreviewDialogFragment
import com.jallevik.blk2golive.fragments.ALSlamSwitchDialogFragment
import com.jallevik.blk2golive.fragments.ALTextAnnotationDialogFragment
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.Constants
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import com.welrirel.adi.ALLedColor
import com.welrirel.adi.ViewType
import com.welrirel.adi.stub.Scanner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The heartbeat checks measure the phone's clock; instrumented, they read the test's clock, which runs only while the
 * test lets time pass, not while Robolectric builds a screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.jallevik.blk2golive.background", "com.jallevik.blk2golive.utils"])
class LiveScanTest {
    private val scanner get() = Scanner.get()
    private lateinit var list: ActivityController<ALRealityCaptureActivity>
    private var events: ServiceController<DeviceEventsService>? = null

    @After
    fun stopEvents() {
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(startsEvents)
        // A test stopped half-way leaves no capture running, nor a live screen the next start would think is open.
        if (scanner.isScanRunning) scanner.pressButton()
        scanner.clearFaults()
        scanner.setPoweredOn(true)
        ALAppUtils.setLiveScreenInForeground(false)
        ALAppUtils.setGrandSlamActive(false)
        events?.destroy()
        pauseAllBut(null)
        // The shared device event stream lets go of its collector 5 s after its last observer leaves, and the scanner's
        // silence then ends the connection: both are done before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        pass(1000)
    }

    /** Android pauses the screens behind the one in front. */
    private fun pauseAllBut(front: Activity?) {
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .filter { it !== front }
            .forEach { InstrumentationRegistry.getInstrumentation().callActivityOnPause(it) }
    }

    /** Android starts the device events service as soon as the scan list asks for it. */
    private val startsEvents = ActivityLifecycleCallback { activity, stage ->
        if (stage == Stage.CREATED && activity is ALRealityCaptureActivity && events == null) {
            var service: Intent
            do service = shadowOf(app).nextStartedService
            while (service.component!!.className != DeviceEventsService::class.java.name)
            events = Robolectric.buildService(DeviceEventsService::class.java, service).create().startCommand(0, 1)
        }
    }

    /** From the app's start through the connection to the scan list. */
    private fun connect() {
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(startsEvents)
        list = AppFlow.connectOffline()
        pauseAllBut(list.get())
        // The scan list looks for a running scan 2 s after it opens.
        pass(2000)
        // Only what the scan list starts from now on counts.
        while (shadowOf(app).nextStartedActivity != null) continue
    }

    /** The scanner's button starts a capture: the scan list opens the live screen for a result. */
    private fun startCapture(): ActivityController<ALLiveScreenActivity> {
        while (shadowOf(list.get()).nextStartedActivityForResult != null) continue
        scanner.pressButton()
        idleUntil { shadowOf(list.get()).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(list.get()).nextStartedActivityForResult
        assertEquals(ALLiveScreenActivity::class.java.name, opened.intent.component!!.className)
        assertEquals(1, opened.requestCode)
        assertEquals(opened.intent, shadowOf(app).nextStartedActivity)
        list.pause()
        val live = Robolectric.buildActivity(ALLiveScreenActivity::class.java, opened.intent).create()
        // The init message shows from the start.
        assertEquals(View.VISIBLE, live.get().mBinding.rlBlk2goInit.visibility)
        return live.start().postCreate(null).resume().visible()
    }

    /** The scanner's button stops the capture: the scan list comes back (singleTop) with the new scan's id. */
    private fun stopCapture(live: ActivityController<ALLiveScreenActivity>): Intent {
        scanner.pressButton()
        idleUntil { live.get().isFinishing }
        val back = AppFlow.started()
        assertEquals(ALRealityCaptureActivity::class.java.name, back.component!!.className)
        live.pause().stop().destroy()
        list.newIntent(back).resume()
        return back
    }

    @Test
    fun captureOnTheScannerShowsTheLiveScreenThenTheNewScan() {
        connect()
        val liveController = startCapture()
        val first = liveController.get()
        // Once the scan is initialized and the LED green, the init screen goes and the button preview opens.
        idleUntil { first.mBinding.rlBlk2goInit.visibility == View.GONE }
        assertTrue(scanner.isScanInitialized)
        assertEquals(ALLedColor.GREEN, ALConnectionHelper.mLEDLiveData.value!!.color)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        liveController.pause()
        val previewController = AppFlow.open(ALDeviceButtonConfigurationPreviewActivity::class.java)
        val preview = previewController.get()
        AppFlow.layOut(preview)
        val pager = preview.findViewById<ViewPager>(R.id.panoImageTripletsPager)!!
        assertEquals(3, pager.adapter!!.count)
        assertEquals(View.GONE, preview.findViewById<View>(R.id.ivOK)!!.visibility)
        repeat(2) {
            preview.findViewById<View>(R.id.ivNext)!!.performClick()
            // The pager scrolls as it is drawn, frame by frame.
            repeat(40) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                preview.window.decorView.draw(Canvas(Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888)))
            }
        }
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.ivOK)!!.visibility)
        preview.findViewById<CheckBox>(R.id.cbDontAskAgain)!!.isChecked = true
        preview.findViewById<View>(R.id.ivOK)!!.performClick()
        val again = AppFlow.started()
        assertTrue(again.getBooleanExtra("fromButtonConfigActivity", false))
        // CLEAR_TOP: the preview and the first live screen close, a new live screen takes their place.
        preview.finish()
        previewController.pause().stop().destroy()
        first.finish()
        liveController.stop().destroy()
        val liveController2 = Robolectric.buildActivity(ALLiveScreenActivity::class.java, again).setup()
        val live2 = liveController2.get()
        idleUntil { live2.mBinding.rlBlk2goInit.visibility == View.GONE }
        pass(2000)
        assertNull(shadowOf(app).peekNextStartedActivity())

        // The duration counts from the scanner's capture status.
        val live = live2
        idleUntil { live.mBinding.tvDuration.visibility == View.VISIBLE }
        val shown = live.mBinding.tvDuration.text.toString()
        idleUntil { live.mBinding.tvDuration.text.toString() != shown }
        assertTrue(live.mBinding.tvDuration.text.matches(Regex("\\d\\d:\\d\\d")))

        // The status bar shows the LED, the free disk space (a pie of the used share) and the battery.
        val bar = live.supportFragmentManager.findFragmentById(R.id.deviceStatusBarPortrait)!!.requireView()
        val disk = bar.findViewById<ImageView>(R.id.diskspace)!!.drawable
        idleUntil { disk.level != 100 }
        assertEquals(100 - ALDeviceManager.devicStatus.freeDiskSpacePercent.toInt(), disk.level)
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.ledImageView)!!.visibility)
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.grandSlamStatus)!!.visibility)
        assertEquals(View.GONE, bar.findViewById<View>(R.id.cloudStatus)!!.visibility)
        assertEquals(R.drawable.ico_alster_battery_high_bottom,
            shadowOf(bar.findViewById<ImageView>(R.id.bottombattery)!!.drawable).createdFromResId)

        val scans = list.get().findViewById<ViewPager2>(R.id.viewPager2)!!
        val listed = scans.adapter!!.itemCount
        val back = stopCapture(liveController2)
        // The scan list shows the scan the scanner has just saved.
        assertEquals(scanner.store.refresh().lastKey(), back.getStringExtra(Constants.LATEST_SCAN_ID))
        idleUntil { scans.adapter!!.itemCount == listed + 1 }

        // "Don't ask again" was ticked: the next capture shows no preview.
        val next = startCapture()
        idleUntil { next.get().mBinding.rlBlk2goInit.visibility == View.GONE }
        pass(1000)
        assertNull(shadowOf(app).peekNextStartedActivity())
        stopCapture(next)
    }

    @Test
    fun pointViewSwitches2d3dAndRecentersInBothOrientations() {
        connect()
        val controller = startCapture()
        val b = controller.get().mBinding
        // Without developer mode's SLAM metrics, none show.
        assertEquals(View.GONE, b.slamMetricsInfoPortrait.visibility)
        // 2D follows the scanner: the height filter shows, no recenter button.
        assertEquals(View.VISIBLE, b.heightFilterPortrait.visibility)
        assertEquals(View.INVISIBLE, b.btnRecenterPortrait.visibility)
        b.button3dPortrait.performClick()
        assertEquals(View.INVISIBLE, b.heightFilterPortrait.visibility)
        // A gesture leaves the followed view: the point view asks for the recenter button, which brings it back.
        b.minimumAppGLSurfaceView.setRecenterButtonListener(ViewType.VIEW3D)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, b.btnRecenterPortrait.visibility)
        b.btnRecenterPortrait.performClick()
        assertEquals(View.INVISIBLE, b.btnRecenterPortrait.visibility)

        // Turned to landscape, only the landscape controls and status bar show.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        assertEquals(View.GONE, b.portraitIcons.visibility)
        assertEquals(View.VISIBLE, b.landscapeControls.visibility)
        assertEquals(View.VISIBLE, b.deviceStatusBarLandscape.visibility)
        assertEquals(View.GONE, b.deviceStatusBarPortrait.visibility)
        assertEquals(View.INVISIBLE, b.heightFilterLandscape.visibility)
        b.button2dLandscape.performClick()
        assertEquals(View.VISIBLE, b.heightFilterLandscape.visibility)
        assertEquals(View.INVISIBLE, b.heightFilterPortrait.visibility)
        stopCapture(controller)
    }

    @Test
    fun pointStreamRunsWhileTheLiveScreenIsInFrontWhichCatchesACaptureStoppedBehindIt() {
        connect()
        val scans = list.get().findViewById<ViewPager2>(R.id.viewPager2)!!
        val listed = scans.adapter!!.itemCount
        val controller = startCapture()
        val live = controller.get()
        // The point stream starts a second after the screen shows.
        idleUntil { scanner.streaming() == "live" }
        // The menu in front pauses the screen and its stream.
        live.mBinding.hamburgerMenuButton.performClick()
        AppFlow.awaitStarted(ALHamburgerMenuActivity::class.java)
        controller.pause()
        idleUntil { scanner.streaming() == "" }
        // The capture stops meanwhile: back in front, the screen finds it stopped and leads to the new scan.
        scanner.pressButton()
        pass(1000)
        controller.resume()
        idleUntil { live.isFinishing }
        val back = AppFlow.awaitStarted(ALRealityCaptureActivity::class.java)
        controller.pause().stop().destroy()
        list.newIntent(back).resume()
        idleUntil { scans.adapter!!.itemCount == listed + 1 }
        pass(1000)
        assertEquals("", scanner.streaming())
    }

    @Test
    fun slamSwitchesAndDeveloperModesSlamMetricsShowDuringAScan() {
        connect()
        // Developer mode turns the SLAM metrics on.
        val developer = Robolectric.buildActivity(ALDeveloperModeActivity::class.java).setup()
        developer.get().binding.slamMetricsSwitch.performClick()
        developer.get().binding.tvDone.performClick()
        developer.pause().stop().destroy()
        val controller = startCapture()
        val live = controller.get()
        val b = live.mBinding
        assertEquals(View.VISIBLE, b.slamMetricsInfoPortrait.visibility)
        idleUntil { b.tvSlamMetricsPortrait.text.startsWith("confidence:") }
        assertEquals(b.tvSlamMetricsPortrait.text, b.tvSlamMetricsLandscape.text)

        fun switch() = live.supportFragmentManager.fragments.filterIsInstance<ALSlamSwitchDialogFragment>().singleOrNull()
        val bar = live.supportFragmentManager.findFragmentById(R.id.deviceStatusBarPortrait)!!.requireView()
        fun icon() = shadowOf(bar.findViewById<ImageView>(R.id.grandSlamStatus)!!.drawable).createdFromResId
        // Any SLAM message shows the switch, closed by OK; only grand SLAM's (code 0) changes the icon.
        assertTrue(scanner.switchSlam(7, "Loop closed"))
        idleUntil { switch() != null }
        val dialog = switch()!!.dialog!!
        assertEquals(live.getString(R.string.slam_switch_alert_title), dialog.findViewById<TextView>(R.id.message)!!.text.toString())
        assertEquals(R.drawable.gs_bold, icon())
        dialog.findViewById<View>(R.id.buttonOk)!!.performClick()
        idleUntil { switch() == null }
        scanner.switchSlam(0, "Grand SLAM")
        idleUntil { switch() != null }
        assertEquals(R.drawable.gs_bold_slash, icon())
        // Unanswered, the switch closes by itself after 6 s.
        pass(6000)
        idleUntil { switch() == null }
        stopCapture(controller)
    }

    @Test
    fun textAndPhotoAnnotationsAreSavedWithTheScan() {
        connect()
        val controller = startCapture()
        val live = controller.get()
        val b = live.mBinding
        idleUntil { b.rlBlk2goInit.visibility == View.GONE && ALDeviceManager.trajRelativeCartesian3d != null }
        assertEquals(View.GONE, b.textAnnotationButtonPortrait.visibility)
        b.annotationButtonPortrait.performClick()
        assertEquals(View.VISIBLE, b.textAnnotationButtonPortrait.visibility)
        assertEquals(View.VISIBLE, b.cameraAnnotationButtonPortrait.visibility)

        b.textAnnotationButtonPortrait.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val text = (live.supportFragmentManager.findFragmentByTag("textAnnotationDialogFragment") as ALTextAnnotationDialogFragment).dialog!!
        text.findViewById<EditText>(R.id.inputString)!!.setText("  Door frame ")
        text.findViewById<View>(R.id.buttonYes)!!.performClick()

        // The camera hands its photo back as Android does; it is moved into the scan's annotations.
        b.cameraAnnotationButtonPortrait.performClick()
        val camera = shadowOf(live).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        assertTrue(ALAppUtils.isAnnotaionCameraDisplayed())
        shadowOf(live).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)))
        idleUntil { !ALAppUtils.isAnnotaionCameraDisplayed() }

        val scanId = stopCapture(controller).getStringExtra(Constants.LATEST_SCAN_ID)
        val scan = scanner.store.scan(scanId)!!
        assertEquals("Door frame", scanner.store.annotations(scan, Scanner.TEXT_MIME).single().description)
        assertTrue(scanner.store.annotations(scan, Scanner.IMAGE_MIME).single().blob.filename.startsWith(Constants.SNAPSHOT))
    }

    @Test
    fun scannerPhotosArePreviewedToKeepOrDropAndPanoramasAcknowledged() {
        connect()
        val controller = startCapture()
        val live = controller.get()
        idleUntil { live.mBinding.rlBlk2goInit.visibility == View.GONE }
        fun preview(): ALPicturePreviewDialogFragment? =
            live.supportFragmentManager.findFragmentByTag(Constants.PICTURE_PREVIEW_DIALOG) as ALPicturePreviewDialogFragment?

        val kept = scanner.takeDetailImage()
        idleUntil { preview() != null }
        assertEquals(kept, preview()!!.requireArguments().getString(Constants.IMAGE_ID))
        preview()!!.dialog!!.findViewById<View>(R.id.nextBtn)!!.performClick()
        idleUntil { preview() == null }
        val dropped = scanner.takeDetailImage()
        idleUntil { preview() != null }
        assertEquals(dropped, preview()!!.requireArguments().getString(Constants.IMAGE_ID))
        preview()!!.dialog!!.findViewById<View>(R.id.deleteBtn)!!.performClick()
        idleUntil { preview() == null }

        assertTrue(scanner.takePanorama())
        idleUntil { live.supportFragmentManager.findFragmentByTag(Constants.PANO_CAPTURE_EVENT) != null }
        pass(2000)
        assertNull(live.supportFragmentManager.findFragmentByTag(Constants.PANO_CAPTURE_EVENT))

        val scan = scanner.store.scan(stopCapture(controller).getStringExtra(Constants.LATEST_SCAN_ID))!!
        idleUntil { scanner.store.images(scan).keys == setOf(kept) }
    }

    @Test
    fun aPhotoPreviewComesBackWithTheScreenMadeAnewAndClosesWhileTheAppIsAway() {
        connect()
        var controller = startCapture()
        idleUntil { controller.get().mBinding.rlBlk2goInit.visibility == View.GONE }
        fun preview() = controller.get().supportFragmentManager.findFragmentByTag(Constants.PICTURE_PREVIEW_DIALOG)
        scanner.takeDetailImage()
        idleUntil { preview() != null }
        controller = controller.recreate()
        assertTrue(preview() is ALPicturePreviewDialogFragment)
        controller.pause().stop()
        pass(6500)
        assertNull(preview())
    }

    @Test
    fun eachScannerFaultShowsItsDialogOnce() {
        connect()
        val live = startCapture().get()
        fun dialogs() = live.supportFragmentManager.fragments.filterIsInstance<ALFaultMessageDialogFragment>()
        fun dialog(): Dialog {
            idleUntil { dialogs().isNotEmpty() }
            // The fault stays in each status the scanner sends, the dialog opens once.
            pass(2000)
            return dialogs().single().dialog!!
        }
        fun Dialog.shows(title: String, action: String) {
            assertEquals(title, findViewById<TextView>(R.id.message)!!.text.toString())
            assertEquals(action, findViewById<TextView>(R.id.code)!!.text.toString())
        }
        fun Dialog.ok() = findViewById<View>(R.id.buttonOk)!!.performClick()

        scanner.raiseFault("floc://lidar", 3, "laser too warm", 4)
        dialog().apply {
            shows("Laser scanner fault", "Please acknowledge this message.")
            ok()
        }
        idleUntil { dialogs().isEmpty() }
        // The next fault opens the dialog on the first fault kept; OK goes on to the new one.
        scanner.raiseFault("floc://battery", 5, "battery low", 2)
        dialog().apply {
            shows("Laser scanner fault", "Please acknowledge this message.")
            ok()
            shows("Battery fault", "No action is needed.")
            ok()
        }
        idleUntil { dialogs().isEmpty() }
    }

    @Test
    fun scannerSwitchedOffDuringAScanLeadsBackToConnections() {
        connect()
        val live = startCapture().get()
        scanner.setPoweredOn(false)
        idleUntil { live.isFinishing && !ALAppUtils.isLiveScreenInForeground() }
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val connections = started.last()
        assertEquals(ALConnectionsActivity::class.java.name, connections.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, connections.flags)
    }
}
