/*
 * Shows the picture at the PATH argument in a rounded dialog and records that path as the
 * currently displayed preview. Glide loads the picture into the image view rotated by 90 degrees;
 * it hides the progress bar on success and closes the dialog on failure. When the accept/reject
 * feature is available, the next and delete buttons send a judgement for the image and then close
 * the dialog. A lifecycle coroutine closes the dialog after six seconds, and every way of closing
 * it ends in the constructor callback.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.DialogFragmentPicturePreviewBinding
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.RotateTransformation
import com.welrirel.adi.ALFeatureType
import com.welrirel.adi.LevelEx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * onDialogDismiss runs from onDismiss after each dismissal; the default is a no-op.
 */
class ALPicturePreviewDialogFragment(val onDialogDismiss: (() -> Unit) = {}) : AppCompatDialogFragment() {

    // Assigned in onCreateDialog; the Glide listener and the button handlers read it afterwards.
    private lateinit var mBinding: DialogFragmentPicturePreviewBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        val builder =
            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "ALPicturePreviewDialogFragment Displayed path is"+arguments?.getString("PATH"))

        mBinding = DialogFragmentPicturePreviewBinding.inflate(layoutInflater)

        //preview
        ALConnectionPreference.setCurrentDisplayedPreviewImage(arguments?.getString("PATH").toString())


        builder.setView(mBinding.root)
        // accept, reject/delete action
        if (ALAppUtils.isFeatureAvailable(ALFeatureType.ACCEPT_REJECT_USER_IMAGE)) {
            // The delete layout is only made visible here, so its buttons are shown only when the
            // feature check passes.
            mBinding.deleteLayout.visibility = View.VISIBLE
        }
        // next and delete button click action
        mBinding.nextBtn.setOnClickListener{
            // Next sends an accept (true) and delete sends a reject (false); the call runs in the
            // background, so dismiss does not wait for it.
            executeJudgeDetailImage(true)
            dismiss()
        }
        mBinding.deleteBtn.setOnClickListener{
            executeJudgeDetailImage(false)
            dismiss()
        }


        //preview
        Glide.with(this)
            .load(arguments?.getString("PATH")) // image url
            .placeholder(android.R.color.transparent) // any placeholder to load at start
            .transform(RotateTransformation(mBinding.ivPreview.context, 90.0f))
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    mBinding.progressBar.visibility = View.GONE
                    // Returning false lets Glide put the drawable into the image view itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load closes the preview instead of showing an empty dialog;
                    // returning false leaves Glide's own failure handling in place.
                    dismiss()
                    return false
                }


            })
            .into(mBinding.ivPreview)// imageview object

        // Auto close dialog after 6 sec, also when the app has gone to the background meanwhile;
        // the wait ends with the fragment.
        lifecycleScope.launch {
            delay(6000)
            ALAppLogger.logWithLevelEx(LevelEx.DEBUG_EX,"ALPicturePreviewDialogFragment dismissed after 6 sec")
            // The timer can fire after the fragment's state is saved, and in that case plain
            // dismiss() would throw.
            dismissAllowingStateLoss()
        }

        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every close path: the buttons, a load failure, the timeout or a user cancel.
        onDialogDismiss.invoke()
    }

    // method judgedetailimage api call
    private fun executeJudgeDetailImage(userJudgement: Boolean) {
        if (!ALAppUtils.isFeatureAvailable(ALFeatureType.ACCEPT_REJECT_USER_IMAGE)) return
        // This scope is not tied to the fragment, so the request keeps running after the dialog
        // closes.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "ALPicturePreviewDialogFragment judgeDetailImage API with IMAGE_ID : " + arguments?.getString("IMAGE_ID") + " & Accept: " + userJudgement)
                // If no device manager is available, the safe call skips the request silently.
                ALConnectionHelper.getALDeviceManager()
                    ?.judgeDetailImage(arguments?.getString("CURRENT_SCAN_ID"), arguments?.getString("IMAGE_ID"), userJudgement)
            } catch (ex: Exception) {
                // Failures are only logged, so the user gets no feedback if the judgement was not
                // sent.
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception while calling judgeDetailImage API -- " + ex.message)
            }
        }
    }

}
