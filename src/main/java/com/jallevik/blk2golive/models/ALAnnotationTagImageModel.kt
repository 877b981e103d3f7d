/*
 * Pairs scan info with one annotation tag; serializing succeeds only if ScanInfo and
 * ALAnnotationTag are serializable too.
 */
package com.jallevik.blk2golive.models

import com.welrirel.adi.ScanInfo

import java.io.Serializable

data class ALAnnotationTagImageModel(var scanInfo: ScanInfo, var tag: ALAnnotationTag): Serializable {

}
