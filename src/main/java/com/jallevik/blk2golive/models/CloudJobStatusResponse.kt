/*
 * Job status reply in which Gson fills jobId, jobStatus and errorMessage from JSON keys of the
 * same names.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

data class CloudJobStatusResponse(

    @SerializedName("jobId")
    val jobId: String,

    @SerializedName("jobStatus")
    val jobStatus: String,

    @SerializedName("errorMessage")
    val errorMessage: String

)
