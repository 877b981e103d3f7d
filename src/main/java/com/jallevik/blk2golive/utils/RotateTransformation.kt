/*
 * Rotates each bitmap Glide loads by a fixed angle, and folds that angle into the cache key,
 * equals and hashCode so that images rotated by different angles are cached apart.
 */
package com.jallevik.blk2golive.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that rotates the loaded bitmap by the given angle in degrees (clockwise).
 */
class RotateTransformation(context: Context?, private val rotateRotationAngle: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotateRotationAngle)
        // createBitmap with the matrix returns a new bitmap sized to the rotated content, so a 400
        // by 300 image turned 90 degrees comes out 300 by 400; filter true smooths it.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$rotateRotationAngle".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is RotateTransformation && other.rotateRotationAngle == rotateRotationAngle

    override fun hashCode(): Int = ID.hashCode() + rotateRotationAngle.hashCode()

    companion object {
        private const val ID = "com.jallevik.blk2golive.utils.RotateTransformation"
    }
}
