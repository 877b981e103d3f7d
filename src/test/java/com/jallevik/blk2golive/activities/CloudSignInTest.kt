/*
 * Robolectric tests drive the cloud sign-in screen, its info and firmware dialogs, and the HxDR
 * account screen reached from the reality-capture menu, against the cloud reached through
 * CloudFlow.cloud. Each test opens a screen through the CloudFlow helpers and runs the main looper
 * with idleUntil until an asynchronous result appears. It then checks bindings, toasts,
 * ALLoginManager state, stored preferences and the next started intent. CloudFlow.reset runs
 * around every test, so no session or remembered credentials carry from one test to the next.
 */
package com.jallevik.blk2golive.activities

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jallevik.blk2golive.AppFlow
import com.jallevik.blk2golive.AppFlow.app
import com.jallevik.blk2golive.AppFlow.idleUntil
import com.jallevik.blk2golive.AppFlow.open
import com.jallevik.blk2golive.AppFlow.started
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.CloudFlow.cloud
import com.jallevik.blk2golive.activities.CloudFlow.openSignIn
import com.jallevik.blk2golive.activities.CloudFlow.signIn
import com.jallevik.blk2golive.core.ALLoginManager
import com.jallevik.blk2golive.fragments.ALFirmwareVersionAlertDialogFragment
import com.jallevik.blk2golive.fragments.ALLoginInfoDialogFragment
import com.jallevik.blk2golive.models.AADAuthModel
import com.jallevik.blk2golive.stubs.server.StubServers
import com.jallevik.blk2golive.utils.ALConnectionPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CloudSignInTest {

    @Before @After
    fun signedOut() = CloudFlow.reset()

    /**
     * Null when no toast has been shown; toString turns the toast's CharSequence into a String so
     * it compares equal to plain strings.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun <T : Fragment> ALHxDRLoginActivity.dialog(tag: String): T? {
        // Fragment transactions are posted to the main looper, so it is drained first; otherwise a
        // dialog that was just shown would not be found yet.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast is unchecked through erasure, so a fragment of another type under the tag only
        // fails where the caller uses it as T.
        @Suppress("UNCHECKED_CAST")
        return supportFragmentManager.findFragmentByTag(tag) as T?
    }

    @Test
    fun signInWithTheClientTokenOpensRealityCapture() {
        val screen = openSignIn()
        // Waiting until the stored login object's access token is the client token makes sure that
        // request has finished before the sign-in below starts.
        idleUntil { cloud.isClientToken(ALConnectionPreference.getObject<AADAuthModel>("LOGIN_OBJECT_KEY")?.access_token) }
        // On a first sign-in Skip shows, unlike the isBackAllowed launch in the skip test.
        assertEquals(View.VISIBLE, screen.mBinding.btnSkip.visibility)
        screen.signIn()
        idleUntil { screen.viewModel.mIsLoginSuccessful.value == true }
        assertTrue(ALLoginManager.isHxDRLoggedIn())
        // After sign-in the stored response holds an id token, a different kind from the client
        // token waited for above.
        assertTrue(cloud.isIdToken(ALLoginManager.hxDRLoginResponse!!.authenticationResult.idToken))
        assertEquals(ALRealityCaptureActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndMarksBothFields() {
        val screen = openSignIn()
        screen.signIn(password = "not the password")
        idleUntil { screen.viewModel.mIsLoginSuccessful.value == false }
        // The toast is the server's own message text, not a string resource, so it is compared
        // literally.
        idleUntil { toast() == "Incorrect username or password." }
        assertEquals(app.getString(R.string.email_error), screen.mBinding.textInputLayoutEmail.error)
        assertEquals(app.getString(R.string.password_error), screen.mBinding.textInputLayoutPass.error)
        assertFalse(ALLoginManager.isHxDRLoggedIn())
        // peek leaves the queue as it is; null means the failed sign-in started no screen.
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun emptyFieldsAndNoNetworkAreToldWithoutSigningIn() {
        val screen = openSignIn()
        // Each empty field is reported by a toast that is read straight after the click, without
        // waiting for any request.
        screen.signIn(email = "")
        assertEquals(app.getString(R.string.empty_email), toast())
        screen.signIn(password = "")
        assertEquals(app.getString(R.string.empty_password), toast())

        // With no active network the screen must refuse before it sends anything.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        screen.signIn()
        assertEquals(app.getString(R.string.check_internet_connection), toast())
        // One second gives a request, had one been sent, time to answer; the result staying null
        // shows none was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(screen.viewModel.mIsLoginSuccessful.value)
    }

    @Test
    fun rememberMeFillsTheFieldsNextTime() {
        val first = openSignIn()
        first.mBinding.cbRememberMe.isChecked = true
        first.signIn()
        idleUntil { first.viewModel.mIsLoginSuccessful.value == true }
        // The remember-me preference must not hold the password as plain text, yet the next screen
        // still fills the password in.
        assertFalse(ALConnectionPreference.getSharedPreference().getString("LOGIN_REMEMBER_ME_KEY", "")!!.contains(cloud.password))
        // A fresh activity reads the remembered values during setup.
        val next = Robolectric.buildActivity(ALHxDRLoginActivity::class.java).setup().get()
        assertTrue(next.mBinding.cbRememberMe.isChecked)
        assertEquals(cloud.email, next.mBinding.editTextEmail.text.toString())
        assertEquals(cloud.password, next.mBinding.editTextPass.text.toString())

        next.mBinding.cbRememberMe.isChecked = false
        // The fields are already filled in, so a click alone signs in again, this time with
        // remember-me off.
        next.mBinding.btnLogin.performClick()
        idleUntil { next.viewModel.mIsLoginSuccessful.value == true }
        val last = Robolectric.buildActivity(ALHxDRLoginActivity::class.java).setup().get()
        assertFalse(last.mBinding.cbRememberMe.isChecked)
        // Signing in unticked cleared what was remembered, so the third screen opens empty.
        assertEquals("", last.mBinding.editTextEmail.text.toString())
    }

    @Test
    fun skipOpensRealityCaptureSignedOutAndIsHiddenWhenSignInIsAskedAgain() {
        // Skip leads to reality capture with no session.
        openSignIn().mBinding.btnSkip.performClick()
        assertFalse(ALLoginManager.isHxDRLoggedIn())
        assertEquals(ALRealityCaptureActivity::class.java.name, started().component!!.className)

        // Launching with isBackAllowed true, as for a sign-in asked for again, hides Skip.
        val fromUpload = Intent(app, ALHxDRLoginActivity::class.java).putExtra("isBackAllowed", true)
        val again = Robolectric.buildActivity(ALHxDRLoginActivity::class.java, fromUpload).setup().get()
        assertEquals(View.GONE, again.mBinding.btnSkip.visibility)
    }

    @Test
    fun infoDialogsHelpLinkOpensTheHelpPortal() {
        val screen = openSignIn()
        screen.mBinding.ivInfo.performClick()
        val info = screen.dialog<ALLoginInfoDialogFragment>("ALLoginInfoDialogFragment")!!
        val message = info.dialog!!.findViewById<TextView>(R.id.message)
        val text = message.text as Spanned
        // The message must carry exactly one clickable span (single throws otherwise); calling its
        // onClick directly takes the place of a tap.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(message)
        val help = started()
        assertEquals(ALHelpSectionActivity::class.java.name, help.component!!.className)
        assertEquals("https://help-portal.example", help.getStringExtra("url"))
    }

    @Test
    fun oldFirmwareAlertIsShownUntilDontAskAgainIsTicked() {
        val screen = openSignIn()
        val tag = "old_Firmware_Error_Dialog_fragment"
        // The firmware alert appears on its own some time after the screen opens, so the looper
        // runs until the tag resolves.
        idleUntil { screen.dialog<ALFirmwareVersionAlertDialogFragment>(tag) != null }
        val alert = screen.dialog<ALFirmwareVersionAlertDialogFragment>(tag)!!.dialog!!
        assertEquals(app.getString(R.string.old_fw_warning_title), alert.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(app.getString(R.string.old_fw_warning_message), alert.findViewById<TextView>(R.id.message).text.toString())
        // Ticking don't-ask-again before pressing No is what keeps the alert from coming back.
        alert.findViewById<CheckBox>(R.id.cbDontAskAgain).isChecked = true
        alert.findViewById<View>(R.id.buttonNo).performClick()

        val next = Robolectric.buildActivity(ALHxDRLoginActivity::class.java).setup().get()
        // Three seconds gives a delayed alert time to appear, so its absence counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(next.dialog<ALFirmwareVersionAlertDialogFragment>(tag))
    }

    /** Reality capture → menu → HxDR account. */
    private fun openAccount(capture: ALRealityCaptureActivity): ALHxDRAccountActivity {
        capture.findViewById<View>(R.id.hamburgerMenuButton).performClick()
        val menu = open(ALHamburgerMenuActivity::class.java).get()
        menu.mBinding.hxdrAccountTv.performClick()
        return open(ALHxDRAccountActivity::class.java).get()
    }

    @Test
    fun accountShowsTheUserFromGetUserAndLogOutSignsOut() {
        // CloudFlow.signedIn gives a reality-capture screen that already has a session.
        val account = openAccount(CloudFlow.signedIn())
        // The account fields fill asynchronously from the getUser response.
        idleUntil { account.mBinding.editTextEmail.text.toString() == cloud.email }
        assertEquals("Alex Surveyor", account.mBinding.editTextProfile.text.toString())
        assertEquals(View.GONE, account.mBinding.progressLayout.visibility)
        AppFlow.layOut(account) // the picture loads once its view has a size
        // The picture from the getUser URL, not the placeholder or error drawable (both vector).
        idleUntil { account.mBinding.profileImage.drawable is BitmapDrawable }

        // Log out finishes the account screen and clears the session at once, with no waiting.
        account.mBinding.logout.performClick()
        assertTrue(account.isFinishing)
        assertFalse(ALLoginManager.isHxDRLoggedIn())
        // A new menu, now signed out, leads to the sign-in screen instead of the account screen.
        val menu = Robolectric.buildActivity(ALHamburgerMenuActivity::class.java).setup().get()
        menu.mBinding.hxdrAccountTv.performClick()
        // Signing in from the menu goes back to the account.
        val again = open(ALHxDRLoginActivity::class.java).get()
        assertEquals(View.GONE, again.mBinding.btnSkip.visibility)
        again.signIn()
        // Signed in from the menu, the login screen finishes itself, and the account screen is
        // expected next.
        idleUntil { again.isFinishing }
        open(ALHxDRAccountActivity::class.java)
    }

    @Test
    fun accountRefusedByTheServerShowsItsMessageAndGoesBack() {
        val capture = CloudFlow.signedIn()
        StubServers.start().reset() // the cloud forgets the session's tokens
        val account = openAccount(capture)
        // When the server refuses the account request, the screen finishes and shows the server's
        // text as a toast.
        idleUntil { account.isFinishing }
        assertEquals("Unauthorized", toast())
    }
}
