/*
 * Shared steps of the firmware tests: setUpStandIns and tearDownStandIns bracket each test, and
 * openFirmwareScreen signs in and walks from the scan list through the menu and Status to the
 * firmware screen. The ALFirmwareUpdateActivity extensions read that screen for idleUntil
 * conditions. openFirmwareScreen also sets login and list, which must not be read before it runs:
 * tests inspect login's fragments, and openScanDetails starts from list.
 */
package com.jallevik.blk2golive.fmupdates

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.app
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.AppFlow.open
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALHamburgerMenuActivity
import com.jallevik.blk2golive.activities.ALHxDRLoginActivity
import com.jallevik.blk2golive.activities.ALRealityCaptureActivity
import com.jallevik.blk2golive.activities.ALStatusDetailsActivity
import com.jallevik.blk2golive.activities.CloudFlow
import com.jallevik.blk2golive.activities.CloudFlow.signIn
import com.jallevik.blk2golive.activities.carousel.ALCarouselScanItemDetailsActivity
import com.jallevik.blk2golive.activities.ALSearchScansActivity
import com.jallevik.blk2golive.fragments.ALErrorMessageDialogFragment
import com.jallevik.blk2golive.stubs.server.StubServers
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.welrirel.adi.stub.Firmware
import com.welrirel.adi.stub.Link
import com.welrirel.adi.stub.Scanner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.LocalDate
import java.time.ZoneOffset

// The way the firmware job tests reach the firmware screen and read it, and the stand-ins they set.

internal val servers get() = StubServers.start()
/**
 * A getter: each read calls StubServers.start() again and returns the downloads server's current
 * release list, which tests edit to steer the check.
 */
internal val releases get() = servers.downloads.releases
internal lateinit var login: ALHxDRLoginActivity
internal lateinit var list: ALRealityCaptureActivity

/** The stand-ins as each test begins: the scanner gives the phone its address on this machine. */
internal fun setUpStandIns() {
    CloudFlow.reset()
    // The scanner gives the phone its address on this machine, where it serves /events/ota_*.
    Link.reportedAddress = Firmware.get().address()
}

/**
 * Undoes what tests change: the reported address is cleared and Firmware is reset with its step
 * back at 200 ms (tests use 1000 and 2000). The battery goes back to 87.5 (tests set 30.5 and
 * 31.5).
 */
internal fun tearDownStandIns() {
    Link.reportedAddress = null
    Firmware.get().reset()
    Firmware.get().stepMillis = 200
    Scanner.get().setBattery(87.5f)
}

/** Start → licence → online connection → sign-in → menu → Status → firmware card. */
internal fun openFirmwareScreen(): ALFirmwareUpdateActivity {
    login = CloudFlow.openSignIn()
    // The user signs in once the screen has joined the message hub with its access token.
    idleUntil(30) { servers.hub.connections() > 0 && ALConnectionHelper.isSignalRChannelActive() }
    login.signIn()
    AppFlow.awaitStart()
    list = open(ALRealityCaptureActivity::class.java).get()
    list.findViewById<View>(R.id.hamburgerMenuButton).performClick()
    val menu = open(ALHamburgerMenuActivity::class.java).get()
    menu.mBinding.status.performClick()
    val status = open(ALStatusDetailsActivity::class.java).get()
    idleUntil { status.mBinding.loadingIndicator.visibility == View.GONE }
    // Position 3, id 3, of the status grid must be the firmware card; it is tapped only after
    // loading ends, so the grid has its items.
    status.mBinding.gridView.performItemClick(null, 3, 3)
    return open(ALFirmwareUpdateActivity::class.java).get()
}

/** The phone's Wi-Fi reaches the internet, or (false) no longer does. */
internal fun internet(on: Boolean) {
    // Replaces the active network's capabilities with Wi-Fi, adding NET_CAPABILITY_INTERNET only
    // when on is true; off means Wi-Fi without internet, which the firmware screen shows as
    // firmware_no_network.
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val capabilities = shadowOf(ShadowNetworkCapabilities.newInstance()).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/**
 * Midnight UTC of that date in epoch seconds, the form Release takes: day(2024, 11, 4) is
 * 1730678400, which the screen shows as 2024/11/04.
 */
internal fun day(year: Int, month: Int, day: Int) = LocalDate.of(year, month, day).atStartOfDay().toEpochSecond(ZoneOffset.UTC)

internal fun ALFirmwareUpdateActivity.status() = binding.tvStatus.text.toString()
internal fun ALFirmwareUpdateActivity.button() = binding.btnDownloadOrInstall.text.toString()
internal fun ALFirmwareUpdateActivity.progress() = binding.downloadProgressbar.progress
/**
 * Label and visibility must both match, so a hidden button with the right text does not count.
 */
internal fun ALFirmwareUpdateActivity.shows(text: Int) =
    button() == getString(text) && binding.btnDownloadOrInstall.visibility == View.VISIBLE
/**
 * Idles the main looper first so a dialog posted just before is attached; null means no dialog
 * under the ALFirmwareUpdateActivity tag, or no message view in it.
 */
internal fun ALFirmwareUpdateActivity.dialogMessage(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    val dialog = supportFragmentManager.findFragmentByTag("ALFirmwareUpdateActivity") as ALErrorMessageDialogFragment?
    return dialog?.dialog?.findViewById<TextView>(R.id.message)?.text?.toString()
}

/** A scan found through the scan list's search, as the user taps it. */
internal fun openScanDetails(): ALCarouselScanItemDetailsActivity {
    // Needs list from openFirmwareScreen; the search list must lay out at least two children
    // before child 1 is tapped.
    list.findViewById<View>(R.id.searchButton).performClick()
    val search = open(ALSearchScansActivity::class.java).get()
    idleUntil { AppFlow.layOut(search); search.binding.searchList.childCount > 1 }
    search.binding.searchList.getChildAt(1).performClick()
    val details = open(ALCarouselScanItemDetailsActivity::class.java).get()
    shadowOf(Looper.getMainLooper()).idle()
    return details
}
