/*
 * Tests the scan details screen against the stub scanner: the photo slider and thumbnail strip,
 * the metadata dialog, full-screen preview and replay of the last recorded scan. The thumbnail
 * helper repeats a layout pass until the strip has bound the holder and its picture carries a tag.
 * Each test removes the scans it added in @After.
 */
package com.jallevik.blk2golive.activities.carousel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.app
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALImagePreviewActivity
import com.jallevik.blk2golive.fragments.ALScanInfoMetaDataDialogFragment
import com.jallevik.blk2golive.models.ALAnnotationTagImageModel
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.ViewType
import com.welrirel.adi.stub.Scanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScanDetailsTest {
    @After
    fun cleanUp() = ScanScreens.cleanUp()


    /** The strip's thumbnail at [position], once its picture has loaded. */
    private fun thumbnail(details: ALCarouselScanItemDetailsActivity, position: Int): View {
        val strip = details.mBinding.shotsLayout.findViewById<RecyclerView>(R.id.horizontalRecyclerView)
        // Laying out again on every try lets the RecyclerView bind holders as its data and
        // pictures arrive.
        idleUntil {
            AppFlow.layOut(details)
            strip.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ImageView>(R.id.thumbnail)?.tag != null
        }
        // Looked up again after the wait, so it returns the holder that is now bound.
        return strip.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun detailsShowPhotosAnnotationMetadataFullScreenPhotoAndReplay() {
        val list = ScanScreens.openScanList().get()
        val details = ScanScreens.openDetails(list, "Lobby")
        // Two photos, then the photo annotation.
        idleUntil { details.mBinding.imageSwiper.adapter?.itemCount == 3 }
        // The third item is the annotation model, after the two photos.
        assertTrue(details.mUserImagesList[2] is ALAnnotationTagImageModel)
        assertEquals("Shot 1 of 3", details.mBinding.position.text.toString())

        // ViewPager2's first child is its internal RecyclerView, which holds the page views.
        val slider = details.mBinding.imageSwiper.getChildAt(0) as RecyclerView
        idleUntil {
            AppFlow.layOut(details)
            // Clicking before the image has its listener would do nothing, so the wait is for the
            // listener itself.
            slider.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.image)?.hasOnClickListeners() == true
        }
        slider.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.image).performClick()
        AppFlow.awaitStart()
        val preview = AppFlow.open(ALImagePreviewActivity::class.java)
        // The preview is given the display image of img1 of scan 1001.
        assertTrue(preview.intent.getStringExtra("displayImage")!!.endsWith("/scan-data/scans/1001/images/img1/display.png"))

        // The shots button shows the thumbnail strip under the slider; a thumbnail moves the slider.
        details.mBinding.cameraPortrait.performClick()
        // Waiting for position 0 first ensures the strip is shown and binding.
        thumbnail(details, 0)
        thumbnail(details, 2).findViewById<View>(R.id.scan_details_root_layout).performClick()
        idleUntil { details.mBinding.imageSwiper.currentItem == 2 }
        // Positions are 0-based and the label is 1-based: item 2 shows "Shot 3 of 3".
        assertEquals("Shot 3 of 3", details.mBinding.position.text.toString())

        details.mBinding.btnScanInfoPortrait.performClick()
        val info = ScanScreens.dialog<ALScanInfoMetaDataDialogFragment>(details, ALCarouselScanItemDetailsActivity.META_DATA_DIALOG_FRAGMENT)
        fun field(id: Int) = info.dialog!!.findViewById<TextView>(id).text.toString()
        assertEquals("Lobby", field(R.id.scanId))
        assertEquals("4 min 17 sec", field(R.id.scanDurationValue))
        assertEquals("3", field(R.id.detailImagesCountValue))
        // Format: two-digit hour and minute, " / ", then two digits, a dot, two digits, a dot and
        // a four-digit year.
        assertTrue(field(R.id.scanStartValue).matches(Regex("\\d\\d:\\d\\d / \\d\\d\\.\\d\\d\\.\\d{4}")))
        info.dialog!!.findViewById<View>(R.id.backBtn).performClick()
    }

    /** The app replays the scan it recorded last, from the cache; the 2D and 3D buttons switch the view. */
    @Test
    fun theLastRecordedScanReplaysIn2dAnd3d() {
        val path = ScanScreens.addScan("Replay hall")
        // Marks the new scan as the one last recorded, and writes the cache file the replay
        // streams from.
        ALConnectionPreference.setRecentScanID(path.substringAfterLast("/"))
        val recorded = File(app.cacheDir, "scandata_cache/last_scan.dat")
        recorded.parentFile!!.mkdirs()
        recorded.writeText("points")
        val details = ScanScreens.openDetails(ScanScreens.openScanList().get(), "Replay hall")
        assertTrue(details.mBinding.btn2DPortrait.isEnabled)

        details.mBinding.btn2DPortrait.performClick()
        // Reads the stub Scanner's private field "streaming" by reflection, to see which file it
        // is streaming.
        val streaming = Scanner::class.java.getDeclaredField("streaming").apply { isAccessible = true }
        idleUntil { streaming.get(Scanner.get()) == recorded.path }
        // In 2D the live container replaces the photo slider, and the height filter is shown.
        assertEquals(View.VISIBLE, details.mBinding.liveContainer.visibility)
        assertEquals(View.GONE, details.mBinding.imageSwiper.visibility)
        val replay = details.mFragment.mBinding
        assertEquals(View.VISIBLE, replay.heightFilter.visibility)

        details.mBinding.btn3DPortrait.performClick()
        // Switching to 3D hides the height filter (INVISIBLE, not GONE) and sets the view type to
        // POINTCLOUD_3D.
        idleUntil { replay.heightFilter.visibility == View.INVISIBLE }
        assertEquals(ViewType.POINTCLOUD_3D, details.currentViewType)
        details.mBinding.cameraPortrait.performClick()
        // The camera button stops the replay: the stub streams nothing and the slider is back.
        assertEquals("", streaming.get(Scanner.get()))
        assertEquals(View.VISIBLE, details.mBinding.imageSwiper.visibility)
    }
}
