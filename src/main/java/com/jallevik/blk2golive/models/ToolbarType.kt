/*
 * Describes a toolbar's title, side texts, color, icons and icon click Runnables; every field is
 * private, nullable and defaults to null.
 */
package com.jallevik.blk2golive.models

import android.graphics.drawable.Drawable

data class ToolbarType(
    private var title: String? = null,
    private var leftText: String? = null,
    private var rightText: String? = null,
    private var textColor: Int? = null,
    private var leftIcon: Drawable? = null,
    private var rightIcon: Drawable? = null,
    private var leftIconClickListener: Runnable? = null,
    private var rightIconClickListener: Runnable? = null,
)
