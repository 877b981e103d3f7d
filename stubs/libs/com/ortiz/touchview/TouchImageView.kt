// Stand-in for com.ortiz.touchview.TouchImageView (MikeOrtiz's TouchImageView, served by no registry
// reachable here). The app uses it only as the Glide target of the image preview screen, so it is a
// plain image view without the library's pinch zoom.
package com.ortiz.touchview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class TouchImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
