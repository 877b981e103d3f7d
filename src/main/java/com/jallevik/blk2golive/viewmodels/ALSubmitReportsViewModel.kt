/*
 * Uploads either an app-log archive or a device service report to a report server, and publishes
 * progress and outcome through LiveData. prepareDataForReport runs on an IO coroutine and checks
 * connectivity first. It then clears the cache upload folder and picks the file to send: for
 * DEVICE, the stored service report path; for other types, a tar.gz built by createTarArchive and
 * addFileToTarGz. It posts that file as a multipart form with OkHttp. getType and getURL choose
 * the file prefix and endpoint, getOkHttpClient answers an auth challenge with basic credentials,
 * and revertProgress winds progress back to zero after a failure.
 */
package com.jallevik.blk2golive.viewmodels

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.CountingFileRequestBody
import com.jallevik.blk2golive.utils.ticks

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream
import org.apache.commons.compress.utils.IOUtils

class ALSubmitReportsViewModel(val context: Application) : AndroidViewModel(context) {
    /**
     * Holds the running upload; prepareDataForReport starts a new one only when this is null or no
     * longer active, so repeated calls during an upload are ignored.
     */
    private var job: Job? = null
    val TAG = ALSubmitReportsViewModel::class.simpleName
    companion object {
        const val UPLOAD_PATH = "/blk2go_live/upload"
        const val APP_LOGS_PATH = "/blk2go_live/report/log"
        const val MEDIA_TYPE = "application/tar+gzip"
        const val APP_LOG_USERNAME = "Demo"
        const val APP_LOG_PASSWORD = "<APP_LOG_PASSWORD>"
        const val DEVICE_LOG_USERNAME = "Device"
        const val DEVICE_LOG_PASSWORD = "<DEVICE_LOG_PASSWORD>"
        /**
         * Both file prefixes begin with UPLOAD_PATH, so File(cacheDir, archiveName) places the
         * archive inside the upload folder that prepareDataForReport clears on each run.
         */
        const val APP_LOG_FILE = "/blk2go_live/upload/Applog_"
        const val DEVICE_LOG_FILE = "/blk2go_live/upload/Report_"
    }
    /**
     * Percentage from 0 to 100, posted by the upload callback and lowered again by revertProgress.
     */
    val mProgressValue = MutableLiveData<Int>()
    /**
     * Posted with mIsCompleted true at every end of an attempted upload; true only when the server
     * response is successful.
     */
    val mIsSuccess = MutableLiveData<Boolean>()
    val mIsCompleted = MutableLiveData<Boolean>()
    /**
     * Posted only as false, when no connection is found; in that case no other LiveData is
     * changed.
     */
    val mIsInternetConnected = MutableLiveData<Boolean>()

