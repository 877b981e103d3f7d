/*
 * Replaces ALAppUtils.featureList with the device manager's features, dropping null entries. It
 * then asks the view model to check for a firmware update, so that check sees the new list.
 */
package com.jallevik.blk2golive.viewmodels

import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.welrirel.adi.ALFeatureType
import com.welrirel.adi.LevelEx

fun loadFeaturesListBasedOnFW(viewModel: ALRealityCaptureViewModel) {
    try {
        val featureList = ALConnectionHelper.deviceManagerInstance?.features
        // If there is no manager, featureList is null and the shared list becomes empty instead of
        // keeping its old contents.
        ALAppUtils.featureList = ArrayList<ALFeatureType>().apply {
            featureList?.forEach {
                it?.let { feature -> add(feature) }
            }
        }.toList()
        viewModel.checkFirmwareUpdate()
    } catch (e: Exception) {
        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"Exception in JNI Layer - LiveScreen while calling getFeaturesListBasedOnFW :: ${e.message}")
    }
}
