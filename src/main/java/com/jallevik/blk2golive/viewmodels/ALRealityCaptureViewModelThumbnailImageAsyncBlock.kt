/*
 * Sets the shared thumbNailPath holder from the first entry of userImagesList: an annotation tag
 * image is downloaded and its path used, otherwise the entry's thumbnailImage is used. An empty
 * list or a null thumbnail leaves the holder as it was, and exceptions are logged, not thrown.
 */
package com.jallevik.blk2golive.viewmodels

import com.jallevik.blk2golive.models.ALAnnotationTagImageModel
import com.jallevik.blk2golive.utils.ALAnnotationHelper
import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.ImageInfo
import com.welrirel.adi.LevelEx

import kotlin.jvm.internal.Ref

internal suspend fun thumbnailImageAsyncBlock(
    userImagesList: ArrayList<Any>, thumbNailPath: Ref.ObjectRef<String>
) {
    try {
        if (userImagesList.isNotEmpty()) {
            if (userImagesList.first() is ALAnnotationTagImageModel) {
                val annotationTagImageEntity =
                    userImagesList.firstOrNull() as ALAnnotationTagImageModel
                // A null result from the download is stored as an empty string, so the holder is
                // still overwritten.
                thumbNailPath.element = ALAnnotationHelper.downloadAnnotation(
                    annotationTagImageEntity.scanInfo,
                    annotationTagImageEntity.tag
                ) ?: ""

                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "Thumbnail  is ALAnnotationTagImageModel--- ${thumbNailPath.element}"
                )
            } else {
                // Any first entry that is not an annotation tag image is cast to ImageInfo; a
                // failed cast is caught below and leaves the path unchanged.
                val imageInfo = userImagesList.firstOrNull() as ImageInfo
                val thumbnailImage = imageInfo.thumbnailImage
                if (thumbnailImage != null) {
                    thumbNailPath.element = thumbnailImage
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Thumbnail  as ImageInfo --- ${thumbNailPath.element}"
                    )
                }
            }

        }
    } catch (e: Exception) {
        ALAppLogger.logWithLevelEx(
            LevelEx.INFO_EX,
            "Exception in JNI Layer while fetching thumbnail :: ${e.message}"
        )
    }
}
