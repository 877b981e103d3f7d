/*
 * Runs the online path through the phone's own Wi-Fi: the network row, password entry, and a QR
 * code that tells the scanner where to call back. The scanner's callback leads to the connecting
 * screen, then to login, which is skipped, and on to capture. The stub servers are started and
 * reset before each test, so no earlier test's state remains. After a restart, the HomeNet row
 * reconnects to the same ip and port without a password or QR code. Both screens keep their
 * bindings in a field named "mBinding", read by reflection, so renaming that field breaks this
 * test.
 */
package com.jallevik.blk2golive.activities.connection

import android.widget.ImageView
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.open
import com.jallevik.blk2golive.AppFlow.row
import com.jallevik.blk2golive.activities.ALHxDRLoginActivity
import com.jallevik.blk2golive.activities.ALRealityCaptureActivity
import com.jallevik.blk2golive.activities.qrcode.ALQRCodeActivity
import com.jallevik.blk2golive.databinding.ActivityEnterPasswordBinding
import com.jallevik.blk2golive.databinding.ActivityHxdrLoginBinding
import com.jallevik.blk2golive.stubs.server.StubServers
import com.welrirel.adi.stub.Link
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.InetAddress
import java.net.NetworkInterface

@RunWith(RobolectricTestRunner::class)
class OnlineConnectionTest {

    @Before fun servers() = StubServers.start().reset()

    @Test
    fun phoneWifiPasswordAndQrCodeLetTheScannerCallBackAndPair() {
        AppFlow.grantConnectionPermissions()
        val connections = AppFlow.acceptLicence()
        AppFlow.joinWifi("HomeNet")
        AppFlow.layOut(connections)
        // The online group opens (and the list is read again) on a tap of its header.
        connections.binding.recyclerViewConnections.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        row(connections, "HomeNet").performClick()
        AppFlow.awaitStart()

        val password = open(ALPasswordActivity::class.java).get()
        val pass = ReflectionHelpers.getField<ActivityEnterPasswordBinding>(password, "mBinding")
        // Next follows whether the field has text: off when empty, on with text, off again once
        // cleared.
        assertFalse(pass.nextBtn.isEnabled)
        pass.passTxt.setText("home-secret")
        assertTrue(pass.nextBtn.isEnabled)
        pass.passTxt.setText("")
        assertFalse(pass.nextBtn.isEnabled)
        pass.passTxt.setText("home-secret")
        pass.nextBtn.performClick()

        // The QR code tells the scanner this phone's address and port; the stand-in scanner reads
        // it and calls back there (this machine only).
        val qr = open(ALQRCodeActivity::class.java).get()
        // The QR code is read back from the PNG in the cache directory, not from the image view.
        val code = File(qr.cacheDir, "QR_Code/QrCode.png")
        // The file is read only after the image view has a drawable.
        AppFlow.idleUntil { qr.findViewById<ImageView>(R.id.qrCode).drawable != null }
        val shown = Link.readQrCode(code)
        assertEquals("HomeNet", shown["ssid"])
        assertEquals("home-secret", shown["password"])
        assertEquals("8989", shown["port"])
        // getByInetAddress returns null unless the address belongs to one of this machine's
        // interfaces, so this proves the code carries a local address.
        assertNotNull(NetworkInterface.getByInetAddress(InetAddress.getByName(shown["ip"])))

        AppFlow.awaitStart()
        val connecting = AppFlow.started()
        assertEquals(ALConnectingScreenActivity::class.java.name, connecting.component!!.className)
        // The port handed to the connecting screen is not the one the QR code carries.
        assertEquals("8081", connecting.getStringExtra("port"))
        org.robolectric.Robolectric.buildActivity(ALConnectingScreenActivity::class.java, connecting).setup()
        AppFlow.awaitStart()

        val login = open(ALHxDRLoginActivity::class.java).get()
        ReflectionHelpers.getField<ActivityHxdrLoginBinding>(login, "mBinding").btnSkip.performClick()
        open(ALRealityCaptureActivity::class.java)

        // Next start: the most recent online connection reconnects from its row, without password or QR code.
        val again = AppFlow.restart()
        row(again, "HomeNet").performClick()
        val recent = AppFlow.awaitStarted(ALConnectingScreenActivity::class.java)
        // The reconnect must reuse the ip of the first connection.
        assertEquals(connecting.getStringExtra("ip"), recent.getStringExtra("ip"))
        assertEquals("8081", recent.getStringExtra("port"))
        org.robolectric.Robolectric.buildActivity(ALConnectingScreenActivity::class.java, recent).setup()
        // Reaching login again shows that the reconnect goes on through the same steps after
        // connecting.
        AppFlow.awaitStarted(ALHxDRLoginActivity::class.java)
    }
}
