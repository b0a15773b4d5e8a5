/*
 * Builds a new user's path through onboarding out of steps, where each extension starts from the
 * previous one, so every chain begins with launch and a fresh MainActivity. Screens are read as
 * the NavHost's primary navigation fragment. Clicks are followed by settle, which advances
 * simulated time on the main looper so delays and animations run. Network work goes through one
 * background thread, while waitFor keeps the main looper running in real time until a condition
 * holds. registerElsewhere and signedIn add an account created outside this run of the app, then
 * sign in through the sign-in screen.
 */
package com.ixlator.genesis.feature.onboarding

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.firebase.auth.FirebaseAuth
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.android.sdk.model.Customization
import com.ixlator.android.sdk.model.UserProfileRequest
import com.ixlator.genesis.R
import com.ixlator.genesis.feature.authentication.SignInFragment
import com.ixlator.genesis.feature.authentication.SignUpFragment
import com.ixlator.genesis.feature.onboarding.animation.AnimationFragment
import com.ixlator.genesis.feature.onboarding.goalSelection.GoalSelectionFragment
import com.ixlator.genesis.feature.onboarding.voiceselection.VoiceSelectionFragment
import com.ixlator.genesis.feature.reminders.RemindersFragment
import com.ixlator.genesis.feature.shared.AuthMode
import com.ixlator.genesis.feature.shared.Client
import com.ixlator.genesis.feature.shared.MainActivity
import com.ixlator.genesis.feature.shared.Provider
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Test-only: starts the app from its launcher activity and walks a new user's way through the
 * onboarding screens, tap by tap. Network work runs on background threads (the backend stand-in
 * runs in-process), so [waitFor] runs the main looper until a condition holds.
 */
internal class NewUser : KoinComponent {
    val preferenceManager: PreferenceManager by inject()
    val apiGatewayClient: DragonDataClient by inject()
    /**
     * Set by launch; every navigation helper reads it, so calling one of them before launch
     * throws.
     */
    lateinit var activity: MainActivity
    private val background = Executors.newSingleThreadExecutor()

    val navController: NavController get() = activity.findNavController(R.id.fragment)
    val currentDestination: Int? get() = navController.currentDestination?.id

    /**
     * The cast is unchecked: asking for the wrong fragment type fails with a ClassCastException
     * where the result is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> fragment(): T =
        activity.supportFragmentManager.findFragmentById(R.id.fragment)!!
            .childFragmentManager.primaryNavigationFragment as T

    fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /**
     * Runs only what is due at the current simulated time, so delayed work needs settle.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets posted work, animations and delays of [millis] run. */
    fun settle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Loops idle and a 10 ms real sleep so background threads can deliver their results, for at
     * most 15 s of real time. check throws IllegalStateException on time-out.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
            Thread.sleep(10)
        }
    }

    fun <T> onBackground(block: () -> T): T = background.submit(Callable { block() }).get()

    /**
     * getIdToken(false) may return a cached token. The task completes on another thread, so it is
     * awaited, and a signed-in user is required.
     */
    fun idToken(): String {
        val task = FirebaseAuth.getInstance().currentUser!!.getIdToken(false)
        waitFor("the token") { task.isComplete }
        return task.result!!.token!!
    }

    fun close() {
        background.shutdownNow()
    }
}

internal fun NewUser.toOnboarding(): OnboardingFragment {
    launch()
    waitFor("onboarding") { currentDestination == R.id.onboardingFragment }
    return fragment()
}

/**
 * Launches the app again through toOnboarding, so it never continues from a screen that is already
 * open.
 */
internal fun NewUser.toGoalSelection(): GoalSelectionFragment {
    toOnboarding().binding.getStartedButton.performClick()
    settle(100)
    return fragment()
}

internal fun NewUser.toVoiceSelection(): VoiceSelectionFragment {
    val goals = toGoalSelection()
    // Picks the stress goal before next is clicked.
    goals.binding.stressButton.performClick()
    settle(100)
    goals.binding.nextButton.performClick()
    settle(100)
    return fragment()
}

internal fun NewUser.toCoreCurriculumConfirmation(): CoreCurriculumConfirmationFragment {
    val voices = toVoiceSelection()
    voices.binding.shinzenCard.performClick()
    voices.binding.nextButton.performClick()
    // Gives the transitions after voice selection 4.5 s of simulated time before the setup
    // confirmation is read.
    settle(4500)
    fragment<SetupConfirmationFragment>().binding.next.performClick()
    settle(100)
    // Skips the reminders step.
    fragment<RemindersFragment>().binding.noThanksButton.performClick()
    settle(2500)
    return fragment()
}

/** Plays the customization animation to its end: the summary card with sign up and sign in. */
internal fun NewUser.toSummaryCard(): AnimationFragment {
    toCoreCurriculumConfirmation().binding.okCool.performClick()
    settle(100)
    // Runs 30 steps of 1 s each, 30 s in all, so each frame and delay of the animation runs in
    // turn rather than in one jump.
    repeat(30) { settle(1000) }
    return fragment()
}

internal fun NewUser.toSignUp(): SignUpFragment {
    // The sign-up button is found by its view id rather than through a binding.
    toSummaryCard().requireView().findViewById<TextView>(R.id.sign_up_button).performClick()
    settle(100)
    return fragment()
}

internal fun NewUser.toSignIn(): SignInFragment {
    toOnboarding().binding.signInButton.performClick()
    settle(100)
    return fragment()
}

/** The text of the snackbar shown now, if any. */
internal fun NewUser.snackbar(): String? =
    activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

/**
 * An account made earlier (on another device): the Firebase stand-in account and the backend
 * profile with one customization, then signed out. Returns the backend user id.
 */
internal fun NewUser.registerElsewhere(email: String, password: String, goal: String, voice: String): String {
    // Creating the account also signs it in, which the idToken call below needs.
    val created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
    waitFor("the account") { created.isComplete }
    val request = UserProfileRequest().apply {
        initialCustomization = Customization().apply {
            curriculumType = 1
            this.goal = goal
            teacherId = voice
        }
        firstName = "Ada"
        lastName = "Lovelace"
        mode = AuthMode.SIGN_UP.title
        firebaseUID = FirebaseAuth.getInstance().currentUser!!.uid
        this.email = email
        provider = Provider.IXLATOR.title
        client = Client.ANDROID.title
        appVersion = "1.0.28"
    }
    // The profile call goes over the network, so it runs on the background thread.
    val userId = onBackground { apiGatewayClient.loginProfilePost(idToken(), request) }.userPath.userId
    // Signs out so that the app starts with no user.
    FirebaseAuth.getInstance().signOut()
    return userId
}

/** A user registered elsewhere signs in here by e-mail and lands on the dashboard. */
internal fun NewUser.signedIn(email: String, goal: String = "pain", voice: String = "julianna"): String {
    val userId = registerElsewhere(email, "secret123", goal, voice)
    val signIn = toSignIn()
    signIn.binding.emailInput.editText!!.setText(email)
    signIn.binding.passwordInput.editText!!.setText("secret123")
    signIn.binding.signInButton.performClick()
    // Signing in ends on the dashboard, and the 2 s that follow let its loading settle.
    waitFor("the dashboard") { currentDestination == R.id.dashboardFragment }
    settle(2000)
    return userId
}
