/*
 * Uses the application-wide context to query the system connectivity service, so callers need no
 * context of their own.
 */
package com.jallevik.blk2golive.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.jallevik.blk2golive.core.ALGlobalApplication

object NetworkUtils {

    /**
     * True when the active network offers internet access.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = ALGlobalApplication.appContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, gives false; the internet capability means
        // the network claims access, not that access was verified.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
