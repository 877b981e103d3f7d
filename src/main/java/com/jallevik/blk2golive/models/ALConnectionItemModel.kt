/*
 * Describes one connection list entry, using boolean flags for its kind and state.
 */
package com.jallevik.blk2golive.models

import java.io.Serializable

/**
 * Only title is required, and the flags are independent, so one item may set several at once.
 */
data class ALConnectionItemModel(
    val title: String,
    var subTitle: String = "",
    var isWifi: Boolean = false,
    var isOffline: Boolean = false,
    var isRecentConnection: Boolean = false,
    var isConnectedDevice: Boolean = false,
    var timeCreated: Long = 0
) : Serializable
