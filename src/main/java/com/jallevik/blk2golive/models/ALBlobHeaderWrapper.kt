/*
 * Holds blob header fields, each nullable, so any of them may be absent.
 */
package com.jallevik.blk2golive.models

import java.io.Serializable

data class ALBlobHeaderWrapper(var version: Long?, var size: Long?, var fileName: String?, var mimeType: String?): Serializable
