/*
 * Drives the scan list and the search screen, with the scans in the scanner's store as the
 * reference for what must appear. The first test opens the carousel through ScanScreens and checks
 * the order of its pages, the current page and its thumbnail. It then searches by name and opens
 * the details screen from the one matching row. openSearch waits until the search adapter holds
 * one header row plus one row per stored scan. find types a query, waits until the adapter's
 * differ shows the view model's result, and reads the titles from row 1 on. cleanUp runs after
 * every test, so scans added by addScan never reach the next test's store.
 */
package com.jallevik.blk2golive.activities.carousel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALRealityCaptureActivity
import com.jallevik.blk2golive.activities.ALSearchScansActivity
import com.jallevik.blk2golive.adapters.ALScanAdapter
import com.jallevik.blk2golive.models.GeneralItem
import com.jallevik.blk2golive.models.HeaderItem
import com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel
import com.welrirel.adi.stub.Scanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanListTest {
    @After
    fun cleanUp() = ScanScreens.cleanUp()

    /**
     * The default opens a fresh scan list; passing one reuses a screen that is already set up, as
     * the first test does.
     */
    private fun openSearch(list: ALRealityCaptureActivity = ScanScreens.openScanList().get()): ALSearchScansActivity {
        list.findViewById<View>(R.id.searchButton).performClick()
        val search = AppFlow.open(ALSearchScansActivity::class.java).get()
        // One header row plus one row per scan: with three scans in the store, the adapter must
        // reach 4 items before the search is used.
        idleUntil { search.binding.searchList.adapter?.itemCount == 1 + Scanner.get().store.refresh().size }
        return search
    }

    /** The titles of the search list's scan rows, after typing [query]. */
    private fun ALSearchScansActivity.find(query: String): List<String> {
        binding.etSearch.setText(query)
        // The rows' adapter diffs each new result on a background thread before it shows it.
        idleUntil { (binding.searchList.adapter as ALScanAdapter).mDiffer.currentList == viewModel.mMediatorResult.value }
        // Laying out before reading the children makes childCount and the rows follow the new
        // list, not the one from the previous query.
        AppFlow.layOut(this)
        val rows = binding.searchList
        // The header row comes first.
        return (1 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    @Test
    fun theCarouselShowsScansNewestFirstAndSearchOpensOneByName() {
        // addScan makes this scan the newest, so it must be the first name and the page the
        // carousel opens on.
        val path = ScanScreens.addScan("Roof terrace")
        val list = ScanScreens.openScanList().get()
        val carousel = list.supportFragmentManager.findFragmentByTag("ALCarouselFragment")!!
        // Using the fragment as the owner gives the same view model instance the carousel uses, so
        // its list is what the pages are built from.
        val shown = ViewModelProvider(carousel)[ALRealityCaptureViewModel::class.java].mScanInfoList.value!!
        assertEquals(ScanScreens.namesNewestFirst(), shown.map { it.mDisplayName })

        val page = ScanScreens.currentPage(list)
        assertEquals("Roof terrace", ScanScreens.name(page))
        val thumbnail = page.findViewById<ImageView>(R.id.ivPageImage)
        // The tag is only read once it is set, so a thumbnail that loads later still passes; it
        // must then be a path to the first image's thumbnail.
        idleUntil { thumbnail.tag != null }
        assertTrue((thumbnail.tag as String).endsWith("/images/img1/thumbnail.png"))

        val search = openSearch(list)
        assertEquals(listOf("Roof terrace"), search.find("Roof"))
        // Child 0 is the header, so child 1 is the single match found above.
        search.binding.searchList.getChildAt(1).performClick()
        val details = AppFlow.started()
        assertEquals(ALCarouselScanItemDetailsActivity::class.java.name, details.component!!.className)
        // The details screen is only checked as a started intent, which must carry the added
        // scan's path under "path".
        assertEquals(path, details.getStringExtra("path"))
    }

    /** A scan is found by its display name or by "scan-" and its folder, both case-sensitively; the header stays. */
    @Test
    fun searchMatchesTheNameOrTheScanFolderWithCase() {
        val search = openSearch()
        // A prefix of the display name is enough to match.
        assertEquals(listOf("Lobby"), search.find("Lobb"))
        assertEquals(listOf("Stairwell"), search.find("scan-1002"))
        // The lowercase query matches nothing because the comparison keeps case.
        assertEquals(emptyList<String>(), search.find("lobby"))
        // With no match, the result is not empty: the header row is always kept.
        assertTrue(search.viewModel.mMediatorResult.value!!.single() is HeaderItem)
        search.binding.tvCancel.performClick()
        assertEquals("", search.binding.etSearch.text.toString())
        // Cancel clears the query and brings back the full list, again a header plus one row per
        // stored scan.
        assertEquals(1 + Scanner.get().store.refresh().size, search.viewModel.mMediatorResult.value!!.size)
        assertTrue(search.viewModel.mMediatorResult.value!!.drop(1).all { it is GeneralItem })
    }
}
