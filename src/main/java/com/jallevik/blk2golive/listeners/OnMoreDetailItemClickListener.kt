/*
 * Callback that passes a selected more-details item's data to its handler.
 */
package com.jallevik.blk2golive.listeners

import com.jallevik.blk2golive.models.ALMoreDetailsData

interface OnMoreDetailItemClickListener
{
    fun onMoreDetailItemClick(alMoreDetailsData : ALMoreDetailsData)
}
