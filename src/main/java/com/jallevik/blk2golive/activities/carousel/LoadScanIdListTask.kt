/*
 * Rebuilds the activity's scan label list, one label per entry in the given list and in the same
 * order, after setting the device read block size.
 */
package com.jallevik.blk2golive.activities.carousel

import com.jallevik.blk2golive.models.ALDisplayScanInfo
import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.LevelEx
import java.util.concurrent.CopyOnWriteArrayList

class LoadScanIdListTask(
    private val activity: ALCarouselScanItemDetailsActivity,
    private val list: CopyOnWriteArrayList<ALDisplayScanInfo>
) {
    suspend fun execute() {
        try {
            activity.setDeviceReadBlockSize()
            // Clearing first keeps labels from piling up across repeated loads, and an exception
            // partway leaves a partial list.
            activity.mScanIdList.clear()
            for (item in list) {
                val displayScanName =
                    item.scanInfo.metadata.properties().get("ext/display-name").toString()
                val scanId = item.scanInfo.metadata.properties().get("item/id").toString()
                // The text "null" is treated like an empty name, so the label falls back to
                // "scan-" plus the id, e.g. "scan-42".
                if (displayScanName != "null" && displayScanName.isNotEmpty()) {
                    activity.mScanIdList.add(displayScanName)
                } else {
                    activity.mScanIdList.add("scan-$scanId")
                }
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Exception in JNI Layer(mViewModel.mScanInfoList) :: ${e.message}"
            )
        }
    }
}
