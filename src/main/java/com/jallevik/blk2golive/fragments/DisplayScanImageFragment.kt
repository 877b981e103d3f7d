/*
 * Displays one image file in an ImageView, named by the "image_path" fragment argument. The file
 * is loaded through Glide as a bitmap and rotated by 90 degrees before it is shown.
 */
package com.jallevik.blk2golive.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.RotateTransformation
import com.welrirel.adi.LevelEx

class DisplayScanImageFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val layout = inflater.inflate(R.layout.fragment_display_image_list_detail, container, false)
        val display = layout.findViewById<ImageView>(R.id.image)
        layout.tag = "detailsFragment"
        val imagePath = arguments?.getString("image_path")
        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Detail image Path :: $imagePath")
        Glide.with(ALGlobalApplication.appContext)
            .asBitmap().placeholder(null)
            .load(if (imagePath?.contains("file://") == true) Uri.parse(imagePath) else "file://$imagePath")
            .transform(RotateTransformation(requireContext(), 90f))
            .into(display)
        return layout
    }
}
