/*
 * Covers joining a scanner offline by its QR code, and how a code or a camera permission can fail.
 * The first test asks for the camera, scans the code, joins the scanner's Wi-Fi and reaches the
 * capture screen with an open channel. It then restarts the app and reconnects from the saved row
 * with the stored password and no scan. The other tests check that a code that is not a scanner's
 * gives a toast while scanning goes on, and that a denied camera shows the permission dialog. That
 * dialog's Settings button opens the app's details page. askedPermissions reads the permission
 * request intent from the started intents, the one the system dialog would be built from.
 */
package com.jallevik.blk2golive.activities.connection

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.app
import com.jallevik.blk2golive.AppFlow.open
import com.jallevik.blk2golive.AppFlow.row
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALConnectionsActivity
import com.jallevik.blk2golive.activities.ALMainActivity
import com.jallevik.blk2golive.activities.ALRealityCaptureActivity
import com.jallevik.blk2golive.utils.ALConnectionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OfflineConnectionTest {

    private fun newScannerRow(connections: ALConnectionsActivity) {
        row(connections, connections.getString(R.string.new_blk2go)).performClick()
        AppFlow.awaitStart()
    }

    /** The permissions the system is asked to show its dialog for. */
    private fun askedPermissions(): List<String> {
        val request = AppFlow.started()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.action)
        // The action and extra are those the platform uses when an activity requests permissions;
        // the extra lists the names being asked for.
        return request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.toList()
    }

    @Test
    fun scannerCodeJoinsItsWifiAndTheSavedRowReconnectsWithoutScanning() {
        // Location and network-change permissions are granted first, so only the camera is left to
        // ask for, which the next assertion relies on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_NETWORK_STATE)
        val connections = AppFlow.acceptLicence()
        newScannerRow(connections)
        assertEquals(listOf(Manifest.permission.CAMERA), askedPermissions())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // No system dialog is shown here, so the user's answer is delivered to the screen directly
        // with the grant result.
        connections.onRequestPermissionsResult(100, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))

        AppFlow.scan(open(ALQRScannerActivity::class.java).get(), AppFlow.SCANNER_CODE)
        open(ALConnectingScreenActivity::class.java)
        AppFlow.networkAvailable(AppFlow.SCANNER_SSID)
        AppFlow.awaitStart()
        open(ALRealityCaptureActivity::class.java)
        // An OK channel shows that the connection reached the scanner itself, not only its Wi-Fi.
        assertTrue(ALConnectionHelper.getDeviceManagerInstance()!!.isChannelStateOK)

        // Next start: the scanner is listed and its row connects with the saved password.
        Robolectric.buildActivity(ALMainActivity::class.java).setup()
        // Six seconds of main-looper time let the main screen's delayed steps run before the
        // started intents are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // All started intents are drained and only the last is kept, so screens started on the way
        // do not matter; last() throws if none was started.
        val last = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(ALConnectionsActivity::class.java.name, last.component!!.className)
        val again = Robolectric.buildActivity(ALConnectionsActivity::class.java, last).setup().get()
        row(again, AppFlow.SCANNER_SSID).performClick()
        val connecting = AppFlow.awaitStarted(ALConnectingScreenActivity::class.java)
        // The password saved from the first connection is passed to the connecting screen under
        // "pass".
        assertEquals("scan2go", connecting.getStringExtra("pass"))
        Robolectric.buildActivity(ALConnectingScreenActivity::class.java, connecting).setup()
        AppFlow.networkAvailable(AppFlow.SCANNER_SSID)
        AppFlow.awaitStarted(ALRealityCaptureActivity::class.java)
    }

    @Test
    fun anInvalidCodeIsRejectedAndScanningGoesOn() {
        AppFlow.grantConnectionPermissions()
        newScannerRow(AppFlow.acceptLicence())
        val scanner = open(ALQRScannerActivity::class.java).get()
        AppFlow.scan(scanner, "https://example.com/not-a-scanner")
        assertEquals(scanner.getString(R.string.invalid_qrcode), ShadowToast.getTextOfLatestToast())
        // Nothing is started after the bad code, so the scanner screen stays open for the next
        // one.
        assertNull(shadowOf(app).peekNextStartedActivity())
        AppFlow.scan(scanner, AppFlow.SCANNER_CODE)
        // The valid code right after the bad one shows that scanning went on.
        assertEquals(ALConnectingScreenActivity::class.java.name, AppFlow.started().component!!.className)
    }

    @Test
    fun deniedCameraShowsThePermissionDialogInsteadOfTheScanner() {
        // Unlike the other tests, no permissions are granted here.
        val connections = AppFlow.acceptLicence()
        newScannerRow(connections)
        assertEquals(listOf(Manifest.permission.CAMERA), askedPermissions())
        connections.onRequestPermissionsResult(100, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        // Idling lets the dialog fragment's transaction commit before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = connections.supportFragmentManager.findFragmentByTag("permissions_dialog") as androidx.fragment.app.DialogFragment
        // The denial must not start the scanner screen.
        assertNull(shadowOf(app).peekNextStartedActivity())
        // Its Settings button opens this app's own settings page, where the camera can be allowed.
        dialog.dialog!!.findViewById<android.view.View>(R.id.settingsButton)!!.performClick()
        val settings = AppFlow.started()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
    }
}
