/*
 * Robolectric tests that drive the scan details screen a user opens from the scan list, where they
 * rename or delete a scan or one of its photos. Each test checks the outcome in two places: the
 * stub scanner's store and the screens themselves. Every test adds a scan through ScanScreens,
 * opens the list and then the details screen, and reaches the info dialog through the portrait
 * info button. From there it opens the rename or delete dialog by clicking views, as a user would.
 * Store writes and name checks finish asynchronously, so outcomes are awaited with idleUntil
 * rather than asserted at once. When a test returns to the list, backToList hands the details
 * screen's result to the stopped list controller before restarting it.
 */
package com.jallevik.blk2golive.activities.carousel

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALRealityCaptureActivity
import com.jallevik.blk2golive.fragments.ALDeleteScanDialogFragment
import com.jallevik.blk2golive.fragments.ALDeleteUserImageDialogFragment
import com.jallevik.blk2golive.fragments.ALDeleteUserImageErrorMessageDialogFragment
import com.jallevik.blk2golive.fragments.ALRenameScanDialogFragment
import com.jallevik.blk2golive.fragments.ALScanInfoMetaDataDialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel
import com.welrirel.adi.stub.Scanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScanEditTest {
    /**
     * JUnit runs this after each test even when the test fails, so ScanScreens.cleanUp always gets
     * its turn.
     */
    @After
    fun cleanUp() = ScanScreens.cleanUp()

    /**
     * A getter rather than a stored value, so each use reads the store of whatever Scanner.get()
     * returns at that moment.
     */
    private val store get() = Scanner.get().store

    /**
     * Takes the text after the last slash of a scan path as the scan id, looks that scan up in the
     * store, and reads the ext/display-name entry of its metadata properties.
     */
    private fun displayName(path: String) = store.metadata(store.scan(path.substringAfterLast("/"))).properties["ext/display-name"]

    /** The details screen of a new scan [name], with the list it was opened from paused behind it. */
    private fun openNewScan(name: String): Pair<ActivityController<ALRealityCaptureActivity>, ALCarouselScanItemDetailsActivity> {
        ScanScreens.addScan(name)
        val list = ScanScreens.openScanList()
        val details = ScanScreens.openDetails(list.get(), name)
        // The list is paused and stopped only after details is open, as when one screen covers
        // another; backToList later restarts it from this stopped state.
        list.pause().stop()
        return list to details
    }

    /** The user leaves [details] with back (or it finished); the list gets its result and shows again. */
    private fun backToList(list: ActivityController<ALRealityCaptureActivity>, details: ALCarouselScanItemDetailsActivity) {
        // Back is pressed only while details is still live, because a successful scan delete
        // already finishes the screen by itself.
        if (!details.isFinishing) details.onBackPressed()
        val result = shadowOf(details)
        // The result code and intent that details set are read from its shadow and delivered to
        // the list as the answer to details.intent, the request that opened it.
        shadowOf(list.get()).receiveResult(details.intent, result.resultCode, result.resultIntent)
        // restart, start and resume follow on from the stopped state that openNewScan left the
        // list in.
        list.restart().start().resume()
    }

    private fun openInfo(details: ALCarouselScanItemDetailsActivity): ALScanInfoMetaDataDialogFragment {
        details.mBinding.btnScanInfoPortrait.performClick()
        // ScanScreens.dialog fetches the dialog by the tag constant the activity uses for its
        // metadata dialog.
        return ScanScreens.dialog(details, ALCarouselScanItemDetailsActivity.META_DATA_DIALOG_FRAGMENT)
    }

    private fun openRename(details: ALCarouselScanItemDetailsActivity): ALRenameScanDialogFragment {
        // The rename button lives inside the info dialog's view, so the info dialog must be
        // showing before rename can open.
        openInfo(details).dialog!!.findViewById<View>(R.id.btnRename).performClick()
        return ScanScreens.dialog(details, ALCarouselScanItemDetailsActivity.RENAME_SCAN_DIALOG_FRAGMENT)
    }

    private fun ALRenameScanDialogFragment.type(name: String) {
        // setText replaces any earlier text, so each call checks a whole new name rather than
        // appending to the last one.
        mBinding.message.setText(name)
        // The name check compares on a background thread, one main-thread step per scan name.
        repeat(40) {
            Thread.sleep(25)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aRenamedScanShowsItsNewNameInTheList() {
        val (list, details) = openNewScan("Cellar")
        // The details intent carries the scan's path in its path extra, which the test uses to
        // query the store directly.
        val path = details.intent.getStringExtra("path")!!
        val rename = openRename(details)
        rename.type("Wine cellar")
        rename.mBinding.buttonYes.performClick()
        // The rename reaches the store asynchronously, so the screen's title is checked only once
        // the stored display name has changed.
        idleUntil { displayName(path) == "Wine cellar" }
        assertEquals("Wine cellar", details.mBinding.scanName.text.toString())

        backToList(list, details)
        val page = ScanScreens.currentPage(list.get())
        // The resumed list may update its current page after handling the result, hence a wait
        // instead of an immediate assertion.
        idleUntil { ScanScreens.name(page) == "Wine cellar" }
    }

    /** Android makes the screen anew while the scan's info and rename dialogs are open: the rename still renames. */
    @Test
    fun theRenameDialogMadeAnewWithTheScreenStillRenames() {
        val (_, details) = openNewScan("Barn")
        val path = details.intent.getStringExtra("path")!!
        openRename(details)
        // recreate rebuilds the activity, so the old details reference no longer owns the dialogs;
        // the rebuilt instance is found as the single resumed details activity.
        details.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .filterIsInstance<ALCarouselScanItemDetailsActivity>().single()
        // Both the info and the rename dialog are expected back on the rebuilt instance, each
        // found under its own tag.
        ScanScreens.dialog<ALScanInfoMetaDataDialogFragment>(again, ALCarouselScanItemDetailsActivity.META_DATA_DIALOG_FRAGMENT)
        val rename = ScanScreens.dialog<ALRenameScanDialogFragment>(again, ALCarouselScanItemDetailsActivity.RENAME_SCAN_DIALOG_FRAGMENT)
        rename.type("Old barn")
        rename.mBinding.buttonYes.performClick()
        idleUntil { displayName(path) == "Old barn" }
    }

    /** A name is refused when another scan has it (whatever its case) or when it has 15 characters or more. */
    @Test
    fun renameRefusesATakenOrTooLongName() {
        val (_, details) = openNewScan("Garage")
        val path = details.intent.getStringExtra("path")!!
        val rename = openRename(details)
        val error = rename.mBinding.messageError

        // LOBBY is expected to collide with an existing scan name, because the name check ignores
        // case.
        rename.type("LOBBY")
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(details.getString(R.string.scan_name_not_available_description), error.text.toString())
        assertFalse(rename.mBinding.buttonYes.isEnabled)

        // Fifteen letters is exactly 15 characters, space included, so it hits the length limit;
        // pressing Yes anyway leaves the stored name as Garage.
        rename.type("Fifteen letters")
        assertEquals(details.getString(R.string.scan_name_limit_description), error.text.toString())
        rename.mBinding.buttonYes.performClick()
        assertEquals("Garage", displayName(path))

        // Fourteen chars has 14 characters, one under the limit, and is not taken, so the error is
        // hidden (GONE) and Yes is enabled.
        rename.type("Fourteen chars")
        assertEquals(View.GONE, error.visibility)
        assertTrue(rename.mBinding.buttonYes.isEnabled)
    }

    @Test
    fun aDeletedScanLeavesTheScannerAndTheList() {
        val (list, details) = openNewScan("Shed")
        val path = details.intent.getStringExtra("path")!!
        openInfo(details).dialog!!.findViewById<View>(R.id.btnDelete).performClick()
        // The scan delete confirmation is tagged with the scan's path, not with a constant.
        val delete = ScanScreens.dialog<ALDeleteScanDialogFragment>(details, path)
        delete.dialog!!.findViewById<View>(R.id.buttonYes).performClick()
        idleUntil { details.isFinishing }
        assertEquals(null, store.scan(path.substringAfterLast("/")))

        backToList(list, details)
        val pager = list.get().findViewById<ViewPager2>(R.id.viewPager2)
        // After the deletion, the pager's page count must match the size that store.refresh()
        // reports.
        assertEquals(store.refresh().size, pager.adapter!!.itemCount)
        val carousel = list.get().supportFragmentManager.findFragmentByTag("ALCarouselFragment")!!
        val shown = ViewModelProvider(carousel)[ALRealityCaptureViewModel::class.java].mScanInfoList.value!!
        // The carousel view model's names are compared as an ordered list, so the order must match
        // ScanScreens.namesNewestFirst() as well as the set of names.
        assertEquals(ScanScreens.namesNewestFirst(), shown.map { it.mDisplayName })
    }

    /** A scan already gone from the scanner cannot be deleted: the error shows and the screen stays. */
    @Test
    fun deletingAScanTheScannerNoLongerHasShowsTheError() {
        val (_, details) = openNewScan("Attic")
        val path = details.intent.getStringExtra("path")!!
        openInfo(details).dialog!!.findViewById<View>(R.id.btnDelete).performClick()
        val delete = ScanScreens.dialog<ALDeleteScanDialogFragment>(details, path)
        // Removing the scan from the store after the dialog opens but before it is confirmed makes
        // the confirmation target a scan the store no longer has.
        store.delete(path)
        delete.dialog!!.findViewById<View>(R.id.buttonYes).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == details.getString(R.string.error) }
        assertFalse(details.isFinishing)
    }

    /** The confirmation to delete the first photo of [details], asked from its photo strip. */
    private fun askToDeleteFirstPhoto(details: ALCarouselScanItemDetailsActivity): ALDeleteUserImageDialogFragment {
        // The scan is expected to have two photos in the swiper before the strip is used.
        idleUntil { details.mBinding.imageSwiper.adapter?.itemCount == 2 }
        details.mBinding.cameraPortrait.performClick()
        val strip = details.mBinding.shotsLayout.findViewById<RecyclerView>(R.id.horizontalRecyclerView)
        // Polls, laying out the activity on each try, until the strip has a view holder at
        // position whose thumbnail carries a non-null tag, then returns that holder's item view.
        fun shot(position: Int): View {
            idleUntil {
                AppFlow.layOut(details)
                strip.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ImageView>(R.id.thumbnail)?.tag != null
            }
            return strip.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // A long click on the shot's root is what reveals its delete button; the wait keeps
        // re-laying out until the button is VISIBLE.
        shot(0).findViewById<View>(R.id.scan_details_root_layout).performLongClick()
        idleUntil { AppFlow.layOut(details); shot(0).findViewById<Button>(R.id.deleteButton).visibility == View.VISIBLE }
        shot(0).findViewById<Button>(R.id.deleteButton).performClick()
        // Like the scan delete confirmation, the photo delete confirmation is tagged with the
        // scan's path.
        return ScanScreens.dialog(details, details.intent.getStringExtra("path")!!)
    }

    @Test
    fun aDeletedPhotoLeavesTheScanAndItsThumbnailInTheList() {
        val (list, details) = openNewScan("Porch")
        val id = details.intent.getStringExtra("path")!!.substringAfterLast("/")
        val confirm = askToDeleteFirstPhoto(details)
        confirm.dialog!!.findViewById<View>(R.id.buttonYes).performClick()
        // Deleting the first photo, img1, must leave img2 as the only image key the store has for
        // the scan.
        idleUntil { store.images(store.scan(id)).keys.toList() == listOf("img2") }
        idleUntil { details.mBinding.imageSwiper.adapter?.itemCount == 1 }
        assertEquals("Shot 1 of 1", details.mBinding.position.text.toString())

        backToList(list, details)
        val thumbnail = ScanScreens.currentPage(list.get()).findViewById<ImageView>(R.id.ivPageImage)
        // The list page's thumbnail tag must end with img2's thumbnail path, so the list now shows
        // the photo that remains.
        idleUntil { (thumbnail.tag as String?)?.endsWith("/images/img2/thumbnail.png") == true }
    }

    /** A photo the scanner no longer has is not deleted: the error dialog shows and the photos stay. */
    @Test
    fun deletingAPhotoTheScannerNoLongerHasShowsTheError() {
        val (_, details) = openNewScan("Loft")
        val confirm = askToDeleteFirstPhoto(details)
        // The photo's store path is the scan path plus /images/img1; deleting it first means
        // confirming targets an image the store lacks.
        store.delete(details.intent.getStringExtra("path")!! + "/images/img1")
        confirm.dialog!!.findViewById<View>(R.id.buttonYes).performClick()
        // The error dialog is tagged with the plain string ALCarouselScanItemDetailsActivity;
        // after the error the swiper must still show both photos.
        val error = ScanScreens.dialog<ALDeleteUserImageErrorMessageDialogFragment>(details, "ALCarouselScanItemDetailsActivity")
        assertEquals(details.getString(R.string.delete_image_exception), error.dialog!!.findViewById<TextView>(R.id.message).text.toString())
        assertEquals(2, details.mBinding.imageSwiper.adapter!!.itemCount)
    }
}
