/*
 * Keeps one lazily created fixed pool of three threads, shared by all callers and guarded by the
 * object's lock; submitWork creates the pool on demand, and shutDownNowService stops it and clears
 * it.
 */
package com.jallevik.blk2golive.utils

import com.jallevik.blk2golive.models.ALAnnotationTagImageModel
import com.welrirel.adi.ImageInfo
import com.welrirel.adi.LevelEx
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Fetches image files from the device on a small thread pool, off the main thread. The callback
 * gets the local path and runs on the pool thread. shutDownNowService drops the pending work; the
 * next submitWork starts a new pool.
 */
object ThumbnailThreadPoolExecutor {

    private const val POOL_SIZE = 3
    private var executorService: ExecutorService? = null

    /**
     * For an ImageInfo, fetches its thumbnail, or its display image when isThumbnail is false; for
     * an annotation image, downloads the annotation. Nothing is reported for anything else (null
     * included) or when the device gives no path.
     */
    @Synchronized
    fun submitWork(imageInfo: Any?, isThumbnail: Boolean = true, onImageReady: (String) -> Unit) {
        // A pool that was shut down any other way is also replaced rather than reused, since
        // execute on it would be rejected.
        val service = executorService?.takeIf { !it.isShutdown }
            ?: Executors.newFixedThreadPool(POOL_SIZE).also { executorService = it }
        service.execute {
            try {
                val path = when (imageInfo) {
                    is ImageInfo -> if (isThumbnail) imageInfo.thumbnailImage else imageInfo.displayImage
                    is ALAnnotationTagImageModel -> ALAnnotationHelper.downloadAnnotation(imageInfo.scanInfo, imageInfo.tag)
                    else -> null
                }
                if (!path.isNullOrEmpty()) onImageReady(path)
            } catch (e: Exception) {
                // Any exception from the fetch, including one thrown by the callback itself, is
                // logged at info level and swallowed, so one failed image never stops the pool
                // thread or reaches the caller.
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer while fetching image :: ${e.message}")
            }
        }
    }

    @Synchronized
    fun shutDownNowService() {
        // Running tasks are interrupted, and queued ones are discarded without running.
        executorService?.shutdownNow()
        executorService = null
    }
}
