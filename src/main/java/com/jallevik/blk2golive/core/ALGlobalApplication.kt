/*
 * Starts the app process: it stores the application context for static access, starts App Center
 * analytics and crash reporting, and ties the device connection to the foreground state of the
 * whole process. ProcessLifecycleOwner delivers ON_STOP, which cleans up listeners and
 * uninitializes the device manager. It also delivers ON_START, which on an IO coroutine waits for
 * the manager's channel, asks once to reconnect and registers listeners again. The reconnect flag
 * is the only state carried between these steps.
 */
package com.jallevik.blk2golive.core

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.welrirel.adi.LevelEx
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.crashes.CrashesListener
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog
import com.microsoft.appcenter.crashes.model.ErrorReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class ALGlobalApplication : Application(), LifecycleObserver {

    companion object {
        /**
         * Set once in onCreate and written only by this class; because it is lateinit, reading it
         * earlier throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var appContext: Context
            private set

        /**
         * A plain accessor for the same field, exported to Java under the name appContext.
         */
        @JvmName("appContext")
        fun getAppContext(): Context = appContext
    }

    /**
     * Set true before the first reconnect call of a wait and reset to false once that wait ends.
     */
    private var reconnect = false

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so later code such as getErrorAttachments finds it set.
        appContext = applicationContext
        // Registers for process-wide ON_START and ON_STOP, which fire when the app as a whole
        // enters or leaves the foreground, not for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        ALAppLogger.initDeviceLogger(applicationContext)

        startMicrosoftAppCenter()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // When isAnnotaionCameraDisplayed returns true, both lifecycle handlers return at once, so
        // the connection is neither torn down here nor registered again on return.
        if (ALAppUtils.isAnnotaionCameraDisplayed()) return
        //App backgrounded -unregister un-initialize the DeviceManager
        try {
            // Listeners are cleaned up before the device manager is uninitialized; an exception
            // from either call is logged and swallowed.
            ALConnectionHelper.cleanUp()
            ALConnectionHelper.unInitializeDeviceManager()
        } catch (ex: Exception) {
            ALAppLogger.logWithLevelEx(
                LevelEx.INFO_EX,
                " Exception in JNI Layer - Un registering EventListeners ${ex.message}"
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        if (ALAppUtils.isAnnotaionCameraDisplayed()) return
        //App foregrounded

        ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "App in foreground")
        // The wait for the channel below runs off the main thread, so the screen coming back is
        // not held.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // With no device manager instance, nothing is waited for or registered; the
                // handler only logs.
                ALConnectionHelper.deviceManagerInstance?.let {
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "BG_FG DeviceManager is live")
                    // Waits up to about 10 seconds (11 checks, 1 s apart) for the channel, then
                    // registers listeners either way.
                    var i = 0
                    //Quick check for if JNI Manger is connected or not
                    while (!it.isChannelStateOK) {
                        // reconnect is reset after the wait, so reconnect() is called at most once
                        // per foregrounding.
                        if (reconnect == false) {
                            reconnect = true
                            it.reconnect()
                        }
                        ++i
                        if (i > 10) break
                        Thread.sleep(1000)
                    }
                    reconnect = false
                    // Runs whether or not the channel came up: if isChannelStateOK is still false
                    // at the eleventh check, the loop breaks and listeners are registered anyway.
                    ALConnectionHelper.registerEventListeners()
                } ?: run {
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "BG_FG DeviceManager is null")
                }
            } catch (ex: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, " Exception in Un registering EventListeners ${ex.message}")
            }
        }
    }

    private fun startMicrosoftAppCenter() {
        AppCenter.start(
            this,
            "<APP_CENTER_APP_SECRET>",
            Analytics::class.java,
            Crashes::class.java
        )



        // The listener processes every report and sends it without asking the user, attaching
        // logs; the sending callbacks do nothing.
        Crashes.setListener(object : CrashesListener {
            override fun shouldProcess(report: ErrorReport): Boolean {
                return true // Return true if the SDK should process the error report.
            }

            override fun shouldAwaitUserConfirmation(): Boolean {
                return false
            }

            override fun getErrorAttachments(report: ErrorReport): Iterable<ErrorAttachmentLog> {
                val attachments = ArrayList<ErrorAttachmentLog>()
                // A log folder under the app cache directory; if it is missing or not a directory,
                // no attachments are added.
                val folder =
                    File(appContext.cacheDir, "/blk2go_live/report/log");

                if (folder.isDirectory) {
                    // walk() recurses and includes the folder itself, so directories are skipped
                    // and each regular file becomes one text attachment named after the file.
                    File(folder.path).walk().forEach {
                        if(it.isDirectory.not()){
                            val dataFile = File(it.path)
                            val text = dataFile.bufferedReader().use { it.readText() }
                            attachments.add(
                                ErrorAttachmentLog.attachmentWithText(
                                    text,
                                    it.name
                                )
                            )
                        }
                    }
                }
                return attachments;
            }

            override fun onBeforeSending(report: ErrorReport) {
            }

            override fun onSendingSucceeded(report: ErrorReport) {
            }

            override fun onSendingFailed(report: ErrorReport, e: Exception) {
            }
        })
    }
}
