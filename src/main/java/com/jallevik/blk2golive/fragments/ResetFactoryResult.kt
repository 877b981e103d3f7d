/*
 * Represents an outcome as either the single Success object or a Failure holding a string.
 */
package com.jallevik.blk2golive.fragments

sealed class ResetFactoryResult {
    object Success : ResetFactoryResult()
    class Failure(val failure: String) : ResetFactoryResult()
}
