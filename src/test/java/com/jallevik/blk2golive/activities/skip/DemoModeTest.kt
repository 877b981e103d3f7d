/*
 * Robolectric tests of the app's demo mode, reached from the connections screen's Next button
 * after the licence is accepted. openSkipMode asserts that the sample last_scan.dat is cached and
 * that the app mode switched to demo, then waits for the skip-mode pager to fill. pages lays the
 * activity out and reads the pager's inner RecyclerView children. The tests check the sample
 * scan's page and its 2D and 3D replay on the details screen, and that the page survives
 * recreation. They also check that a Last scan page appears only once scandata_cache/last_scan.dat
 * exists. freshViewModelFactory runs after each test.
 */
package com.jallevik.blk2golive.activities.skip

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.app
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.freshViewModelFactory
import com.jallevik.blk2golive.activities.carousel.ALCarouselScanItemDetailsActivity
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.AppMode
import com.jallevik.blk2golive.utils.ViewType
import com.makeramen.roundedimageview.RoundedDrawable
import com.welrirel.adi.stub.Scanner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DemoModeTest {

    /** The view models' factory outlives a test's application in the shared sandbox. */
    @After
    fun forgetApplication() = freshViewModelFactory()

    private fun openSkipMode(): ALSkipModeActivity {
        val connections = AppFlow.acceptLicence()
        idleUntil { connections.binding.btnNext.isEnabled }
        // By the time Next is enabled, the demo last_scan.dat must already be in the app's cache.
        assertTrue(File(app.cacheDir, "demo_data/HxGN/data/last_scan.dat").isFile)
        connections.binding.btnNext.performClick()
        assertEquals(AppMode.APPMODE_DEMO, ALAppUtils.mAppMode)
        val skip = AppFlow.open(ALSkipModeActivity::class.java).get()
        // The adapter fills asynchronously, so the skip screen is returned only once it has at
        // least one item.
        idleUntil { skip.adapter!!.itemCount > 0 }
        return skip
    }

    private fun pages(skip: ALSkipModeActivity): List<View> {
        AppFlow.layOut(skip)
        // ViewPager2 holds its pages in a RecyclerView as its first child; only attached children
        // are returned, which is why layOut runs first.
        val recycler = skip.findViewById<ViewPager2>(R.id.pager).getChildAt(0) as RecyclerView
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    @Test
    fun skipShowsTheSampleScanAndReplaysItIn2dAnd3d() {
        val skip = openSkipMode()
        assertEquals(listOf("Educational facility"), skip.adapter!!.scans.map { it.scanName })
        val page = pages(skip).single()
        assertEquals("Educational facility", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Heerbrugg, Switzerland", page.findViewById<TextView>(R.id.tvSubTitle).text.toString())
        page.findViewById<View>(R.id.ivScanDisplayImage).performClick()
        val details = AppFlow.open(ALCarouselScanItemDetailsActivity::class.java).get()
        assertTrue(details.isDemoMode())
        assertEquals("Educational facility", details.mBinding.scanName.text.toString())
        assertEquals(3, details.mBinding.imageSwiper.adapter!!.itemCount)
        assertEquals("Shot 1 of 3", details.mBinding.position.text.toString())

        details.mBinding.btn2DPortrait.performClick()
        // The main looper's clock is moved forward 1.1 s, so any work posted with a delay of up to
        // that length runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(View.VISIBLE, details.mBinding.liveContainer.visibility)
        assertEquals(View.GONE, details.mBinding.imageSwiper.visibility)
        // The stub Scanner's private streaming field is read by reflection; it must hold the
        // cached demo last_scan.dat path once the 2D view is live.
        val streaming = Scanner::class.java.getDeclaredField("streaming").apply { isAccessible = true }
        assertEquals(File(app.cacheDir, "demo_data/HxGN/data/last_scan.dat").path, streaming.get(Scanner.get()))
        val replay = details.mFragment.mBinding
        assertEquals(View.VISIBLE, replay.heightFilter.visibility)

        details.mBinding.btn3DPortrait.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ViewType.POINTCLOUD_3D, details.currentViewType)
        // The height filter is VISIBLE in 2D and INVISIBLE, not GONE, in 3D.
        assertEquals(View.INVISIBLE, replay.heightFilter.visibility)

        details.mBinding.cameraPortrait.performClick()
        assertEquals(View.GONE, details.mBinding.liveContainer.visibility)
        assertEquals(View.VISIBLE, details.mBinding.imageSwiper.visibility)
    }

    @Test
    fun theSampleScanIsShownAgainAfterThePhoneTurns() {
        // Built directly, skipping the licence and Next steps; recreate stands in for the turn,
        // and the new instance must again hold exactly one page.
        val skip = Robolectric.buildActivity(ALSkipModeActivity::class.java).setup()
        idleUntil { skip.get().adapter!!.itemCount > 0 }
        val turned = skip.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, turned.adapter!!.itemCount)
    }

    @Test
    fun lastScanPageIsShownOnlyWhenItsDatFileIsCached() {
        fun openPages(): List<View> {
            val skip = Robolectric.buildActivity(ALSkipModeActivity::class.java).setup().get()
            idleUntil { skip.adapter!!.itemCount > 0 }
            return pages(skip)
        }
        fun title(page: View) = page.findViewById<TextView>(R.id.tvTitle).text.toString()
        // The serial number and recent scan id together point at the cache folder
        // SIM21070042/scan-data/scans/1003; a sample photo copied there is not enough on its own
        // to add the Last scan page.
        ALConnectionPreference.serialNumber = "SIM21070042"
        ALConnectionPreference.setRecentScanID("1003")
        val photo = File(app.cacheDir, "SIM21070042/scan-data/scans/1003/user-images/image_1/display.jpg")
        photo.parentFile!!.mkdirs()
        photo.writeBytes(app.assets.open("demo_data/HxGN/user-images/image_1/display.jpg").use { it.readBytes() })
        assertEquals(listOf("Educational facility"), openPages().map(::title))

        File(app.cacheDir, "scandata_cache").mkdirs()
        // Only the file's presence is checked here, not its contents; once it exists, Last scan
        // becomes the second page.
        File(app.cacheDir, "scandata_cache/last_scan.dat").writeText("scan")
        val lastScan = openPages()
        assertEquals(listOf("Educational facility", "Last scan"), lastScan.map(::title))
        val picture = lastScan[1].findViewById<ImageView>(R.id.ivScanDisplayImage)
        // The landscape photo replaces the landscape placeholder turned by 90 degrees.
        idleUntil { (picture.drawable as RoundedDrawable).sourceBitmap.let { it.height > it.width } }
    }
}
