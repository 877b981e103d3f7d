package com.jallevik.blk2golive.utils

import com.bumptech.glide.annotation.GlideModule

/**
 * Glide is an image loading and caching library for Android focused on smooth scrolling
 * Annotation processor generates some of the extra apis in the current api.
 * It can then be used by the developer to use other options on Glide
 */
@GlideModule
class AppGlideModule: com.bumptech.glide.module.AppGlideModule()
