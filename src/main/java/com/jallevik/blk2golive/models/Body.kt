/*
 * Wraps a Graphql object under the single JSON key graphql.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class Body(

    @SerializedName("graphql")
    val graphql: Graphql

)
