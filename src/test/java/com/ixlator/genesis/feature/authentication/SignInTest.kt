/*
 * Checks signing in on a fresh install to an account created beforehand on the backend. Sign-in
 * goes by e-mail, or by Google or Facebook, where a system property chooses the account's e-mail
 * and the started sign-in activity is answered with RESULT_OK. Each success must reach the
 * dashboard with the stored user id, goals and voice matching what registerElsewhere set up. Each
 * failure must leave the user on sign-in with the expected message. The backend runs on port 8642
 * for each test, and both properties are cleared afterwards so one test's choice cannot carry into
 * another.
 */
package com.ixlator.genesis.feature.authentication

import android.app.Activity
import com.ixlator.genesis.R
import com.ixlator.genesis.backend.BackendServer
import com.ixlator.genesis.feature.onboarding.NewUser
import com.ixlator.genesis.feature.onboarding.registerElsewhere
import com.ixlator.genesis.feature.onboarding.snackbar
import com.ixlator.genesis.feature.onboarding.toSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 6: signing in on a new device by e-mail, Google or Facebook restores the account's profile
 * and user path from the backend and opens the dashboard; wrong or missing input shows the code's
 * messages.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val app = NewUser()
    private lateinit var userId: String

    @Before
    fun registeredElsewhere() {
        BackendServer.start(8642)
        // Kept so that the restored userId can be compared with the id the backend assigned at
        // registration.
        userId = app.registerElsewhere("ada@example.com", "secret123", goal = "pain", voice = "julianna")
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        app.close()
        // Cleared even after tests that never set them, because a system property set in one test
        // would otherwise stay for the whole JVM.
        System.clearProperty("standin.google.email")
        System.clearProperty("standin.facebook.email")
    }

    private fun signInByEmail(email: String, password: String): SignInFragment {
        val signIn = app.toSignIn()
        signIn.binding.emailInput.editText!!.setText(email)
        signIn.binding.passwordInput.editText!!.setText(password)
        signIn.binding.signInButton.performClick()
        // Returns the fragment so callers can read its field errors, which appear without any
        // network reply.
        app.idle()
        return signIn
    }

    /** Answers the sign-in page the app started (Google / Facebook stand-ins) with its account. */
    private fun answerSignInPage() {
        // Takes the activity the button started for a result and hands its own Intent back as the
        // result data with RESULT_OK, as if the sign-in page had completed.
        val started = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, started.intent)
        app.idle()
    }

    private fun assertRestoredOnTheDashboard() {
        // Restoring goes through the backend, so this polls until the destination is the dashboard
        // instead of checking at once.
        app.waitFor("the dashboard") { app.currentDestination == R.id.dashboardFragment }
        assertTrue(app.preferenceManager.isUserAuthenticated)
        assertEquals(userId, app.preferenceManager.userId)
        assertEquals("pain", app.preferenceManager.selectedGoalOne)
        assertEquals("julianna", app.preferenceManager.selectedVoiceOne)
        // Goal three must equal goal one after the restore: both are pain, the goal given at
        // registration.
        assertEquals("pain", app.preferenceManager.selectedGoalThree)
    }

    @Test
    fun signInByEmailRestoresTheUserPath() {
        signInByEmail("ada@example.com", "secret123")
        assertRestoredOnTheDashboard()
    }

    @Test
    fun signInWithGoogleRestoresTheSameUserPath() {
        System.setProperty("standin.google.email", "ada@example.com")
        app.toSignIn().binding.googleButton.performClick()
        answerSignInPage()
        assertRestoredOnTheDashboard()
    }

    @Test
    fun signInWithFacebookRestoresTheSameUserPath() {
        System.setProperty("standin.facebook.email", "ada@example.com")
        app.toSignIn().binding.facebookButton.performClick()
        answerSignInPage()
        assertRestoredOnTheDashboard()
    }

    @Test
    fun aWrongPasswordIsTold() {
        signInByEmail("ada@example.com", "wrong-password")
        app.settle(500)
        assertEquals("Wrong e-mail or password", app.snackbar())
        assertEquals(R.id.signInFragment, app.currentDestination)
        // A wrong password must not leave the user marked authenticated.
        assertFalse(app.preferenceManager.isUserAuthenticated)
    }

    @Test
    fun anEmptyOrMalformedEmailIsRefusedBeforeAnything() {
        val signIn = signInByEmail("", "secret123")
        assertEquals("Please enter your e-mail", signIn.binding.emailInput.error.toString())

        // Editing the field clears the previous error before any new click, as the null check
        // below shows; the next click then flags ada@ as malformed.
        signIn.binding.emailInput.editText!!.setText("ada@")
        assertEquals(null, signIn.binding.emailInput.error)
        signIn.binding.signInButton.performClick()
        assertEquals("Please enter a valid e-mail", signIn.binding.emailInput.error.toString())
        assertEquals(R.id.signInFragment, app.currentDestination)
    }
}
