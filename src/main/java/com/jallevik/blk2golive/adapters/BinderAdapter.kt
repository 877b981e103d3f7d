/*
 * Data binding adapters that turn values from layout expressions into view state: image resources,
 * visibility, clickability, progress tint, text, page indicator dots, a rotation animation and
 * RecyclerView adapters. Every function carries @JvmStatic so generated binding classes can call
 * it, and layouts use the attribute names given in each @BindingAdapter. The three list binders
 * follow the same sequence: on the first binding they create the RecyclerView's adapter, on later
 * bindings they reuse it, then they refresh its listener or context and submit the new data.
 * Status icons are chosen by comparing the status type with localized strings from the application
 * context.
 */
package com.jallevik.blk2golive.adapters

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.databinding.ItemIndicatorBinding
import com.jallevik.blk2golive.listeners.ALConnectionClickListener
import com.jallevik.blk2golive.models.ALConnectionsModel
import com.jallevik.blk2golive.models.ALDisplayScanInfo
import com.jallevik.blk2golive.models.ALStatusData
import com.jallevik.blk2golive.models.ListItem
import kotlin.jvm.JvmStatic

object BinderAdapter {
    /**
     * Sets a drawable to an imageview programatically
     */
    @JvmStatic
    @BindingAdapter("android:src")
    fun bindSrc(view: ImageView, drawable: Int) {
        view.setImageResource(drawable)
    }

    /**
     * Sets a firmware status drawable to an imageview programatically
     */
    @JvmStatic
    @BindingAdapter("firmwareStatus")
    fun bindFirmwareStatus(view: ImageView, status: ALStatusData) {
        // Both false and null pick resource 0, which clears the image instead of leaving an old
        // icon in place.
        view.setImageResource(if (status.isFirmwareUpdateAvailable == true) R.drawable.fw_update_available_icon else 0)
    }

    /**
     * Sets a firmware icon based on actual status to an imageview programatically
     */
    @JvmStatic
    @BindingAdapter("statusIndicator")
    fun bindSrc(view: ImageView, status: ALStatusData) {
        // Icons are set only when isMore is exactly false; true or null leaves the view as it was.
        // The type is matched against strings resolved through the application context, so the
        // model's deviceStatusType must hold those same localized values.
        if (status.isMore == false) {
            when {
                status.deviceStatusType == ALGlobalApplication.appContext.getString(R.string.battery) -> {
                    val level = status.percentage
                    val image = when {
                        // Battery example: 10 gives index 2 and 30 gives index 1, while 41,
                        // anything over 100 or a negative level gives index 0. imageView therefore
                        // needs at least three entries, and each must be an Int resource or the
                        // cast below throws.
                        level in 0..24 -> status.imageView[2]
                        level in 25..40 -> status.imageView[1]
                        else -> status.imageView[0]
                    }
                    view.setImageResource(image as Int)
                }
                status.deviceStatusType == ALGlobalApplication.appContext.getString(R.string.temperature) -> {
                    val level = status.percentage
                    val image = when {
                        // Temperature example: 20 gives index 0, while 50, 90 or a negative level
                        // all give index 1, so only two entries are read.
                        level in 0..43 -> status.imageView[0]
                        level in 44..68 -> status.imageView[1]
                        else -> status.imageView[1]
                    }
                    view.setImageResource(image as Int)
                }
                status.deviceStatusType == ALGlobalApplication.appContext.getString(R.string.disk_space) -> {
                    // Disk space ignores the percentage and always shows the first entry.
                    view.setImageResource(status.imageView[0] as Int)
                }
                status.deviceStatusType == ALGlobalApplication.appContext.getString(R.string.firmware_update) -> {
                    val image = status.icon
                    // A null icon keeps whatever image the view already shows.
                    if (image != null) view.setImageResource(image)
                }
            }
        }
    }

