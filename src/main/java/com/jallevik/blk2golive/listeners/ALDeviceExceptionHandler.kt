/*
 * Handles device exceptions by logging each reason at DEBUG_EX level through ALAppLogger; it does
 * not rethrow or recover.
 */
package com.jallevik.blk2golive.listeners

import com.jallevik.blk2golive.utils.ALAppLogger
import com.welrirel.adi.IExceptionHandler
import com.welrirel.adi.LevelEx

class ALDeviceExceptionHandler :IExceptionHandler()
{
    override fun handle(reason: String)
    {
        val logLevel = LevelEx.DEBUG_EX
        ALAppLogger.logWithLevelEx(logLevel, "In ALDevice exception handler, exception reason - $reason")
    }
}
