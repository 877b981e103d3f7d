/*
 * Builds one pager page per ALDeviceButtonConfigurationItemModel, showing its image, title and
 * description. Each page's root view is both added to the pager container and returned as the page
 * key, which is what lets isViewFromObject and destroyItem recognise it.
 */
package com.jallevik.blk2golive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.jallevik.blk2golive.databinding.ContentButtonConfigurationScreenBinding
import com.jallevik.blk2golive.models.ALDeviceButtonConfigurationItemModel

class ALDeviceButtonConfigurationAdapter (val context: Context, val listofEntries : ArrayList<ALDeviceButtonConfigurationItemModel>) : PagerAdapter()
{
    override fun getCount(): Int
    {
        return listofEntries.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean
    {
        return view == `object`
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any
    {
        // The layout is inflated with attachToRoot false and then added by hand, so the returned
        // root is the exact view the pager later compares and removes.
        val binding = ContentButtonConfigurationScreenBinding.inflate(LayoutInflater.from(context), container, false)

        binding.miniImage.setImageResource(listofEntries.get(position).image)
        binding.itemTitle.setText(listofEntries.get(position).title)
        binding.itemDescription.setText(listofEntries.get(position).description)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any
    ) {
        // The page root must be a ConstraintLayout for this cast to succeed.
        container.removeView(`object` as ConstraintLayout?)
    }
}