    /**
     * sets visibility of a view programatically
     */
    @JvmStatic
    @BindingAdapter("visibility")
    fun bindVisibility(view: View, visibility: Boolean) {
        if (visibility) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Makes an item clickable programatically
     */
    @JvmStatic
    @BindingAdapter("isClickable")
    fun bindClickability(view: View, isClickable: Boolean) {
        if (isClickable) {
            view.isClickable = true
        } else {
            view.isClickable = false
        }
    }

    /**
     * Sets a color to ProgressBar Drawable programatically
     */
    @JvmStatic
    @BindingAdapter("dynamicProgressBarColor", "progressColor")
    fun bindProgressDrawable(view: ProgressBar, dynamicProgressBarColor: Boolean, progressColor: String? = null){
            // The accent color is used when progressColor is null or empty; any other value goes
            // through Color.parseColor, which throws IllegalArgumentException for an unrecognized
            // color string.
            view.progressDrawable.setTint(
                    if (progressColor.isNullOrEmpty()) ContextCompat.getColor(view.context, R.color.colorAccent)
                    else Color.parseColor(progressColor)
            )
    }

    /**
     * Getting page indicator
     */
    @BindingAdapter("indicatorLength", "selectedPosition")
    @JvmStatic
    fun bindPagerSize(view: LinearLayout, indicatorLength: Int, selectedPosition: Int) {
        // Old dots are removed first so each rebinding rebuilds the row and doesn't append to it.
        view.removeAllViews()
        // At most five dots are drawn. Example: indicatorLength 8 with selectedPosition 6 gives
        // five dots with the fifth selected, and length 3 with position 1 gives three dots with
        // the second selected.
        val pageLength = if (indicatorLength > 5) 5 else indicatorLength
        (0 until pageLength).forEach { i ->
            val binding: ItemIndicatorBinding = DataBindingUtil.inflate(LayoutInflater.from(view.context), R.layout.item_indicator, null, false)
            // Positions past the last dot keep the last dot selected
            if (selectedPosition > 4 && i == 4)
                binding.selected = true
            else
                binding.selected = i == selectedPosition
            view.addView(binding.root)
        }
    }

    /**
     * Sets Adapter to the scan list RecyclerView
     */
    @BindingAdapter("itemsList", "context", requireAll = false)
    @JvmStatic
    fun scanAdapter(recyclerView: RecyclerView, itemsList: List<ListItem>?, context: Context) {
        // A null list skips the binding, so an existing adapter keeps showing its previous items.
        if (itemsList == null) return
        val adapter: ALScanAdapter =
            if (recyclerView.adapter == null) {
                val dataAdapter = ALScanAdapter()
                recyclerView.adapter = dataAdapter
                dataAdapter
            } else {
                // If the RecyclerView already holds an adapter of another type, this cast throws
                // ClassCastException.
                recyclerView.adapter as ALScanAdapter
            }
        // The context is assigned before the list is submitted so rows bound from the new list can
        // use it.
        adapter.mContext = context
        adapter.mDiffer.submitList(itemsList)
    }

    /*
    Getting Scan info in text
     */
    @JvmStatic
    @BindingAdapter("alScanInfo", requireAll = false)
    fun setScanText(textView: TextView, alScanInfo: ALDisplayScanInfo) {
        // The display name is used only when it is a non-empty String; otherwise the text becomes
        // "scan-" plus the id, and a missing id yields "scan-null" because of the string template.
        var title = alScanInfo.scanInfo?.metadata?.properties()?.get("ext/display-name") as? String
        val id: String? = alScanInfo.scanInfo?.metadata?.properties()?.get("item/id") as? String
        if (title.isNullOrEmpty()) {
            title = "scan-$id"
        }
        textView.text = title
    }

    /**
     * Set group number
     */
    @BindingAdapter("setGroupNumber", requireAll = false)
    @JvmStatic
    fun setGroupNumber(textView: TextView, index: Int) {
        // Example: 7 becomes "07" and 12 stays "12"; a negative index such as -5 becomes "0-5"
        // since it is also below 10.
        if (index < 10)
            textView.text = "0$index"
        else
            textView.text = "$index"
    }

    /**
     * Set group textview text size
     */
    @BindingAdapter("setTextSize", requireAll = false)
    @JvmStatic
    fun setTextSize(textView: TextView, index: Int) {
        // Positive indexes get 20sp text; zero and negative indexes get 14sp.
        if (index>0)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
        else
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
    }

    /**
     * Rotates the image while it shows the preparing drawable
     */
    @BindingAdapter("startAnimation", requireAll = false)
    @JvmStatic
    fun startAnimation(imageView: ImageView, index: Int) {
       // Only the preparing drawable spins: one full turn about the view's center every 700 ms, at
       // constant speed and without end. Any other value clears the animation, which stops a spin
       // left over from an earlier binding.
       if (index== R.drawable.btn_preparing){
           val rotation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
           rotation.interpolator = LinearInterpolator()
           rotation.repeatCount = Animation.INFINITE
           rotation.duration = 700
           imageView.startAnimation(rotation)
       }
        else{
           imageView.clearAnimation()
       }
    }

    /**
     * Sets Adapter to the connection list RecyclerView
     */
    @BindingAdapter("connectionList", "clickListener", requireAll = false)
    @JvmStatic
    fun connectionAdapter(recyclerView: RecyclerView, connectionList: MutableList<ALConnectionsModel>?, clickListener: ALConnectionClickListener) {
        // A null list leaves the adapter and its rows untouched.
        if (connectionList == null) return
        val adapter: ALConnectionsAdapter =
            if (recyclerView.adapter == null) {
                val dataAdapter = ALConnectionsAdapter()
                recyclerView.adapter = dataAdapter
                dataAdapter
            } else {
                recyclerView.adapter as ALConnectionsAdapter
            }
        // The listener is updated on every binding before submitting, so rows always use the most
        // recently bound listener.
        adapter.mClickListener = clickListener
        adapter.submitList(connectionList)
    }

    /**
     * Sets Adapter to the RecyclerView listing the items of a connection
     */
    @BindingAdapter("connectionItemList", "clickListener", requireAll = false)
    @JvmStatic
    fun connectionItemAdapter(recyclerView: RecyclerView, connectionItemList: ALConnectionsModel?, clickListener: ALConnectionClickListener) {
        // Nothing happens when the model is null; otherwise only its connectionItemList is handed
        // to the adapter.
        if (connectionItemList == null) return
        val adapter: ALConnectionItemAdapter =
            if (recyclerView.adapter == null) {
                val dataAdapter = ALConnectionItemAdapter()
                recyclerView.adapter = dataAdapter
                dataAdapter
            } else {
                recyclerView.adapter as ALConnectionItemAdapter
            }
        adapter.mClickListener = clickListener
        // The item adapter receives the model's connectionItemList, not the model itself.
        adapter.submitList(connectionItemList.connectionItemList)
    }
}
