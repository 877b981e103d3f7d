/*
 * Orders ImageInfo items by their "image/timestamp" metadata value; a missing key counts as "0"
 * and missing metadata as null, which sorts first.
 */
package com.jallevik.blk2golive.fragments

import com.welrirel.adi.ImageInfo

/**
 * Sorting the array list based from Timestamp.
 *
 */
class ThumbnailTimestampComparator<T> : Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        return compareValues(
            (o as ImageInfo).metadata?.properties()?.getOrDefault("image/timestamp", "0"),
            (o1 as ImageInfo).metadata?.properties()?.getOrDefault("image/timestamp", "0")
        )
    }
}
