/*
 * Strips a version value, looked up in items by key, through chained calls rewriting
 * procesedString; removeVersionChar must come first, as only it reads items.
 */
package com.jallevik.blk2golive.utils

import com.welrirel.adi.MapStrStr

class ALVersionString(var items: MapStrStr? = null, var key: String? = null) {
    var procesedString: String? = null

    fun removeVersionChar(): ALVersionString {
        val toProcess = items?.let { it[key]?.contains("v") } ?: false
        // Removes every "v": "v1.2" gives "1.2"; null items or a missing key gives null.
        procesedString = if(toProcess){
            items?.let { it[key]?.replace("v", "") }
        }else{
            items?.get(key)
        }
        return this
    }
    fun removeSnapshotText(): ALVersionString {
        procesedString = if (procesedString?.contains("snapshot-" +
                        "",true) == true) procesedString?.replace("snapshot-"+"","") else procesedString
        return this
    }
    fun setPrefixString(prefix: String): ALVersionString {
        // "1.2 (45)" with prefix "App" gives "App 1.2 ".
        val strings = procesedString?.split("(")
        procesedString  = "$prefix ${strings?.firstOrNull() ?: "".trim()}"
        return this
    }

    fun build() = procesedString.toString()
}
