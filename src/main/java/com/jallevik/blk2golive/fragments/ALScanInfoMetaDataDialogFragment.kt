/*
 * Shows a scan's id, start time, duration, image count and thumbnail, all read from the fragment
 * arguments. Rename and Delete only call the callbacks passed to the constructor, while the close
 * and back buttons dismiss the dialog. Every dismissal, by either button or otherwise, then runs
 * the onDismiss callback through the override below. updateName lets the caller refresh the shown
 * id after a rename. The window is sized to 80% of the screen in each direction.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.databinding.DialogFragmentScanInfoMetadataBinding
import com.jallevik.blk2golive.utils.GlideApp
import com.jallevik.blk2golive.utils.RotateTransformation

class ALScanInfoMetaDataDialogFragment(private val onRenameClicked:() -> Unit = {},
                                       private val onDeleteClicked:() -> Unit = {},
                                       private val onDismiss: () -> Unit = {}) : AppCompatDialogFragment()
{
    private val TAG = "ALScanInfoMetaDataDialog"

    private lateinit var mBinding: DialogFragmentScanInfoMetadataBinding

    private lateinit var mAppContext: Context

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        // Retaining the instance keeps this same fragment, and so its constructor callbacks,
        // across configuration changes.
        this.retainInstance = true

        val context = requireContext()

        val builder = MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded)

        mBinding = DialogFragmentScanInfoMetadataBinding.inflate(layoutInflater)
        builder.setView(mBinding.root)

        mBinding.scanId.text = arguments?.getString("item/id")

        // The default is used only when the key is absent. For example, a missing "duration" shows
        // "0", a missing start time shows nothing, and a missing "images_size" shows "0".
        mBinding.scanStartValue.text = arguments?.getString("scan/time-started", "")

        mBinding.scanDurationValue.text = arguments?.getString("duration", "0")

        mBinding.detailImagesCountValue.text = arguments?.getString("images_size", "0")

        val imagePath = arguments?.getString("thumbnail_path")
        // Annotation images are shown unrotated, all others are rotated by 90 degrees
        val isAnnotation = imagePath?.contains("/annotation/", ignoreCase = true) ?: false

        mAppContext = ALGlobalApplication.appContext

        if (!imagePath.isNullOrEmpty())
        {
            // Glide is bound to the application context, not to this fragment.
            GlideApp.with(mAppContext)
                .load(imagePath)
                .transform(RotateTransformation(mAppContext, if(isAnnotation) 0f else 90f))
                .into(mBinding.thumbnail)
        }
        else
        {
            // With no path, nothing is loaded and the view keeps its layout image, scaled with
            // FIT_CENTER.
            mBinding.thumbnail.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        mBinding.disappear.setOnClickListener { dialog?.dismiss() }

        mBinding.backBtn.setOnClickListener { dialog?.dismiss() }

        // Neither Rename nor Delete closes the dialog, so the caller decides whether it stays
        // open.
        mBinding.btnRename.setOnClickListener{
            onRenameClicked()
        }

        mBinding.btnDelete.setOnClickListener {
            onDeleteClicked()
        }

        val dialog: Dialog = builder.create()

        // For example, a 1080x2400 screen gives a 864x1920 window.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.8).toInt()

        dialog.window?.setDimAmount(0.85f)

        dialog.window?.setBackgroundDrawableResource(R.color.dialog_transparent_background)

        dialog.window?.setLayout(width, height)

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }

    // This must be called only after onCreateDialog has run, because mBinding is lateinit and
    // throws if it has not been set yet.
    fun updateName(renamedScan: String) {
        mBinding.scanId.text = renamedScan
    }

}
