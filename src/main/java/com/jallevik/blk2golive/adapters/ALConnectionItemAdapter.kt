/*
 * Shows ALConnectionItemModel rows through the item_connection data-binding layout. submitList
 * refills the adapter's own list and redraws every row, and each bind sets the row's model and the
 * shared click listener on the binding.
 */
package com.jallevik.blk2golive.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.ItemConnectionBinding
import com.jallevik.blk2golive.listeners.ALConnectionClickListener
import com.jallevik.blk2golive.models.ALConnectionItemModel

class ALConnectionItemAdapter : RecyclerView.Adapter<ALConnectionItemAdapter.ALConnectionItemViewHolder>() {
    private val list = ArrayList<ALConnectionItemModel>()
    /**
     * Must be assigned before the first bind, because onBindViewHolder reads it and an unset
     * lateinit throws there.
     */
    lateinit var mClickListener: ALConnectionClickListener

    class ALConnectionItemViewHolder(val binding: ItemConnectionBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    /**
     * Returns the live backing list, so changes made through it are not announced to the
     * RecyclerView until a notify call.
     */
    fun getList(): ArrayList<ALConnectionItemModel> {
        return list
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ALConnectionItemViewHolder {
        val from: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemConnectionBinding =
            DataBindingUtil.inflate(from, R.layout.item_connection, parent, false)
        return ALConnectionItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ALConnectionItemViewHolder, position: Int) {
        val model: ALConnectionItemModel = list.get(position)
        holder.binding.model = model
        holder.binding.clickListener = mClickListener
        // Applies the new model and listener right away so the row shows correct data in this
        // layout pass rather than on the next frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun submitList(connectionList: List<ALConnectionItemModel>) {
        // Elements are copied into the adapter's own list, so later edits to the caller's list do
        // not reach the adapter; an empty input leaves zero rows.
        list.clear()
        list.addAll(connectionList)
        notifyDataSetChanged()
    }
}
