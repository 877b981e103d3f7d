/*
 * Drives the app under Robolectric from a fresh start, through the licence and the scanner's QR
 * code, to the scan list, for tests to build on. Waiting steps sleep real time while they advance
 * the main looper, so background threads keep pace. The queue of started activities is read
 * destructively, so each open or awaitStarted must follow the step that starts that screen. The
 * device events service is built once and kept in events until acceptLicence destroys it, and
 * networkAvailable answers each connectivity callback only once, tracked in answered.
 */
package com.jallevik.blk2golive

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallevik.blk2golive.activities.ALConnectionsActivity
import com.jallevik.blk2golive.activities.ALMainActivity
import com.jallevik.blk2golive.activities.ALRealityCaptureActivity
import com.jallevik.blk2golive.activities.ALSoftwareLicenseActivity
import com.jallevik.blk2golive.activities.connection.ALConnectingScreenActivity
import com.jallevik.blk2golive.activities.connection.ALQRScannerActivity
import com.jallevik.blk2golive.background.DeviceEventsService
import com.jallevik.blk2golive.start.AndroidKeyStoreStandIn
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.AppMode
import me.dm7.barcodescanner.zbar.ShadowZBarScannerView
import me.dm7.barcodescanner.zbar.ZBarScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration

/** The app's start and its connection to the scanner stand-in, as the job tests begin. */
object AppFlow {
    /** The Wi-Fi name and password in the scanner stand-in's own QR code. */
    const val SCANNER_SSID = "BLK2GO-SIM21070042"
    /**
     * Built from SCANNER_SSID, so the network the QR code names is the one
     * networkAvailable(SCANNER_SSID) joins; it follows the WIFI:S:…;T:…;P:…;; layout of Wi-Fi QR
     * codes.
     */
    const val SCANNER_CODE = "WIFI:S:$SCANNER_SSID;T:WPA;P:scan2go;;"

    /**
     * This is a getter, not a stored value: Robolectric makes a new application for each test, and
     * the getter reads the current one every time.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** The activity the app started last. */
    fun started(): Intent = shadowOf(app).nextStartedActivity

