/*
 * Stores title, image and description as Int values rather than text.
 */
package com.jallevik.blk2golive.models

data class ALDeviceButtonConfigurationItemModel(val title : Int, val image : Int, val description : Int)
