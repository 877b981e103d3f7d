/*
 * Callback that asks its receiver to rename a scan from one id to another.
 */
package com.jallevik.blk2golive.listeners

interface RenameScanListener
{
    fun renameScan(scanId: String,  newScanId: String)
}
