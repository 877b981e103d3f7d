/*
 * Cache folder path error, catchable as ALDeviceManagerException or ALException.
 */
package com.jallevik.blk2golive.exceptions

class ALCacheFolderPathException(message: String) : ALDeviceManagerException(message) {}
