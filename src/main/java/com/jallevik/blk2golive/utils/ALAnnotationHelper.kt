/*
 * Translates annotation tags between the native device interface and the app's models for one
 * scan. getAnnotationImagesForScanInfo picks a MIME type from the requested ALAnnotationType,
 * fetches the scan's matching tags and copies each into an ALAnnotationTag wrapped with its scan,
 * keeping the list sorted by id. downloadAnnotation and deleteAnnotation work in the other
 * direction: they rebuild a native ALTag through getALTagForAnnotationTag and then call the scan.
 * Errors are logged at INFO level and returned as a partial list, null or false rather than
 * thrown.
 */
package com.jallevik.blk2golive.utils

import com.jallevik.blk2golive.models.ALAnnotationTag
import com.jallevik.blk2golive.models.ALAnnotationTagImageModel
import com.jallevik.blk2golive.models.ALBlobHeaderWrapper
import com.welrirel.adi.ALBlobHeader
import com.welrirel.adi.ALTag
import com.welrirel.adi.ALTrajectoryRelativeCartesian3d
import com.welrirel.adi.AlsterDeviceInterface_Wrapper
import com.welrirel.adi.LevelEx
import com.welrirel.adi.ScanInfo

import java.math.BigInteger

class ALAnnotationHelper {
    companion object {
        /**
         * Returns every tag of the chosen type as a model; if the native call or a conversion
         * throws, the list holds only the tags converted before the failure.
         */
        fun getAnnotationImagesForScanInfo(
            scanInfo: ScanInfo,
            forAnnotationType: ALAnnotationType
        ): MutableList<ALAnnotationTagImageModel> {
            val annotationTagImageList = mutableListOf<ALAnnotationTagImageModel>()

            try {
                var mimeType = ""

                // The when covers both enum values, so mimeType is always set before the query.
                when (forAnnotationType) {
                    ALAnnotationType.TEXT -> {
                        mimeType = AlsterDeviceInterface_Wrapper.getTEXT_ANNOTATION_MIME_TYPE()
                    }

                    ALAnnotationType.IMAGE -> {
                        mimeType = AlsterDeviceInterface_Wrapper.getIMAGE_ANNOTATION_MIME_TYPE()
                    }
                }

                val tagList =
                    scanInfo.getAnnotationsList(mimeType)
                for (tag in tagList) {
                    val uuid = tag.uuid
                    val name = tag.name
                    val description = tag.description
                    val thumbnailUuid = tag.thumbnailUuid
                    // Builds a fresh position from the native coordinates and timestamp;
                    // getALTagForAnnotationTag does the reverse copy.
                    val cartesianPosition = ALTrajectoryRelativeCartesian3d(
                        tag.position.x,
                        tag.position.y,
                        tag.position.z,
                        tag.position.tstamp
                    )
                    val fileName = tag.blobHeader.filename.toString()
                    val mimeType = tag.blobHeader.mimeType.toString()
                    val blobHeader = ALBlobHeaderWrapper(
                        tag.blobHeader.version,
                        tag.blobHeader.size.toLong(),
                        fileName,
                        mimeType
                    )
                    // The id becomes a Long and the version a String here;
                    // getALTagForAnnotationTag turns them back into a BigInteger and a Long, so
                    // the version must stay numeric.
                    val tagObject = ALAnnotationTag(
                        tag.id.toLong(), uuid, tag.version.toString(), name, description, cartesianPosition,
                        thumbnailUuid, blobHeader
                    )
                    val annotationTagImageModel = ALAnnotationTagImageModel(scanInfo, tagObject)
                    annotationTagImageList.add(
                        annotationTagImageModel
                    )
                    // Re-sorting after each add keeps the list ascending by id; tags arriving with
                    // ids 7 then 3 end up as [3, 7].
                    if (annotationTagImageList.size > 1) annotationTagImageList.sortBy { it.tag.id }
                }
            } catch (exception: Exception) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "Exception in JNI layer getAnnotationImagesForScan"
                )
            }

            return annotationTagImageList
        }

        private const val TAG = "ALAnnotationHelper"

        /**
         * Returns whatever the scan's download call yields, or null if building the tag or
         * downloading throws.
         */
        fun downloadAnnotation(scanInfo: ScanInfo,
                               annotation: ALAnnotationTag): String? {
            try {
                val tag = this.getALTagForAnnotationTag(annotation);
                return scanInfo.downloadAnnotation(tag);
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "Java Exception in downloadAnnotation API call - " + e.message
                )
                return null
            }
        }

        /**
         * True means the native delete returned without throwing; any exception, including one
         * from rebuilding the tag, yields false.
         */
        fun deleteAnnotation(scanInfo: ScanInfo,
                             annotation: ALAnnotationTag): Boolean {
            try {
                val tag = this.getALTagForAnnotationTag(annotation);
                scanInfo.deleteAnnotation(tag);
                return true;
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "Java Exception in deleteAnnotation API call - " + e.message
                )
                return false
            }
        }

        private fun getALTagForAnnotationTag(annotation: ALAnnotationTag): ALTag {
            val cartesianPosition = ALTrajectoryRelativeCartesian3d(
                annotation.position.x,
                annotation.position.y,
                annotation.position.z,
                annotation.position.tstamp
            )
            // A null id or blob size stays null instead of becoming a BigInteger.
            val id = annotation.id?.let { BigInteger.valueOf(it) }
            val version = annotation.version?.toLong()
            val blobHeaderVersion = annotation.blobHeader?.version
            val blobHeaderSize = annotation.blobHeader?.size?.let { BigInteger.valueOf(it) }

            val blobHeader = ALBlobHeader()
            // A missing blob header version throws NullPointerException here, which the calling
            // method catches and reports as null or false.
            blobHeader.version = blobHeaderVersion!!
            blobHeader.size = blobHeaderSize
            // Kotlin's toString on a null value gives the text "null", so an absent blob header
            // yields that string for both file name and MIME type.
            blobHeader.filename = annotation.blobHeader?.fileName.toString()
            blobHeader.mimeType = annotation.blobHeader?.mimeType.toString()

            val tag = ALTag()
            tag.id = id
            tag.uuid = annotation.uuID.toString()
            // Same non-null requirement as the blob header version; a version string that is not a
            // number already fails at toLong above.
            tag.version = version!!
            tag.name = annotation.name
            tag.description = annotation.description.toString()
            tag.position = cartesianPosition
            tag.thumbnailUuid = annotation.thumbnailUUID
            tag.blobHeader = blobHeader

            return tag
        }
    }
}
