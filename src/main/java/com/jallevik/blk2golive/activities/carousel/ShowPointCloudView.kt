/*
 * Shows the live screen fragment in the mode given by tag, handing the mode and any demo scan over
 * as fragment arguments. If the reload flag is set, a fresh fragment replaces the old one; if the
 * container is empty, one is added; otherwise the existing fragment only switches mode. Exceptions
 * are logged, not rethrown.
 */
package com.jallevik.blk2golive.activities.carousel

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.fragments.ALLiveScreenFragment
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ViewType
import com.welrirel.adi.LevelEx

suspend fun ALCarouselScanItemDetailsActivity.showPointCloudView(tag: ViewType) {
    try {
        val args = Bundle()
        args.putSerializable("viewType", tag)
        demoScan?.let {
            args.putSerializable(
                "demo_scan",
                it
            )
        }
        mFragment.arguments = args
        currentViewType = tag

        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = supportFragmentManager.findFragmentById(R.id.liveContainer)
        if (ALAppUtils.isReloadLiveScreenFragment) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "In if (ALAppUtils.refreshLiveScreenFragment) {")
            // Clear the flag first so the next call reuses the new fragment instead of rebuilding
            // it again.
            ALAppUtils.isReloadLiveScreenFragment = false
            removeLiveScreenFragment()
            mFragment = ALLiveScreenFragment()
            mFragment.arguments = args
            addLiveScreenFragment(transaction)
        } else if (fragment == null) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX, "In showPointCloudView() adding the fragment"
            )
            addLiveScreenFragment(transaction)
        } else {
            // Assumes the container holds an ALLiveScreenFragment; any other type throws here and
            // ends up in the catch below.
            fragment as ALLiveScreenFragment
            fragment.updateViewType(viewType = tag)
        }
    } catch (e: Exception) {
        ALAppLogger.logWithLevelEx(
            LevelEx.INFO_EX,
            "Exception in JNI Layer in showPointCloudView() adding the fragment " + e.message
        )
    }
}
