/*
 * Checks the developer settings that are hidden on the connections screen. The settings button
 * stays hidden until the header has been tapped ten times. The first test saves an address there,
 * connects through the QR path with the simulator's Wi-Fi name, and reads the device manager's
 * native handle, its swigCPtr field, by reflection. Handles.get resolves that handle to the
 * Scanner.Manager the connection created, so the address it received can be compared. The second
 * test checks that emptying the frequency field leaves the stored preference unchanged.
 */
package com.jallevik.blk2golive.activities.connection

import android.view.View
import android.view.inputmethod.EditorInfo
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.open
import com.jallevik.blk2golive.AppFlow.row
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALDeveloperModeActivity
import com.jallevik.blk2golive.activities.ALRealityCaptureActivity
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.welrirel.adi.stub.Handles
import com.welrirel.adi.stub.Scanner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class DeveloperModeTest {

    @Test
    fun tenHeaderTapsOpenTheSettingsWhoseAddressTheSimulatorConnectionUses() {
        AppFlow.grantConnectionPermissions()
        val connections = AppFlow.acceptLicence()
        // Nine taps must leave the button hidden and the tenth shows it, so the threshold is
        // exactly ten.
        repeat(9) { connections.binding.tvConnection.performClick() }
        assertEquals(View.GONE, connections.binding.settingsButton.visibility)
        connections.binding.tvConnection.performClick()
        assertEquals(View.VISIBLE, connections.binding.settingsButton.visibility)

        connections.binding.settingsButton.performClick()
        val settings = open(ALDeveloperModeActivity::class.java).get()
        settings.binding.ipEditText.setText("127.0.0.1")
        // Done is pressed so the address is kept before the connection starts.
        settings.binding.tvDone.performClick()

        // With the simulator's Wi-Fi name the app connects to the address set there.
        row(connections, connections.getString(R.string.new_blk2go)).performClick()
        AppFlow.awaitStart()
        AppFlow.scan(open(ALQRScannerActivity::class.java).get(), "WIFI:S:Alster123;T:WPA;P:simulator;;")
        open(ALConnectingScreenActivity::class.java)
        AppFlow.awaitStarted(ALRealityCaptureActivity::class.java)
        // swigCPtr is the native handle of the device manager; Handles maps it back to the manager
        // object, which records the address and port the app gave it.
        val manager = Handles.get(ReflectionHelpers.getField<Long>(ALConnectionHelper.getDeviceManagerInstance(), "swigCPtr"), Scanner.Manager::class.java)
        assertEquals("127.0.0.1", manager.ip)
        // The port is expected alongside the address, though only the address was entered in the
        // settings.
        assertEquals("8081", manager.port)
    }

    @Test
    fun aClearedFrequencyIsLeftUnsaved() {
        AppFlow.grantConnectionPermissions()
        val connections = AppFlow.acceptLicence()
        repeat(10) { connections.binding.tvConnection.performClick() }
        connections.binding.settingsButton.performClick()
        val settings = open(ALDeveloperModeActivity::class.java).get()
        // Read before the edit, so the later comparison shows that the stored value did not
        // change.
        val saved = ALConnectionPreference.developerModeFrequency

        settings.binding.freqEditText.setText("")
        // The Done action is what makes the field try to save; an empty text must not reach the
        // preference.
        settings.binding.freqEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(saved, ALConnectionPreference.developerModeFrequency)
    }
}
