/*
 * Shows the bundled Eula.pdf asset and only lets the user continue after ticking the checkbox.
 * Confirming stores the acceptance in preferences and opens the connections screen.
 */
package com.jallevik.blk2golive.activities

import android.os.Bundle
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.ActivitySoftwarelicenseBinding
import com.jallevik.blk2golive.utils.ALConnectionPreference

class ALSoftwareLicenseActivity : ALBaseAppCompatActivity() {
    lateinit var binding: ActivitySoftwarelicenseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_softwarelicense)
        binding.lifecycleOwner = this
        // Confirm starts disabled so acceptance cannot be stored unticked, and unticking the
        // checkbox later disables it again.
        binding.confirmBtn.isEnabled = false
        binding.pdfView.fromAsset("Eula.pdf").show()
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            binding.confirmBtn.isEnabled = isChecked
        }
        binding.confirmBtn.setOnClickListener {
            // Acceptance is saved before navigating, and this screen is not finished, so it stays
            // on the back stack.
            ALConnectionPreference.setSoftwareLicenseAcceptance(true)
            startActivity(
                Intent(applicationContext, ALConnectionsActivity::class.java)

            )
        }
    }
}
