/*
 * Reports the outcome of a WiFi connection attempt, with the SSID on success.
 */
package com.jallevik.blk2golive.listeners

interface ALWiFiResult
{
    @Throws(InterruptedException::class)
    fun wifiConnectionSuccess(mSSID: String)
    fun wifiConnectionFailure()
}
