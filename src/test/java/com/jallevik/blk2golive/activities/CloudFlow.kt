/*
 * Builds on AppFlow to reach the cloud sign-in screen through an online Wi-Fi network and to sign
 * in as the stub cloud's user. reset clears the stub servers and the login state held in
 * ALLoginManager, so no sign-in carries over between tests. openSignIn walks the screens in order,
 * each open taking the activity that the previous step started.
 */
package com.jallevik.blk2golive.activities

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.activities.connection.ALConnectingScreenActivity
import com.jallevik.blk2golive.activities.connection.ALPasswordActivity
import com.jallevik.blk2golive.activities.qrcode.ALQRCodeActivity
import com.jallevik.blk2golive.core.ALLoginManager
import com.jallevik.blk2golive.databinding.ActivityEnterPasswordBinding
import com.jallevik.blk2golive.stubs.server.StubServers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers

/** From the app's start through an online connection to the cloud sign-in, as the cloud job tests begin. */
object CloudFlow {
    val cloud get() = StubServers.start().cloud

    /** A fresh process: the stand-in cloud as it starts, nobody signed in. */
    fun reset() {
        StubServers.start().reset()
        // Clears the stored login response along with the logged-in and retry flags, so the
        // sign-in screen starts as on a first launch.
        ALLoginManager.hxDRLoginResponse = null
        ALLoginManager.setHxDRLoggedIn(false)
        ALLoginManager.isHxDRLoginRetryAttempt = false
    }

    /** The phone is on the Wi-Fi [ssid] and that network reaches the internet. */
    private fun online(ssid: String) {
        AppFlow.joinWifi(ssid)
        val connectivity = AppFlow.app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Wi-Fi transport plus the INTERNET capability on the active network make the phone's
        // network count as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Start → licence → the phone's Wi-Fi, its password and the QR code → connecting: the sign-in screen. */
    fun openSignIn(): ALHxDRLoginActivity {
        AppFlow.grantConnectionPermissions()
        val connections = AppFlow.acceptLicence()
        online("HomeNet")
        // Lays the list out first; otherwise the view holder at position 1 does not exist and the
        // !! throws.
        AppFlow.layOut(connections)
        // The online group opens (and the list is read again) on a tap of its header.
        connections.binding.recyclerViewConnections.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppFlow.row(connections, "HomeNet").performClick()
        AppFlow.awaitStart()
        val password = AppFlow.open(ALPasswordActivity::class.java).get()
        // Read by field name through reflection, so renaming mBinding breaks this.
        ReflectionHelpers.getField<ActivityEnterPasswordBinding>(password, "mBinding").apply {
            passTxt.setText("home-secret")
            nextBtn.performClick()
        }
        AppFlow.open(ALQRCodeActivity::class.java)
        // Each awaitStart waits without taking the intent, which leaves it for the open that
        // follows to assert.
        AppFlow.awaitStart()
        AppFlow.open(ALConnectingScreenActivity::class.java)
        AppFlow.awaitStart()
        val signIn = AppFlow.open(ALHxDRLoginActivity::class.java).get()
        // Waits until the sign-in button is enabled before handing the screen back.
        AppFlow.idleUntil { signIn.mBinding.btnLogin.isEnabled }
        return signIn
    }

    /**
     * The defaults sign in as the stub cloud's one user; other values try any other credentials.
     */
    fun ALHxDRLoginActivity.signIn(email: String = cloud.email, password: String = cloud.password) {
        mBinding.editTextEmail.setText(email)
        mBinding.editTextPass.setText(password)
        mBinding.btnLogin.performClick()
    }

    /** Signs in as the cloud's one user; ends on the reality capture screen the sign-in opens. */
    fun signedIn(rememberMe: Boolean = false): ALRealityCaptureActivity {
        val screen = openSignIn()
        screen.mBinding.cbRememberMe.isChecked = rememberMe
        screen.signIn()
        // Waits for the view model to report success before the next screen is opened.
        AppFlow.idleUntil { screen.viewModel.mIsLoginSuccessful.value == true }
        return AppFlow.open(ALRealityCaptureActivity::class.java).get()
    }
}
