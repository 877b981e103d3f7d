/*
 * Tests the firmware install against the scanner's battery. After a download, a 30% battery is
 * refused with the battery warning, while 31% lets the install run. Its progress is observed until
 * the app opens the connections screen, which marks the end of the install.
 */
package com.jallevik.blk2golive.fmupdates

import com.jallevik.blk2golive.AppFlow.app
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.AppFlow.pass
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALConnectionsActivity
import com.jallevik.blk2golive.wrappers.ALDeviceManager
import com.welrirel.adi.stub.Scanner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// A sandbox of its own (graphics mode): the install ends the connection, and the battery it needs comes from
// the scanner's events, which other tests in a shared sandbox can leave stopped.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowJobSchedulerRunningWork::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirmwareInstallTest {

    @Before
    fun setUp() = setUpStandIns()

    @After
    fun tearDown() = tearDownStandIns()

    @Test
    fun installIsRefusedAtLowBatteryElseTheScannersOwnEndpointsShowItsProgressUntilUpdated() {
        val screen = openFirmwareScreen()
        idleUntil { screen.shows(R.string.download) && screen.binding.tvVersionName.text.isNotEmpty() }
        screen.binding.btnDownloadOrInstall.performClick()
        idleUntil(20) { screen.shows(R.string.install) }

        Scanner.get().setBattery(30.5f)
        // Battery events arrive asynchronously, so the test waits until the device status,
        // truncated to int here, reads 30 from 30.5.
        idleUntil { ALDeviceManager.devicStatus.batteryPercentage.toInt() == 30 }
        screen.binding.btnDownloadOrInstall.performClick()
        assertEquals(app.getString(R.string.battery_warning), screen.dialogMessage())
        // A second later the button still offers Install, so the refusal started nothing.
        pass(1000)
        assertTrue(screen.shows(R.string.install))

        Scanner.get().setBattery(31.5f)
        idleUntil { ALDeviceManager.devicStatus.batteryPercentage.toInt() == 31 }
        screen.binding.btnDownloadOrInstall.performClick()
        // Holds every progress value seen while polling, in order of first sight.
        val progress = LinkedHashSet<Int>()
        idleUntil(20) {
            progress.add(screen.progress())
            shadowOf(app).peekNextStartedActivity()?.component?.className == ALConnectionsActivity::class.java.name
        }
        assertEquals("Updated to 3.3.0", screen.binding.tvProgressMessage.text.toString())
        assertEquals(100, screen.progress())
        // At least one value strictly between 0 and 100 shows that progress came in steps, not
        // only at the end.
        assertTrue(progress.any { it in 1..99 })
    }
}
