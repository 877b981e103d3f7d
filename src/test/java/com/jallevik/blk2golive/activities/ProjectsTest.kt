/*
 * Exercises the cloud projects list and the add-project screen against the cloud state CloudFlow
 * provides, reaching them from the newest scan's upload button after signing in. Every test starts
 * and ends signed out through CloudFlow.reset. openProjects seeds projects through
 * HxDrProjectsRepository, waits for the hub the upload button needs, then opens the list. names
 * reads what the list's view model holds, and message waits for the error dialog, reads it and
 * closes it.
 */
package com.jallevik.blk2golive.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.AppFlow.started
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.CloudFlow.cloud
import com.jallevik.blk2golive.activities.carousel.ScanScreens
import com.jallevik.blk2golive.activities.projects.ALHxDrAddNewProjectActivity
import com.jallevik.blk2golive.activities.projects.ALHxDrProjectsListActivity
import com.jallevik.blk2golive.activities.projects.HxDrProjectsRepository
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ProjectsTest {

    /**
     * Running reset both before and after each test keeps one test's cloud state from reaching
     * another.
     */
    @Before @After
    fun signedOut() = CloudFlow.reset()

    /**
     * Signed in (remembered: the chosen project is kept per remembered user), [count] projects made
     * one after another ("Site 1" oldest), then the newest scan's upload button.
     */
    private fun openProjects(count: Int = 0): ActivityController<ALHxDrProjectsListActivity> {
        val capture = CloudFlow.signedIn(rememberMe = true)
        // Projects are created in order from 1 to count, so Site 1 is the oldest. runBlocking
        // waits for each create, and both callbacks are empty.
        runBlocking { (1..count).forEach { HxDrProjectsRepository().createProject("Site $it", {}, {}) } }
        idleUntil { ALConnectionHelper.isSignalRChannelActive() } // the upload button needs the hub
        // ScanScreens.currentPage finds the carousel page for the capture that signedIn returned.
        ScanScreens.currentPage(capture).findViewById<View>(R.id.scan_upload_btn).performClick()
        // The controller is returned, not the activity, so callers can pause, resume or recreate
        // the list.
        return AppFlow.open(ALHxDrProjectsListActivity::class.java)
    }

    private fun names(list: ALHxDrProjectsListActivity) = list.mViewModel!!.totalProjects.map { it.name }

    /** The error dialog's message on [screen], which is then closed. */
    private fun message(screen: AppCompatActivity): String {
        // The dialog is looked up by the tag ALFirmwareUpdateActivity, even on the add-project
        // screen. The wait lets an error that arrives later show up first.
        idleUntil { screen.supportFragmentManager.findFragmentByTag("ALFirmwareUpdateActivity") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("ALFirmwareUpdateActivity") as DialogFragment
        val text = dialog.dialog!!.findViewById<TextView>(R.id.message).text.toString()
        dialog.dismiss()
        // Idling the main looper lets the dismissal finish, so the next message call cannot find
        // this same dialog.
        shadowOf(Looper.getMainLooper()).idle()
        return text
    }

    @Test
    fun listShowsTheNewestProjectsFirstInPagesOf32() {
        val list = openProjects(40).get()
        // The first page holds 32 projects, newest first: with 40 made, that is Site 40 down to
        // Site 9.
        idleUntil { names(list).size == 32 }
        assertEquals((40 downTo 9).map { "Site $it" }, names(list))
        assertTrue(list.mViewModel!!.isNextPageAvailable())

        // Reaching the last row asks for the next page.
        AppFlow.layOut(list)
        // Position 31 is the last loaded row. layOut runs before and after the scroll so the
        // RecyclerView has bound rows and registers the scroll.
        list.mBinding.projects.scrollToPosition(31)
        AppFlow.layOut(list)
        // The second page adds the remaining 8, Site 8 down to Site 1, and no further page is
        // reported.
        idleUntil { names(list).size == 40 }
        assertEquals((40 downTo 1).map { "Site $it" }, names(list))
        assertFalse(list.mViewModel!!.isNextPageAvailable())
    }

    @Test
    fun newProjectHeadsTheListAndTheChosenOneIsKept() {
        val list = openProjects(1).get()
        idleUntil { names(list) == listOf("Site 1") }
        list.mBinding.ivAddNewProject.performClick()
        // The request intent is kept so the add screen's result can be delivered back to the list
        // later.
        val request = shadowOf(list).peekNextStartedActivityForResult().intent
        val add = AppFlow.open(ALHxDrAddNewProjectActivity::class.java).get()
        add.mBinding.etProjectName.setText("Bridge survey")
        // The IME done action submits the name; no button is tapped.
        add.mBinding.etProjectName.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idleUntil { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // In the cloud the new project is stored after Site 1, while the list below shows it
        // first.
        assertEquals(listOf("Site 1", "Bridge survey"), cloud.projects().map { it["name"] })

        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(add).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Bridge survey", "Site 1"), names(list))
        assertEquals("Bridge survey", ALConnectionPreference.getUserSelectedHxDrProject()!!.name)
        // With a chosen project, the upload area is enabled.
        assertTrue(list.mBinding.uploadScanLayout.isEnabled)

        // Choosing the other row keeps that one instead.
        AppFlow.layOut(list)
        // Row 1 is Site 1 now that Bridge survey heads the list. The click goes to the row's
        // projectLayout, not to the item view itself.
        list.mBinding.projects.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.projectLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chosen = ALConnectionPreference.getUserSelectedHxDrProject()!!
        assertEquals("Site 1", chosen.name)
        // The kept id matches the first stored cloud project, which is Site 1.
        assertEquals(cloud.projects()[0]["id"], chosen.id)
        // Only the chosen row is marked selected.
        assertEquals(listOf(false, true), list.mViewModel!!.totalProjects.map { it.isSelected })
    }

    @Test
    fun emptyAndRefusedNamesShowTheirMessages() {
        val list = openProjects(1).get()
        list.mBinding.ivAddNewProject.performClick()
        val add = AppFlow.open(ALHxDrAddNewProjectActivity::class.java).get()
        // Submitting an empty name shows the empty-name message.
        add.mBinding.etProjectName.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(add.getString(R.string.pass_empty_error), message(add))

        // Each name is refused with the general error, the loader hides again and the screen stays
        // open. The name is passed as the assertion message, so a failure shows which case broke.
        // "site 1" differs from the existing Site 1 only in case.
        for (name in listOf("site 1", "CON", "a/b")) { // duplicate, forbidden, forward slash
            add.mBinding.etProjectName.setText(name)
            add.mBinding.etProjectName.onEditorAction(EditorInfo.IME_ACTION_DONE)
            assertEquals(name, add.getString(R.string.error_occured), message(add))
            assertEquals(View.GONE, add.mBinding.loaderLayout.visibility)
        }
        assertFalse(add.isFinishing)
        // None of the refused names reached the cloud.
        assertEquals(listOf("Site 1"), cloud.projects().map { it["name"] })
    }

    @Test
    fun signingOutSendsTheListBackToSignIn() {
        val list = openProjects()
        // The list is paused while the menu and account screens are in front of it.
        list.pause()
        list.get().mBinding.hamburgerMenuButton.performClick()
        val menu = AppFlow.open(ALHamburgerMenuActivity::class.java).get()
        menu.mBinding.hxdrAccountTv.performClick()
        AppFlow.open(ALHxDRAccountActivity::class.java).get().mBinding.logout.performClick()

        // On resume, the list finds the user signed out: it finishes and starts sign-in with
        // isBackAllowed set.
        list.resume()
        val signIn = started()
        assertEquals(ALHxDRLoginActivity::class.java.name, signIn.component!!.className)
        assertTrue(signIn.getBooleanExtra("isBackAllowed", false))
        assertTrue(list.get().isFinishing)
        val again = Robolectric.buildActivity(ALHxDRLoginActivity::class.java, signIn).setup().get()
        // Sign-in started this way hides Skip.
        assertEquals(View.GONE, again.mBinding.btnSkip.visibility)
    }

    @Test
    fun theUploadNoticeIsShownAgainAfterThePhoneTurns() {
        val list = openProjects(1)
        idleUntil { names(list.get()) == listOf("Site 1") }
        // Idling lets the upload notice's fragment be added before the screen is recreated.
        list.get().mBinding.uploadScanLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val turned = list.recreate().get()
        // recreate rebuilds the activity as a rotation would, and the dialog fragment is found
        // again by its tag.
        assertNotNull(turned.supportFragmentManager.findFragmentByTag("ALUploadMessageDialogFragment"))
    }
}
