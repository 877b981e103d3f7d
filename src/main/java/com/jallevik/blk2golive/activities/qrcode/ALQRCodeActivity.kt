/*
 * Shows a QR code that carries the network credentials, this phone's IP address and a listening
 * port, then waits for the device to connect back over TCP. onCreate reads the intent extras and,
 * on an IO coroutine, writes the QR image to the cache directory, loads it into the view on the
 * main thread, and only then starts a background thread that listens on Constants.PORT. The first
 * line the device sends is decoded, its address and port are saved to preferences, and the
 * connecting screen is opened with them. The thread and both sockets are shared fields so that the
 * back button and onDestroy can close them and release a blocked accept.
 */
package com.jallevik.blk2golive.activities.qrcode

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALBaseAppCompatActivity
import com.jallevik.blk2golive.activities.connection.ALConnectingScreenActivity
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.databinding.ActivityQrCodeBinding
import com.jallevik.blk2golive.models.ALQRConfig
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.Constants
import com.welrirel.adi.DeviceReverseConnectionUtility
import com.welrirel.adi.LevelEx
import com.welrirel.adi.QRCodeGenerator
import com.welrirel.adi.QRCodeGenerator.WiFiProtectedAccessType
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.io.PrintWriter
import java.math.BigInteger
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ALQRCodeActivity : ALBaseAppCompatActivity() {
    private lateinit var mBinding: ActivityQrCodeBinding
    /**
     * Current Unix time in whole seconds, set during QR generation and handed to the generator as
     * its timestamp; null until saveQRCodeToCache has run.
     */
    var epochTime: BigInteger? = null
    lateinit var mConnectionSSID: String
    lateinit var mDeviceName: String
    lateinit var mConnectionPassword: String
    /**
     * True selects WLAN mode, where the phone's own IP goes into the QR and the server binds to
     * it; false selects hotspot mode, where both use 0.0.0.0. Defaults to true when the extra is
     * absent.
     */
    var mIsWifi = true
    var isFromHotSpot = false

    /**
     * Runs mServerSocketThread; it stays null until onCreate's coroutine reaches the start, and
     * the back button and onDestroy use it to decide whether there is anything to close.
     */
    private var mThread: Thread? = null

    private var output: PrintWriter? = null
    private var inputBufferedReader: BufferedReader? = null
    /**
     * Closing this socket from another thread makes a blocked accept throw, which ends the server
     * thread through its catch block.
     */
    private var mServerSocket: ServerSocket? = null
    private var clientSocket: Socket? = null

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code)
        // Missing extras become empty strings, so these lateinit fields are always set before
        // setQRConfigParams reads them.
        mConnectionSSID = intent.getStringExtra("ssid") ?: ""
        mDeviceName = intent.getStringExtra("device_name") ?: ""
        mConnectionPassword = intent.getStringExtra("pass") ?: ""
        mIsWifi = intent.getBooleanExtra("isWiFi", true)
        isFromHotSpot = intent.getBooleanExtra("hotspot_mode", false)

        mBinding.backButtonQr.setOnClickListener {
            // The block runs only if the thread was started; interrupt alone does not release a
            // thread blocked in accept, so the sockets are closed as well.
            mThread?.apply {
                mThread?.interrupt()
                mServerSocket?.close()
                clientSocket?.close()
            }
            super.onBackPressed()
        }

        // saveQRCodeToCache and displayQRCode catch their own exceptions, so the server thread is
        // still started when generation or rendering fails.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                saveQRCodeToCache(this@ALQRCodeActivity)
                displayQRCode()

                mThread = Thread(mServerSocketThread)
                mThread?.start()
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer saving QR Code to Cache : ${e.message}")
            }
        }

        window.navigationBarColor = applicationContext.getColor(R.color.white)
    }

    /**
     * Reads the PNG that saveQRCodeToCache wrote to the same cache path. Only the directory's
     * existence is checked; if the file cannot be decoded, createFromPath gives null and the view
     * is left without an image.
     */
    private suspend fun displayQRCode() {
        try {
            val qrCodeDirectory = File(ALGlobalApplication.appContext.cacheDir, "/QR_Code")

            if (qrCodeDirectory.exists()) {
                val qrCodeImagePath = qrCodeDirectory.path + "/QrCode.png"
                val image = Drawable.createFromPath(qrCodeImagePath)

                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "QR Code image path : $qrCodeImagePath")

                // View changes must happen on the main thread, while the file is loaded on the IO
                // dispatcher.
                withContext(Dispatchers.Main) {
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "QRCode image is rendered on screen ")
                    mBinding.qrCode.setImageDrawable(image)
                }
            } else {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "QR Code image is not rendered on screen")
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception while rendering QR Code image on screen")
        }
    }

    /**
     * async followed directly by await inside coroutineScope makes the caller suspend until the
     * image is written; failures are logged and not rethrown, so the caller carries on.
     */
    private suspend fun saveQRCodeToCache(context: Context) {
        coroutineScope {
            async {
                try {
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Generating QRCode ---------- }")
                    val params = setQRConfigParams()

                    val qrCodeGenerator = QRCodeGenerator()

                    // The directory and file name must match the path displayQRCode reads.
                    val qrCodeDirectory = File(context.cacheDir, "/QR_Code")
                    qrCodeDirectory.mkdirs()

                    val epochTs = Instant.now().epochSecond
                    epochTime = BigInteger.valueOf(epochTs)

                    qrCodeGenerator.setSsid(params.ssid)
                    qrCodeGenerator.setPassword(params.password)
                    qrCodeGenerator.setIpAddress(params.ipAddress)
                    qrCodeGenerator.setPortNumber(params.port)
                    qrCodeGenerator.setWifiType(params.wifiType)
                    qrCodeGenerator.setTimeEpochs(epochTime)

                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Values to QRCODE : ssid ${qrCodeGenerator.ssid},ip : ${qrCodeGenerator.ipAddress} , port : ${qrCodeGenerator.portNumber}, time : ${qrCodeGenerator.timeEpochs}"
                    )

                    qrCodeGenerator.generateQrCode(qrCodeDirectory.path + "/QrCode.png", 6)
                    val retrievedTimeStamp = qrCodeGenerator.timeEpochs
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "EpochTime set value :: $retrievedTimeStamp")

                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "QRCode Generation successful ---------- }")
                } catch (e: SecurityException) {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Security Exception while generating and saving QRCode to Cache : ${e.message}"
                    )
                } catch (e: Exception) {
                    ALAppLogger.logWithLevelEx(
                        LevelEx.INFO_EX,
                        "Exception in JNI Layer - while generating and saving QRCode to Cache : ${e.message}"
                    )
                }
            }.await()
        }
    }

    /**
     * Builds the QR values for either mode. In hotspot mode the password is cut at the first
     * "BLK2GO": "abc123BLK2GOxyz" becomes "abc123", a password without the marker is used whole,
     * and an empty password stays empty because split returns a single empty string.
     */
    fun setQRConfigParams(): ALQRConfig {
        val ip = ALAppUtils.getIPAddress()
        // This call may request location permission and return the WPA default;
        // onRequestPermissionsResult then builds the QR again.
        val wifiType = getWifiAuthenticationType(mConnectionSSID)

        val params: ALQRConfig
        if (!mIsWifi) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "HotSpot details :: SSID ${mConnectionSSID} , ip :0.0.0.0, port 8989 -- WIFI Security Type :: $wifiType"
            )
            //consider HOTSPOT password sent to blk2go as pw before "BLK2GO"
            val hotspotPassword = mConnectionPassword.split("BLK2GO").firstOrNull() ?: ""
            params = ALQRConfig(mConnectionSSID, hotspotPassword, "0.0.0.0", Constants.PORT, wifiType)
        } else {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                "WLAN details :: SSID ${mConnectionSSID} , ip :$ip, port 8989 -- WIFI Security Type :: $wifiType"
            )
            params = ALQRConfig(mConnectionSSID, mConnectionPassword, ip, Constants.PORT, wifiType)
        }
        return params
    }

    //For Exchanging Device Details between APP and SW
    private val mServerSocketThread = Runnable {
        try {
            // In WLAN mode the socket binds only to the phone's current address; in hotspot mode
            // it binds to every local interface. A backlog of 0 makes ServerSocket use its default
            // queue length.
            if (mIsWifi) {
                val ipAddress = InetAddress.getByName(ALAppUtils.getIPAddress())
                mServerSocket = ServerSocket(Constants.PORT, 0, ipAddress)
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "IP Address ${ALAppUtils.getIPAddress()} - InetAddress : ${
                        InetAddress.getByName(
                            ALAppUtils.getIPAddress()
                        )
                    }"
                )
            } else {
                mServerSocket = ServerSocket(Constants.PORT, 0, InetAddress.getByName("0.0.0.0"))
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "Hotspot IP and port :  IP ${InetAddress.getByName("0.0.0.0")}, PORT ${Constants.PORT}"
                )
            }
            // accept blocks until one device connects, and only that single client is served
            // before everything is closed.
            if (mServerSocket != null && mServerSocket?.isClosed?.not() == true) {
                clientSocket = mServerSocket?.accept()
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Connected to Socket Client")
                inputBufferedReader = BufferedReader(InputStreamReader(clientSocket!!.getInputStream()))
                output = clientSocket?.getOutputStream()?.let { PrintWriter(it, true) }
                // Only the first line is read, and it is null if the client closes before sending
                // one. processIncomingMessage launches its own coroutine, so the closing below
                // does not wait for decoding.
                processIncomingMessage(inputBufferedReader?.readLine())
            }
            // The finally block closes these again; closing an already closed socket or stream has
            // no effect.
            mServerSocket?.close()
            clientSocket?.close()
            inputBufferedReader?.close()
            output?.close()
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer - socket thread :: ${e.message}")
            // This path is also reached when the back button or onDestroy closes the sockets
            // during accept, and it ends the activity.
            finish()
        } finally {
            inputBufferedReader?.close()
            output?.close()
            mServerSocket?.close()
        }
    }

    /**
     * Decodes the message into the device's IP address and port, stores credentials and
     * recent-connection details, and hands over to the connecting screen.
     */
    private fun processIncomingMessage(encryptedMsg: String?) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val deviceReverseConnectionUtility = DeviceReverseConnectionUtility(encryptedMsg)
                // In WLAN mode the saved network ID is the SSID; in hotspot mode it is the device
                // name.
                val networkID = if (mIsWifi) mConnectionSSID else mDeviceName
                ALConnectionPreference.saveConnectionDetails(networkID, mConnectionPassword)
                ALConnectionPreference.saveRecentConnectionDetails(
                    mConnectionSSID,
                    mConnectionPassword,
                    deviceReverseConnectionUtility.ipAddress,
                    deviceReverseConnectionUtility.port
                )
                Log.e(
                    "qrUtils",
                    "values: ${deviceReverseConnectionUtility.ipAddress} & ${deviceReverseConnectionUtility.port}}"
                )

                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX, "mConnectionSSID: $mConnectionSSID & mDeviceName: $mDeviceName"
                )

                ALConnectionPreference.setConnectedSSID(if (mIsWifi) mConnectionSSID else mDeviceName)

                val intent =
                    Intent(this@ALQRCodeActivity, ALConnectingScreenActivity::class.java).apply {
                        // The connected IP is saved to preferences while the intent is being
                        // built, before the activity is started.
                        ALConnectionPreference.setConnectedBlk2goIpAddress(
                            deviceReverseConnectionUtility.ipAddress
                        )
                        putExtra("ip", deviceReverseConnectionUtility.ipAddress)
                        putExtra("port", deviceReverseConnectionUtility.port)
                        putExtra("ssid", mConnectionSSID)
                        putExtra("isOnline", true)
                        putExtra("isWiFi", mIsWifi)
                        putExtra("hotspot_mode", isFromHotSpot)
                    }
                startActivity(intent)
                // finish removes this screen from the back stack, so going back from the
                // connecting screen does not return to the QR code.
                finish()
            } catch (e: Exception) {
                // A message that cannot be decoded, a null line included, closes the screen
                // without moving to the next one.
                ALAppLogger.logWithLevelEx(
                    LevelEx.INFO_EX,
                    "Exception in decoding Incoming message received through socket:: ${e.message}"
                )
                finish()
            }
        }
    }

    /**
     * Looks up the SSID in the last Wi-Fi scan results and maps the first matching network with a
     * recognized capability. WPA2 is tested before WPA because "WPA2" contains "WPA":
     * "[WPA2-PSK-CCMP][ESS]" gives WPA2, a WEP network gives INVALID_TYPE, and an open network or
     * no match falls back to WPA.
     */
    private fun getWifiAuthenticationType(ssid: String): WiFiProtectedAccessType {
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val authType = WiFiProtectedAccessType.WPA

        // Scan results need fine location permission, so without it the permission is requested
        // and the WPA default is returned at once.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), Constants.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
            return authType
        }

        val scanResults: List<ScanResult>? = wifiManager.scanResults

        if (scanResults != null) {
            for (result in scanResults) {
                if (ssid == result.SSID) {
                    val capability = result.capabilities
                    if (capability.contains("WPA2")) {
                        return WiFiProtectedAccessType.WPA2
                    } else if (capability.contains("WPA")) {
                        return WiFiProtectedAccessType.WPA
                    } else if (capability.contains("WEP")) {
                        return WiFiProtectedAccessType.INVALID_TYPE
                    }
                }
            }
        }

        return authType;
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull also covers an empty grantResults array from a cancelled request. On grant
        // the QR is regenerated and redrawn, but no new server thread is started; the one from
        // onCreate keeps listening.
        if (requestCode == Constants.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            lifecycleScope.launch(Dispatchers.IO) {
                saveQRCodeToCache(this@ALQRCodeActivity)
                displayQRCode()
            }
        }
    }

    /**
     * Does the same cleanup as the back button so that a blocked accept does not outlive the
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mThread != null) {
            mThread?.interrupt()
            mServerSocket?.close()
            clientSocket?.close()
        }
    }
}
