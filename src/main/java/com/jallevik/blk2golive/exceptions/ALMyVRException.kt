/*
 * Open ALException subtype, outside the device manager branch.
 */
package com.jallevik.blk2golive.exceptions

open class ALMyVRException(message: String) : ALException(message) {}
