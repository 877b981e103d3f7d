/*
 * Configuration reply in which @SerializedName maps ten PascalCase JSON keys onto camelCase
 * fields, including the service, app messaging and GraphQL URLs.
 */
package com.jallevik.blk2golive.models

import com.google.gson.annotations.SerializedName

/**
 * awsAuthInfo, serviceReportInfo and aadAuthInfo are nested objects parsed through their own
 * classes, while versionNumber is kept as a String rather than a number.
 */
data class ConfigResponse(

    @SerializedName("ServiceUrl")
    val serviceUrl: String,

    @SerializedName("Stage")
    val stage: String,

    @SerializedName("ProvisioningId")
    val provisioningId: String,

    @SerializedName("VersionNumber")
    val versionNumber: String,

    @SerializedName("ClientName")
    val clientName: String,

    @SerializedName("AwsAuthInfo")
    val awsAuthInfo: AwsAuthInfo,

    @SerializedName("AppMessagingUrl")
    val appMessagingUrl: String,

    @SerializedName("GraphQlUrl")
    val graphQlUrl: String,

    @SerializedName("ServiceReportInfo")
    val serviceReportInfo: ServiceReportInfo,

    @SerializedName("AadAuthInfo")
    val aadAuthInfo: AadAuthInfo


)
