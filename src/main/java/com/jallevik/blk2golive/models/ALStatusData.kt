/*
 * Holds display values for one status entry: a percentage, image and icon ids, a type string, a
 * colour string and three flags.
 */
package com.jallevik.blk2golive.models

/**
 * Every parameter has a default, so ALStatusData() gives percentage 0, no images and isClickable
 * true.
 */
data class ALStatusData(
    val percentage: Int? = 0,
    val imageView: List<Int> = emptyList(),
    val deviceStatusType: String? = null,
    val isMore: Boolean? = false,
    val progressColor: String? = null,
    val isClickable: Boolean? = true,
    val icon: Int? = null,
    val isFirmwareUpdateAvailable: Boolean? = null,
)
