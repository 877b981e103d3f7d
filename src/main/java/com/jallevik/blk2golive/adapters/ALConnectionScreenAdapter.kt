/*
 * Lists ALConnectionModel entries with name and description and, when opened from the menu, marks
 * the row whose name matches the stored connected SSID with a bar. Each row click passes its model
 * to the optional OnConnectionListItemClickListener. The list is fixed at construction, so the
 * item count never changes for one adapter instance.
 */
package com.jallevik.blk2golive.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.models.ALConnectionModel
import com.jallevik.blk2golive.utils.ALConnectionPreference

class ALConnectionScreenAdapter(
    private val mConnectionList: List<ALConnectionModel>,
    val mContext: Context,
    val isFromMenu: Boolean
) :
    RecyclerView.Adapter<ALConnectionScreenAdapter.ViewHolder>() {
    /**
     * Optional; while it is null a row click only writes a log line.
     */
    private var mCallBack: OnConnectionListItemClickListener? = null
    private var appContext: Context = mContext
    // Adding a helper interface as custom listener for the click event
    interface OnConnectionListItemClickListener {
        fun selectedConnectionModel(url: ALConnectionModel)
    }

    fun setOnConnectionListItemClickListener(mCallback: OnConnectionListItemClickListener) {
        this.mCallBack = mCallback
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val deviceName: TextView = view.findViewById(R.id.device_name)
        private val serialNumber: TextView = view.findViewById(R.id.device_serialNumber)
        private val connectionBar: View = view.findViewById(R.id.bar)
        private val connectionBarLayout: LinearLayout = view.findViewById(R.id.barLayout)

        fun bind(connectionItem: ALConnectionModel, isFromMenu: Boolean) {
            deviceName.text = connectionItem.name
            serialNumber.text = connectionItem.description
            val connectedSSID = ALConnectionPreference.connectedSSID
            // Both bar views are hidden before the check because a recycled holder may still show
            // the bar from an earlier row.
            connectionBarLayout.visibility = View.GONE
            connectionBar.visibility = View.GONE
            if (isFromMenu) {
                // The match ignores case, so a stored SSID of "HomeNet" marks a row named
                // "homenet", but only in menu mode; a null or empty SSID marks no row.
                if (!connectedSSID.isNullOrEmpty() && connectedSSID.equals(
                        connectionItem.name,
                        ignoreCase = true
                    )
                ) {
                    connectionBarLayout.visibility = View.VISIBLE
                    connectionBar.visibility = View.VISIBLE
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(mContext).inflate(
            R.layout.item_connection_list, parent, false
        )
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mConnectionList[position], isFromMenu)
        // The listener is replaced on each bind and uses the position captured at that bind to
        // pick the model it reports.
        holder.itemView.setOnClickListener {
            Log.d("LOG from BLK2GOLive", "item clicked Position $position")
            mCallBack?.selectedConnectionModel(mConnectionList[position])
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // Payloads are ignored: the base class calls the two-argument onBindViewHolder, so every
        // partial update redoes a full bind.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getItemCount(): Int {
        return mConnectionList.size
    }
}
