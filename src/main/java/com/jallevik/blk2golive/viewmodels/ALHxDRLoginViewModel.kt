/*
 * Drives the login screen's network work and reports progress to the UI through LiveData fields.
 * loadConfigSettingsFromJSon stores the environment config under "config_object_key" and then
 * requests a client-credentials access token. login and getHxDRUserDetails later read a string
 * under that key from the "ConnectionPreference" shared preferences and parse it with Gson, so the
 * config load has to run first. login authenticates the user and fills ALLoginManager's login
 * response, and getHxDRUserDetails sends that response's id token as a bearer header with its
 * GraphQL query. getManufactureRev and isOutdatedFirmware query the connected device and the
 * firmware repository, separately from the login path.
 */
package com.jallevik.blk2golive.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.core.ALLoginManager
import com.jallevik.blk2golive.fmupdates.FirmwareRepository
import com.jallevik.blk2golive.models.AuthParameters
import com.jallevik.blk2golive.models.BICLoginRequest
import com.jallevik.blk2golive.models.ConfigResponse
import com.jallevik.blk2golive.models.GetUserResponse
import com.jallevik.blk2golive.models.LoginErrorResponse
import com.jallevik.blk2golive.models.RememberMeModel
import com.jallevik.blk2golive.network.ALEnvironmentFactory
import com.jallevik.blk2golive.network.APIRequest
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.ALSignalRConnectionHelper
import com.welrirel.adi.ALManufactureRev
import com.welrirel.adi.AlsterDeviceInterface_Wrapper
import com.welrirel.adi.DeviceInfoCommand
import com.welrirel.adi.LevelEx

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class ALHxDRLoginViewModel : ViewModel() {

    private val TAG = "ALHxDRLoginViewModel"

    val mIsConfigLoading = MutableLiveData<Boolean>()
    /**
     * Set to true when login starts and back to false once the response is handled, when the
     * request throws, or when no login URL is configured.
     */
    val mIsLoginLoading = MutableLiveData<Boolean>()
    val mIsConfigSuccessful = MutableLiveData<Boolean>()
    /**
     * Carries the HTTP success flag of the login response and is posted before any credentials or
     * response are stored.
     */
    val mIsLoginSuccessful = MutableLiveData<Boolean>()
    /**
     * Posted true only when the firmware repository reports outdated firmware, and false only when
     * the check throws.
     */
    val mOutdatedFirmwareLiveData = MutableLiveData<Boolean>()

    /**
     * Every call made through this service here passes the full endpoint URL, taken from the
     * config, as its first argument.
     */
    var apiRequest: APIRequest = ALAppUtils.getRetrofitInstance().create(APIRequest::class.java)

    /**
     * Loading flag for getHxDRUserDetails, kept apart from mIsLoginLoading.
     */
    val mIsLoading = MutableLiveData<Boolean>()

    /**
     * Built from the GraphQL Retrofit instance, and only getHxDRUserDetails uses it.
     */
    var graphQlRequest: APIRequest = ALAppUtils.getGraphQLRetrofitInstance().create(APIRequest::class.java)

    var mGetUserResponse = MutableLiveData<GetUserResponse?>()

    /**
     * Text for the UI's error dialog: either an exception's localized message or a string resource
     * for no internet or for a missing login URL.
     */
    val mErrorDialog = MutableLiveData<String>()


    /**
     * Loading the Config Env. settings from JSON
     */

    fun loadConfigSettingsFromJSon(context: Context) {

        // Runs on viewModelScope, so the work is cancelled with the ViewModel, and the IO
        // dispatcher keeps the config load and the token request off the main thread.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Loading the config from Json
                    val configResponse = ALEnvironmentFactory.getEnvironmentSettings(
                        ALEnvironmentFactory.CURRENT_ENVIRONMENT
                    )

                    // The config is saved before the token call, so login can still read it when
                    // the token request fails or is skipped while offline.
                    ALConnectionPreference.saveObject(configResponse, "config_object_key")

                    // The token request runs inside this try, so any exception it throws is caught
                    // here and only logged.
                    fetchBICAccessToken(context, configResponse)
                } catch (ex: Exception) {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Exception in JNI Layer - loadConfigSettingsFromJSon :: " + ex.message
                    )
                }
            }
        }

    }

    /**
     *
     * Make call login
     */
    public suspend fun login(userName: String, password: String, isRememberMe: Boolean) {

        mIsLoginLoading.postValue(true)

        val sharedPreferences =
            ALGlobalApplication.getAppContext()
                .getSharedPreferences(
                    "ConnectionPreference",
                    Context.MODE_PRIVATE
                )
        // When no config has been stored, this is null, and Gson returns null for a null string,
        // so baseUrl below is null and the error_occured branch runs.
        val eConfigObject = sharedPreferences.getString(
            "config_object_key",
            null
        )
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        val configResponse =
            gson.fromJson(eConfigObject, ConfigResponse::class.java)
        // A missing client id is sent as an empty string; only a missing login URL stops the
        // request.
        val clientId = configResponse?.awsAuthInfo?.clientId ?: ""

        val authParameters = AuthParameters(
            userName = userName,
            password = password
        )
        // authFlow is fixed to password authentication, and the body carries the user name and
        // password as given.
        val biCLoginRequest = BICLoginRequest(
            authFlow = "USER_PASSWORD_AUTH",
            clientId = clientId,
            authParameters = authParameters
        )
        val baseUrl = configResponse?.awsAuthInfo?.authLoginUrl

        if (baseUrl != null) {
            try {
                Log.e(
                    "Login_Data",
                    "Url: " + baseUrl + " , authFlow: USER_PASSWORD_AUTH"
                )
                // The flow emits a single Retrofit response, and the suspend login call only runs
                // when the flow is collected, so an exception from the request surfaces at collect
                // and reaches the outer catch.
                val callLogin =
                    flow {
                        emit(
                            apiRequest.login(
                                baseUrl,
                                biCLoginRequest
                            )
                        )
                    }

                callLogin.collect {
                    mIsLoginSuccessful.postValue(it.isSuccessful)
                    if (it.isSuccessful) {

                        try {
                            // With remember-me off, any earlier saved credentials are deleted, so
                            // clearing the box removes them on the next successful login.
                            if (isRememberMe) {
                                // The password is kept encrypted, like a scanner's.
                                val connectionPreference =
                                    RememberMeModel(
                                        rememberMeState = true,
                                        userName = userName,
                                        password = ALConnectionPreference.encryptForStorage(password)
                                    )
                                ALConnectionPreference.saveObject(
                                    connectionPreference,
                                    "LOGIN_REMEMBER_ME_KEY"
                                )
                            } else {
                                ALConnectionPreference.deleteConnectionDetails("LOGIN_REMEMBER_ME_KEY")
                            }
                            // The whole response body is persisted and also kept in memory in
                            // ALLoginManager, where getHxDRUserDetails reads the id token.
                            ALConnectionPreference.saveObject(
                                it.body(),
                                "HXDR_LOGIN_OBJECT_KEY"
                            )

                            it.body()?.let { hxDRLoginResponse ->
                                ALLoginManager.hxDRLoginResponse = hxDRLoginResponse
                            }

                            // This runs after any successful response, even when the body is null
                            // and hxDRLoginResponse keeps its earlier value. An exception while
                            // saving skips it and is only logged.
                            ALLoginManager.setHxDRLoggedIn(true)

                        } catch (ex: Exception) {
                            ALAppLogger.logWithLevelEx(
                                LevelEx.INFO_EX,
                                "Exception in saving login response : " + ex.message
                            )
                        }

                    } else {
                        // A Toast must be shown on the main thread, so the error body is parsed as
                        // a LoginErrorResponse and its message is shown there.
                        withContext(Dispatchers.Main) {
                            val gson = Gson()
                            val errorResponse = gson.fromJson(
                                it.errorBody()?.string(),
                                LoginErrorResponse::class.java
                            )
                            Toast.makeText(
                                ALGlobalApplication.getAppContext(),
                                errorResponse.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        ALLoginManager.setHxDRLoggedIn(false)
                    }

                    // Runs for both success and failure, after the response has been handled.
                    mIsLoginLoading.postValue(false)

                }
            } catch (exception: java.lang.Exception) {
                // Network failures land here. With no internet, the dialog shows the connection
                // string instead of the raw exception text.
                mIsLoginLoading.postValue(false)
                val appContext = ALGlobalApplication.getAppContext()
                mErrorDialog.postValue(
                    if (ALAppUtils.isInternetAvailable()) {
                        exception.localizedMessage
                    } else {
                        appContext.resources.getString(R.string.check_internet_connection)
                    }
                )
            }
        } else {
            mIsLoginLoading.postValue(false)
            mErrorDialog.postValue(ALGlobalApplication.getAppContext().getString(R.string.error_occured))
        }

    }

    /**
     * Make call to access token
     */
    private suspend fun fetchBICAccessToken(
        context: Context,
        configResponse: ConfigResponse
    ) {
        // When offline, returns without a token and without showing any message.
        if (!ALAppUtils.isNetworkConnected(context)) return

        val flow =
            flow {
                emit(
                    apiRequest.getAccessToken(
                        configResponse.aadAuthInfo.authLoginUrl,
                        "client_credentials",
                        configResponse.aadAuthInfo.clientId,
                        configResponse.aadAuthInfo.clientSecret,
                        configResponse.aadAuthInfo.scope
                    )
                )
            }

        flow.collect {
            val response = it.body()
            // A missing body and an empty access_token are both treated as failure.
            if (!response?.access_token.isNullOrEmpty()) {
                val eAuthObject = "LOGIN_OBJECT_KEY"
                ALConnectionPreference.saveObject(it.body(), eAuthObject)

                //connect hubConnection here after getting the token
                ALSignalRConnectionHelper.getHubConnection()
            } else {
                // The error body's message is shown on the main thread, the same way as a failed
                // login.
                withContext(Dispatchers.Main) {
                    val gson = Gson()
                    val errorResponse = gson.fromJson(
                        it.errorBody()?.string(),
                        LoginErrorResponse::class.java
                    )
                    Toast.makeText(
                        ALGlobalApplication.getAppContext(),
                        errorResponse.message,
                        Toast.LENGTH_LONG
                    ).show()
                }

            }
        }
    }

    /**
     * Getting manufacture rev
     */
    suspend fun getManufactureRev(): ALManufactureRev? {
        // The async is awaited straight away, so the caller suspends until the device command
        // finishes or fails.
        return coroutineScope {
            val mManufactureRev = async {
                try {
                    // Returns null when executing the command or casting its response throws, and
                    // the exception is logged instead of propagating.
                    val deviceInfo = ALConnectionHelper.getALDeviceManager()?.execute(
                        DeviceInfoCommand()
                    )
                    AlsterDeviceInterface_Wrapper.dynamicCastDeviceInfoCommandResponse(
                        deviceInfo
                    ).manufactureRevisions

                } catch (e: java.lang.Exception) {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "$TAG Exception in JNI Layer while executing DeviceInfoCommand ${e.message}"
                    )

                    null
                }

            }
            mManufactureRev.await()
        }
    }

    /**
     * To Get getUserDetails
     *
     */
    suspend fun getHxDRUserDetails() {

        // Cleared inside the flow when the request throws, and otherwise after the response is
        // handled below.
        mIsLoading.postValue(true)

        val sharedPreferences =
            ALGlobalApplication.getAppContext()
                .getSharedPreferences(
                    "ConnectionPreference",
                    Context.MODE_PRIVATE
                )
        val eConfigObject = sharedPreferences.getString(
            "config_object_key",
            null
        )
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        val configResponse =
            gson.fromJson(eConfigObject, ConfigResponse::class.java)

        // The id token comes only from the login response held by ALLoginManager, so this call
        // depends on login having succeeded first in this process or on the response being set
        // elsewhere.
        val idToken = ALLoginManager.hxDRLoginResponse?.authenticationResult?.idToken

        val authToken = "Bearer " + idToken

        val profileServiceUrl = "graphql"

        // "graphql" is appended with no separator, so any slash before it must come from
        // graphQlUrl.
        val baseUrl = configResponse?.graphQlUrl + profileServiceUrl

        // A JSON body holding the GraphQL query as an escaped string. It asks getUser for id,
        // email, sign-up and modified times, picture URL, first and last name and job title, with
        // an empty variables map.
        val getUserRequest =
            "{\"query\":\"query{\\ngetUser {\\n        id\\n        email\\n        signedUpAt\\n        modifiedAt\\n        profilePictureUrl\\n        firstName\\n        lastName\\n        jobTitle\\n  }\\n}\",\"variables\":{}}"

        Log.e(
            "ProfileAPI",
            "Param: " + getUserRequest + " & serviceUrl: " + baseUrl
        )

        val getUserFlow =
            flow {
                // Request exceptions are caught inside the flow, so the flow then completes
                // without emitting and the collect block never runs. That is why the loading flag
                // and error dialog are set here.
                try {
                    emit(
                        graphQlRequest.getUser(
                            baseUrl,
                            authToken,
                            getUserRequest,
                        )
                    )
                } catch (exception: java.lang.Exception) {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Exception in getHxDRUserDetails : " + exception.message
                    )
                    mIsLoading.postValue(false)
                    mErrorDialog.postValue(exception.localizedMessage)
                }
            }

        getUserFlow.collect {
            if (it.isSuccessful) {
                // The body is handed to Gson as-is. GraphQL errors arrive inside a successful HTTP
                // response, in the errors field.
                val resultResponse =
                    Gson().fromJson(it.body(), GetUserResponse::class.java)
                // Only the first error's message is checked.
                val errorResponseMessage = resultResponse.errors?.first()?.message
                if (!errorResponseMessage.isNullOrEmpty()) {
                    mIsLoading.postValue(false)
                }
                // Posted whether or not it carries errors, so observers must check errors
                // themselves.
                mGetUserResponse.postValue(resultResponse)
            } else {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "$TAG Failed Get User Response Call:: $it"
                )

                // On an HTTP failure the body is still parsed and posted, so observers learn of
                // the failure through mGetUserResponse.
                val resultResponse =
                    Gson().fromJson(it.body(), GetUserResponse::class.java)

                mGetUserResponse.postValue(resultResponse)
            }

            mIsLoading.postValue(false)
        }
    }

    /**
     * Checking for outdated firmware updates
     *
     */
    fun isOutdatedFirmware() {

        viewModelScope.launch(Dispatchers.IO) {
            try {

                val fwUtils= FirmwareRepository()
                // Only an outdated result posts a value; a current result and the onError callback
                // post nothing. checkOutdatedFirmware asks the repository for the outdated check.
                fwUtils.fetchFirmwareUpdates(onError = {}, onSuccess = { _, isOutdatedAvailable ->
                    if (isOutdatedAvailable) {
                        mOutdatedFirmwareLiveData.postValue(true)
                    }
                },checkOutdatedFirmware = true)

            } catch (ex: java.lang.Exception) {
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "Exception in JNI Layer while fetching firmware updates  :: " + ex.message
                )
                mOutdatedFirmwareLiveData.postValue(false)
            }
        }
    }
}
