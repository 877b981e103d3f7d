/*
 * Loads staging settings by reading the staging.json asset through the application context and
 * parsing it with a new Gson instance into a ConfigResponse.
 */
package com.jallevik.blk2golive.network

import com.google.gson.Gson
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.models.ConfigResponse
import com.jallevik.blk2golive.utils.ALAppUtils

class ALStagingEnvironment : ALEnvironment {
    override fun getEnvironmentSettings(): ConfigResponse {
        val result = ALAppUtils.getJsonDataFromAsset(ALGlobalApplication.appContext, "staging.json")
        return Gson().fromJson(result, ConfigResponse::class.java)
    }
}
