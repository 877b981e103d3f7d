/*
 * Lets the user switch developer mode, SLAM metrics and device features, and edit an IP address,
 * port and frequency, all held in ALConnectionPreference. onCreate fills the fields and switches
 * from the stored values before any listener is attached. Switch changes are saved at once. IP and
 * port are saved on the keyboard's Done action or the Done button, and frequency is saved after
 * each change once it is clamped. Switching developer mode off at any point during the visit makes
 * the Done button overwrite the IP, port and frequency with fixed defaults.
 */
package com.jallevik.blk2golive.activities

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.ActivityDeveloperModeBinding
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.utils.Constants
import com.jallevik.blk2golive.utils.filterMinMax

class ALDeveloperModeActivity : ALBaseAppCompatActivity() {

    /**
     * Assigned in onCreate before any other method reads it.
     */
    lateinit var binding: ActivityDeveloperModeBinding

    // Set when developer mode is switched off; the saved values are reset on Done
    private var reset: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_developer_mode)
        binding.lifecycleOwner = this

        // The text fields are filled here, before initClickListeners runs, so their stored values
        // are in place before any listener or filter is attached.
        setDeveloperModeIpAndPort()
        setDeveloperModeFrequency()

        initClickListeners()
    }

    private fun initClickListeners() {
        // Checked states are set before the change listeners exist, so loading them does not write
        // the same values back to preferences.
        binding.slamMetricsSwitch.isChecked = ALConnectionPreference.slamMetrics
        binding.deviceFeaturesSwitch.isChecked = ALConnectionPreference.allDeviceFeatures

        binding.tvVersionNumber.text = "1.4.10"

        binding.developerModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            ALConnectionPreference.developerMode = isChecked
            if (!isChecked) {
                // Turning the switch back on does not clear this flag. Once it has been switched
                // off during this visit, Done still resets the values.
                reset = true
            }
        }

        binding.slamMetricsSwitch.setOnCheckedChangeListener { _, isChecked ->
            ALConnectionPreference.slamMetrics = isChecked
        }

        binding.deviceFeaturesSwitch.setOnCheckedChangeListener { _, isChecked ->
            ALConnectionPreference.allDeviceFeatures = isChecked
        }

        binding.tvDone.setOnClickListener {
            saveDeveloperModeIpAndPort()
            saveDeveloperModeFrequency()
            if (reset) resetDeveloperModeIpAndPortAndFrequency()
            finish()
        }

        binding.ipEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                textView.isCursorVisible = false
                saveDeveloperModeIpAndPort()
            }
            // Returning false leaves the editor action unconsumed, so the system's default
            // handling still runs after the save.
            false
        }

        binding.portEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                textView.isCursorVisible = false
                saveDeveloperModeIpAndPort()
            }
            false
        }

        // Clamp the frequency to 500..50000 before saving it
        binding.freqEditText.filterMinMax {
            // Empty or non-numeric text is left as is until the user enters digits.
            val frequency: Int = binding.freqEditText.text.toString().toIntOrNull() ?: return@filterMinMax

            // For example, 120 is replaced with "500" and 70000 with "50000", while a value in
            // range keeps its text.
            if (frequency < Constants.MIN_FREQUENCY_VALUE) {
                binding.freqEditText.setText("500")
            } else if (frequency > Constants.MAX_FREQUENCY_VALUE) {
                binding.freqEditText.setText("50000")
            }

            // This saves the text after clamping, so the stored frequency is the clamped string.
            // Non-numeric text returns earlier and is not saved.
            saveDeveloperModeFrequency()
        }
    }

    /**
     * IP and port are stored as raw strings with no validation.
     */
    private fun saveDeveloperModeIpAndPort() {
        ALConnectionPreference.developerModeIpAddress = binding.ipEditText.text.toString()
        ALConnectionPreference.developerModePortNumber = binding.portEditText.text.toString()
    }

    private fun saveDeveloperModeFrequency() {
        ALConnectionPreference.developerModeFrequency = binding.freqEditText.text.toString()
    }

    private fun resetDeveloperModeIpAndPortAndFrequency() {
        ALConnectionPreference.developerModeIpAddress = "0.0.0.0"
        ALConnectionPreference.developerModePortNumber = "0000"
        // The defaults are stored as strings, matching the text form the other save methods write.
        ALConnectionPreference.developerModeFrequency = "15000"
    }

    private fun setDeveloperModeIpAndPort() {
        binding.ipEditText.setText(ALConnectionPreference.developerModeIpAddress)
        binding.portEditText.setText(ALConnectionPreference.developerModePortNumber)
    }

    private fun setDeveloperModeFrequency() {
        binding.freqEditText.setText(ALConnectionPreference.developerModeFrequency)
    }
}
