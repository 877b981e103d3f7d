package com.jallevik.blk2golive.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Stands in for the GlideApp class that Glide's annotation processor generates from
 * AppGlideModule; the build runs no annotation processor, so this forwards to Glide itself.
 */
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)
}
