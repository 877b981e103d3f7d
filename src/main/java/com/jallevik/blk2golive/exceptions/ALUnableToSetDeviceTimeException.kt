/*
 * Device time error, catchable as ALDeviceManagerException or ALException.
 */
package com.jallevik.blk2golive.exceptions

class ALUnableToSetDeviceTimeException(message: String) : ALDeviceManagerException(message) {}
