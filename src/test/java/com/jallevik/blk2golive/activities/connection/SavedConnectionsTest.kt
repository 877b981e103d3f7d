/*
 * Checks that saved connection rows can be removed and that disabled location, hotspot and Wi-Fi
 * each prompt the user. touch turns list-relative coordinates into a MotionEvent delivered as the
 * window would pass it, then idles 20 ms so each step of a gesture is handled before the next.
 * hasRow lays out the screen and searches its whole view tree for a TextView with exactly that
 * text. The first test swipes the saved scanner row away, taps Delete, and checks that the row is
 * still gone after a restart. The second, with a shadow for GoogleApiAvailability, goes through
 * the location, hotspot and Wi-Fi prompts in turn, each answered by its positive button.
 */
package com.jallevik.blk2golive.activities.connection

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.row
import com.jallevik.blk2golive.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SavedConnectionsTest {

    /** The user touches [list] at ([x], [y]) of the list, as the screen delivers it. */
    private fun touch(list: RecyclerView, action: Int, x: Float, y: Float) {
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        // The event is made at window coordinates, then offset back, so the list receives x and y
        // in its own frame as it would from the window.
        val event = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0)
        event.offsetLocation(-at[0].toFloat(), -at[1].toFloat())
        list.dispatchTouchEvent(event)
        // 20 ms of looper time between steps lets the list handle each event before the next one
        // arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun hasRow(screen: android.app.Activity, title: String): Boolean {
        AppFlow.layOut(screen)
        // Depth-first, with an exact, case-sensitive text match; a TextView that is not laid out
        // or not shown is still found.
        fun find(v: View): Boolean = (v is android.widget.TextView && v.text.toString() == title) ||
            (v is android.view.ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) })
        return find(screen.window.decorView)
    }

    @Test
    fun aSwipedAwayConnectionIsGoneForGood() {
        AppFlow.connectOffline()
        val connections = AppFlow.restart()
        var item = row(connections, AppFlow.SCANNER_SSID)
        // Climbs from the title to the row view whose parent is the list; if no RecyclerView is
        // above, the cast fails once a parent is not a View.
        while (item.parent !is RecyclerView) item = item.parent as View
        val list = item.parent as RecyclerView
        // Row top is relative to the list, so this is the row's vertical middle in list
        // coordinates.
        val y = item.top + item.height / 2f

        // Swipe the row to the left, past half the list's width, then tap the Delete it reveals.
        touch(list, MotionEvent.ACTION_DOWN, list.width - 10f, y)
        for (x in listOf(0.8f, 0.5f, 0.2f)) touch(list, MotionEvent.ACTION_MOVE, list.width * x, y)
        // The list is drawn into an off-screen bitmap so that drawing-time work for the swipe
        // runs, as no real frame is drawn here.
        list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))
        touch(list, MotionEvent.ACTION_UP, list.width * 0.2f, y)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))
        // A tap 20 px from the right edge lands on the Delete area the swipe revealed.
        touch(list, MotionEvent.ACTION_DOWN, list.width - 20f, y)
        touch(list, MotionEvent.ACTION_UP, list.width - 20f, y)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The row first leaves the current screen; the restart then proves the removal was saved.
        AppFlow.idleUntil { !hasRow(connections, AppFlow.SCANNER_SSID) }
        val again = AppFlow.restart()
        // The New row shows the list was drawn, so the missing scanner row does not come from an
        // empty screen.
        assertTrue(hasRow(again, again.getString(com.jallevik.blk2golive.R.string.new_blk2go)))
        assertFalse(hasRow(again, AppFlow.SCANNER_SSID))
    }

    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class])
    fun turnedOffLocationHotspotAndWifiEachPromptTheUser() {
        AppFlow.grantConnectionPermissions()
        // GPS is off before the screen starts, so the location prompt is already showing after the
        // licence is accepted.
        shadowOf(AppFlow.app.getSystemService(LocationManager::class.java)!!).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val connections = AppFlow.acceptLicence()
        // Fetches the latest dialog on every call and fails if it is not an AlertDialog or is not
        // showing.
        fun prompt() = (ShadowDialog.getLatestDialog() as AlertDialog).also { assertTrue(it.isShowing) }

        // Location off: its prompt's Yes opens the location settings.
        assertEquals(connections.getString(R.string.gps_permission_alert), prompt().findViewById<TextView>(android.R.id.message)!!.text)
        prompt().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppFlow.awaitStart()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, AppFlow.started().action)

        // The phone's own row with its hotspot off: the hotspot prompt's Settings opens tethering.
        AppFlow.layOut(connections)
        // Position 1 opens the online group, which holds the phone's own row.
        connections.binding.recyclerViewConnections.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        row(connections, "Phone").performClick()
        // The location prompt came earlier, so this waits until the latest dialog is the hotspot
        // one.
        AppFlow.idleUntil { prompt().findViewById<TextView>(android.R.id.message)!!.text == connections.getString(R.string.str_turn_on_hotspot_message) }
        prompt().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppFlow.awaitStart()
        assertEquals("com.android.settings.TetherSettings", AppFlow.started().component!!.className)

        // Wi-Fi off: any row opens the Wi-Fi panel; back from it with Wi-Fi on, the tap goes on.
        val wifi = AppFlow.app.getSystemService(WifiManager::class.java)!!
        // Wi-Fi is turned off only now, so the check happens at the time of the tap, not at screen
        // start.
        wifi.isWifiEnabled = false
        row(connections, connections.getString(R.string.new_blk2go)).performClick()
        AppFlow.awaitStart()
        val panel = AppFlow.started()
        assertEquals(Settings.Panel.ACTION_WIFI, panel.action)
        wifi.isWifiEnabled = true
        // The panel's result is handed back with Wi-Fi on, so the held tap goes on and the QR
        // scanner screen starts.
        shadowOf(connections).receiveResult(panel, Activity.RESULT_OK, null)
        AppFlow.awaitStarted(ALQRScannerActivity::class.java)
    }
}
