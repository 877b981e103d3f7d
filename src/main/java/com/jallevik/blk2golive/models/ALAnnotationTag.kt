/*
 * Annotation tag with nullable identity fields, a position, and an optional blob header. Java
 * serialization requires the position and header types to be serializable.
 */
package com.jallevik.blk2golive.models

import com.welrirel.adi.ALTrajectoryRelativeCartesian3d
import java.io.Serializable

data class ALAnnotationTag(
    var id: Long?,
    var uuID:String?,
    var version:String?,
    var name:String?,
    var description:String?,
    var position: ALTrajectoryRelativeCartesian3d,
    var thumbnailUUID: String?,
    var blobHeader: ALBlobHeaderWrapper?
) : Serializable
