/*
 * Checks whether a scanned barcode's text looks like a Wi-Fi QR payload.
 */
package com.jallevik.blk2golive.viewmodels

import androidx.lifecycle.ViewModel

import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.LevelEx

import me.dm7.barcodescanner.zbar.Result

class ALQRScannerViewModel : ViewModel() {

    /**
     * True only when the contents are non-empty and contain "WIFI:" anywhere; any exception is
     * logged at FATAL_EX and gives false.
     */
    fun isValidQRCode(inputValue: Result): Boolean {
        try {
            if (inputValue.contents.isNotEmpty() && inputValue.contents.contains("WIFI:")) {
                return true
            }
        } catch (e: Exception) {
            ALAppLogger.logWithLevelEx(LevelEx.FATAL_EX, "Is not a valid QRCode - $inputValue exception message : " + e.message)
        }
        return false
    }
}
