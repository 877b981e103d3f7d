/*
 * Annotation data tied to a scan. It uses Java serialization, so the position and type objects
 * must also be serializable at runtime.
 */
package com.jallevik.blk2golive.models

import com.jallevik.blk2golive.utils.ALAnnotationType
import com.welrirel.adi.ALTrajectoryRelativeCartesian3d
import java.io.Serializable

data class ALAnnotationDataModel(
    var scanID:String?,
    var annotationID:String?,
    var content:String?,
    var trajRelativeCartesian3d: ALTrajectoryRelativeCartesian3d,
    var annotationType : ALAnnotationType
) : Serializable
