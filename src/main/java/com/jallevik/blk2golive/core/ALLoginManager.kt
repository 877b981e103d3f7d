/*
 * Holds process-wide hxDR login state: the last LoginResponse, a logged-in flag and a retry flag,
 * with Java-named accessors that only read or overwrite them.
 */
package com.jallevik.blk2golive.core

import com.jallevik.blk2golive.models.LoginResponse

object ALLoginManager {

    var hxDRLoginResponse: LoginResponse? = null
    @JvmName("hxDRLoginResponse") fun getHxDRLoginResponse() = hxDRLoginResponse
    @JvmName("hxDRLoginResponse") fun setHxDRLoginResponse(response: LoginResponse?) { hxDRLoginResponse = response }
    private var hxDRLoggedIn = false
    fun isHxDRLoggedIn() = hxDRLoggedIn
    fun setHxDRLoggedIn(loggedIn: Boolean) { hxDRLoggedIn = loggedIn }

    var isHxDRLoginRetryAttempt = false
    @JvmName("hxDRLoginRetryAttempt") fun setHxDRLoginRetryAttempt(retry: Boolean) { isHxDRLoginRetryAttempt = retry }
}
