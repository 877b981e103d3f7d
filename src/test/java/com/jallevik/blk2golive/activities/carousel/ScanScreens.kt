/*
 * Gives the scan tests shared ways to reach and read the scan screens, and to put scans into the
 * scanner's store and take them out again. Every wait polls with AppFlow.idleUntil until a screen
 * shows what the store holds. openScanList waits until the pager has one page per scan.
 * currentPage waits until the current page's holder exists and shows a name. openDetails waits
 * until the details screen shows the chosen name. addScan and cleanUp share the added list and the
 * lastId counter: each new path is recorded so cleanUp can delete it, so cleanUp must run after
 * every test that adds scans. namesNewestFirst gives the order the carousel pages are expected to
 * follow.
 */
package com.jallevik.blk2golive.activities.carousel

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALRealityCaptureActivity
import com.welrirel.adi.stub.Scanner
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.android.controller.ActivityController
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage

/** The scan screens as the tests look at them, and scans put on the scanner stand-in for a test. */
object ScanScreens {
    /**
     * A getter, so every use calls Scanner.get() again instead of keeping one store from the first
     * access.
     */
    private val store get() = Scanner.get().store

    /** The scan list, once the carousel holds every scan on the scanner. */
    fun openScanList(): ActivityController<ALRealityCaptureActivity> {
        val list = AppFlow.connectOffline()
        val pager = list.get().findViewById<ViewPager2>(R.id.viewPager2)
        // The store is refreshed on every poll, so scans added before the list opened are counted
        // too.
        AppFlow.idleUntil { pager.adapter?.itemCount == store.refresh().size }
        return list
    }

    /** Taps the carousel page of the scan [name] and opens the details screen it starts. */
    fun openDetails(list: ALRealityCaptureActivity, name: String): ALCarouselScanItemDetailsActivity {
        // The position is the name's index in newest-first order, so this relies on the pager
        // following that order; false jumps there without a scroll animation.
        list.findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(namesNewestFirst().indexOf(name), false)
        val page = currentPage(list)
        // The holder at the new position may still show an earlier binding, so this waits until it
        // shows the requested name.
        AppFlow.idleUntil { name(page) == name }
        page.findViewById<View>(R.id.parentView).performClick()
        val details = AppFlow.open(ALCarouselScanItemDetailsActivity::class.java).get()
        AppFlow.idleUntil { details.mBinding.scanName.text.toString() == name }
        return details
    }

    /** The dialog fragment shown under [tag] on [screen]. */
    fun <T> dialog(screen: AppCompatActivity, tag: String): T {
        AppFlow.idleUntil { screen.supportFragmentManager.findFragmentByTag(tag) != null }
        // The cast is unchecked, so a wrong T only fails where the caller first uses the result.
        @Suppress("UNCHECKED_CAST") return screen.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /** The carousel's current page, once its name is shown. */
    fun currentPage(list: ALRealityCaptureActivity): View {
        AppFlow.layOut(list)
        val pager = list.findViewById<ViewPager2>(R.id.viewPager2)
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so view holders
        // are looked up there.
        val recycler = pager.getChildAt(0) as RecyclerView
        // lateinit because the lambda assigns it; the lambda only returns true after an
        // assignment, so it is set when returned.
        lateinit var page: View
        AppFlow.idleUntil {
            AppFlow.layOut(list)
            // Returning false keeps the poll going while the holder for the current item is not
            // yet laid out.
            page = recycler.findViewHolderForAdapterPosition(pager.currentItem)?.itemView ?: return@idleUntil false
            name(page).isNotEmpty()
        }
        return page
    }

    /**
     * The text is empty until the page is bound, which currentPage relies on.
     */
    fun name(page: View) = page.findViewById<TextView>(R.id.default_scan_id).text.toString()

    /** The scanner's scan names, newest first by their creation time. */
    fun namesNewestFirst(): List<String> = store.refresh().values.map { store.metadata(it).properties }
        .sortedByDescending { it["item/time-created"] }.map { it["ext/display-name"]!! }

    /**
     * The first scan added gets id 9001, the next 9002; cleanUp never resets the counter, so ids
     * keep rising across a run.
     */
    private var lastId = 9000
    private val added = ArrayList<String>()

    /**
     * A scan with two photos, the newest on the scanner; its path. Its id is taken
     * out of the scanner's own sequence, and [cleanUp] takes it away again, so other tests see
     * the scanner as it was.
     */
    fun addScan(name: String): String {
        // Times come from the wall clock at the call, so the new scan is created after any
        // existing one. It ends 125 s later, and its two images fall at +30 s and +60 s, inside
        // that span.
        val start = System.currentTimeMillis()
        val scan = store.createScan((++lastId).toString(), name, start, start + 125_000L)
        // The path is recorded before the images are added, so cleanUp deletes the scan even if an
        // addImage call throws.
        added += scan.path
        store.addImage(scan, "img1", start + 30_000L)
        store.addImage(scan, "img2", start + 60_000L)
        return scan.path
    }

    /**
     * After a test: the scans it added go, and its screens still in front are paused, so they no
     * longer take the device events the next test's scanner sends.
     */
    fun cleanUp() {
        added.forEach { store.delete(it) }
        added.clear()
        // Only activities still in the RESUMED stage are paused, through the instrumentation, so
        // screens already paused or finished are left alone.
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .forEach { InstrumentationRegistry.getInstrumentation().callActivityOnPause(it) }
    }
}