    /**
     * Method to perform send Reports
     * @param reportType "APP" or "DEVICE" report type
     * */
    fun prepareDataForReport(reportType: String) {
        if (job == null || job?.isActive == false) {
            job = viewModelScope.launch(Dispatchers.IO) {
                if (ALAppUtils.isInternetAvailable()) {
                    mIsCompleted.postValue(false)
                    mProgressValue.postValue(0)
                    try {
                        // Deleting and recreating the folder discards archives from earlier runs
                        // before a new one is written.
                        val uploadFolder = File(context.cacheDir, UPLOAD_PATH)
                        if (uploadFolder.exists()) {
                            uploadFolder.deleteRecursively()
                        }
                        uploadFolder.mkdir()

                        val serialNumber: String? = ALConnectionPreference.serialNumber
                        // Example: serial X1 gives /blk2go_live/upload/Applog_Android_X1_ followed
                        // by ticks and .tar.gz; a null or empty serial drops the serial segment.
                        val archiveName = if (serialNumber.isNullOrEmpty()) {
                            "${getType(reportType)}Android_${ticks}.tar.gz"
                        } else {
                            "${getType(reportType)}Android_${serialNumber}_${ticks}.tar.gz"
                        }

                        var file: File? = null
                        // DEVICE sends the file at the path stored in ALConnectionPreference as it
                        // is, while any other type builds a fresh archive; an empty stored path
                        // leaves file null.
                        if (reportType == "DEVICE") {
                            //Copy Location from ALConnectionPreference
                            if (ALConnectionPreference.getServiceReportPath().isNotEmpty()) {
                                file = File(ALConnectionPreference.getServiceReportPath())
                            }
                        } else {
                            val compressedFile = File(context.cacheDir, archiveName)
                            createTarArchive(context, reportType, compressedFile)
                            file = compressedFile
                        }

                        // Returning here posts a failed completion, so observers still see an
                        // end state.
                        if (file == null) {
                            // Early return if the file is null
                            mIsCompleted.postValue(true)
                            mIsSuccess.postValue(false)
                            return@launch
                        }

                        // Running byte total that the progress callback below resets or offsets on
                        // each call.
                        var intitalTotal = 0L

                        // create RequestBody instance from file
                        val requestFile = CountingFileRequestBody(file, MEDIA_TYPE.toMediaTypeOrNull().toString(),  { bytesWritten ->
                            intitalTotal = if (intitalTotal >= file.length()) {
                                file.length() + bytesWritten
                            } else {
                                bytesWritten
                            }
                            val progress: Float = (intitalTotal / (file.length().toFloat() * 2)) * 100
                            mProgressValue.postValue(progress.toInt())
                        })
                        val request = Request.Builder()
                            .url(getURL(reportType))
                            .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
                                "file", file.name, requestFile).build())
                            .build()

                        // execute() blocks this IO coroutine until the server answers; a 401
                        // challenge makes OkHttp consult the authenticator.
                        val response = getOkHttpClient(reportType).newCall(request).execute()
                        mIsCompleted.postValue(true)
                        mIsSuccess.postValue(response.isSuccessful)
                        // Only a failed response winds the bar back; on success it stays where the
                        // callback left it.
                        if (!response.isSuccessful) {
                            revertProgress()
                        }
                    } catch (ex: Exception) {
                        // Any exception ends as a failed completion, including network errors and
                        // the exception createTarArchive throws for an unknown type.
                        mIsCompleted.postValue(true)
                        mIsSuccess.postValue(false)
                        revertProgress()
                    }
                } else {
                    mIsInternetConnected.postValue(false)
                }
            }
            job?.start()
        }
    }

    private suspend fun revertProgress() {
        // Counts down one step every 5 ms from the current value; from 40 it posts 40, 39 … 0,
        // taking about 200 ms.
        for (progress in (mProgressValue.value ?: 0) downTo 0) {
            delay(5L)
            mProgressValue.postValue(progress)
        }
    }

    /**
     * Method to perform configuring authentication
     * @param type "APP" or "DEVICE" report type
     *
     * @return OkHttpClient
     * */
    private fun getOkHttpClient(type: String): OkHttpClient {
        return OkHttpClient.Builder().authenticator(object: Authenticator{
            override fun authenticate(route: Route?, response: Response): Request? {
                // Returning null stops OkHttp from retrying, so rejected credentials give one
                // failed response instead of a loop.
                return if (response.request.header("Authorization") != null) {
                    null // We already attempted this request once
                } else {
                    // Any type other than APP gets the device credentials.
                    val credential = if (type == "APP") {
                        Credentials.basic(APP_LOG_USERNAME, APP_LOG_PASSWORD)
                    } else {
                        Credentials.basic(DEVICE_LOG_USERNAME, DEVICE_LOG_PASSWORD)
                    }
                    response.request.newBuilder().header("Authorization", credential).build()
                }
            }

        }).writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Method to perform create tar archive
     * @property type "APP" or "DEVICE" report type
     * @see File
     * @see TarArchiveOutputStream
     * */
    private fun createTarArchive(
        localContext: Context,
        type: String,
        outputFile: File
    ) {
        // Open the tar.gz file for writing
        lateinit var tarArchive: TarArchiveOutputStream
        try {
            tarArchive = TarArchiveOutputStream(
                GZIPOutputStream(
                    BufferedOutputStream(FileOutputStream(outputFile))
                )
            )
            // Pick the directory to archive
            val file = when (type) {
                "APP" -> {
                    File(localContext.cacheDir, APP_LOGS_PATH)
                }
                "DEVICE" -> {
                    File(localContext.cacheDir, "/blk2go_live/report/serviceReport")
                }
                else -> {
                    null
                }
            }

            // An unrecognized type throws here. That exception is not an IOException, so it skips
            // the catch below and reaches the caller after finally closes the stream.
            addFileToTarGz(tarArchive, file ?: throw UninitializedPropertyAccessException("lateinit property file has not been initialized"))
        } catch (ex: IOException) {
            Log.i(TAG, "Exception in createTarArchive() " + ex.message)
        } finally {
            try {
                // Closing the tar stream also finishes the gzip stream, and the file is a complete
                // archive only after this.
                tarArchive.close()
            } catch (ex: IOException) {
                Log.i (
                    TAG,
                    "Exception while closing TarAchiveOutputStream" + ex.message
                )
            }
        }
    }

    /**
     * Method to perform adding file to tar gzip
     * @property file which files should be added to tar
     * @property tOut Tar archive outpurt stream
     * @see File
     * @see TarArchiveOutputStream
     * */

    private fun addFileToTarGz(tOut: TarArchiveOutputStream, file: File) {

        // Entries are named by file.name only, so nested folders are flattened, and same-named
        // files in different folders become duplicate entries.
        if(file.isFile) {
            val tarArchiveEntry = TarArchiveEntry(file, file.name)
            tOut.putArchiveEntry(tarArchiveEntry)
            // use closes the input file even if copying fails.
            FileInputStream(file).use { IOUtils.copy(it, tOut) }
            tOut.closeArchiveEntry()
        } else {
            // listFiles returns null for a missing folder, which leaves the archive empty instead
            // of failing.
            file.listFiles()?.let {
                for (childFile: File in it) {
                    addFileToTarGz(tOut, childFile)
                }
            }
        }
    }

    /**
     * Method to perform get File Type
     * @property type "APP" or "DEVICE" report type
     * */
    private fun getType(type: String): String {
        // The comparison is exact and case-sensitive: anything but DEVICE, including APP, gets the
        // app-log prefix.
        return if (type.equals("DEVICE")) DEVICE_LOG_FILE else APP_LOG_FILE
    }

    /**
     * Method to perform get server URL
     * @property packageType "APP" or "DEVICE" report type
     * */
    private fun getURL(packageType: String): String {
        // Same rule as getType: only an exact DEVICE selects the device endpoint.
        return  if (packageType.equals("DEVICE")) {
            "https://reports-upload.example/api/files/device"
        } else {
            "https://reports-upload.example/api/files/app"
        }
    }
}
