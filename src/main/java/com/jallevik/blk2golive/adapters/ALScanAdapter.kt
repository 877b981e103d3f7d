/*
 * Shows scan results as a list of header rows and scan rows, with one view holder type for each
 * kind. Items arrive as a list handed to mDiffer, and DiffCallback works out which rows moved,
 * changed or stayed. getItemViewType reads each item's type to pick the layout, and
 * onBindViewHolder casts the item to match. Tapping a scan row calls back into this adapter, which
 * opens the details screen for that scan.
 */
package com.jallevik.blk2golive.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALSearchScansActivity
import com.jallevik.blk2golive.activities.carousel.ALCarouselScanItemDetailsActivity
import com.jallevik.blk2golive.databinding.ItemScanHeaderBinding
import com.jallevik.blk2golive.databinding.ItemScanRowBinding
import com.jallevik.blk2golive.listeners.OnScanItemClickListener
import com.jallevik.blk2golive.models.ALDisplayScanInfo
import com.jallevik.blk2golive.models.GeneralItem
import com.jallevik.blk2golive.models.HeaderItem
import com.jallevik.blk2golive.models.ListItem

// This class is responsible to populate the search screen data
class ALScanAdapter : RecyclerView.Adapter<ALScanAdapter.MyViewHolder>(), OnScanItemClickListener {
    /**
     * View type constants: getItemViewType and onCreateViewHolder must agree on these two values.
     */
    private val CELL_TYPE_HEADER = 0
    private val CELL_TYPE_SCAN_ROW = 1
    /**
     * getItemCount, getItemViewType and onBindViewHolder all read currentList, so rows change only
     * when a new list is submitted here.
     */
    val mDiffer: AsyncListDiffer<Any> = AsyncListDiffer<Any>(this, DiffCallback)

    /**
     * Must be set to an ALSearchScansActivity before any row is tapped, since onScanItemClick
     * casts it to that class.
     */
    lateinit var mContext: Context

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder
    {
        val viewHolder:MyViewHolder
        if (viewType == CELL_TYPE_HEADER) {
            val binding = DataBindingUtil.inflate<ItemScanHeaderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_scan_header,
                parent,
                false
            )
            viewHolder = MyViewHolder(binding)
        }
        else {
            val scanRowBinding = DataBindingUtil.inflate<ItemScanRowBinding>(
                LayoutInflater.from(parent.context), R.layout.item_scan_row,
                parent, false
            )
            viewHolder = MyViewHolder(scanRowBinding)
        }
        return viewHolder
    }

    override
    fun getItemCount(): Int {
        return mDiffer.currentList.size
    }

    override
    fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The item is cast to HeaderItem or GeneralItem to match the holder's view type, so an
        // item's ListItem type must agree with its class.
        val generalItem = mDiffer.currentList[position]
        if (holder.itemViewType == CELL_TYPE_HEADER) {
            val binding = holder.headerBinding
            binding?.let {
                binding.model = generalItem as HeaderItem
            }
        }
        else if (holder.itemViewType == CELL_TYPE_SCAN_ROW)
        {
            val scanRowBinding = holder.scanRowBinding
            scanRowBinding?.let {
                scanRowBinding.model = generalItem as GeneralItem
                // The adapter itself handles clicks, which routes taps to onScanItemClick.
                scanRowBinding.clickListener = this
            }
        }
    }

    override
    fun getItemViewType(position: Int): Int
    {
        val generalItem = mDiffer.currentList[position]
        // Only type 0 yields a header. Any other value gives a scan row, so type 1 and type 5 both
        // become CELL_TYPE_SCAN_ROW.
        if ((generalItem as ListItem).type == 0) {
            return CELL_TYPE_HEADER
        } else {
            return CELL_TYPE_SCAN_ROW
        }
    }

    /**
     * Each holder fills just the binding property that matches the constructor it was built with,
     * and the other one is never set.
     */
    inner class MyViewHolder : RecyclerView.ViewHolder {
        lateinit var headerBinding: ItemScanHeaderBinding
        lateinit var scanRowBinding: ItemScanRowBinding

        constructor(binding: ItemScanHeaderBinding) : super(binding.root) {
            headerBinding = binding
        }

        constructor(binding: ItemScanRowBinding) : super(binding.root) {
            scanRowBinding = binding
        }
    }

    override fun onScanItemClick(scanInfo: ALDisplayScanInfo)
    {
        val intent = Intent(mContext, ALCarouselScanItemDetailsActivity::class.java)
        // The details screen receives the scan's path under the "path" extra and is started with
        // request code 1, so the search activity gets the result back.
        intent.putExtra("path", scanInfo.scanInfo.path)
        (mContext as ALSearchScansActivity)!!.startActivityForResult(intent, 1)
    }

    object DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Headers match only when they are equal as a whole, but scan rows match by id. When a
         * scan row keeps its id but its fields change, it is rebound in place. A header with any
         * change is treated as removed and added again.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is HeaderItem && newItem is HeaderItem) {
                oldItem == newItem
            } else if (oldItem is GeneralItem && newItem is GeneralItem) {
                oldItem.id == newItem.id
            } else {
                false
            }
        }

        // Called only for items that areItemsTheSame matched; decides
        // whether the row has to be rebound
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is HeaderItem && newItem is HeaderItem) {
                return oldItem == newItem
            } else if (oldItem is GeneralItem && newItem is GeneralItem) {
                return oldItem == newItem
            }
            return true
        }
    }
}
