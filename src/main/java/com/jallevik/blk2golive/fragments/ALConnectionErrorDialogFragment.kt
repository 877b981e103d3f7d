package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALConnectionsActivity
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.databinding.DialogFragmentConnectionErrorBinding
import com.jallevik.blk2golive.handlers.ALDeviceTwinService
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.ALConnectionService
import com.jallevik.blk2golive.utils.ALSignalRConnectionHelper
import com.welrirel.adi.LevelEx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ALConnectionErrorDialogFragment : AppCompatDialogFragment() {

    private lateinit var binding: DialogFragmentConnectionErrorBinding


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder =
            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
        binding = DialogFragmentConnectionErrorBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        
        binding.buttonNo.setOnClickListener {
            ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Moving to connection screen from connection error dialog")
            moveToConnectionsScreen()
            dialog?.dismiss()
        }

        return builder.create()
    }

    /**
     * Navigates to the connections screen after performing necessary cleanup.
     * This function is called when the user encounters a connection error.
     */
    private fun moveToConnectionsScreen() {
        // The dialog is dismissed right after this starts, so the work runs in a scope of its own,
        // not the fragment's.
        CoroutineScope(Dispatchers.Main).launch {
            // The cleanup calls run on the IO dispatcher so that closing channels and clearing
            // stored details does not block the main thread.
            withContext(Dispatchers.IO) {
                cleanupAndUnregisterCallBacks() // Perform cleanup
                navigateToConnectionsPage() // Navigate to the connections screen
            }
        }
    }

    /**
     * Cleans up resources and unregisters callbacks related to the connections.
     */
    internal fun cleanupAndUnregisterCallBacks() {
        // Cleanup runs before navigation, so the connections screen opens with the cache, the
        // stored serial number, the SignalR channel and both monitors already cleared.
        ALConnectionHelper.clearCache()
        ALConnectionPreference.deleteConnectionDetails("serial_number")
        ALSignalRConnectionHelper.closeSignalRChannel()  // Close the SignalR channel
        ALConnectionService.stopMonitoring() // Stop monitoring connection service
        ALDeviceTwinService.stopMonitoring() // Stop monitoring device twin service

        // Other components listening for this local broadcast drop their callbacks, which keeps
        // stale connection events from reaching the new screen.
        val intent = Intent("remove_callback_action") // Prepare an intent to remove callbacks
        LocalBroadcastManager.getInstance(ALGlobalApplication.getAppContext())
            .sendBroadcast(intent) // Broadcast the intent to remove callbacks
    }

    /**
     * Navigates to the connections activity.
     */
    internal suspend fun navigateToConnectionsPage() {
        // Switch to the main thread Dispatcher
        withContext(Dispatchers.Main) {
            val intent = Intent(ALGlobalApplication.getAppContext(), ALConnectionsActivity::class.java)
            // NEW_TASK is required when starting from the application context, and CLEAR_TASK
            // removes the existing back stack so the user cannot return to the failed session.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ALGlobalApplication.getAppContext().startActivity(intent) // Start the connections activity
        }
    }
}
