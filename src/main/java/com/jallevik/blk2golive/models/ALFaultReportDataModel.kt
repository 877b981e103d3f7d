/*
 * Immutable serializable fault record; every field has a default, so Kotlin also generates a
 * no-argument constructor.
 */
package com.jallevik.blk2golive.models

import com.welrirel.adi.ALRequiredUserAction
import java.io.Serializable

data class ALFaultReportDataModel(
    val reportId: Long = 0,
    val location: String = "",
    val code: Long = 0,
    val details: String = "",
    val userAction: ALRequiredUserAction? = null,
    val raisedTimestamp: Long = 0
) : Serializable
