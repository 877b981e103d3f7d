/*
 * Runs thumbnailImageAsyncBlock as an async job in the given scope and waits for it, returning the
 * path that job set, or an empty string if it set none.
 */
package com.jallevik.blk2golive.viewmodels

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun ALRealityCaptureViewModel.thumbnailImageBlock(scope: CoroutineScope, userImagesList: ArrayList<Any>): String {
    val thumbNailPath: Ref.ObjectRef<String> = Ref.ObjectRef()
    thumbNailPath.element = ""

    // Run async block
    val job = scope.async {
        thumbnailImageAsyncBlock(userImagesList, thumbNailPath)
    }
    job.await()
    return thumbNailPath.element
}
