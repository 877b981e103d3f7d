/*
 * Feeds an image slider from one of two sources: demo scans when any are supplied, otherwise a
 * replaceable list of mixed items. Each bound holder works out a path string off the main thread,
 * choosing how by the item's runtime type. It then switches to the main thread to load that path
 * with Glide, rotated, and to set a click that reports the path. A per-holder counter drops
 * results that arrive after the holder has been rebound.
 */
package com.jallevik.blk2golive.activities.carousel

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.skip.ALDemoDisplayImage
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.databinding.FragmentImageSliderPageBinding
import com.jallevik.blk2golive.models.ALAnnotationTagImageModel
import com.jallevik.blk2golive.utils.ALAnnotationHelper
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.GlideApp
import com.jallevik.blk2golive.utils.RotateTransformation
import com.jallevik.blk2golive.utils.ThumbnailThreadPoolExecutor
import com.welrirel.adi.ImageInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageSliderPagerAdapter(
    private var mALImageInfoModel: ArrayList<Any>,
    private val demoScans: ArrayList<ALDemoDisplayImage> = arrayListOf(),
    val onPageClickListener: (String) -> Unit
) : RecyclerView.Adapter<ImageSliderPagerAdapter.ImageSlidePagerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageSlidePagerViewHolder {
        return ImageSlidePagerViewHolder(
            FragmentImageSliderPageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ImageSlidePagerViewHolder, position: Int) {
        // The demo list wins whenever it is non-empty, which is the same test getItemCount uses,
        // so position always indexes the list that set the count.
        holder.bind(if (isFromDemoFlow()) demoScans[position] else mALImageInfoModel[position])
    }

    override fun getItemCount(): Int {
        return if (demoScans.isNotEmpty()) demoScans.size else mALImageInfoModel.size
    }

    internal fun isFromDemoFlow(): Boolean = demoScans.isNotEmpty()

    inner class ImageSlidePagerViewHolder(val binding: FragmentImageSliderPageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Counts binds to this holder. For example, binding item A sets it to 1 and rebinding to B
        // sets it to 2, so A's late result compares 1 with 2 and is dropped.
        private var bindGeneration = 0

        fun bind(imageInfoModel: Any?) {
            val generation = ++bindGeneration
            // Resolving the path can block, such as the annotation download, so it runs on the IO
            // dispatcher rather than the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                getThumbnail(imageInfoModel) { path ->
                    // Image loading and the click listener must run on the main thread
                    CoroutineScope(Dispatchers.Main).launch {
                        // Results for an item this holder no longer shows are dropped.
                        if (generation != bindGeneration) return@launch
                        // The path is parsed as a Uri only when demo scans are shown and
                        // ALAppUtils.mIsDemoScan is set; otherwise it is read as a file path. The
                        // disk cache is off and the memory cache stays on.
                        GlideApp.with(ALGlobalApplication.appContext)
                            .load(
                                if (isFromDemoFlow() && ALAppUtils.mIsDemoScan)
                                    Uri.parse(path)
                                else
                                    File(path)
                            )
                            .placeholder(R.color.trans)
                            .transform(
                                RotateTransformation(
                                    ALGlobalApplication.appContext,
                                    ALAppUtils.getRotateTransformationForImage(path)
                                )
                            )
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(false)
                            .into(binding.image)

                        // The listener is reset on every load, so a recycled holder reports the
                        // path it currently shows.
                        binding.image.setOnClickListener {
                            onPageClickListener(path)
                        }
                    }
                }
            }
        }

        // Picks the source by runtime type. A null display path, a null annotation path or any
        // other type means the callback never runs, so nothing is loaded for that bind.
        internal fun getThumbnail(imageInfo: Any?, onThumbnailReady: (String) -> Unit) {
            if (imageInfo is ALDemoDisplayImage) {
                imageInfo.displayImagePath?.let { onThumbnailReady(it) }
            } else if (imageInfo is ALAnnotationTagImageModel) {
                val annotationPath = ALAnnotationHelper.downloadAnnotation(
                    imageInfo.scanInfo,
                    imageInfo.tag
                )
                annotationPath?.let { onThumbnailReady(it) }
            } else if (imageInfo == null || imageInfo is ImageInfo) {
                // Null items also go to the executor. Whatever thread this callback runs on, bind
                // moves to the main thread before it touches views.
                ThumbnailThreadPoolExecutor.submitWork(imageInfo, false) { thumbnailPath ->
                    onThumbnailReady(thumbnailPath)
                }
            }
        }
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws every item. While demo scans
     * are present, this list is not shown.
     */
    fun refreshList(updatedList: ArrayList<Any>) {
        this.mALImageInfoModel = updatedList
        notifyDataSetChanged()
    }
}
