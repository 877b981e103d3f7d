/*
 * The two environments the factory can load settings for.
 */
package com.jallevik.blk2golive.network

enum class ALEnvironmentType {
    STAGING,
    PROD
}
