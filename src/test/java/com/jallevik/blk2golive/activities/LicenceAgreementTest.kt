/*
 * Robolectric tests check that the splash activity opens the licence screen until the licence is
 * accepted, and the connections screen after that. They also check that the confirm button follows
 * the checkbox. Each start runs the main looper to just short of the splash delay and then past
 * it, and reads the started intent from the application's shadow queue. The acceptance is read
 * back through ALConnectionPreference, which is shared by every screen built in the same test.
 */
package com.jallevik.blk2golive.activities

import android.content.Intent
import android.os.Looper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LicenceAgreementTest {

    /**
     * This takes the intent off the queue, so each call returns the next one; because it is
     * declared non-null, a call with nothing started fails at once.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The splash waits 6 s, then opens the screen the acceptance decides. */
    private fun startApp(): Intent {
        Robolectric.buildActivity(ALMainActivity::class.java).setup()
        // At 5900 ms nothing may have started yet; 200 ms more gives 6100 ms, past the 6 s delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900))
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return started()
    }

    @Test
    fun agreementIsAskedOnceThenConnectionsOpenStraightAway() {
        val licenceIntent = startApp()
        assertEquals(ALSoftwareLicenseActivity::class.java.name, licenceIntent.component!!.className)
        assertFalse(ALConnectionPreference.isSoftwareLicenseAccepted())

        // The licence screen is built from the very intent that the splash sent.
        val licence = Robolectric.buildActivity(ALSoftwareLicenseActivity::class.java, licenceIntent).setup().get()
        // Confirm starts disabled and follows the checkbox both ways.
        assertFalse(licence.binding.confirmBtn.isEnabled)
        licence.binding.checkbox.isChecked = true
        assertTrue(licence.binding.confirmBtn.isEnabled)
        licence.binding.checkbox.isChecked = false
        assertFalse(licence.binding.confirmBtn.isEnabled)
        licence.binding.checkbox.isChecked = true
        licence.binding.confirmBtn.performClick()

        assertTrue(ALConnectionPreference.isSoftwareLicenseAccepted())
        val connections = started()
        assertEquals(ALConnectionsActivity::class.java.name, connections.component!!.className)
        Robolectric.buildActivity(ALConnectionsActivity::class.java, connections).setup()

        // On the second launch the saved acceptance sends the splash straight to connections.
        assertEquals(ALConnectionsActivity::class.java.name, startApp().component!!.className)
    }

    @Test
    fun aStartScreenTurnedDuringItsWaitOpensTheNextScreenOnce() {
        val start = Robolectric.buildActivity(ALMainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Recreated at 3 s, the old wait would fire at 6 s and a restarted one at 9 s; idling 6.1
        // s more reaches 9.1 s, which covers both.
        start.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6100))
        assertEquals(ALSoftwareLicenseActivity::class.java.name, started().component!!.className)
        // One licence intent was taken and the queue is now empty, so the next screen opened only
        // once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
