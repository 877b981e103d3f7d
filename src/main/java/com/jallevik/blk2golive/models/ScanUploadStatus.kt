/*
 * Describes upload progress for display; the defaults show the upload button and scan ID and hide
 * the progress layout.
 */
package com.jallevik.blk2golive.models

data class ScanUploadStatus(
    val progress: Int,
    val statusMessage: String?,
    val showUploadBtn: Boolean = true,
    val showProgressLayout: Boolean = false,
    val showScanID: Boolean = true
)
