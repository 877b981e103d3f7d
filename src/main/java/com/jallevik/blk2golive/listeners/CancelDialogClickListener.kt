/*
 * Single callback that tells a cancel dialog's host whether the action succeeded.
 */
package com.jallevik.blk2golive.listeners

interface CancelDialogClickListener
{
    fun onClick(isSuccess: Boolean)
}
