/*
 * Sets up the app's native g3Logger and writes to it alongside Android logcat. setDeviceLogLevel
 * stores a level name in shared preferences, and initDeviceLogger later reads it on a background
 * thread, creates the native logger writing under the cache directory, and writes a launch header.
 * logWithLevelEx sends each message to logcat at debug level and to the native logger at the given
 * level.
 */
package com.jallevik.blk2golive.utils

import android.content.Context
import android.os.Build
import android.util.Log

import com.jallevik.blk2golive.core.ALGlobalApplication
import com.welrirel.adi.LevelEx
import com.welrirel.adi.g3Logger
import com.welrirel.adi.loggerInfo

import java.io.File
import java.util.Locale

object ALAppLogger {
    private const val TAG = "ALDeviceLoggingManager"
    private const val PREFERENCE_FILE_KEY = "blk2go_preferences"

    /**
     * Only the names getSelectedLogLevel recognises take effect, and the stored value is applied
     * at the next initDeviceLogger call.
     */
    fun setDeviceLogLevel(context: Context, selectedLogLevel: String?) {
        context?.let {
            val sharedPref = it.getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE)
            with(sharedPref.edit()) {
                putString("SELECTED_LOG_LEVEL", selectedLogLevel)
                apply()
            }
        }
    }

    private fun getSelectedLogLevel(context: Context): LevelEx {
        val sharedPref =
            context.getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        var logLevel = sharedPref.getString("SELECTED_LOG_LEVEL", "INFO")

        // An unset preference defaults to INFO, while null or any unknown name turns logging off.
        return when (logLevel) {
            "INFO" -> LevelEx.INFO_EX
            "DEBUG" -> LevelEx.DEBUG_EX
            "WARNING" -> LevelEx.WARNING_EX
            "FATAL" -> LevelEx.FATAL_EX
            "OFF" -> LevelEx.OFF_EX
            else -> LevelEx.OFF_EX
        }
    }

    fun initDeviceLogger(context: Context) {
        try {
            // Directory creation and logger setup run on a new thread, so initDeviceLogger returns
            // before the logger exists.
            Thread {
                val userDirPath = File(context.cacheDir, "/blk2go_live/report/log")
                userDirPath.mkdirs()

                val gLoggerInfo: loggerInfo = loggerInfo()
                gLoggerInfo.directory = userDirPath.absolutePath
                gLoggerInfo.prefix = "App"
                // Reads the level through the global application context rather than the context
                // passed in.
                gLoggerInfo.maxSupportedLogLevel = getSelectedLogLevel(ALGlobalApplication.appContext)

                g3Logger.createInstance(gLoggerInfo);

                insertReportHeader()

                g3Logger.log(LevelEx.INFO_EX, "g3Logger initialized")
            }.start()
        } catch (e: Exception) {
            Log.e(TAG, "Exception :: ${e.message}")
        }
    }

    fun logWithLevelEx(level: LevelEx, message: String?) {
        Log.d("com.jallevik.blk2golive", message ?: "")
        g3Logger.log(level, message)
    }

    /**
     * Records the app version, Android release, and device maker and model once per
     * initialization, before the first logger message.
     */
    private fun insertReportHeader() {
        val OS_VERSION = Build.VERSION.RELEASE
        val MANUFACTURER = Build.MANUFACTURER.uppercase(Locale.ROOT)
        val MODEL = Build.MODEL
        val APP_VERSION = "1.4.10"
        val header = "\n " +
                "****************************** \n " +
                "Launch Report : \n " +
                "AppVersion: $APP_VERSION \n " +
                "OS: ANDROID $OS_VERSION \n " +
                "Device: $MANUFACTURER $MODEL \n " +
                "****************************** "
        logWithLevelEx(LevelEx.INFO_EX, header)
    }
}
