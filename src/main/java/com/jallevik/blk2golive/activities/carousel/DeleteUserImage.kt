/*
 * Deletes one user image from the scan-details carousel and then brings the on-screen lists back
 * in step with the data. It shows the progress bar, deletes the backing item in the calling
 * coroutine's context, and then switches to the main thread. There it removes the entry from
 * mUserImagesList and updates the empty-state views, the thumbnail strip, the pager and the
 * counter so they point at a valid position. Any exception is logged and an error dialog is shown.
 */
package com.jallevik.blk2golive.activities.carousel

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.models.ALAnnotationTagImageModel
import com.jallevik.blk2golive.utils.ALAnnotationHelper
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.welrirel.adi.ImageInfo
import com.welrirel.adi.LevelEx

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ALCarouselScanItemDetailsActivity.deleteUserImage(
    position: Int,
    imageSelector: String
) =
    try {
        withContext(Dispatchers.Main) {
            showDeleteUserImageProgress()
        }

        // The runtime type of the entry picks how it is deleted. An entry of any other type
        // deletes nothing in storage, but it is still removed from the list below.
        when (val imageInfo = mUserImagesList[position]) {
            is ImageInfo -> {
                // If there is no device manager or directory, the ?. chain skips the delete
                // without raising an error.
                ALConnectionHelper.getDeviceManagerInstance()?.directory?.deleteItem(
                    imageSelector
                )
            }
            is ALAnnotationTagImageModel -> {
                // Annotation deletion is skipped when mScanDetails is null.
                mScanDetails?.let { ALAnnotationHelper.deleteAnnotation(it, imageInfo.tag) }
            }
        }
        withContext(Dispatchers.Main) {
            // delete from the recycler view adapter list and then refresh the adapter
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Before delete : ${mUserImagesList.size} -- position $position"
            )

            // A stale position makes removeAt throw. That exception leaves the main-thread block
            // and is handled by the catch below.
            mUserImagesList.removeAt(position)

            mBinding.noImages.visibility =
                if (mUserImagesList.size == 0) View.VISIBLE else View.GONE
            mBinding.position.visibility =
                if (mUserImagesList.size == 0) View.GONE else View.VISIBLE
            mUserImageInfoListSize = mUserImagesList.size
            // the last item was removed, so step back to the new last one
            var refreshListAtPosition = position
            // For example, with 3 images and position 2 deleted, the size becomes 2, which equals
            // position, so the refresh position becomes 1.
            if (mUserImageInfoListSize == position) {
                refreshListAtPosition -= 1
            }

            // When the list is now empty, the refresh position would be -1 (position 0, size 0).
            // This branch pins every view to 0 instead.
            if (mUserImageInfoListSize > 0) {
                mBinding.shotsLayout.findViewById<RecyclerView>(R.id.horizontalRecyclerView).scrollToPosition(
                    refreshListAtPosition
                )
                mBinding.imageSwiper.currentItem = refreshListAtPosition

                mShotsAdapter?.refreshList(mUserImagesList, refreshListAtPosition)
                updateImageCounterText(refreshListAtPosition)
            } else {
                mBinding.shotsLayout.findViewById<RecyclerView>(R.id.horizontalRecyclerView).scrollToPosition(
                    0
                )
                mBinding.imageSwiper.currentItem = 0
                mShotsAdapter?.refreshList(mUserImagesList, 0)
                updateImageCounterText(0)
            }

            (mBinding.imageSwiper.adapter as ImageSliderPagerAdapter).refreshList(mUserImagesList)
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "Deleted user image of selector : ${imageSelector} ater delete : ${mUserImagesList.size} -- position $position\""
            )

            hideDeleteProgress()
        }

    } catch (e: Exception) {
        // This handles failures from the delete calls and from the UI update alike.
        ALAppLogger.logWithLevelEx(
            LevelEx.INFO_EX,
            "Exception in JNI Layer while deleting user image ${e.message}"
        )
        showDeleteExceptionErrorDialog()
    }