    /** Builds the activity the app started last, checking it is a [cls]. */
    fun <T : Activity> open(cls: Class<T>): ActivityController<T> {
        // nextStartedActivity removes the intent from the queue; if nothing was started, the null
        // fails started()'s non-null return type.
        val intent = started()
        assertEquals(cls.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume with the app's own intent,
        // and any service it started is then picked up.
        return Robolectric.buildActivity(cls, intent).setup().also { runEventsService() }
    }

    /**
     * Kept across calls so the service is built only once; acceptLicence destroys it and sets this
     * back to null.
     */
    private var events: ServiceController<DeviceEventsService>? = null

    /** Android runs the device events service once the scan list starts it; it runs until the test ends. */
    private fun runEventsService() {
        // Drains every queued started service, since each nextStartedService call removes one, and
        // keeps the last intent aimed at DeviceEventsService; other services are dropped.
        val intent = generateSequence { shadowOf(app).nextStartedService }
            .lastOrNull { it.component?.className == DeviceEventsService::class.java.name }
        // Builds nothing when no such intent was queued or when a service already runs;
        // startCommand passes flags 0 and start id 1.
        if (intent != null && events == null) events = Robolectric.buildService(DeviceEventsService::class.java, intent).create().startCommand(0, 1)
    }

    /** Idles the main looper in steps until [done] holds, giving background work up to [seconds]. */
    fun idleUntil(seconds: Int = 10, done: () -> Boolean) {
        // Twenty 50 ms steps per second: seconds = 10 gives up to 200 checks, about ten seconds of
        // both real and looper time.
        repeat(seconds * 20) {
            if (done()) return
            pass(50)
        }
        // One last check after the final step; if it is still false, the test fails here rather
        // than later at a null.
        assertTrue(done())
    }

    /**
     * Lets [millis] pass, the main looper running, in steps no faster than the real clock, so the app's
     * and the stand-ins' background work keeps pace however slow the machine.
     */
    fun pass(millis: Long) = repeat((millis / 50).toInt()) {
        // Only whole 50 ms steps run: pass(120) runs two steps, 100 ms, and anything under 50 runs
        // none. The sleep gives real threads time before the looper clock moves on.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Idles until the app starts a [cls], passing over the other screens it starts meanwhile. */
    fun awaitStarted(cls: Class<*>, seconds: Int = 10): Intent {
        var found: Intent? = null
        idleUntil(seconds) {
            // Each check drains the whole activity queue, so screens started before the wanted one
            // are gone for later started() and open() calls; if the class started twice, the last
            // intent wins.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (it.component?.className == cls.name) found = it }
            found != null
        }
        // Never null here, because idleUntil fails the test when no match turned up in time.
        return found!!
    }

    /** Idles until the app starts an activity. */
    fun awaitStart(seconds: Int = 10) = idleUntil(seconds) { shadowOf(app).peekNextStartedActivity() != null }

    /** The phone is on the Wi-Fi [ssid] (null: on none). */
    fun joinWifi(ssid: String?) {
        // A new WifiInfo each call, so no SSID or state from an earlier join lingers.
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid ?: WifiManager.UNKNOWN_SSID)
        // COMPLETED marks a finished association, and DISCONNECTED goes with the unknown SSID.
        shadowOf(info).setSupplicantState(if (ssid != null) SupplicantState.COMPLETED else SupplicantState.DISCONNECTED)
        // Replaces what WifiManager.getConnectionInfo returns to the app from now on.
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
    }

    /** Starts the app and accepts the licence on the real screen; ends on the connections screen. */
    fun acceptLicence(): ALConnectionsActivity {
        // A fresh process holds no scanner connection, service or mode from an earlier test.
        ALConnectionHelper.clearCache()
        // Destroying an earlier test's service and clearing events lets runEventsService build a
        // new one; with events still set, it would skip the build.
        events?.destroy()
        events = null
        ALAppUtils.mAppMode = AppMode.NONE
        // What a phone has and Robolectric lacks: its system key store and its name.
        AndroidKeyStoreStandIn.install()
        Settings.Global.putString(app.contentResolver, "device_name", "Phone")
        Robolectric.buildActivity(ALMainActivity::class.java).setup()
        // Moves the looper clock six seconds in one jump, with no real sleep, so work the main
        // screen posts with a delay up to that runs now and the next screen gets started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // open asserts that the next started screen is the licence screen, then builds it.
        val licence = open(ALSoftwareLicenseActivity::class.java).get()
        licence.binding.checkbox.isChecked = true
        licence.binding.confirmBtn.performClick()
        // Once the licence is accepted, the next started screen must be the connections screen, or
        // open fails.
        return open(ALConnectionsActivity::class.java).get()
    }

    /** The app's next start, past the accepted licence: the connections screen. */
    fun restart(): ALConnectionsActivity {
        // A second ALMainActivity in the same test; the licence was accepted earlier, so no
        // licence screen is expected.
        Robolectric.buildActivity(ALMainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // Drains all started activities and keeps the last; last() throws NoSuchElementException
        // if the start opened none.
        val last = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(ALConnectionsActivity::class.java.name, last.component!!.className)
        return Robolectric.buildActivity(ALConnectionsActivity::class.java, last).setup().get()
    }

    /** The row titled [title] on [screen] (laid out, once the list shows it), as the user taps it. */
    fun row(screen: Activity, title: String): View {
        // Searches depth-first in child order; the first TextView with id deviceName and exactly
        // the title text wins, and its parent, the row, is returned.
        fun find(v: View): View? = when {
            v is TextView && v.id == R.id.deviceName && v.text.toString() == title -> v.parent as View
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var row: View? = null
        // Lays the screen out again on each check, since the list makes its rows only during
        // layout and its data may arrive later.
        idleUntil {
            layOut(screen)
            row = find(screen.window.decorView)
            row != null
        }
        return row!!
    }

    fun layOut(screen: Activity) {
        val root = screen.window.decorView
        // A fixed 1080 × 2400 px gives the list a real height; rows that would sit below it are
        // not created and cannot be found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2400)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The scanner's camera view of the QR scanner screen decodes [text]. */
    fun scan(scanner: ALQRScannerActivity, text: String) {
        // Assumes the camera view is the first child of content_frame; any other view there fails
        // the cast.
        val view = (scanner.findViewById<ViewGroup>(R.id.content_frame)).getChildAt(0) as ZBarScannerView
        // The shadow hands the text to the view's result handling as if the camera had read it,
        // and the idle below runs the app's response.
        Shadow.extract<ShadowZBarScannerView>(view).decode(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Holds the callbacks already answered, so a callback still registered from an earlier call is
     * not answered twice.
     */
    private val answered = mutableSetOf<ConnectivityManager.NetworkCallback>()

    /** Android joins the network the connecting screen asked for: the phone is on [ssid]. */
    fun networkAvailable(ssid: String) {
        joinWifi(ssid)
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // single needs exactly one registered ALWiFiConnectionUtility callback that was not
        // answered before: answered.add returns false for old ones and records the new one. With A
        // answered and B newly registered, B is chosen; with no new callback, or two, the call
        // throws.
        val request = connectivity.networkCallbacks.single { it.javaClass.name.contains("ALWiFiConnectionUtility") && answered.add(it) }
        // Reports network id 1 as available, the event the connecting screen waits for.
        request.onAvailable(ShadowNetwork.newInstance(1))
    }

    /** The permissions the connection screens check, as granted by the user. */
    fun grantConnectionPermissions() = shadowOf(app).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_NETWORK_STATE)

    /** From the app's start through the licence and the scanner's QR code to the scan list. */
    fun connectOffline(): ActivityController<ALRealityCaptureActivity> {
        // Granted first, since the connection screens check these permissions.
        grantConnectionPermissions()
        val connections = acceptLicence()
        row(connections, connections.getString(R.string.new_blk2go)).performClick()
        // Peeks without removing, so open below still gets the QR scanner intent.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        scan(open(ALQRScannerActivity::class.java).get(), SCANNER_CODE)
        // Opening the connecting screen registers the network request that networkAvailable
        // answers next.
        open(ALConnectingScreenActivity::class.java)
        networkAvailable(SCANNER_SSID)
        // awaitStarted skips any screens opened in between; the events service that the scan list
        // starts is then built once.
        return Robolectric.buildActivity(ALRealityCaptureActivity::class.java, awaitStarted(ALRealityCaptureActivity::class.java)).setup()
            .also { runEventsService() }
    }
}
