/*
 * Forwards each device event into the shared ALConnectionHelper.mEventsChannel so its consumers
 * can read events in order.
 */
package com.jallevik.blk2golive.listeners

import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.welrirel.adi.IEvent
import com.welrirel.adi.IListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ALDeviceEventListener : IListener()
{
    override fun Update(event : IEvent)
    {
        // A new IO coroutine is launched for every event, so a channel send that suspends does not
        // block the thread that called Update.
        CoroutineScope(Dispatchers.IO).launch()
        {
            ALConnectionHelper.mEventsChannel.send(event)
        }
    }
}
