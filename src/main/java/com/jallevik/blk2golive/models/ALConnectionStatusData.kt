/*
 * All three fields are private and nullable, so outside code cannot read them directly.
 */
package com.jallevik.blk2golive.models

data class ALConnectionStatusData(private val image : Int? = null, private val title : String? = null, private val subTitle : String? = null)
