package com.jallevik.blk2golive.activities

import android.view.View
import kotlin.jvm.internal.Ref

// Shows the elapsed scan time as hh:mm:ss (or mm:ss below one hour) and advances it by one second.
fun updateScanDurationRun(
    activity: ALLiveScreenActivity,
    durationInSeconds: Ref.IntRef
) {
    activity.mBinding.tvDuration.visibility = View.VISIBLE
    activity.mBinding.tvDurationLandscape.visibility = View.VISIBLE
    // Hours are shown only from 3600 seconds on. For example, 3725 gives "01:02:05" and 125 gives
    // "02:05".
    val timeFormatted = if (durationInSeconds.element >= 3600) {
        "%02d:%02d:%02d".format(
            durationInSeconds.element / 3600,
            durationInSeconds.element % 3600 / 60,
            durationInSeconds.element % 60
        )
    } else {
        "%02d:%02d".format(
            durationInSeconds.element % 3600 / 60,
            durationInSeconds.element % 60
        )
    }
    activity.mBinding.tvDuration.text = timeFormatted
    activity.mBinding.tvDurationLandscape.text = timeFormatted
    // The value shown is the count before this increment, so the first call shows 00:00.
    durationInSeconds.element++
}
