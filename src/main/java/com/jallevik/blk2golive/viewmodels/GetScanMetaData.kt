/*
 * Builds a display name, a formatted start time and a duration from a scan's metadata properties.
 * It writes them into the caller's map under item/id, scan/time-started and duration. The view
 * model formats the time and computes the duration. The map is left unchanged when the scan, its
 * metadata or all three trigger keys are missing.
 */
package com.jallevik.blk2golive.viewmodels

import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.LevelEx
import com.welrirel.adi.MapStrStr
import com.welrirel.adi.ScanInfo

fun loadScanMetaData(scan: ScanInfo?, viewModel: ALRealityCaptureViewModel, scanInfoMetaData: HashMap<String, String>) {
    try {
        val properties: MapStrStr? =
            scan?.metadata?.properties()
        // Any one of the three keys is enough to go on, so the start, finish or id values read
        // below may be missing from properties.
        if (properties != null && (properties.containsKey("scan/time-started") || properties.containsKey(
                "scan/time-finished"
            ) || properties.containsKey("item/id"))
        ) {
            val formattedStartTime: String =
                viewModel.getFormattedStartTime(
                    properties["scan/time-started"].toString()
                )
            // For example, with no ext/display-name and an item/id of 42, the name becomes
            // scan-42.
            val strScanName = if (!properties.containsKey("ext/display-name")) {
                "scan-" + properties["item/id"]
            } else {
                properties["ext/display-name"].toString()
            }
            val strDuration: String =
                viewModel.getScanDuration(
                    properties["scan/time-started"].toString(),
                    properties["scan/time-finished"].toString()
                )

            // The display name, not the raw id, is stored under item/id, so readers of this map
            // get the name that is shown.
            scanInfoMetaData["item/id"] = strScanName
            scanInfoMetaData["scan/time-started"] = formattedStartTime
            scanInfoMetaData["duration"] = strDuration

            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Scan ID : $strScanName , Scan Start Time : $formattedStartTime , Scan Duration : $strDuration")
        }
    } catch (exception: Exception) {
        ALAppLogger.logWithLevelEx(
            LevelEx.INFO_EX,
            "Exception while fetching in retrieving ScanInfoMetaData ::" + exception.message
        )
    }
}
