/*
 * Callback that hands a clicked hyperlink's URL to its handler.
 */
package com.jallevik.blk2golive.listeners

interface HyperLinkClickListener
{
    fun hyperLinkClicked(url : String)
}
