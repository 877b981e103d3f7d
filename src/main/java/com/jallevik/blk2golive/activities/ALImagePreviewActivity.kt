/*
 * Shows one image full screen in a zoomable TouchImageView, rotated by a RotateTransformation
 * built from the value ALAppUtils.getRotateTransformationForImage returns for the image path.
 * Leaving the screen flags the live screen fragment to reload.
 */
package com.jallevik.blk2golive.activities

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.RotateTransformation
import com.ortiz.touchview.TouchImageView
import java.io.File

class ALImagePreviewActivity : ALBaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview)
        intent.let {
            val imagePath = it?.getStringExtra("displayImage")
            val uri: Any = if (imagePath?.contains("file:///") == true) Uri.parse(imagePath) else File(imagePath!!)
            val requestBuilder: RequestBuilder<Bitmap> =
                Glide.with(ALGlobalApplication.appContext).asBitmap()
            requestBuilder.placeholder(null)
            requestBuilder.load(uri)
                .transform(
                    RotateTransformation(
                        this,
                        ALAppUtils.getRotateTransformationForImage(imagePath ?: "")
                    )
                )
                .into(findViewById<View>(R.id.previewImage) as TouchImageView)
        }
        // The on-screen back button calls onBackPressed, so it also sets the reload flag.
        findViewById<View>(R.id.backBtn).setOnClickListener { onBackPressed() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Ask the live screen fragment to reload when it is shown again

        ALAppUtils.setReloadLiveScreenFragment(true)
        super.onBackPressed()
    }

}
