/*
 * Immutable Wi-Fi SSID, password, IP address, port and protection type, using QRCodeGenerator's
 * access-type enum.
 */
package com.jallevik.blk2golive.models

import com.welrirel.adi.QRCodeGenerator

data class ALQRConfig(
    val ssid: String,
    val password: String,
    val ipAddress: String,
    val port: Int,
    val wifiType: QRCodeGenerator.WiFiProtectedAccessType
)
