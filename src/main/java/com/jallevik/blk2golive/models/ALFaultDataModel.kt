/*
 * Wraps a fault report with an optional ID and a mutable displayed flag.
 */
package com.jallevik.blk2golive.models

data class ALFaultDataModel(
    val faultObj : ALFaultReportDataModel,
    val uniqueID: String?,
    var isDisplayed: Boolean = false
)
