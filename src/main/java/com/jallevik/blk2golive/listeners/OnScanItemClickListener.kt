/*
 * Callback that passes a selected scan's display data to its handler.
 */
package com.jallevik.blk2golive.listeners

import com.jallevik.blk2golive.models.ALDisplayScanInfo

interface OnScanItemClickListener {
    fun onScanItemClick(scanInfo: ALDisplayScanInfo)
}
