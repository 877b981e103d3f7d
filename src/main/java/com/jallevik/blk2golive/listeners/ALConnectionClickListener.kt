/*
 * Callback contract for a connection list: header taps, single connection taps, the next action,
 * and swipe deletion identified by position.
 */
package com.jallevik.blk2golive.listeners

import com.jallevik.blk2golive.models.ALConnectionItemModel
import com.jallevik.blk2golive.models.ALConnectionsModel

interface ALConnectionClickListener
{
    fun onHeaderClicked(model: ALConnectionsModel)
    fun onConnectionClicked(model: ALConnectionItemModel)
    fun onNextClicked()
    fun onSwipeDeleteForPosition(position: Int)
}
