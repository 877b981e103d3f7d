/*
 * Open base for device manager errors, shared by its subclasses.
 */
package com.jallevik.blk2golive.exceptions

open class ALDeviceManagerException(message: String) : ALException(message) {}
