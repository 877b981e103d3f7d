/*
 * Passes each received thumbnail path unchanged to the onThumbnailReady function it wraps.
 */
package com.jallevik.blk2golive.fragments

class ThumbnailReadyCallback(
    val onThumbnailReady: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(thumbnailPath: String) {
        onThumbnailReady(thumbnailPath)
    }
}
