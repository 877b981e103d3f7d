package com.jallevik.blk2golive.models

/**
 * Represents connection parameters: SSID and password.
 */
data class ConnectionParameters(var ssid: String, var password: String)
