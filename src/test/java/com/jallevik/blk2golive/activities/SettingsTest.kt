/*
 * Tests the More settings screen reached from the offline menu, and the logging screen. settings
 * opens More settings from a menu and waits until one point cloud density button has a background,
 * which marks the scanner's values as loaded; density then returns that one marked button. After
 * each test, ALAppUtils.featureList is cleared so a list set by one test cannot hide settings in
 * the next. Changes are checked by opening the screen again and reading the values back.
 */
package com.jallevik.blk2golive.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.ListPreference
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.app
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.AppFlow.open
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.settings.ALMoreSettingsActivity
import com.jallevik.blk2golive.fragments.ALLoggingFragment
import com.jallevik.blk2golive.logging.ALLoggingActivity
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.databinding.ActivityAlmoreSettingBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() = freshViewModelFactory()

    @After
    fun scannerFeatures() { ALAppUtils.featureList = null }

    /** The menu's "More settings", once the screen has read the scanner. */
    private fun ALHamburgerMenuActivity.settings(): ActivityAlmoreSettingBinding {
        mBinding.tvMoreSettings.performClick()
        val screen = open(ALMoreSettingsActivity::class.java).get()
        // The binding is read by reflection from the screen's mBinding field.
        val b = ReflectionHelpers.getField<ActivityAlmoreSettingBinding>(screen, "mBinding")
        idleUntil { listOf(b.pcdLow, b.pcdMedium, b.pcdFull).any { it.background != null } }
        return b
    }

    /**
     * single fails the test if no density button, or more than one, has a background.
     */
    private fun ActivityAlmoreSettingBinding.density() = listOf(pcdLow, pcdMedium, pcdFull).single { it.background != null }

    @Test
    fun settingsShowTheScannersValuesAndWriteChangesToIt() {
        val menu = openMenu()
        val b = menu.settings()
        // The loaded values are compression on, medium density and dynamic initialization off.
        idleUntil { b.imageCompressionSwitch.isChecked }
        assertEquals(b.pcdMedium, b.density())
        assertFalse(b.dynamicInitializationSwitch.isChecked)

        b.imageCompressionSwitch.performClick()
        b.pcdFull.performClick()
        b.dynamicInitializationSwitch.performClick()
        // Waiting on the stored flag makes sure the last change was written before the screen is
        // opened again.
        idleUntil { ALConnectionPreference.getDynamicInitializationStatus() }

        // A second settings screen reads the values back: compression off, full density and
        // dynamic initialization on.
        val again = menu.settings()
        idleUntil { again.dynamicInitializationSwitch.isChecked }
        assertFalse(again.imageCompressionSwitch.isChecked)
        assertEquals(again.pcdFull, again.density())
    }

    @Test
    fun withoutTheFeaturesTheirSettingsAreHiddenUntilDeveloperModeAllowsAllFeatures() {
        val menu = openMenu()
        // A scanner whose firmware lists none of the features.
        ALAppUtils.featureList = emptyList()
        // This screen is opened without settings(), which waits on the density buttons inside the
        // hidden point cloud group.
        val hidden = menu.mBinding.run { tvMoreSettings.performClick(); open(ALMoreSettingsActivity::class.java).get() }
        val h = ReflectionHelpers.getField<ActivityAlmoreSettingBinding>(hidden, "mBinding")
        assertEquals(View.GONE, h.pointCloudGroup.visibility)
        assertEquals(View.GONE, h.dynamicInitializationGroup.visibility)
        // Image compression stays visible with an empty feature list.
        assertEquals(View.VISIBLE, h.imageCompressionSwitch.visibility)

        // Eleven taps on the menu title turn developer mode on.
        repeat(11) { menu.mBinding.menu.performClick() }
        menu.mBinding.tvDeveloperMode.performClick()
        val developer = open(ALDeveloperModeActivity::class.java).get()
        // The switch allows all features, and Done closes the developer screen.
        developer.binding.deviceFeaturesSwitch.performClick()
        developer.binding.tvDone.performClick()
        assertTrue(developer.isFinishing)

        // featureList is still empty, yet both groups now show.
        val shown = menu.settings()
        assertEquals(View.VISIBLE, shown.pointCloudGroup.visibility)
        assertEquals(View.VISIBLE, shown.dynamicInitializationGroup.visibility)
    }

    @Test
    fun loggingScreenSetsTheLevelTheLoggerReadsAtStart() {
        // The licence is accepted first, and the logging screen is built directly rather than
        // through the menu.
        AppFlow.acceptLicence()
        val screen = Robolectric.buildActivity(ALLoggingActivity::class.java, Intent(app, ALLoggingActivity::class.java)).setup().get()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.prefs) as ALLoggingFragment
        val level = fragment.findPreference<ListPreference>("SELECTED_LOG_LEVEL")!!
        assertEquals("INFO", level.value)
        level.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The list preference's choice dialog is the only DialogFragment in the fragment's
        // manager.
        val choice = fragment.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        (choice.dialog as AlertDialog).listView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing item 1 sets the level to DEBUG.
        assertEquals("DEBUG", level.value)
        // The choice is written to the blk2go_preferences file under SELECTED_LOG_LEVEL.
        assertEquals("DEBUG", app.getSharedPreferences("blk2go_preferences", 0).getString("SELECTED_LOG_LEVEL", null))
    }
}
