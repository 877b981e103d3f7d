package com.jallevik.blk2golive.activities

object ShowTextAnnotationDialogCallback : () -> Unit {

    /**
     * Intentionally does nothing when invoked.
     */
    override fun invoke() {}
}
