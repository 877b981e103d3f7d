/*
 * Pairs a scan with the mutable display fields that the scan lists fill in for it.
 */
package com.jallevik.blk2golive.models

import com.welrirel.adi.ScanInfo

/**
 * A device scan as shown in the scan lists: the scan itself, its display name and id, its images
 * and the path of its thumbnail, plus the start time and duration filled in once the metadata is
 * refreshed. Only the scan is required.
 */
data class ALDisplayScanInfo(
    val scanInfo: ScanInfo,
    var mDisplayName: String? = null,
    val scanId: String? = null,
    var mArrimages: List<Any> = arrayListOf(),
    var mScanImage: String = ""
) {
    /**
     * Declared outside the constructor, so this and the duration are ignored by equals, hashCode
     * and copy.
     */
    var mScanStartTime: String = ""
    var mScanDuration: String = ""
}
