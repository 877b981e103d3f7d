package com.jallevik.blk2golive.activities.connection

import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.app
import com.jallevik.blk2golive.AppFlow.open
import com.jallevik.blk2golive.AppFlow.row
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALConnectionsActivity
import com.jallevik.blk2golive.utils.ALAppUtils
import com.welrirel.adi.stub.Scanner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class LosingScannerTest {

    /** Connects offline; the device events service the scan list starts runs. */
    private fun connected() = AppFlow.connectOffline().also { AppFlow.idleUntil { ALAppUtils.getMLastEventTime() > 0 } }

    @After
    fun powerOn() {
        Scanner.get().setPoweredOn(true)
        System.clearProperty("robolectric.areWindowsMarkedVisible")
    }

    /** From [connections], the New row and the scanner's code, up to the connecting screen's start. */
    private fun scanNew(connections: ALConnectionsActivity) {
        row(connections, connections.getString(R.string.new_blk2go)).performClick()
        AppFlow.awaitStart()
        AppFlow.scan(open(ALQRScannerActivity::class.java).get(), AppFlow.SCANNER_CODE)
    }

    @Test
    fun aFailedConnectEndsOnTheConnectionsScreen() {
        AppFlow.grantConnectionPermissions()
        scanNew(AppFlow.acceptLicence())
        // A shown window, as on a phone (Lottie plays its animations only there), drawn at the clock's pace.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        ShadowChoreographer.setPaused(true)
        val first = open(ALConnectingScreenActivity::class.java).get()
        // Android cannot join the scanner's Wi-Fi: the one-shot failed animation plays to its end, then connections.
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        connectivity.networkCallbacks.single { it.javaClass.name.contains("ALWiFiConnectionUtility") }.onUnavailable()
        val again = AppFlow.awaitStarted(ALConnectionsActivity::class.java)
        assertEquals(0, first.findViewById<LottieAnimationView>(R.id.connectingAnimationImageView)!!.repeatCount)
        AppFlow.idleUntil { first.isFinishing }
        System.clearProperty("robolectric.areWindowsMarkedVisible")
        ShadowChoreographer.setPaused(false)

        // The Wi-Fi joins but the scanner is off: no channel, back to connections.
        Scanner.get().setPoweredOn(false)
        scanNew(Robolectric.buildActivity(ALConnectionsActivity::class.java, again).setup().get())
        val second = open(ALConnectingScreenActivity::class.java).get()
        AppFlow.networkAvailable(AppFlow.SCANNER_SSID)
        AppFlow.awaitStarted(ALConnectionsActivity::class.java)
        AppFlow.idleUntil { second.isFinishing }
    }

    @Test
    fun aScannerShuttingDownBringsTheAppBackToConnections() {
        val capture = connected()
        assertFalse(capture.get().isFinishing)
        Scanner.get().setPoweredOn(false)
        AppFlow.awaitStarted(ALConnectionsActivity::class.java)
        AppFlow.idleUntil { capture.get().isFinishing }
    }

    @Test
    fun backInFrontTheAppWaitsForTheScannersChannelOffTheMainThread() {
        // Android tells the app when it goes to the background and comes back (Robolectric starts no process lifecycle).
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        connected()
        val listener = Scanner::class.java.getDeclaredField("listener").apply { isAccessible = true }
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertNull(listener.get(Scanner.get()))
        Scanner.get().setPoweredOn(false)
        val started = System.currentTimeMillis()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertTrue(System.currentTimeMillis() - started < 3000)
        Scanner.get().setPoweredOn(true)
        AppFlow.idleUntil(15) { listener.get(Scanner.get()) != null }
    }

    @Test
    fun moreThanThreeSecondsWithoutEventsOfflineBringsTheAppBackToConnections() {
        val capture = connected()
        // The app hears nothing for 3.5 s (its main thread is not idled), then the next event comes.
        Thread.sleep(3500)
        AppFlow.awaitStarted(ALConnectionsActivity::class.java)
        AppFlow.idleUntil { capture.get().isFinishing }
    }
}
