/*
 * Drives sign-up by e-mail, Google and Facebook against a local backend on port 8642, each gated
 * by a privacy dialog whose positive button must be pressed. On success the user must land on the
 * first pricing-plans screen with isFromSignUp set, be authenticated with the provider recorded,
 * and have a user path on the backend holding the stress goal with the shinzen teacher. That path
 * is read on a background thread through the API client with the current id token. The refusal
 * tests cover invalid fields, where no dialog appears, and an e-mail already registered on the
 * backend. All tests run with a 1600 by 2400 dp screen configuration.
 */
package com.ixlator.genesis.feature.authentication

import android.app.Activity
import android.content.DialogInterface
import com.ixlator.genesis.R
import com.ixlator.genesis.feature.shared.Provider
import com.ixlator.genesis.backend.BackendServer
import com.ixlator.genesis.feature.onboarding.NewUser
import com.ixlator.genesis.feature.onboarding.registerElsewhere
import com.ixlator.genesis.feature.onboarding.snackbar
import com.ixlator.genesis.feature.onboarding.toSignUp
import com.ixlator.genesis.feature.premium.FirstPricingPlansFragment
import com.ixlator.genesis.feature.premium.FirstPricingPlansFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Job 5: sign up by e-mail, Google and Facebook from the customization card, privacy dialog
 * first; the account reaches the backend with the customization and the user lands on the first
 * paywall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h2400dp")
class SignUpTest {

    private val app = NewUser()

    @Before
    fun startBackend() {
        BackendServer.start(8642)
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        app.close()
        System.clearProperty("standin.google.email")
        System.clearProperty("standin.facebook.email")
    }

    private fun fillIn(signUp: SignUpFragment, name: String, email: String, password: String) {
        signUp.binding.nameInput.editText!!.setText(name)
        signUp.binding.emailInput.editText!!.setText(email)
        signUp.binding.passwordInput.editText!!.setText(password)
    }

    /**
     * Presses the positive button of the most recent dialog. If no dialog was shown,
     * getLatestAlertDialog returns null and the call fails here.
     */
    private fun acceptPolicy() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
    }

    /** Answers the sign-in page the app started (Google / Facebook stand-ins) with its account. */
    private fun answerSignInPage() {
        // Feeds the started activity's own Intent back as RESULT_OK data, completing the
        // provider's sign-in page.
        val started = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, started.intent)
        app.idle()
    }

    private fun assertOnFirstPaywallWithTheCustomization(provider: Provider) {
        // Polls because account creation and its backend call finish asynchronously.
        app.waitFor("the first paywall") { app.currentDestination == R.id.firstPricingPlansFragment }
        val paywall = app.fragment<FirstPricingPlansFragment>()
        assertTrue(FirstPricingPlansFragmentArgs.fromBundle(paywall.requireArguments()).isFromSignUp)
        assertTrue(app.preferenceManager.isUserAuthenticated)
        // The provider is stored as its title string, so the enum's title is what gets compared.
        assertEquals(provider.title, app.preferenceManager.signUpProvider)
        // onBackground runs the blocking API call off the main thread and returns its result for
        // the asserts.
        val path = app.onBackground {
            app.apiGatewayClient.userPathIdentityidGet(app.preferenceManager.userId, app.idToken())
        }
        assertEquals("stress", path.customizations[0].goal)
        assertEquals("shinzen", path.customizations[0].teacherId)
    }

    @Test
    fun signUpByEmailCreatesTheAccountOnTheBackendAndOpensTheFirstPaywall() {
        val signUp = app.toSignUp()
        fillIn(signUp, "Ada Lovelace", "ada@example.com", "secret123")
        signUp.binding.signUpButton.performClick()
        app.idle()
        acceptPolicy()

        assertOnFirstPaywallWithTheCustomization(Provider.IXLATOR)
    }

    @Test
    fun signUpWithGoogleAfterThePrivacyDialog() {
        // For Google the privacy dialog comes before the sign-in page, so acceptPolicy runs before
        // answerSignInPage; the Facebook test keeps the same order.
        System.setProperty("standin.google.email", "grace@example.com")
        app.toSignUp().binding.googleButton.performClick()
        app.idle()
        acceptPolicy()
        answerSignInPage()

        assertOnFirstPaywallWithTheCustomization(Provider.GOOGLE)
    }

    @Test
    fun signUpWithFacebookAfterThePrivacyDialog() {
        System.setProperty("standin.facebook.email", "hedy@example.com")
        app.toSignUp().binding.facebookButton.performClick()
        app.idle()
        acceptPolicy()
        answerSignInPage()

        assertOnFirstPaywallWithTheCustomization(Provider.FACEBOOK)
    }

    @Test
    fun anEmptyEmailAndAShortPasswordAreRefusedBeforeAnything() {
        val signUp = app.toSignUp()
        // An empty e-mail and a three-character password break both rules at once, and both errors
        // must appear after a single click.
        fillIn(signUp, "Ada Lovelace", "", "abc")
        signUp.binding.signUpButton.performClick()
        app.idle()

        assertEquals("Please enter your e-mail", signUp.binding.emailInput.error.toString())
        assertEquals("The password needs at least 6 characters", signUp.binding.passwordInput.error.toString())
        // The policy dialog is not offered, so no account can be tried with these fields.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(R.id.signUpFragment, app.currentDestination)
    }

    @Test
    fun anEmailAlreadyRegisteredIsRefused() {
        app.registerElsewhere("ada@example.com", "secret123", "pain", "julianna")
        val signUp = app.toSignUp()
        fillIn(signUp, "Ada Lovelace", "ada@example.com", "secret123")
        signUp.binding.signUpButton.performClick()
        app.idle()
        // Valid fields still bring up the dialog. The refusal comes from the backend only after
        // the dialog is accepted, hence the settle before reading the snackbar.
        acceptPolicy()
        app.settle(500)

        assertEquals("This e-mail is already registered", app.snackbar())
        assertEquals(R.id.signUpFragment, app.currentDestination)
    }
}
