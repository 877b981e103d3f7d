/*
 * Root of the AL exception types, a plain message-carrying Exception.
 */
package com.jallevik.blk2golive.exceptions

open class ALException(message: String) : Exception(message) {}
