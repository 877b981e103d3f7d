package com.jallevik.blk2golive.activities.connection

import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.app
import com.jallevik.blk2golive.activities.ALConnectionsActivity
import com.jallevik.blk2golive.background.DeviceEventsService
import com.jallevik.blk2golive.utils.ALAppUtils
import com.welrirel.adi.stub.Scanner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LosingScannerTest {

    /** Connects offline and runs the device events service the scan list starts. */
    private fun connected() = AppFlow.connectOffline().also {
        val intent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == DeviceEventsService::class.java.name }
        Robolectric.buildService(DeviceEventsService::class.java, intent).create().startCommand(0, 1)
        AppFlow.idleUntil { ALAppUtils.getMLastEventTime() > 0 }
    }

    @After
    fun powerOn() = Scanner.get().setPoweredOn(true)

    @Test
    fun aScannerShuttingDownBringsTheAppBackToConnections() {
        val capture = connected()
        assertFalse(capture.get().isFinishing)
        Scanner.get().setPoweredOn(false)
        AppFlow.awaitStarted(ALConnectionsActivity::class.java)
        AppFlow.idleUntil { capture.get().isFinishing }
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
