/*
 * Shows a help page in a WebView and shows a load indicator only while a page is loading. It loads
 * the address passed in the "url" extra, or a fixed help page when none is given. The
 * WebViewClient set here switches the indicator on at page start and off at page finish. It is
 * installed before loadUrl runs, so the first load already drives the indicator.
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

class ALHelpSectionActivity : ALBaseAppCompatActivity() {
    private var helpSectionWebView: WebView? = null
    private lateinit var mBinding: ActivityHelpSectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_help_section
        )
        helpSectionWebView = findViewById<View>(R.id.helpSectionWebView) as WebView?
        helpSectionWebView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                mBinding.helpSectionWebViewLoadIndicator.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                mBinding.helpSectionWebViewLoadIndicator.visibility = View.GONE
            }
        }

        helpSectionWebView
            ?.settings
            ?.javaScriptEnabled = true
        // When the intent has no "url" extra, getStringExtra returns null and the built-in help
        // address is loaded instead.
        mBinding.helpSectionWebView.loadUrl(
            intent.getStringExtra(
                "url"
            ) ?: "https://help.vendor.example/scanning-techniques"
        )
    }
}
