/*
 * Selects which annotation MIME type ALAnnotationHelper queries from a scan.
 */
package com.jallevik.blk2golive.utils

enum class ALAnnotationType {
    TEXT, IMAGE
}
