/*
 * Keeps a process-wide, in-memory collection of received fault reports. Each report is wrapped
 * with an identifier built from its report id and raised time, so a report seen again is not
 * stored twice. Callers insert reports as they arrive, read either the oldest one not yet marked
 * displayed or simply the oldest one, and clear everything at once. The set keeps insertion order.
 * Every method catches exceptions, logs them and returns a default instead.
 */
package com.jallevik.blk2golive.handlers

import com.jallevik.blk2golive.models.ALFaultDataModel
import com.jallevik.blk2golive.models.ALFaultReportDataModel
import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.LevelEx

/**
 * This class is responsible for handling all the incoming faults at one place.
 * This also takes care of saving and clearing the faults
 */
class ALFaultMessageHandler {

    companion object {
        /**
         * insert checks uniqueID before adding rather than relying on the set's own equality, so
         * duplicates are decided by identifier.
         */
        val faultListReceived: MutableSet<ALFaultDataModel> = mutableSetOf()

        fun insert(fault: ALFaultReportDataModel): Boolean {
            try {
                // Reports with a null or empty location are rejected before any identifier is
                // built.
                if ((fault?.location?.isNotEmpty() != true ) || fault.userAction?.swigValue().toString().isEmpty()) return false
                val identifier: String = uniqueFaultIdentifier(fault) ?: return false
                val check = faultListReceived.any { it.uniqueID == identifier }
                if (!check) {
                    faultListReceived.add(ALFaultDataModel(fault, identifier))
                }
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"Exception in JNI Layer -- canDisplayFault")
            }
            return false
        }

        fun hasNext(): ALFaultReportDataModel? {
            return try {
                if (faultListReceived.isEmpty()) {
                    return null
                }
                // Iteration follows insertion order, so this returns the earliest stored report
                // whose isDisplayed is false. It returns null once all reports are marked
                // displayed.
                val await = faultListReceived.firstOrNull { !(it.isDisplayed) }
                await?.faultObj
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer -- hasNext():ALFaultReport? ")
                null
            }

        }

        fun uniqueFaultIdentifier(fault: ALFaultReportDataModel?):String?{
            return try {
                if (fault != null) {
                    ("${fault.reportId}_${fault.raisedTimestamp}")
                } else {
                    null
                }
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer -- uniqueFaultIdentifier ")
                 null
            }

        }

        fun getFirst(): ALFaultReportDataModel? {
            return try {
                if (faultListReceived.isEmpty()) {
                    return null
                }
                faultListReceived.firstOrNull()?.faultObj
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in JNI Layer -- getFirst(): ALFaultReport? ")
                null
            }
        }

        fun clearFaults() {
            try {
                faultListReceived.clear()
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Faults cleared ")
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX,"Exception in JNI Layer -- Failed clearing faulthandler")
            }
        }
    }
}
