package com.jallevik.blk2golive.viewmodels

import com.jallevik.blk2golive.models.GeneralItem
import com.jallevik.blk2golive.models.HeaderItem

/**
 * Keeps the header items and the scans whose path differs from the given one.
 *  */
internal suspend fun ALRealityCaptureViewModel.modifyItemsListBlock(uploadingScanPath: String) {

    // Items that are neither HeaderItem nor GeneralItem are dropped too; a null list stays null.
    mItemsList.value = mItemsList.value?.filter { listItem ->
        (listItem is HeaderItem) || (
                listItem is GeneralItem &&
                        listItem.alScanInfo.scanInfo.path != uploadingScanPath
                )
    }
}
