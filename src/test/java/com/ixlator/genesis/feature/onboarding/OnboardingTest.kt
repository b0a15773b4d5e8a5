/*
 * Drives a new user's onboarding through NewUser and checks, after each tap, the navigation
 * destination, the views on screen and the values kept in preferences. Each tap is followed by
 * app.settle with a number of milliseconds before anything is read, so navigation and view updates
 * have run. Every test gets its own NewUser, closed after it. Only the re-customization test needs
 * the backend server, so it starts it itself and stops it in a finally block.
 */
package com.ixlator.genesis.feature.onboarding

import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.ixlator.genesis.R
import com.ixlator.genesis.backend.BackendServer
import com.ixlator.genesis.feature.onboarding.animation.AnimationFragment
import com.ixlator.genesis.feature.onboarding.goalSelection.GoalSelectionFragment
import com.ixlator.genesis.feature.onboarding.goalSelection.GoalSelectionFragmentArgs
import com.ixlator.genesis.feature.onboarding.voiceselection.VoiceSelectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 1 to 4: a new user's onboarding from the app's start, tap by tap: the slides, goal and
 * voice selection, the setup and core-curriculum confirmations and the customization animation
 * ending on its summary card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h2400dp")
class OnboardingTest {

    /**
     * JUnit builds a new test instance for each test method, so no NewUser state carries over
     * between tests.
     */
    private val app = NewUser()

    @After
    fun close() {
        // Runs after every test, passed or failed.
        app.close()
    }

