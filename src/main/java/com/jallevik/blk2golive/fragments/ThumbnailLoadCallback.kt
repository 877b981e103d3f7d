/*
 * Loads a scan thumbnail file into the carousel page's image view. Each call launches work on the
 * main thread in the fragment's lifecycle scope. A non-empty path is loaded through Glide with a
 * rotation transformation, and the view is then tagged with the file URI so later calls skip it.
 * An empty path shows the placeholder instead.
 */
package com.jallevik.blk2golive.fragments

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.RotateTransformation
import com.welrirel.adi.LevelEx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This will load thumbnail as callback
 *
 * @param[fragment] ALCarouselPagerFragment instance
 */
class ThumbnailLoadCallback(
    private val fragment: ALCarouselPagerFragment
) : (String) -> Unit {
    override fun invoke(mThumbNail: String) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            ALAppLogger.logWithLevelEx(
                LevelEx.DEBUG_EX,
                "${fragment.TAG}  Carousel Thumbnail Image :: $mThumbNail"
            )
            // Elvis binds looser than the call, so the right side is just the literal's contains
            // result, false; the check passes only while the image view's tag is still null.
            if (mThumbNail.isNotEmpty() && (fragment.binding.ivPageImage.tag ?: "".contains("file:")) == false) {
                try {
                    val options = RequestOptions().placeholder(R.drawable.blk2go_placeholder)
                    Glide.with(ALGlobalApplication.getAppContext()).applyDefaultRequestOptions(options)
                        .load(Uri.parse("file://$mThumbNail"))
                        .transform(
                            RotateTransformation(
                                fragment.getContext(),
                                ALAppUtils.getRotateTransformationForImage(mThumbNail)
                            )
                        )
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true)
                        .into(fragment.binding.ivPageImage)
                    fragment.binding.ivPageImage.tag =
                        "file://$mThumbNail" /* Marks the image as loaded so it is not loaded again */
                } catch (e: Exception) {
                    // A failure here is logged and leaves the tag unset, so the next call with a
                    // path tries the load again.
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Exception in JNI LAYER -  while setting Thumbnail Glide :: ${e.message}"
                    )
                }
            }
            // An empty path shows the placeholder even if a thumbnail was loaded earlier.
            if (mThumbNail.isEmpty()) {
                fragment.binding.ivPageImage.setImageResource(
                    R.drawable.blk2go_placeholder
                )
            }
        }
    }
}
