/*
 * Callbacks for an image list: opening a scan image, deleting one, and reloading the list.
 */
package com.jallevik.blk2golive.listeners

interface ALShotsImageClickListener
{
    fun onScanImageClick(position : Int, key: String)
    fun onDeleteButtonClick(imageSelector: String, position: Int)
    fun reloadRecyclerView(result: Boolean)
}
