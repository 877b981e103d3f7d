/*
 * Shows connection groups as expandable rows, each holding an inner hotspot list with
 * swipe-to-delete and an info tooltip. submitList refills the adapter's list, and each bind wires
 * the row's binding, header click, tooltip and a fresh ItemTouchHelper on the inner list. The
 * first row is the connected group: it starts expanded, hides its header and cannot be toggled.
 * Swipe delete is offered only inside the offline group and never for its last entry or the entry
 * matching the connected SSID; deletions are reported through mClickListener by position.
 */
package com.jallevik.blk2golive.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALSwipeHelper
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.databinding.ItemConnectionsBinding
import com.jallevik.blk2golive.listeners.ALConnectionClickListener
import com.jallevik.blk2golive.models.ALConnectionsModel
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.welrirel.adi.LevelEx
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.createBalloon

class ALConnectionsAdapter : RecyclerView.Adapter<ALConnectionsAdapter.ConnectionsViewHolder>() {
    private val list = ArrayList<ALConnectionsModel>()
    /**
     * Must be set before the first bind, because each bind stores it on the binding and the row
     * click handlers call it.
     */
    lateinit var mClickListener: ALConnectionClickListener
    /**
     * Rebuilt on every bind, so it always holds the balloon created by the most recently bound
     * row, and the info icon click and both dismiss methods act on that one.
     */
    lateinit var balloon: Balloon
    class ConnectionsViewHolder(val binding: ItemConnectionsBinding) :
        RecyclerView.ViewHolder(binding.root) { var itemTouchHelper: ItemTouchHelper? = null }

    fun getList(): ArrayList<ALConnectionsModel> {
        return list
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectionsViewHolder {
        val from: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemConnectionsBinding =
            DataBindingUtil.inflate(from, R.layout.item_connections, parent, false)
        return ConnectionsViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ConnectionsViewHolder, position: Int) {
        val model: ALConnectionsModel = list[position]
        holder.binding.model = model
        holder.binding.clickListener = mClickListener
        if (position == 0 ) {
            //Currently connected SSID and hence expanded by default
            holder.binding.isExpanded = true
            // Other positions show the header again, so a recycled holder does not carry the
            // hidden header into a later row.
            holder.binding.linearLayout.visibility = View.GONE
        } else {
            holder.binding.linearLayout.visibility = View.VISIBLE
        }
        val appContext = ALGlobalApplication.appContext
        balloon = createBalloon(appContext) {
            arrowSize = 20
            widthRatio = 0.85f
            height = 250
            arrowPosition = 0.5f
            cornerRadius = 20.0f
            arrowOrientation = ArrowOrientation.TOP
            arrowVisible = true
            backgroundColor = Color.DKGRAY
            arrowDrawable = ContextCompat.getDrawable(appContext,
                R.drawable.arrow
            )
            arrowDrawable?.setTint(Color.DKGRAY)
            textSize = 15.0f
            text = appContext.getString(R.string.personal_hotspot_wlan_info)
            textColor = ContextCompat.getColor(appContext, R.color.white)
            lifecycleOwner = lifecycleOwner
            setShowTime(5)
        }

        holder.binding.root.setOnClickListener {
            if (position != 0) {// for the currently connected hotspot no internet icon to be clicked and accordion not to be expanded
                // A null isExpanded counts as collapsed, so the first tap on a row that was never
                // set expands it.
                holder.binding.isExpanded = !(holder.binding.isExpanded ?: false)
                mClickListener.onHeaderClicked(model)
            }
            // Any row tap, including on the first row, closes an open tooltip.
            dismissBallonToolTip()
        }

        holder.binding.connectionInfoIcon.setOnClickListener{
            // The icon toggles the tooltip: a tap while it is open closes it, otherwise it opens
            // below the icon.
            if (balloon.isShowing) {
                balloon.dismiss()
            } else {
                balloon.showAlignBottom(holder.binding.connectionInfoIcon)
            }
        }

        //Swipe to delete UI
        val swipeHelper = object : ALSwipeHelper(
            ALGlobalApplication.appContext,
            holder.binding.itemRecyclerViewHotspot
        ) {

            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder?,
                underlayButtons: MutableList<UnderlayButton>?
            ) {
                // With no view holder the position falls back to 0, so the check then uses the
                // first inner entry.
                if (canDisableSwipeDelete(model, viewHolder?.adapterPosition ?: 0)) {// Disables delete of connected SSID
                    return
                }

                // Adds exactly one grey "Delete" button for each swipeable inner row.
                underlayButtons!!.add(
                    UnderlayButton(
                        "Delete",
                        0,
                        Color.GRAY,
                        object : UnderlayButtonClickListener {
                            override fun onClick(pos: Int) {
                                val logMessage = "Deleted Connection screen entry of position : $pos"
                                Log.i("SWIPE_DELETE", logMessage)
                                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, logMessage)
                                // The position of the swiped inner row is handed to the listener,
                                // which does the actual removal.
                                mClickListener.onSwipeDeleteForPosition(pos)
                            }
                        }
                    )
                )
            }
        }

        // A new touch helper replaces the one of the previous bind on the inner list.
        holder.itemTouchHelper?.attachToRecyclerView(null)
        // Kept on the holder so the next bind of this holder can detach it before attaching a new
        // one.
        val itemTouchHelper = ItemTouchHelper(swipeHelper)
        holder.itemTouchHelper = itemTouchHelper
        itemTouchHelper.attachToRecyclerView(holder.binding.itemRecyclerViewHotspot)
        holder.binding.executePendingBindings()
    }

    /**
     * Returns true (no delete) for every non-offline group; for an offline group with 4 entries
     * whose connected SSID sits at index 1, positions 1 and 3 are blocked and 0 and 2 can be
     * deleted.
     */
    private fun canDisableSwipeDelete(model: ALConnectionsModel, position: Int): Boolean {
        if (!isOfflineConnection(model)) {
            return true
        }
        return position == model.connectionItemList.size - 1 || position == getIndexForConnectedSSID(model)
    }

    //Offline connection will have combined connected + previous connections list
    //So this method gets index of currently connected SSID in that combined list
    private fun getIndexForConnectedSSID(model: ALConnectionsModel): Int {
        // Starts at the last index, so when no entry matches the connected SSID the last entry is
        // treated as the connected one; with an empty list this yields -1.
        var index = model.connectionItemList.size - 1
        run breaking@{
            model.connectionItemList.forEachIndexed { i, e ->
                if (e.title.equals(ALConnectionPreference.connectedSSID)) {
                    index = i
                    return@breaking
                }
            }
        }
        return index
    }

    private fun isOfflineConnection(model: ALConnectionsModel) =
        model.title.equals(ALGlobalApplication.appContext.getString(R.string.offline))

    /**
     * Reads the lateinit balloon, so it may only be called after at least one row has been bound.
     */
    fun dismissToolTip() {
        dismissBallonToolTip()
    }

    private fun dismissBallonToolTip() {
        if (balloon.isShowing) {
            balloon.dismiss()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun submitList(connectionList: List<ALConnectionsModel>) {
        list.clear()
        // Copies the given groups into the adapter's own list and redraws every row.
        list.addAll(connectionList)
        notifyDataSetChanged()
    }
}
