/*
 * Feeds a ViewPager2 carousel with one ALCarouselPagerFragment per entry of scanInfoList, so the
 * page count is always the list size. createFragment builds a new fragment for the requested page,
 * hands it the shared click listener and the whole list, and passes the page index as the
 * "position" argument. updateScanInfoList swaps the list that later count and page requests read.
 */
package com.jallevik.blk2golive.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallevik.blk2golive.fragments.ALCarouselPagerFragment
import com.jallevik.blk2golive.listeners.OnScanInfoItemClickListener
import com.jallevik.blk2golive.models.ALDisplayScanInfo
import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.LevelEx

class ALCarouselAdapter(
    context: Fragment,
    private var scanInfoList: ArrayList<ALDisplayScanInfo>,
    private val scanInfoItemClickListener: OnScanInfoItemClickListener,
    fm: FragmentManager
) :
    FragmentStateAdapter(fm, context.lifecycle) {

    private val TAG = "ALViewPagerAdapter"
    var context: Fragment = context

    override fun getItemCount(): Int {
        return scanInfoList.size
    }
    fun updateScanInfoList(updatedList: ArrayList<ALDisplayScanInfo>
    ) {
        // Only the reference changes and nothing here notifies the pager, so fragments already
        // created keep the list they were given.
        this.scanInfoList = updatedList
    }
    override fun createFragment(position: Int): Fragment {
        ALAppLogger.logWithLevelEx(
            LevelEx.DEBUG_EX,
            "$TAG Position $position , scanID : ${scanInfoList[position].scanInfo.path.substringAfterLast("/")}"
        )
        val fragment = ALCarouselPagerFragment()
        fragment.setData(
            scanInfoItemClickListener,
            scanInfoList
        )
        val bundle = Bundle()
        bundle.putInt("position", position)
        fragment.arguments = bundle
        return fragment

    }

}
