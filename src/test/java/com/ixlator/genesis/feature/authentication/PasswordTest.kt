/*
 * Covers the forgot-password and change-password screens with a NewUser driver against a local
 * BackendServer on port 8642. The server starts before each test, and after each test it stops and
 * the driver is closed. forgotPassword() and changePassword() navigate, from sign-in or from a
 * signed-in dashboard's drawer, and return the fragment now shown; enter() fills and submits the
 * change form. Tests then read the snackbar text and the current destination, and after a
 * successful change they also try a fresh Firebase sign-in with the new password. settle() follows
 * each action that navigates or waits on a reply.
 */
package com.ixlator.genesis.feature.authentication

import com.google.firebase.auth.FirebaseAuth
import com.ixlator.genesis.R
import com.ixlator.genesis.backend.BackendServer
import com.ixlator.genesis.feature.onboarding.NewUser
import com.ixlator.genesis.feature.dashboard.DashboardFragment
import com.ixlator.genesis.feature.navigation.SettingsFragment
import com.ixlator.genesis.feature.onboarding.registerElsewhere
import com.ixlator.genesis.feature.onboarding.signedIn
import com.ixlator.genesis.feature.onboarding.snackbar
import com.ixlator.genesis.feature.onboarding.toSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 7: forgot password (from sign in) and change password (from settings), both answered by the
 * Firebase Auth stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own NewUser.
     */
    private val app = NewUser()

    @Before
    fun startBackend() {
        BackendServer.start(8642)
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        app.close()
    }

    /**
     * fragment() takes its type from the return type, here ForgotPasswordFragment.
     */
    private fun forgotPassword(): ForgotPasswordFragment {
        app.toSignIn().binding.forgotPasswordButton.performClick()
        app.settle(100)
        return app.fragment()
    }

    /** Signs in (by e-mail) and opens settings, then change password, from the drawer. */
    private fun changePassword(): ChangePasswordFragment {
        // The change test below succeeds with secret123 as the old password, so that is the
        // password this sign-in leaves on the account.
        app.signedIn("ada@example.com")
        val dashboard = app.fragment<DashboardFragment>()
        // Opens settings by invoking the drawer menu item's action directly rather than clicking a
        // view.
        dashboard.binding.navView.menu.performIdentifierAction(R.id.nav_menu_settings, 0)
        app.settle(500)
        app.fragment<SettingsFragment>().binding.changePassword.performClick()
        app.settle(500)
        return app.fragment()
    }

    /**
     * Sets all three fields before a single save click, then settles so the caller can read the
     * outcome.
     */
    private fun ChangePasswordFragment.enter(old: String, new: String, confirm: String) {
        binding.enterOldPassword.editText!!.setText(old)
        binding.enterNewPassword.editText!!.setText(new)
        binding.confirmNewPassword.editText!!.setText(confirm)
        binding.saveButton.performClick()
        app.settle(500)
    }

    @Test
    fun forgotPasswordSendsTheResetAndReturnsToSignIn() {
        // The account must exist on the backend before a reset is requested for its e-mail.
        app.registerElsewhere("ada@example.com", "secret123", "pain", "julianna")
        val forgot = forgotPassword()
        assertEquals("What is your e-mail?", forgot.binding.appbar.title)

        forgot.binding.recoveryEmail.editText!!.setText("ada@example.com")
        forgot.binding.recover.performClick()
        app.settle(500)
        assertEquals("We sent you an e-mail to reset your password", app.snackbar())
        assertEquals(R.id.signInFragment, app.currentDestination)
    }

    @Test
    fun forgotPasswordWantsAnEmail() {
        val forgot = forgotPassword()
        forgot.binding.recover.performClick()
        // Asserted without settling, so the empty-field error is set synchronously by the click.
        // The malformed value ada@ then gets the second message, and both refusals leave the user
        // on the forgot-password screen.
        assertEquals("Please enter your e-mail", forgot.binding.recoveryEmail.error.toString())
        forgot.binding.recoveryEmail.editText!!.setText("ada@")
        forgot.binding.recover.performClick()
        assertEquals("Please enter a valid e-mail", forgot.binding.recoveryEmail.error.toString())
        assertEquals(R.id.forgotPasswordFragment, app.currentDestination)
    }

    @Test
    fun changePasswordReauthenticatesAndSetsTheNewPassword() {
        val change = changePassword()
        change.enter("secret123", "better456", "better456")

        assertEquals("Your password was changed", app.snackbar())
        assertEquals(R.id.settingsFragment, app.currentDestination)
        // Signs the current session out first, so the sign-in below depends on the new password
        // alone. waitFor then polls until the Task completes.
        val auth = FirebaseAuth.getInstance().apply { signOut() }
        val signIn = auth.signInWithEmailAndPassword("ada@example.com", "better456")
        app.waitFor("the sign-in") { signIn.isComplete }
        assertTrue(signIn.isSuccessful)
    }

    @Test
    fun changePasswordRefusesAWrongOldPasswordAndAMismatch() {
        val change = changePassword()
        change.enter("secret123", "better456", "better789")
        assertEquals("The passwords do not match", app.snackbar())
        app.settle(3500)

        // Here new and confirm match but the old password is wrong, so the failure comes from that
        // check and the user stays on the change screen.
        change.enter("not-my-password", "better456", "better456")
        assertEquals("The current password is incorrect", app.snackbar())
        assertEquals(R.id.changePasswordFragment, app.currentDestination)
    }
}
