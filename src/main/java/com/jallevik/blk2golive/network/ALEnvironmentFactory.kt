/*
 * Picks the settings source for an environment type, and CURRENT_ENVIRONMENT is fixed to PROD.
 */
package com.jallevik.blk2golive.network

import com.jallevik.blk2golive.models.ConfigResponse

object ALEnvironmentFactory {

    val CURRENT_ENVIRONMENT: ALEnvironmentType = ALEnvironmentType.PROD

    /**
     * Each call builds a new environment object that rereads its asset, and nothing is cached.
     */
    fun getEnvironmentSettings(typeAL: ALEnvironmentType): ConfigResponse {
        return when (typeAL) {
            ALEnvironmentType.STAGING -> ALStagingEnvironment().getEnvironmentSettings()
            ALEnvironmentType.PROD -> ALProductionEnvironment().getEnvironmentSettings()
        }
    }
}
