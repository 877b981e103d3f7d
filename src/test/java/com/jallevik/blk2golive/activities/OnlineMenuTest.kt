/*
 * Checks the hamburger menu after cloud sign-in is skipped: the account entry is visible, and How
 * to scan loads its page inside the app instead of handing it to a browser. It starts from a reset
 * cloud state and a fresh view model factory, then opens the scan list, the menu and the help
 * screen in turn.
 */
package com.jallevik.blk2golive.activities

import android.view.View
import android.webkit.WebView
import com.jallevik.blk2golive.AppFlow.open
import com.jallevik.blk2golive.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnlineMenuTest {

    @Before
    fun setUp() = freshViewModelFactory()

    @Test
    fun onlineMenuShowsTheAccountAndHowToScanOpensInTheApp() {
        CloudFlow.reset()
        CloudFlow.openSignIn().mBinding.btnSkip.performClick()
        val list = open(ALRealityCaptureActivity::class.java).get()
        list.findViewById<View>(R.id.hamburgerMenuButton).performClick()
        val menu = open(ALHamburgerMenuActivity::class.java).get()
        assertEquals(View.VISIBLE, menu.mBinding.hxdrAccountTv.visibility)

        menu.mBinding.howToScan.performClick()
        val help = open(ALHelpSectionActivity::class.java).get()
        // The page is the same one the offline menu hands to the browser.
        val page = help.findViewById<WebView>(R.id.helpSectionWebView)
        assertEquals("https://shop.vendor.example/scanning-techniques", shadowOf(page).lastLoadedUrl)
    }
}
