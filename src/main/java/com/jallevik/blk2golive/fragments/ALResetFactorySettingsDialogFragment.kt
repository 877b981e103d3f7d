/*
 * Shows a yes/no dialog that, on yes, sends a factory-reset command to the connected device and
 * reports the outcome in a toast. The click handler runs resetFactory on the IO dispatcher, then
 * switches to Main to hide the progress bar and show the result. On success,
 * moveToConnectionsScreen first tears down cached connection state, SignalR, monitoring and
 * broadcast callbacks on IO. It then restarts the app at the connections screen on Main, so
 * cleanup always finishes before navigation.
 */
package com.jallevik.blk2golive.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALConnectionsActivity
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.databinding.DialogFragmentResetFactoryBinding
import com.jallevik.blk2golive.handlers.ALDeviceTwinService
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionService
import com.jallevik.blk2golive.utils.ALSignalRConnectionHelper
import com.welrirel.adi.LevelEx
import com.welrirel.adi.ResetFactorySettingsCommand

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ALResetFactorySettingsDialogFragment : AppCompatDialogFragment() {
	private lateinit var binding : DialogFragmentResetFactoryBinding
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext(),
			R.style.MaterialAlertDialog_rounded
		)
		binding = DialogFragmentResetFactoryBinding.inflate(layoutInflater)
		materialAlertDialogBuilder.setView(binding.root)
		binding.buttonYes.setOnClickListener {
			binding.progressBar.visibility = View.VISIBLE
			// The fragment's lifecycleScope cancels this coroutine if the fragment is destroyed
			// before the command returns.
			lifecycleScope.launch(Dispatchers.IO) {
				when (val operationResult = resetFactory()) {
					is ResetFactoryResult.Success -> {
						// Handle the success case
						withContext(Dispatchers.Main) {
							binding.progressBar.visibility = View.GONE
							Toast.makeText(activity, R.string.reset_factory_success, Toast.LENGTH_LONG).show()
							moveToConnectionsScreen()
							dialog?.dismiss()
						}
					}
					is ResetFactoryResult.Failure -> {
						// Handle the failure, operationResult.failure contains the error details
						withContext(Dispatchers.Main) {
							binding.progressBar.visibility = View.GONE
							Toast.makeText(activity, operationResult.failure, Toast.LENGTH_LONG).show()
							dialog?.dismiss()
						}
					}
				}
			}
		}
		binding.buttonNo.setOnClickListener {
			dialog?.dismiss()
		}
		return materialAlertDialogBuilder.create()
	}
	
	private fun moveToConnectionsScreen(){
		// Runs in the activity's scope rather than this fragment's, since the dialog is dismissed
		// straight after this call.
		requireActivity().lifecycleScope.launch {
			withContext(Dispatchers.IO) {
				// cleanup operations and Unregister broadcast callbacks
				cleanupAndUnregisterCallBacks()
				// navigate from here
				navigateToConnectionsPage()
			}
		}
	}
	
	private fun cleanupAndUnregisterCallBacks(){
		ALAppLogger.logWithLevelEx(
			LevelEx.INFO_EX,
			"Moving to connection screen from Factory reset dialog"
		)
		ALConnectionHelper.clearCache()
		ALSignalRConnectionHelper.closeSignalRChannel()
		ALConnectionService.stopMonitoring()
		ALDeviceTwinService.stopMonitoring()
		// Sent through LocalBroadcastManager, so only receivers in this process registered for
		// this action string get it.
		val intent = Intent("remove_callback_action")
		LocalBroadcastManager.getInstance(ALGlobalApplication.appContext).sendBroadcast(intent)
	}
	
	private suspend fun navigateToConnectionsPage(){
        withContext(Dispatchers.Main) {
            val intent = Intent(ALGlobalApplication.appContext, ALConnectionsActivity::class.java)
            // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
            // drops the existing back stack so Back cannot return to screens tied to the reset
            // device.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ALGlobalApplication.appContext.startActivity(intent)
        }
	}
	
	/**
	 * The async is awaited at once, so this behaves like a sequential call. Every exception is
	 * caught inside it, so the await always yields a result rather than throwing.
	 */
	private suspend fun resetFactory(): ResetFactoryResult = coroutineScope {
		val job = async {
			try {
				val deviceManager = ALConnectionHelper.getALDeviceManager()
				// A null manager or a channel not in OK state yields Failure with the "unable to
				// connect" string without sending any command.
				if(deviceManager != null && deviceManager.isChannelStateOK){
					// Execute the command asynchronously
					val response = deviceManager.execute(ResetFactorySettingsCommand())
					if (response.isSuccess) {
						ResetFactoryResult.Success
					} else {
						ResetFactoryResult.Failure(response.errorString)
					}
				}else{
					ResetFactoryResult.Failure(getString(R.string.unable_to_connect_device))
				}
			} catch (e: Exception) {
				ALAppLogger.logWithLevelEx(
					LevelEx.INFO_EX,
					"Exception during factory reset ${e.message}"
				)
				// An exception with a null message falls back to the same "unable to connect"
				// string, so the toast never gets null text.
				val errorMessage =  e.message ?: getString(R.string.unable_to_connect_device)
				ResetFactoryResult.Failure(errorMessage)
			}
		}
		job.await()
	}
}
