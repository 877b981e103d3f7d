/*
 * Mutable row data: optional image, title, subtitle and an icon type defaulting to IconType.NONE.
 */
package com.jallevik.blk2golive.models

data class ALMoreDetailsData(
    var mImage: Int? = null,
    var mTitle: String? = null,
    var mSubTitle: String? = null,
    var mIconType: IconType? = IconType.NONE
)
