package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

/**
 * The graphql payload that Body nests under its "graphql" key.
 */
data class Graphql(
    @SerializedName("query")
    val query: String
)
