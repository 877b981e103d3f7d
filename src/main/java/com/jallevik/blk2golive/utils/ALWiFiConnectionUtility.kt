/*
 * Connects the device to a Wi-Fi network named by SSID and WPA2 passphrase, and reports the
 * outcome to the calling object cast to ALWiFiResult. Construction registers two receivers. One is
 * app-private and handles on, off and connect actions. The other is a local receiver on
 * "remove_callback_action" that triggers removeCallBack. Below Android Q, connectToWifi drives
 * WifiManager with a WifiConfiguration. From Q on, it requests a network through
 * ConnectivityManager, binds the process to it once it is available, and also adds a network
 * suggestion. The connectivityManager, networkCallback and wifiManager fields carry state between
 * connectToWifi and removeCallBack, which undoes the registrations and unbinds the process.
 */
package com.jallevik.blk2golive.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jallevik.blk2golive.listeners.ALWiFiResult
import com.welrirel.adi.LevelEx

/**
 * Construction registers receivers as a side effect, so each instance should be paired with a
 * later removeCallBack; callingObject is cast to ALWiFiResult wherever a result is reported.
 */
class ALWiFiConnectionUtility(context: Context, callingObject: Any) {
    /* Actions handled by the WiFi receiver */
    private val ACTION_WIFI_ON = "android.intent.action.WIFI_ON"
    /**
     * Each of these action strings is added to the receiver's filter in init, so an Intent with
     * any other action never reaches mWifiBroadcastReceiver.
     */
    private val ACTION_WIFI_OFF = "android.intent.action.WIFI_OFF"
    private val ACTION_CONNECT_TO_WIFI = "android.intent.action.CONNECT_TO_WIFI"
    /**
     * Kept as Any and cast to ALWiFiResult at each report point rather than once here.
     */
    private var mCallingObject: Any? = null

