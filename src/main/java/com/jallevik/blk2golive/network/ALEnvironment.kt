/*
 * Contract for any source of environment settings, returned as a ConfigResponse.
 */
package com.jallevik.blk2golive.network

import com.jallevik.blk2golive.models.ConfigResponse

interface ALEnvironment {
    fun getEnvironmentSettings(): ConfigResponse
}
