/*
 * Groups connection items under one title; each instance gets its own fresh mutable list by
 * default.
 */
package com.jallevik.blk2golive.models

data class ALConnectionsModel(
    val title: String,
    var connectionItemList: MutableList<ALConnectionItemModel> = mutableListOf()
)
