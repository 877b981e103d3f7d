/*
 * Shows the more-menu entries as a list and acts on taps according to each entry's icon type.
 * getView binds an ALMoreDetailsData to a row and sets this adapter as its click listener.
 * onMoreDetailItemClick then opens a report dialog, the licenses screen or the reset dialog.
 * Dialogs are shown through the fragment manager of the hosting ALMoreDetailsActivity.
 */
package com.jallevik.blk2golive.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALLicensesActivity
import com.jallevik.blk2golive.activities.ALMoreDetailsActivity
import com.jallevik.blk2golive.databinding.MoredetailsRowItemBinding
import com.jallevik.blk2golive.fragments.ALResetFactorySettingsDialogFragment
import com.jallevik.blk2golive.fragments.ALSubmitReportDialogFragment
import com.jallevik.blk2golive.listeners.OnMoreDetailItemClickListener
import com.jallevik.blk2golive.models.ALMoreDetailsData
import com.jallevik.blk2golive.models.IconType
import com.jallevik.blk2golive.utils.ALAppUtils

// This class is responsible to populate the more menu screen data
class ALStatusAdapter(context: Context, var statusList: ArrayList<ALMoreDetailsData>) :
    BaseAdapter(), OnMoreDetailItemClickListener
{
    private var mContext: Context? = context
    private var mInflater: LayoutInflater? = null

    override fun getCount(): Int {
        return statusList.size
    }

    override fun getItem(position: Int): ALMoreDetailsData {
        return statusList.get(position)
    }

    // The id is just the position, so ids are not stable when statusList changes.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val moreData = getItem(position)

        if (mInflater == null) mInflater = LayoutInflater.from(mContext)
        var binding : MoredetailsRowItemBinding? = null
        // A new row is inflated only when there is no recycled view. Otherwise the binding already
        // attached to convertView is reused and given the new item.
        if (convertView == null) {
            binding = if (mInflater != null) DataBindingUtil
                .inflate<MoredetailsRowItemBinding>(LayoutInflater.from(mContext), R.layout.moredetails_row_item, null, false)
                else null
        }
        else
        {
            binding = DataBindingUtil.getBinding<MoredetailsRowItemBinding>(convertView)
        }
        binding?.statusItem = moreData
        binding?.clickListener = this
        // Bindings are applied right away so that the returned row shows this position's data and
        // not the data of the row it was recycled from.
        binding?.executePendingBindings()
        return binding?.root
    }

    override fun onMoreDetailItemClick(alMoreDetailsData: ALMoreDetailsData)
    {
        // While a device report download is in progress, every tap is ignored.
        if (!ALAppUtils.Companion.isDeviceReportDownloadInProgress()) {
            // The value passed on is used as the dialog fragment's tag, "DEVICE" or "APP" for
            // reports and an empty string for reset. Icon types not listed here do nothing.
            when (alMoreDetailsData.mIconType) {
                IconType.BLK_REPORT -> {
                    showSubmitReportDialog("DEVICE")
                }
                IconType.APP_REPORT -> {
                    showSubmitReportDialog("APP")
                }
                IconType.LICENSES -> {
                    mContext?.startActivity(Intent(mContext, ALLicensesActivity::class.java))
                }
                IconType.RESET_BLK2GO -> {
                    showResetFactoryDialog("")
                }
                else -> {}
            }
        }
    }


    private fun showSubmitReportDialog(prefix: String)
    {
        val fragment = ALSubmitReportDialogFragment()
        // The cast requires the context given to this adapter to be an ALMoreDetailsActivity.
        val supportFragmentManager: FragmentManager? = (mContext as ALMoreDetailsActivity)?.getSupportFragmentManager()
        supportFragmentManager?.let { fragment.show(it, prefix) }
    }

    private fun showResetFactoryDialog(prefix: String)
    {
        val fragment = ALResetFactorySettingsDialogFragment()
        val supportFragmentManager = (mContext as ALMoreDetailsActivity)?.getSupportFragmentManager()
        supportFragmentManager?.let { fragment.show(it, prefix) }
    }
}
