/*
 * Shows the bundled licenses HTML page from the app's assets in a WebView with a black background.
 * Wide viewport and overview mode make the page fit the screen width.
 */
package com.jallevik.blk2golive.activities

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.ActivityLicensesBinding

class ALLicensesActivity : ALBaseAppCompatActivity() {
    lateinit var binding: ActivityLicensesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_licenses)
        binding.lifecycleOwner = this

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.webView.settings.useWideViewPort = true;
        binding.webView.setBackgroundColor(Color.BLACK)

        binding.webView.settings.loadWithOverviewMode = true;
    }

    override fun onResume() {
        super.onResume()
        // The page is loaded in onResume rather than onCreate, so it reloads each time the
        // activity returns to the foreground.
        binding.webView.loadUrl("file:///android_asset/licenses.html")
    }
}
