/*
 * Callback that asks its receiver to show or hide a recenter button.
 */
package com.jallevik.blk2golive.listeners

interface RecenterButtonListener
{
    fun show(show: Boolean)
}
