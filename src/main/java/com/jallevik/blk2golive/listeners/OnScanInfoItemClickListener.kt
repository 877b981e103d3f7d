/*
 * Callbacks for scan list rows: upload, cancel, pause, resume, abort, and opening a row.
 */
package com.jallevik.blk2golive.listeners

interface OnScanInfoItemClickListener {
    /**
     * Each upload-state action receives the row position along with both the scan id and the scan
     * UUID.
     */
    fun onUploadScanClick(position: Int, scanId: String, scanUUID: String)
    fun onCancelUploadClick(position: Int, scanId: String, scanUUID: String)
    fun onPauseScanClick(position: Int, scanId: String, scanUUID: String)
    fun onResumeScanClick(position: Int, scanId: String, scanUUID: String)
    fun onAbortUploadClick(position: Int, scanId: String, scanUUID: String)
    fun onScanItemCLicked(position: Int)
}
