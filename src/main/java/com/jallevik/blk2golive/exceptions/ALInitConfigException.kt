/*
 * Init config error, a subtype of ALDeviceManagerException and ALException.
 */
package com.jallevik.blk2golive.exceptions

class ALInitConfigException(message: String) : ALDeviceManagerException(message) {}
