/*
 * Gives ViewPager2 one fragment per scan in the current list and passes each fragment only its
 * position. refreshData replaces the whole list and rebinds every page, so the page count always
 * follows the latest list.
 */
package com.jallevik.blk2golive.activities.skip

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ALSkipModeFragmentAdapter(
    context: FragmentActivity,
    var scans: List<ALDemoDisplayScanDO> = mutableListOf()
) : FragmentStateAdapter(context) {
    override fun getItemCount(): Int {
        return scans.size
    }
    fun refreshData(data: List<ALDemoDisplayScanDO>) {
        this.scans = data
        notifyDataSetChanged()
    }
    override fun createFragment(position: Int): Fragment {
        return SkipModeScanFragment().newInstance(position)
    }
}
