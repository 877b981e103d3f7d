/*
 * Saves the start and current position icons from app resources into the cache as bitmaps named
 * icon_start and icon_current_position. Each drawable is cast to BitmapDrawable, compressed to PNG
 * into a byte stream, decoded back through the activity, and then handed to saveBitmapToCache.
 */
package com.jallevik.blk2golive.activities

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.res.ResourcesCompat
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.LevelEx
import java.io.ByteArrayOutputStream

class TrajectoryIconsCacheSaver(
    private val activity: ALLiveScreenActivity
) {

    fun run() = try {
        val startPointChartIcon = ResourcesCompat.getDrawable(
            activity.resources, R.drawable.icon_start, null
        )
        val currentPointChartIcon = ResourcesCompat.getDrawable(
            activity.resources, R.drawable.icon_current_position, null
        )
        // PNG is lossless, so the quality value 100 passed below does not change the output.
        val startBaos = ByteArrayOutputStream()
        val currentBaos = ByteArrayOutputStream()
        (startPointChartIcon as BitmapDrawable).bitmap?.compress(
            Bitmap.CompressFormat.PNG,
            100,
            startBaos
        )
        (currentPointChartIcon as BitmapDrawable).bitmap?.compress(
            Bitmap.CompressFormat.PNG,
            100,
            currentBaos
        )
        // An icon whose bytes fail to decode gives null and is skipped, so the other icon can
        // still be saved.
        val startPointIcon = activity.getBitmapFromByteArray(startBaos.toByteArray())
        val currentPointIcon = activity.getBitmapFromByteArray(currentBaos.toByteArray())
        startPointIcon?.let {
            activity.saveBitmapToCache(it, "icon_start")
        }
        currentPointIcon?.let {
            activity.saveBitmapToCache(it, "icon_current_position")
        }
    } catch (e: Exception) {
        // Any exception, such as a null drawable or one that is not a BitmapDrawable failing the
        // cast, is logged and swallowed, and icons not yet saved stay unsaved.
        ALAppLogger.logWithLevelEx(
            LevelEx.INFO_EX,
            "${activity.TAG} Exception in saving to cache ${e.message}"
        )
    }
}