    /**
     * findViewById returns a platform type here, so a missing id fails with an exception instead
     * of comparing against null.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun aNewUserSeesTheSlidesThenGetsStartedOrSignsIn() {
        val onboarding = app.toOnboarding()
        assertEquals(4, onboarding.binding.viewPager.adapter!!.count)
        // Child 0 is the first page the pager has laid out; only this slide is checked for the
        // visible welcome text.
        val firstSlide = onboarding.binding.viewPager.getChildAt(0) as OnboardingPageView
        assertEquals(View.VISIBLE, firstSlide.binding.welcomeText.visibility)
        assertEquals(app.activity.getString(R.string.onboarding_first_slide), firstSlide.binding.onboardingText.text.toString())

        onboarding.binding.signInButton.performClick()
        app.settle(100)
        assertEquals(R.id.signInFragment, app.currentDestination)

        app.activity.onBackPressed()
        app.settle(100)
        // The onboarding fragment is looked up again after back rather than reusing the earlier
        // reference.
        app.fragment<OnboardingFragment>().binding.getStartedButton.performClick()
        app.settle(100)
        assertEquals(R.id.goalSelectionFragment, app.currentDestination)
    }

    @Test
    fun theChosenGoalIsTheOnlyOneSelectedAndIsKept() {
        val goals = app.toGoalSelection()
        assertEquals("What brings you here?", goals.binding.title.text.toString())
        // Next stays disabled until a goal is picked.
        assertFalse(goals.binding.nextButton.isEnabled)

        goals.binding.painButton.performClick()
        app.settle(100)
        // Tapping pain and then stress must leave only stress checked, so the choice is single,
        // not cumulative.
        goals.binding.stressButton.performClick()
        app.settle(100)
        assertTrue(goals.binding.stressButton.isChecked)
        assertFalse(goals.binding.painButton.isChecked)
        assertTrue(goals.binding.nextButton.isEnabled)

        goals.binding.nextButton.performClick()
        app.settle(100)
        assertEquals(R.id.voiceSelectionFragment, app.currentDestination)
        assertEquals("stress", app.preferenceManager.selectedGoalOne)
    }

    @Test
    fun reCustomizingFromCourseDetailUpdatesTheUserPathOnTheBackend() {
        BackendServer.start(8642)
        // finally stops the server even when an assertion inside fails.
        try {
            // The returned user id is used later to read the user path back from the backend.
            val userId = app.signedIn("ada@example.com", goal = "pain", voice = "julianna")
            // As course detail's change-goal button does.
            app.navController.navigate(
                R.id.goalSelectionFragment,
                GoalSelectionFragmentArgs.Builder().setIsFromCourseDetail(true).build().toBundle()
            )
            app.settle(100)
            val goals = app.fragment<GoalSelectionFragment>()
            assertEquals("Change your goal", goals.binding.title.text.toString())
            // The subtitle is built from the stored goal "pain", shown by its display name.
            assertEquals("Your current goal is Aches & Pains. Pick a new one.", goals.binding.subtitle.text.toString())
            assertTrue(goals.binding.painButton.isChecked)
            goals.binding.curiousButton.performClick()
            goals.binding.nextButton.performClick()
            app.settle(100)

            val voices = app.fragment<VoiceSelectionFragment>()
            assertEquals("Change your voice", voices.binding.title.text.toString())
            assertTrue(voices.binding.juliannaCard.isChecked)
            voices.binding.shinzenCard.performClick()
            voices.binding.nextButton.performClick()
            // Waits longer than the other steps before the core-curriculum confirmation is tapped.
            app.settle(2500)
            app.fragment<CoreCurriculumConfirmationFragment>().binding.okCool.performClick()
            // Thirty settles of 1000 ms each, 30 seconds in all, let the customization animation
            // run to its card.
            repeat(30) { app.settle(1000) }

            val card = app.fragment<AnimationFragment>().requireView()
            // For a signed-in user the card offers "Let's go" and hides sign-in; a new user's card
            // says "Sign up".
            assertEquals("Let's go", text(card, R.id.sign_up_button))
            assertEquals(View.GONE, card.findViewById<View>(R.id.sign_in_button).visibility)
            // Polls until the backend's first customization holds goal "cur" and teacher
            // "shinzen", the picks made above with curiousButton and shinzenCard; the request goes
            // through app.onBackground.
            app.waitFor("the user path on the backend") {
                app.onBackground { app.apiGatewayClient.userPathIdentityidGet(userId, app.idToken()) }
                    .customizations[0].let { it.goal == "cur" && it.teacherId == "shinzen" }
            }
            card.findViewById<View>(R.id.sign_up_button).performClick()
            app.settle(100)
            assertEquals(R.id.dashboardFragment, app.currentDestination)
        } finally {
            BackendServer.stop()
        }
    }

    @Test
    fun aVoiceSamplePlaysAndStopsAndTheChosenVoiceIsKept() {
        val voices = app.toVoiceSelection()
        // Reads the private player field by reflection, so renaming that field breaks this test.
        val player = VoiceSelectionFragment::class.java.getDeclaredField("player")
            .apply { isAccessible = true }.get(voices) as ExoPlayer
        assertEquals("Pick a voice", voices.binding.title.text.toString())
        assertFalse(voices.binding.nextButton.isEnabled)

        voices.binding.juliannaSampleButton.performClick()
        app.settle(100)
        // The icon is identified by the drawable resource it was created from.
        assertEquals(R.drawable.ic_pause, shadowOf(voices.binding.juliannaSampleButton.icon).createdFromResId)
        assertTrue(player.playWhenReady)
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
        assertTrue(voices.binding.juliannaCard.isChecked)
        assertTrue(voices.binding.nextButton.isEnabled)

        voices.binding.juliannaSampleButton.performClick()
        app.settle(100)
        assertEquals(R.drawable.ic_play_small, shadowOf(voices.binding.juliannaSampleButton.icon).createdFromResId)
        // A second tap stops the sample fully, back to STATE_IDLE, rather than just pausing it.
        assertEquals(Player.STATE_IDLE, player.playbackState)

        voices.binding.nextButton.performClick()
        app.settle(100)
        assertEquals(R.id.setupConfirmationFragment, app.currentDestination)
        // The chosen voice is kept under its lowercase key.
        assertEquals("julianna", app.preferenceManager.selectedVoiceOne)
    }

    @Test
    fun theCustomizationAnimationEndsOnTheSummaryCard() {
        val card = app.toSummaryCard().requireView()
        assertEquals(R.id.animationFragment, app.currentDestination)
        assertEquals("Core 1", text(card, R.id.number))
        assertEquals("Quick Start", text(card, R.id.core_title))
        assertEquals("Stress Less", text(card, R.id.goal))
        assertEquals("Sign up", text(card, R.id.sign_up_button))
        // Reaching the card has also marked core one as set up and set the current day to 1.
        assertTrue(app.preferenceManager.coreOneSetUp)
        assertEquals(1, app.preferenceManager.currentDay)
    }

    @Test
    fun backFromSignUpShowsTheCardAgainWithoutTheAnimation() {
        app.toSignUp()
        app.activity.onBackPressed()
        app.settle(100)

        val card = app.fragment<AnimationFragment>().requireView()
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.card).visibility)
        // The card is shown directly, with the animation view gone, and the button is fully opaque
        // at alpha 1.
        assertEquals(View.GONE, card.findViewById<View>(R.id.lottie_animation).visibility)
        assertEquals("Stress Less", text(card, R.id.goal))
        assertEquals(1f, card.findViewById<View>(R.id.sign_up_button).alpha)
    }
}