    private var wifiManager: WifiManager? = null
    /**
     * Holds the callback of the latest Q+ request; connectToWifi unregisters it before replacing
     * it, and removeCallBack unregisters it.
     */
    public var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Assigned only on the Q+ path, so removeCallBack skips network cleanup while it is still
     * null.
     */
    private var connectivityManager: ConnectivityManager? = null
    private var mAppContext: Context? = null
    private val mWifiBroadcastReceiver = object: BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            // Each broadcast fetches WifiManager again from the application context and overwrites
            // the field that connectToWifi uses.
            wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            /**
             * We switch on the different action (events) we want handle
             * */
            when (intent.action) {
                ACTION_WIFI_ON -> {
                    /**
                     * Turn WiFi on
                     */
                    wifiManager?.isWifiEnabled = true
                }
                ACTION_WIFI_OFF -> {
                    /**
                     * Turn WiFi off
                     */
                    wifiManager?.isWifiEnabled = false
                }

                ACTION_CONNECT_TO_WIFI -> {
                    /**
                     * connect to the requested WiFi
                     */
                    val ssid = intent.getStringExtra("ssid")
                    val password = intent.getStringExtra("password")

                    // A connect request missing either the "ssid" or the "password" extra, or
                    // having either one empty, is silently ignored.
                    if (!ssid.isNullOrEmpty() && !password.isNullOrEmpty()){
                        connectToWifi(ssid, password)
                    }
                }
            }
        }

    }

    /**
     * Any local broadcast with "remove_callback_action" tears down both receivers, this one
     * included, along with the network callback.
     */
    private val mWifiBroadcastReceiverRemoveCallback = object: BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {

            removeCallBack()

        }

    }

    /**
     * Intializes the utility with necessary data like context , callback object
     * @params context context object is required to register receivers to handle the callbacks
     * @params callback reference to the callback object
     * */
    init {

        // Stored as passed in, not converted to the application context; removeCallBack
        // unregisters through this same context.
        mAppContext = context
        mCallingObject = callingObject
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_WIFI_ON)
        intentFilter.addAction(ACTION_WIFI_OFF)
        intentFilter.addAction(ACTION_CONNECT_TO_WIFI)
        wifiManager = mAppContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        /* Register the WiFi change receiver */
        mAppContext?.let {
            // RECEIVER_NOT_EXPORTED means only broadcasts sent from within this app reach the
            // Wi-Fi receiver.
            ContextCompat.registerReceiver(
                it,
                mWifiBroadcastReceiver,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        val intentFilterLocalBroadcastReceiver = IntentFilter()
        intentFilterLocalBroadcastReceiver.addAction("remove_callback_action")
        mAppContext?.let {
            // LocalBroadcastManager delivers only broadcasts sent inside this process.
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(mWifiBroadcastReceiverRemoveCallback, intentFilterLocalBroadcastReceiver)
        } ?: run{
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(mWifiBroadcastReceiverRemoveCallback, intentFilterLocalBroadcastReceiver)

        }
    }

    /**
     * Connects to the wifi of the BLK2GO
     * @param ssid value of name of wifi
     * @param password value of password of the wifi
     * */
    fun connectToWifi(ssid: String = "", password: String = "") {
        // Errors anywhere below are logged only; none of them triggers wifiConnectionFailure.
        try {
            // The legacy WifiConfiguration path is used only below Android Q; Q and later use a
            // network request plus a suggestion.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    // Wi-Fi is switched on first so that addNetwork and enableNetwork act on an
                    // enabled radio.
                    if (wifiManager?.isWifiEnabled == false)
                        wifiManager?.isWifiEnabled = true

                    val wifiConfig = WifiConfiguration()
                    // WifiConfiguration expects quoted strings, so an ssid of MyNet becomes
                    // "MyNet" including the quote characters; the passphrase is wrapped the same
                    // way.
                    wifiConfig.SSID = String.format("\"%s\"", ssid)
                    wifiConfig.preSharedKey = String.format("\"%s\"", password)

                    val netIdToConnect: Int = wifiManager?.addNetwork(wifiConfig) ?: 0
                    // Drops the current network before enabling the new id with attemptConnect set
                    // to true.
                    wifiManager?.disconnect()
                    wifiManager?.enableNetwork(netIdToConnect, true)
                    val successCallBack = (mCallingObject as ALWiFiResult)

                    // Success here rests on reconnect() returning true and ssid being non-empty;
                    // it is reported right away, without waiting for a network callback.
                    if (wifiManager?.reconnect()!! && ssid != "") {
                        successCallBack.wifiConnectionSuccess(ssid)
                    } else {
                        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"Network Unavailable")
                        successCallBack.wifiConnectionFailure()
                    }
                } catch (e: Exception) {
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"Network Unavailable _ " + e.message)
                }

            } else {


                // The network is marked as hidden, so the platform searches for this SSID even if
                // it is not being broadcast.
                val specifier = WifiNetworkSpecifier.Builder()
                    .setSsid(ssid)
                    .setWpa2Passphrase(password)
                    .setIsHiddenSsid(true)
                    .build()


                // Removing NET_CAPABILITY_INTERNET lets a network with no internet access satisfy
                // the request.
                val request: NetworkRequest = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(specifier)
                    .build()
                connectivityManager =
                    mAppContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // If the earlier callback was never registered, unregistering it throws
                // IllegalArgumentException, which is logged and ignored.
                networkCallback?.let {
                    try {
                        connectivityManager?.unregisterNetworkCallback(it)
                    } catch (e: IllegalArgumentException) {
                        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"Previous network callback not registered")
                    }
                }
                networkCallback = object :
                    ConnectivityManager.NetworkCallback() {
                    // network is available for use
                    override fun onAvailable(network: Network) {
                        // Shared connection state is set true before binding, so observers see it
                        // even if binding throws.
                        ALConnectionHelper.mConnectionObservable.set(true)
                        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"Network available")
                        /* Set the process default network for the selected Device */
                        connectivityManager?.bindProcessToNetwork(null)
                        // This code runs only on Q or later, so the M check always holds and the
                        // branch depends solely on ssid being non-empty.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ssid != "") {
                            try {
                                connectivityManager?.bindProcessToNetwork(null)
                                // Binding sends all of this process's sockets over the requested
                                // network until it is unbound with null.
                                connectivityManager?.bindProcessToNetwork(network)

                                val successCallBack = (mCallingObject as ALWiFiResult)
                                successCallBack.wifiConnectionSuccess(ssid)


                            } catch (e: Exception) {
                                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"Network Unavailable _ " + e.message)
                            }
                        } else {
                            connectivityManager?.bindProcessToNetwork(null)
                            if (ssid.contains("BLK2GO")) {

                                connectivityManager?.bindProcessToNetwork(network)
                            }
                        }
                    }

                    // network is unavailable
                    override fun onUnavailable() {
                        // Called when no matching network is found; the shared observable is left
                        // untouched here, unlike in onLost.
                        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"Network Unavailable, No network is found within the timeout time specified")
                        val successCallBack = (mCallingObject as ALWiFiResult)
                        successCallBack.wifiConnectionFailure()

                    }

                    // Marks network as losing
                    override fun onLost(network: Network) {
                        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"Network Lost")
                        // Clears the shared connection flag before reporting failure to the
                        // caller.
                        ALConnectionHelper.mConnectionObservable.set(false)
                        val successCallBack = (mCallingObject as ALWiFiResult)
                        successCallBack.wifiConnectionFailure()
                    }
                }
                // The callback stays registered until removeCallBack unregisters it; calling
                // connectToWifi again unregisters the earlier one before replacing it.
                connectivityManager?.requestNetwork(
                    request, networkCallback as ConnectivityManager.NetworkCallback
                )

                // The suggestion is added alongside the request; its status is only logged, and
                // statuses not listed below pass with no log.
                val suggestion = WifiNetworkSuggestion.Builder()
                    .setSsid(ssid)
                    .setWpa2Passphrase(password)
                    .setIsAppInteractionRequired(true)
                    .build()

                wifiManager =
                    mAppContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val suggestionsList = listOf(suggestion)
                val status: Int? = wifiManager?.addNetworkSuggestions(suggestionsList)
                when (status) {
                    WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS -> {
                        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX," ---- STATUS_NETWORK_SUGGESTIONS_SUCCESS ----")

                    }
                    WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_APP_DISALLOWED -> {
                        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX," ---- STATUS_NETWORK_SUGGESTIONS_ERROR_APP_DISALLOWED ----")
                    }
                    WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_DUPLICATE -> {
                        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX," ---- STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_DUPLICATE ----")
                    }
                }
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"Exception in connectToWifi :: " + e.message)
        }
    }

    /**
     * Safe to call more than once for the platform receiver, since a second unregister throws
     * IllegalArgumentException, which is caught; the local receiver is unregistered through
     * LocalBroadcastManager.
     */
    fun removeCallBack() {
        mAppContext?.let {
            try {
                it.unregisterReceiver(mWifiBroadcastReceiver)
            } catch (e: IllegalArgumentException) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"WiFi receiver not registered")
            }
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(mWifiBroadcastReceiverRemoveCallback)
        }
        if(connectivityManager!=null){
            if (networkCallback!=null) {
                connectivityManager?.unregisterNetworkCallback(networkCallback as ConnectivityManager.NetworkCallback)
            }
            // Passing null returns this process's traffic to the system default network.
            connectivityManager?.bindProcessToNetwork(null)
        }

    }

    /**
     * Reads a freshly fetched WifiManager instead of the cached field.
     */
    fun isWifiEnabled(): Boolean {
         return (mAppContext?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled
    }

}
