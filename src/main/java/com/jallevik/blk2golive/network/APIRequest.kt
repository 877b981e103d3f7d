/*
 * Retrofit service declaring the app's HTTP calls: a token fetch, AWS Cognito login, device twin
 * status, firmware release lists and downloads, user and device linking, GraphQL project queries
 * and cloud job status. Each is a suspend function returning a Retrofit Response, so callers must
 * check the HTTP status themselves. Methods taking @Url use the full address given and ignore the
 * base URL.
 */
package com.jallevik.blk2golive.network

import com.jallevik.blk2golive.fmupdates.FirmwareUpdatesResponseDOItem
import com.jallevik.blk2golive.models.AADAuthModel
import com.jallevik.blk2golive.models.BICLoginRequest
import com.jallevik.blk2golive.models.CloudJobStatusResponse
import com.jallevik.blk2golive.models.DeviceTwinConfigResponse
import com.jallevik.blk2golive.models.LoginResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface APIRequest {

    /**
     * The fields go form-encoded in the body, as an OAuth token request expects, and the caller
     * supplies the grant type.
     */
    @FormUrlEncoded
    @POST()
    suspend fun getAccessToken(
        @Url authLoginUrl: String,
        @Field("grant_type") grant_type: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("scope") scope: String,
    ): Response<AADAuthModel>


    /**
     * These headers make the endpoint read the JSON body as a Cognito InitiateAuth call.
     */
    @Headers("Content-Type: application/x-amz-json-1.1",
        "x-amz-Target: AWSCognitoIdentityProviderService.InitiateAuth")
    @POST()
    suspend fun login(
        @Url link: String,
        @Body requestBody: BICLoginRequest
    ): Response<LoginResponse>


    @Headers("Content-Type: application/json")
    @GET()
    suspend fun getDTConnectivityStatus(
        @Url link: String?,
        @Header("Authorization") authorization: String?
    ): Response<DeviceTwinConfigResponse>

    @GET()
    @Streaming
    suspend fun getFirmwareInstallProgressUpdates(
        @Url link: String?,
    ): Response<ResponseBody>

    /**
     * This call and the next use relative paths, so the host that serves them is the base URL of
     * the Retrofit instance.
     */
    @GET("releases-blk2go.json")
    @Headers("Content-Type: application/json")
    suspend fun getFirmwareDownloadUpdates(
    ): Response<List<FirmwareUpdatesResponseDOItem>>

    @GET("blk2go/releases-blk2go.json")
    @Headers("Content-Type: application/json")
    suspend fun getHxGNFirmwareDownloadUpdates(
    ): Response<List<FirmwareUpdatesResponseDOItem>>


    @GET()
    @Streaming
    suspend fun getFirmwareInstallComponentUpdates(
        @Url link: String?,
    ): Response<ResponseBody>


    @Headers("Content-Type: application/json")
    @POST()
    suspend fun getUser(
        @Url link: String?,
        @Header("Authorization") authorization: String?,
        @Body userRequest: String,
    ): Response<String>


    @Headers("Content-Type: application/json")
    @POST
    suspend fun linkDevice(
        @Url link: String?,
        @Header("Authorization") authorization: String?,
        @Body params: String
    ): Response<String>


    /**
     * Both GraphQL calls share one endpoint and signature, and only the query text in the body
     * decides the result.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql/")
    suspend fun getHxDrProjects(
        @Header("Authorization") authorization: String?,
        @Body request: String
    ): Response<String>


    @Headers("Content-Type: application/json")
    @POST("graphql/")
    suspend fun getNewHxDrProject(
        @Header("Authorization") authorization: String?,
        @Body request: String
    ): Response<String>


    /**
     * The converter registered with Retrofit serializes the job ids, and one status comes back per
     * entry.
     */
    @Headers("Content-Type: application/json")
    @POST
    suspend fun cloudJobStatus(
        @Url link: String?,
        @Header("Authorization") authorization: String?,
        @Body jobIdArray: ArrayList<String>
    ): Response<ArrayList<CloudJobStatusResponse>>
}
