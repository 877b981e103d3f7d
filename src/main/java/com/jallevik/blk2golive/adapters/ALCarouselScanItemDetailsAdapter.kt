package com.jallevik.blk2golive.adapters

import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.skip.ALDemoDisplayImage
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.listeners.ALShotsImageClickListener
import com.jallevik.blk2golive.models.ALAnnotationTagImageModel
import com.jallevik.blk2golive.utils.ALAnnotationHelper
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.GlideApp
import com.jallevik.blk2golive.utils.RotateTransformation
import com.jallevik.blk2golive.utils.ThumbnailThreadPoolExecutor
import com.welrirel.adi.ALFeatureType
import com.welrirel.adi.ImageInfo
import com.welrirel.adi.LevelEx
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Custom Adapter Class which binds the list \[ALImageInfoModel\] with UI.
 *
 * @param mALImageInfoModel list with model objects passed
 * @param demoScans images shown instead of `mALImageInfoModel` in the demo flow
 * @param mLastClickedShotPosition contains the index of the last clicked shot item in the recycler view
 * @param mListener for hearing callbacks from Adapter Class
 *
 */
class ALCarouselScanItemDetailsAdapter(
    private var mALImageInfoModel: ArrayList<Any>,
    private val demoScans: ArrayList<ALDemoDisplayImage> = ArrayList(),
    private val mLastClickedShotPosition: Int,
    private val mListener: ALShotsImageClickListener
) : RecyclerView.Adapter<ALCarouselScanItemDetailsAdapter.ALScanItemDetailViewHolder>() {

    /**
     * Maintain the current selected index, which needs to be in sync all the sync unless changed by user,
     * To make sure that the data remains constant.
     */
    private var mSelectedItem = -1
    private var mLastSelected = -1 // for last clicked image position

    internal var mIsItemSelected = false // set once the last clicked shot has been auto-selected

    /**
     * The demo flow is decided only by demoScans being non-empty, with no separate flag.
     */
    private val isFromDemoFlow: Boolean
        get() = demoScans.isNotEmpty()

    /**
     * Method changes the value of the current selected index and
     * refreshes the view accordingly.
     */
    fun updateSelectedPosition(updatedPosition: Int) {
        Log.e("refreshList", "updateSelectedPosition")
        // The old index is notified before it is overwritten so its border goes back to black. The
        // new index is notified after, so it gets the white border. On the first call the old
        // index is still -1.
        notifyItemChanged(mSelectedItem)
        mSelectedItem = updatedPosition
        // mLastSelected follows the selection so that a tap on the item that is already selected
        // returns early in the click listener.
        mLastSelected = updatedPosition
        notifyItemChanged(updatedPosition)
    }

    /**
     * Replaces the list and selects the given position.
     */
    fun refreshList(updatedList: ArrayList<Any>, position: Int) {
        Log.e("refreshList", "called")
        mALImageInfoModel = updatedList
        updateSelectedPosition(position)
        // A full rebind follows the two item notifications so every row reads the replaced list,
        // including rows whose index did not change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ALScanItemDetailViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.scan_item_row_item, parent, false)
        return ALScanItemDetailViewHolder(view)
    }

    override fun getItemCount(): Int {
        return getScanCount()
    }

    private fun getScanCount(): Int {
        // Whenever demoScans has entries it alone sets the count, and mALImageInfoModel is not
        // read for the size.
        return if (demoScans.isNotEmpty()) demoScans.size else mALImageInfoModel.size
    }

    /**
     * Binds the model object with ViewHolder and
     * sets the border of the view according to the currently selected index.
     */
    override fun onBindViewHolder(holder: ALScanItemDetailViewHolder, position: Int) {
        updateShotBGForImageView(holder, position)

        holder.count.text = (position + 1).toString()
        holder.count.visibility = View.GONE
        holder.deleteButton.visibility = View.GONE


        if (isFromDemoFlow) {
            holder.imageType.visibility = View.GONE
            holder.bind(demoScans[position], mListener, position)
        } else {
            // The first item never shows the type icon, even when it is an
            // ALAnnotationTagImageModel.
            holder.imageType.visibility =
                if (position > 0 && mALImageInfoModel[position] is ALAnnotationTagImageModel) View.VISIBLE else View.GONE
            holder.bind(mALImageInfoModel[position], mListener, position)
        }
    }

    /**
     * Updates the Background for Image Shots RecyclerView with the currently `mSelectedItem` value.
     *
     * if the position is the selected one
     * White background
     * else
     * Black Background
     */
    private fun updateShotBGForImageView(holder: ALScanItemDetailViewHolder, position: Int) {
        // The black border is set on every bind because view holders are recycled. Otherwise a
        // reused holder could keep the white border of an earlier selected position.
        holder.imageView.background =
            ResourcesCompat.getDrawable(
                holder.itemView.resources,
                R.drawable.border_black,
                null
            )

        if (mSelectedItem == position) {
            holder.imageView.background =
                ResourcesCompat.getDrawable(
                    holder.itemView.resources,
                    R.drawable.border_white,
                    null
                )
        }
    }

    /**
     * Resolves the thumbnail path for the given item and passes it to `onThumbnailReady`.
     */
    private fun getThumbnail(
        position: Int,
        imageInfo: Any?,
        onThumbnailReady: (String) -> Unit
    ) {
        // onThumbnailReady is not called when the demo path or the downloaded annotation is null.
        // The row then keeps its progress bar and never gets a tag, so it ignores taps.
        if (imageInfo is ALDemoDisplayImage) {
            imageInfo.thumbnailPath?.let {
                onThumbnailReady(it)
            }
        } else if (imageInfo is ALAnnotationTagImageModel) {
            ALAnnotationHelper.downloadAnnotation(
                imageInfo.scanInfo,
                imageInfo.tag
            )?.let { image ->
                onThumbnailReady(image)
            }
        } else if (imageInfo is ImageInfo || imageInfo == null) {
            // The callback runs on the executor's thread, so the caller moves back to the main
            // thread before touching views.
            ThumbnailThreadPoolExecutor.submitWork(imageInfo) {
                onThumbnailReady(it)
            }
            if (position == mALImageInfoModel.size) {
                ThumbnailThreadPoolExecutor.shutDownNowService()
            }
        }
    }

    /**
     * Internal class which maps the UI views to VH class and UI sets data using UI views as per
     * `@param mALImageInfoModel`
     *
     */
    inner class ALScanItemDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.thumbnail)
        val imageType: ImageView = view.findViewById(R.id.imageType)
        val count: TextView = view.findViewById(R.id.count)
        val rootLayout: ConstraintLayout = view.findViewById(R.id.scan_details_root_layout)
        val progress: ProgressBar = view.findViewById(R.id.progress)
        val deleteButton: Button = view.findViewById(R.id.deleteButton)

        // Incremented on every bind so thumbnail results from an earlier binding are ignored.
        private var bindGeneration = 0


        /**
         * function sets data to UI views once data received according to model object `@param imageInfoModel`
         *
         * also the method sets event listeners to various
         *     UI Views for selection and display of `@listener` and other views,
         * such as Delete Button etc.
         */
        fun bind(
            imageInfoModel: Any?,
            listener: ALShotsImageClickListener,
            position: Int
        ) {
            //scan details thumbnail

            canShowDeleteButton(imageInfoModel)?.let {
                // A null result would leave the visibility unchanged, but every branch of
                // canShowDeleteButton returns a value.
                itemView.findViewById<Button>(R.id.deleteButton).visibility =
                    if (it) View.VISIBLE else View.GONE
            }

            // The thumbnail is resolved off the main thread because it may download an annotation
            // or wait on the thumbnail executor.
            val generation = ++bindGeneration
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    getThumbnail(
                        position,
                        imageInfoModel,
                    ) { mPath ->
                        CoroutineScope(Dispatchers.Main).launch {
                            if (generation != bindGeneration) return@launch
                            GlideApp.with(ALGlobalApplication.getAppContext()).load(
                                if (isFromDemoFlow && ALAppUtils.mIsDemoScan) Uri.parse(mPath)
                                else File(mPath)
                            )
                                .placeholder(
                                    R.color.trans
                                )
                                .transform(
                                    RotateTransformation(
                                        ALGlobalApplication.getAppContext(),
                                        ALAppUtils.getRotateTransformationForImage(mPath)
                                    )
                                )
                                .listener(object : RequestListener<Drawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // A failed load still hides the progress bar and shows the
                                        // count. The tag stays unset, so a failed thumbnail cannot
                                        // be selected, long-pressed or deleted.
                                        setViews()
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable?,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        dataSource: DataSource?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        if (generation != bindGeneration) return false
                                        setViews()
                                        // The tag is set only after a successful load. The click,
                                        // long-click and delete handlers all require a non-null
                                        // tag, so rows whose thumbnail is still loading ignore
                                        // input.
                                        imageView.tag = mPath
                                        // The shot clicked last is auto-selected once, the first
                                        // time its thumbnail loads. mIsItemSelected stops later
                                        // rebinds or recycled holders from selecting it again.
                                        // performClick goes through the root layout's click
                                        // listener, which updates the selection and notifies the
                                        // listener.
                                        if (!mIsItemSelected && position == mLastClickedShotPosition) {
                                            itemView.findViewById<ConstraintLayout>(R.id.scan_details_root_layout)
                                                .performClick()
                                            mIsItemSelected = true
                                        }
                                        return false
                                    }
                                })
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(false)
                                .into(imageView)
                            imageView.clipToOutline = true
                        }
                    }
                } catch (e: Exception) {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Exception in JNI Layer while getting thumbnail image :: " + e.message
                    )
                }
            }
            /**
             * Click event listeners and selection of the displayed view on screen using
             * unique identifier
             *
             * Display White border replaces the `Black border`
             */
            itemView.findViewById<ConstraintLayout>(R.id.scan_details_root_layout).setOnClickListener {
                // A tap on the current selection does nothing, so the listener is not told about
                // the same image twice.
                if (mLastSelected == position) {
                    return@setOnClickListener
                }

                if (imageView.tag != null) {
                    // The selection and border change at once. The listener is called later, after
                    // the display image path is resolved off the main thread.
                    updateSelectedPosition(position)

                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            val image: String? = getDisplayImage(imageInfoModel)
                            CoroutineScope(Dispatchers.Main).launch {
                                // If no display image can be resolved, the selection has still
                                // moved, but the listener is not called.
                                if (image != null) {
                                    listener.onScanImageClick(position, image)
                                }
                            }
                        } catch (e: Exception) {
                            ALAppLogger.logWithLevelEx(
                                LevelEx.INFO_EX,
                                "Exception while fetching displayImage :: " + e.message
                            )
                        }
                    }
                }
            }

            // Long-press exists only outside the demo flow and only when the delete feature is
            // available.
            if (!isFromDemoFlow && ALAppUtils.isFeatureAvailable(ALFeatureType.DELETE_DETAIL_CAMERA_IMAGE)) {
                itemView.findViewById<ConstraintLayout>(R.id.scan_details_root_layout)
                    .setOnLongClickListener {
                        val tag = imageView.tag
                        if (tag != null) {
                            CoroutineScope(Dispatchers.IO).launch {
                                try {
                                    val deleteButtonVisibilityStatus: Int =
                                        itemView.findViewById<Button>(R.id.deleteButton).visibility

                                    // A long-press while this row's delete button is already
                                    // visible does nothing. Otherwise the listener is asked to
                                    // reload the list with true.
                                    if (deleteButtonVisibilityStatus == View.VISIBLE) return@launch
                                    CoroutineScope(Dispatchers.Main).launch {
                                        listener.reloadRecyclerView(true)

                                        ALAppLogger.logWithLevelEx(
                                            LevelEx.INFO_EX,
                                            "setOnLongClickListener-- item position :: $tag"
                                        )
                                    }
                                } catch (e: Exception) {
                                    ALAppLogger.logWithLevelEx(
                                        LevelEx.INFO_EX,
                                        "Exception setOnLongClickListener :: " + e.message
                                    )
                                }
                            }
                        }
                        // The long-press is always consumed, even when the tag is null, so a
                        // regular click does not also fire.
                        true
                    }
            }
            /**
             * Reports the delete request for this item to the listener
             * once the user clicks on deleteButton
             */
            itemView.findViewById<Button>(R.id.deleteButton)
                .setOnClickListener { _ ->

                    val tag = imageView.tag
                    if (tag != null) {
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                ALAppLogger.logWithLevelEx(
                                    LevelEx.INFO_EX,
                                    "setOnClickListener -- for:: $tag"
                                )
                                // ImageInfo items report their path as the selector, and
                                // annotation items report an empty string. Other types send no
                                // delete request. The listener is called from the IO coroutine,
                                // not the main thread.
                                when (imageInfoModel) {
                                    is ImageInfo -> {
                                        getSelectorForImage(imageInfoModel)?.let {
                                            listener.onDeleteButtonClick(it, position)
                                        }
                                    }

                                    is ALAnnotationTagImageModel -> {
                                        // An annotation has no path selector, so only the position
                                        // identifies it to the listener.
                                        listener.onDeleteButtonClick("", position)
                                    }
                                }
                            } catch (e: Exception) {
                                ALAppLogger.logWithLevelEx(
                                    LevelEx.INFO_EX,
                                    "Exception setOnClickListener :: " + e.message
                                )
                            }
                        }
                    }
                }
        }

        fun setViews() {
            progress.visibility = View.GONE
            count.visibility = View.VISIBLE
        }

        /**
         * Demo images and unknown types never show the delete button. ImageInfo, annotation and
         * null models defer to ALAppUtils.canDisplayDeleteButton().
         */
        private fun canShowDeleteButton(imageInfoModel: Any?): Boolean? {
            if (imageInfoModel is ALDemoDisplayImage) {
                return false
            }

            if (imageInfoModel is ALAnnotationTagImageModel) {
                return ALAppUtils.canDisplayDeleteButton()
            } else if (imageInfoModel is ImageInfo || imageInfoModel == null) {
                return ALAppUtils.canDisplayDeleteButton()
            }

            return false
        }

        /**
         * getDisplayImage: returns the path of the display image for the given model object.
         *
         * Annotation models are downloaded first; a null model is treated as an `ImageInfo`.
         * @param: imageInfoModel object whose display image is needed
         * @return the display image path, or null for unknown model types
         */

        internal fun getDisplayImage(imageInfoModel: Any?): String? {
            // Demo images use their own display path with no lookup.
            if (imageInfoModel is ALDemoDisplayImage) {
                return imageInfoModel.displayImagePath
            }

            // For annotations the display image is downloaded here, which is why callers run this
            // off the main thread.
            if (imageInfoModel is ALAnnotationTagImageModel) {
                return ALAnnotationHelper.downloadAnnotation(
                    imageInfoModel.scanInfo,
                    imageInfoModel.tag
                )
            } else if (imageInfoModel is ImageInfo || imageInfoModel == null) {
                return (imageInfoModel as ImageInfo).displayImage
            }

            return null
        }

        /**
         * getSelectorForImage:
         * returns the identifier of an ImageInfo object, i.e. the path of the image.
         *
         * @return the path of the given ImageInfo object
         */
        internal fun getSelectorForImage(imageInfoModel: Any?): String? {
            return (imageInfoModel as ImageInfo).path
        }
    }


}
