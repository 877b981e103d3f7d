/*
 * Shows projects as rows in a RecyclerView, filling each inflated data-binding item with the
 * project's name, formatted creation date and selection state. Tapping a row passes that project
 * to onProjectClick. Binding the last row while another page is flagged as available calls
 * onPageEndReached, so the caller can load more. The caller owns the data: refresh swaps in a new
 * list and page flag.
 */
package com.jallevik.blk2golive.activities.projects

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.HxdrProjectListItemBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ALHxDrProjectsAdapter(
    private var projectsList: List<HxDrProjectContentDo> = ArrayList(),
    private var isNextPageAvailable: Boolean = false,
    private var onProjectClick: (HxDrProjectContentDo) -> Unit,
    private var onPageEndReached: () -> Unit
) : RecyclerView.Adapter<ALHxDrProjectsAdapter.ALHxDrProjectItemViewHolder>() {

    class ALHxDrProjectItemViewHolder(val binding: HxdrProjectListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(project: HxDrProjectContentDo) {
            binding.tvProjectName.text = project.name
            binding.tvProjectCreatedDate.text = getRequiredDateFormat(project.createdAt)
            binding.rbProject.isChecked = project.isSelected
        }

        /* Converts an ISO-8601 UTC timestamp into a display date in the default locale */
        private fun getRequiredDateFormat(createdAt: String): String {
            var dateStr = ""
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            // Falls back to the raw value when createdAt lacks milliseconds or the trailing Z, e.g.
            // "2020-01-05T10:00:00Z".
            val value = try {
                formatter.parse(createdAt)
            } catch (e: ParseException) {
                return createdAt
            }
            // Only the parser uses UTC; this formatter uses the device's time zone and locale,
            // e.g. "2020-01-05T10:00:00.000Z" on an English UTC device gives "Jan 05, 2020 at
            // 10:00 AM ".
            val dateFormatter = SimpleDateFormat("MMM dd, yyyy 'at' h:mm a ", Locale.getDefault())
            // If parse yields null, the row shows an empty string.
            if (value != null) {
                dateStr = dateFormatter.format(value)
            }
            return dateStr
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ALHxDrProjectItemViewHolder {
        val binding = DataBindingUtil.inflate<HxdrProjectListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.hxdr_project_list_item, parent, false
        )
        return ALHxDrProjectItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ALHxDrProjectItemViewHolder, position: Int) {
        // With 20 items, binding position 19 calls onPageEndReached, and binding it again does so
        // again until refresh clears the flag.
        if (position == projectsList.size - 1 && isNextPageAvailable) {
            onPageEndReached()
        }
        // The listener is set again on every bind because holders are recycled across positions.
        holder.binding.projectLayout.setOnClickListener {
            onProjectClick(projectsList[position])
        }
        holder.bind(projectsList[position])
    }

    override fun getItemCount(): Int {
        return projectsList.size
    }

    fun refresh(newList: List<HxDrProjectContentDo> = ArrayList(), nextPageAvailable: Boolean) {
        projectsList = newList
        isNextPageAvailable = nextPageAvailable
        // Redraws every row, since no per-item difference is computed.
        notifyDataSetChanged()
    }

}
