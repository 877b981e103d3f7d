/*
 * Forwards each thumbnail path it receives straight to the wrapped onThumbnailReady function.
 */
package com.jallevik.blk2golive.fragments

class SecondaryThumbnailReadyCallback(
    val onThumbnailReady: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(thumbnailPath: String) {
        onThumbnailReady(thumbnailPath)
    }
}
