/*
 * Callback fired when a surface view is tapped.
 */
package com.jallevik.blk2golive.listeners

interface SurfaceViewTouchListener
{
    fun onTapped()
}
