/*
 * Shows one scan page for skip mode: the position passed in the arguments selects a scan from the
 * `SkipModeViewModel` shared with the host activity, and the page fills in its title, subtitle and
 * first image. Tapping the image opens `ALCarouselScanItemDetailsActivity` with that scan as an
 * extra. `onCreate` must set `counter` and `mViewModel` before `onViewCreated` reads them. Both
 * steps look the data up once by index and do not observe the LiveData.
 */
package com.jallevik.blk2golive.activities.skip

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.carousel.ALCarouselScanItemDetailsActivity
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.utils.RotateTransformation
import com.makeramen.roundedimageview.RoundedImageView
import java.io.File

class SkipModeScanFragment : Fragment(R.layout.fragment_skip_mode_scan_page) {

    /**
     * Bundle key shared by `newInstance` and `onCreate`.
     */
    private val argPosition = "position"
    private var counter: Int? = null
    var mViewModel: SkipModeViewModel? = null

    /**
     * A null counter is stored as position 0, so such a page shows the first scan.
     */
    fun newInstance(counter: Int?): SkipModeScanFragment {
        val fragment = SkipModeScanFragment()
        val args = Bundle()
        args.putInt(argPosition, counter ?: 0)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `requireArguments` throws if the fragment was created without an arguments bundle.
        counter = requireArguments().getInt(argPosition)
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScanData()
        initClickListeners()
    }

    private fun initClickListeners() {
        // If `getScanData` returns null because the position is past the end or no list has been
        // posted, the tap does nothing.
        view!!.findViewById<RoundedImageView>(R.id.ivScanDisplayImage)?.setOnClickListener {
            counter?.let { column ->
                mViewModel?.getScanData(column)?.let {

                    startActivity(Intent(requireActivity(), ALCarouselScanItemDetailsActivity::class.java).apply {
                        putExtra("demo_scan", it)
                    })
                }
            }
        }
    }

    /**
     * Runs only once, when the view is created, so the page stays blank if the list is posted
     * after this point.
     */
    private fun setScanData() {
        counter?.let {
            mViewModel?.getScanData(it)?.run {
                view!!.findViewById<TextView>(R.id.tvTitle)?.text = scanName
                view!!.findViewById<TextView>(R.id.tvSubTitle)?.text = scanSubtitle
                if (!this.images.isNullOrEmpty()) {
                    val finalItem = if (this.scanName == getString(R.string.last_scan))
                        File(this.images?.get(0)?.displayImagePath)
                    else
                        Uri.parse(this.images?.get(0)?.displayImagePath)
                    // The image is rotated 90° and kept out of the memory cache. Only the
                    // transformed result is cached on disk.
                    Glide.with(ALGlobalApplication.appContext)
                        .load(finalItem)
                        .transform(RotateTransformation(context, 90f))
                        .placeholder(R.drawable.blk2go_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(true)
                        .into(view!!.findViewById<RoundedImageView>(R.id.ivScanDisplayImage))
                }
            }
        }
    }

    /**
     * The view model is scoped to the activity, so every page fragment shares one instance and one
     * scan list.
     */
    private fun initViewModel() {
        mViewModel =
            ViewModelProvider(requireActivity()).get(SkipModeViewModel::class.java)
    }

}
