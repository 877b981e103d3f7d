/*
 * Hosts a ZBar camera view that scans barcodes and passes each result to the view model for
 * checking. A valid result opens the connecting screen with the decoded text; any other result
 * shows a toast and resumes the preview. Flash, autofocus, format indices and camera id are kept
 * in fields that onCreate restores, onSaveInstanceState writes out and the camera receives each
 * time it starts. The camera starts in onResume and after a camera choice, and stops in onPause.
 */
package com.jallevik.blk2golive.activities.connection

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALBaseAppCompatActivity
import com.jallevik.blk2golive.fragments.ALCameraSelectorDialogFragment
import com.jallevik.blk2golive.fragments.ALFormatSelectorDialogFragment
import com.jallevik.blk2golive.fragments.ALMessageDialogFragment
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.viewmodels.ALQRScannerViewModel
import com.welrirel.adi.LevelEx

import me.dm7.barcodescanner.zbar.BarcodeFormat
import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView

/**
 * QR Scanner screen activity to scan QR code from Device.
 */
class ALQRScannerActivity : ALBaseAppCompatActivity(), ALMessageDialogFragment.MessageDialogListener,
    ZBarScannerView.ResultHandler, ALFormatSelectorDialogFragment.FormatSelectorDialogListener,
    ALCameraSelectorDialogFragment.CameraSelectorDialogListener {

    /**
     * Bundle keys shared by onSaveInstanceState, which writes them, and onCreate, which reads them
     * back.
     */
    companion object {
        private const val FLASH_STATE = "FLASH_STATE"
        private const val AUTO_FOCUS_STATE = "AUTO_FOCUS_STATE"
        private const val SELECTED_FORMATS = "SELECTED_FORMATS"
        private const val CAMERA_ID = "CAMERA_ID"
    }

    //QR Scanner View
    private var mScannerView: ZBarScannerView? = null

    //ViewModel
    private val mViewModel = ALQRScannerViewModel()

    //Camera Flash status
    private var mFlash = false
    //Auto Focus Status
    private var mAutoFocus = false
    //Formats selection
    private var mSelectedIndices: ArrayList<Int>? = null
    //Camera Instance attributes
    private var mCameraId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            mFlash = savedInstanceState.getBoolean(FLASH_STATE, false)
            // A missing key falls back to true, the same autofocus default used on a fresh start.
            mAutoFocus = savedInstanceState.getBoolean(AUTO_FOCUS_STATE, true)
            mSelectedIndices = savedInstanceState.getIntegerArrayList(SELECTED_FORMATS) as ArrayList<Int>
            // The -1 default is passed to startCamera unchanged.
            mCameraId = savedInstanceState.getInt(CAMERA_ID, -1)
        } else {
            mFlash = false
            mAutoFocus = true
            mSelectedIndices = null
            mCameraId = -1
        }

        setContentView(R.layout.activity_full_scanner)
        val contentFrame = findViewById<View>(R.id.content_frame) as ViewGroup
        mScannerView = ZBarScannerView(this)
        // Formats are set on the view before it is attached and before onResume starts the camera.
        setupFormats()
        contentFrame.addView(mScannerView)
    }

    override fun onResume() {
        super.onResume()
        // The handler is registered on every resume, before the camera starts, so that decoded
        // results reach handleResult.
        mScannerView?.setResultHandler(this) // Register ourselves as a handler for scan results.
        setCameraViewProperties()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(FLASH_STATE, mFlash)
        outState.putBoolean(AUTO_FOCUS_STATE, mAutoFocus)
        outState.putIntegerArrayList(SELECTED_FORMATS, mSelectedIndices)
        outState.putInt(CAMERA_ID, mCameraId)
    }

    /**
     * Only the invalid branch resumes the preview. After a valid code the view stays paused while
     * the connecting screen opens with the contents under "connection_string".
     */
    override fun handleResult(rawResult: Result) {
        if (mViewModel.isValidQRCode(rawResult)) {
            val connectingIntent =
                Intent(applicationContext, ALConnectingScreenActivity::class.java).putExtra(
                    "connection_string", rawResult.contents
                )
            startActivity(connectingIntent)
        } else {
            Toast.makeText(this, getString(R.string.invalid_qrcode), Toast.LENGTH_SHORT).show()
            mScannerView?.resumeCameraPreview(this)
        }
    }

    /**
     * Closing the message dialog lets scanning continue.
     */
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        // Resume the camera
        mScannerView?.resumeCameraPreview(this)
    }

    override fun onFormatsSaved(selectedIndices: ArrayList<Int>?) {
        mSelectedIndices = selectedIndices
        setupFormats()
    }

    override fun onCameraSelected(cameraId: Int) {
        mCameraId = cameraId
        // The open camera is stopped before it is restarted with the new id.
        mScannerView?.stopCamera()
        setCameraViewProperties()
    }

    /**
     * The camera is opened first and then autofocus and flash are applied to it. Any exception is
     * logged at FATAL_EX and the camera is left as it is.
     */
    private fun setCameraViewProperties() {
        try {
            mScannerView?.startCamera(mCameraId)
            mScannerView?.setAutoFocus(mAutoFocus)
            mScannerView?.setFlash(mFlash)
        }catch (exception:Exception){
            ALAppLogger.logWithLevelEx(LevelEx.FATAL_EX, "Exception in JNI Layer while setting camera view parameters")
        }
    }

    /**
     * Acts only when no indices are set. It fills the list with every index of ALL_FORMATS and
     * sends every format to the view: with 3 formats, the indices are 0, 1 and 2. A list that is
     * already set, whether restored or passed in by onFormatsSaved, is not sent to the view.
     */
    fun setupFormats() {
        try {
            val formats = ArrayList<BarcodeFormat>()
            if (mSelectedIndices == null) {
                mSelectedIndices = ArrayList()
                for (i in BarcodeFormat.ALL_FORMATS.indices) {
                    mSelectedIndices?.add(i)
                }
                if (mSelectedIndices != null) {
                    for (index in mSelectedIndices!!) {
                        formats.add(BarcodeFormat.ALL_FORMATS[index])
                    }
                    mScannerView?.setFormats(formats)
                }
            }
        }catch (exception: Exception){
            ALAppLogger.logWithLevelEx(
                LevelEx.FATAL_EX,
                "Exception in JNI Layer while setting up Formats"
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera whenever the activity leaves the foreground, and onResume starts it
        // again.
        mScannerView?.stopCamera() // Stop camera on pause
    }
}
