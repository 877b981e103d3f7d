/*
 * Shows the page whose address comes in the "url" intent extra inside a web view, with a load
 * indicator. onCreate passes that address to loadBrowser. Its web view client shows the indicator
 * while a page loads and, once the page finishes, runs the toolbar-removal script.
 */
package com.jallevik.blk2golive.activities

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.ActivityHelpSectionBinding

class ALPdfViewerActivity : ALBaseAppCompatActivity() {
    private lateinit var mBinding: ActivityHelpSectionBinding
    private var helpSectionWebView: WebView? = null
    // Script that removes the toolbar of the PDF viewer page
    private val removePdfTopIcon = "javascript:(function() " +
            "{document.querySelector('[role=\"toolbar\"]').remove();})()"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_help_section)
        helpSectionWebView = findViewById(R.id.helpSectionWebView)
        val link = intent.getStringExtra("url")
        // Without a "url" extra, nothing is loaded and the indicator is never shown.
        link?.let { loadBrowser(it) }
    }

    private fun loadBrowser(url: String) {
        helpSectionWebView?.settings?.javaScriptEnabled = true
        mBinding.helpSectionWebView.loadUrl(url)

        helpSectionWebView?.webViewClient = object : WebViewClient() {
            // Only onPageStarted sets this; a finish with no start seen causes a fresh load.
            var checkOnPageStartedCalled = false

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                checkOnPageStartedCalled = true
                mBinding.helpSectionWebViewLoadIndicator.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                if (checkOnPageStartedCalled) {
                    // Runs the script inside the page that just finished loading, then hides the
                    // indicator.
                    mBinding.helpSectionWebView.loadUrl(removePdfTopIcon)
                    mBinding.helpSectionWebViewLoadIndicator.visibility = View.GONE
                } else {
                    // Calls loadBrowser again, which reloads the URL and installs a new client
                    // whose flag starts false.
                    loadBrowser(url)
                }
            }
        }
    }
}
