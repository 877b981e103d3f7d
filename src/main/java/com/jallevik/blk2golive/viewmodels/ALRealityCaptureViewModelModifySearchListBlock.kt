package com.jallevik.blk2golive.viewmodels

import com.jallevik.blk2golive.models.GeneralItem
import com.jallevik.blk2golive.models.HeaderItem

/**
 * Keeps the header items and the scans whose path differs from the given one.
 *  */
internal suspend fun ALRealityCaptureViewModel.modifySearchListBlock(uploadingScanPath: String) {

    // Same filter as for the items list; entries of any other type are removed, and a null list
    // stays null.
    mItemsSearchList.value = mItemsSearchList.value?.filter { listItem ->
        (listItem is HeaderItem) || (
                listItem is GeneralItem &&
                        listItem.alScanInfo.scanInfo.path != uploadingScanPath
                )
    }

}
