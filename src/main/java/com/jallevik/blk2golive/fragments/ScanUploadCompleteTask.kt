package com.jallevik.blk2golive.fragments

import android.view.View
import android.widget.TextView
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.LevelEx

/**
 * This method indicates the user this scan is already uploaded to cloud
 * and show the user the final view after scan upload complete.
 **/
internal fun ALCarouselPagerFragment.scanUploadCompleteTask() {
    // The button is looked up by id and null-checked, then hidden again through the binding below.
    val uploadButton = binding.parentView.findViewById<TextView>(R.id.scan_upload_btn)
    uploadButton?.visibility = View.GONE

    binding.scanUploadFinish.visibility = View.VISIBLE
    binding.scanUploadBtn.visibility = View.GONE
    binding.scanUploadLayout.visibility = View.GONE
    // A missing or empty project name shows the no_project string.
    val scanProject = properties["ext/iot/hxdr-project/name"] as String?
    binding.scanProjectName.text =
        if (scanProject.orEmpty().isEmpty()) getString(R.string.no_project) else scanProject
    binding.defaultScanIdLayout.visibility = View.VISIBLE
    // The seek bar resets so a finished scan shows no partial progress.
    resetScanProgressSeekBar()
    binding.invalidateAll()
    ALAppLogger.logWithLevelEx(
        LevelEx.DEBUG_EX,
        "$TAG Status for scan - scanTransferComplete"
    )
    // Cancelling last stops any running upload animation from changing the views set above.
    animation?.cancel()
}
