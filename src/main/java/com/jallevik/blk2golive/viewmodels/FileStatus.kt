/*
 * Mutable pairing of a file name with a boolean status flag.
 */
package com.jallevik.blk2golive.viewmodels

data class FileStatus(var status: Boolean, var fileName: String)
