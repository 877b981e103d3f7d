/*
 * Wraps an ALVersionString and returns its build() text unchanged.
 */
package com.jallevik.blk2golive.utils

class ALVersionStringBuilder(var versionString: ALVersionString) {

    fun build(): String = versionString.build()
}
