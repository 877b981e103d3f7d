/*
 * Adds a scan, found by ID, at the top of mScanInfoList with a name from its refreshed metadata,
 * then reposts the list; an unknown scan or null metadata adds nothing.
 */
package com.jallevik.blk2golive.viewmodels

import com.jallevik.blk2golive.models.ALDisplayScanInfo
import com.welrirel.adi.ImageInfo

internal suspend fun ALRealityCaptureViewModel.newScanAddedBlock(scanID: String) {
    val scanInfo = getScanInfoFromScanID(scanID)

    scanInfo?.let {
        val rc: Map<String, Any?>? = getRefreshedMetaDataSyncCall(it)
        if (rc != null) {
            val scanName: String = if (!rc.containsKey("ext/display-name")) {
                // Without a display name the title is "Scan-" plus item/id, for example "Scan-42";
                // a missing item/id gives "Scan-null".
                val getValue : String? = rc["item/id"] as String?
                "Scan-" + getValue
            } else
                rc["ext/display-name"].toString()

            mScanInfoList.value?.add(0, ALDisplayScanInfo(it, scanName, scanID, ArrayList<ImageInfo>(),""))

            /**
             * posting a value to observable to inform the UI about adding
             * new scans.
             * */
            mScanInfoList.postValue(mScanInfoList.value)
        }
    }
}
