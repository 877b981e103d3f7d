package com.jallevik.blk2golive.core

import com.jallevik.blk2golive.models.LoginResponse

/**
 * Process-wide login state shared by every caller; nothing here synchronizes access.
 */
object ALLoginManager {

    var hxDRLoginResponse: LoginResponse? = null
    var isHxDRLoggedIn = false

    var isHxDRLoginRetryAttempt = false
}
