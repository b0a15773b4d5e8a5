package com.ixlator.genesis.feature.selfmeditation

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.android.sdk.model.TimerPreset
import com.ixlator.genesis.R
import com.ixlator.genesis.backend.BackendServer
import com.ixlator.genesis.feature.dashboard.AppDriver
import com.ixlator.genesis.feature.meditation.AudioPlayerService
import com.ixlator.genesis.feature.meditation.PlaybackHost
import com.ixlator.genesis.feature.selfmeditation.session.SelfMeditationSessionFragment
import com.ixlator.genesis.feature.sessionend.SessionEndFragment
import com.ixlator.genesis.model.Meditation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * Job 16: a one-minute timer with one interval bell: the 5-second countdown, then the bells and
 * pauses play through the audio service while the remaining time counts down; finishing early
 * after more than 30 s counts the session and shows the end screen, before 30 s it does not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h2400dp")
class SelfMeditationSessionTest : KoinComponent {

    private val app = AppDriver()
    private val host = PlaybackHost()
    private val apiGatewayClient: DragonDataClient by inject()

    @Before
    fun setUp() {
        BackendServer.start(8642)
        host.setUp()
    }

    @After
    fun tearDown() {
        BackendServer.stop()
        host.tearDown()
        app.close()
    }

    /** Signs up with a one-minute, one-bell timer on the backend and begins it from the drawer. */
    private fun beginTimer(): SelfMeditationSessionFragment {
        app.signUp("timer@example.com")
        val token = app.idToken()
        val preset = TimerPreset().apply {
            id = 7
            userId = app.preferenceManager.userId
            name = "preset"
            duration = BigDecimal.valueOf(60)
            intervalBells = 1
        }
        app.onBackground { apiGatewayClient.timerpresetPut(token, preset) }
        val dashboard = app.launchDashboard()
        dashboard.binding.navView.menu.performIdentifierAction(R.id.nav_menu_meditation, 0)
        app.settle()
        app.fragment<SelfMeditationListFragment>().binding.beginMeditationButton.performClick()
        app.idle()
        assertEquals(R.id.selfMeditationSessionFragment, app.currentDestination)
        return app.fragment()
    }

    /** Runs the countdown; its end requests playback, which starts the service. */
    private fun countDownAndStart(session: SelfMeditationSessionFragment): Intent {
        assertEquals("5", session.binding.countdown.text.toString())
        assertEquals(View.VISIBLE, session.binding.countdown.visibility)
        host.play(1_200)
        assertEquals("4", session.binding.countdown.text.toString())
        host.play(2_000)
        assertEquals("2", session.binding.countdown.text.toString())
        host.play(1_900)
        assertEquals(View.GONE, session.binding.countdown.visibility)
        assertEquals(View.VISIBLE, session.binding.timer.visibility)
        return host.deliverStart()
    }

    private fun pauseAndFinish(session: SelfMeditationSessionFragment) {
        session.binding.playerView.findViewById<ImageButton>(R.id.exo_pause).performClick()
        host.play(500)
        assertEquals(View.VISIBLE, session.binding.finishButton.visibility)
        session.binding.finishButton.performClick()
        app.settle()
    }

    private fun sessionsOnBackend() = app.onBackground {
        apiGatewayClient.sessionIdentityidGet(app.preferenceManager.userId, app.idToken()).elements
    }

    @Test
    fun theCountdownLeadsIntoBellsAndPausesThatPlayToTheEnd() {
        val session = beginTimer()
        val start = countDownAndStart(session)

        // Opening bell, pause, the interval bell, pause, closing bell: one minute in all.
        assertEquals(listOf("bell", "pause", "sgm_bell", "pause", "bell"),
            start.getParcelableExtra<Meditation>(AudioPlayerService.MEDITATION)!!.prompts)
        assertEquals(60, start.getIntExtra(AudioPlayerService.SELECTED_DURATION, 0))
        host.playUntil("the playlist") { host.player.currentTimeline.windowCount > 0 && host.player.isPlaying }
        val window = com.google.android.exoplayer2.Timeline.Window()
        val windows = (0 until host.player.currentTimeline.windowCount).map { host.player.currentTimeline.getWindow(it, window).durationMs }
        assertEquals(60_000L, windows.sum())
        assertEquals(1_000L, windows.first())
        assertEquals(1_000L, windows.last())
        assertTrue(windows.contains(500L))

        // The remaining time counts down from the player's own labels.
        host.play(20_000)
        assertEquals("0:40", session.viewModel.timerText.get())

        // The end of the playlist ends the session: session end for the one minute.
        host.playUntil("the end of the timer") { app.currentDestination == R.id.sessionEndFragment }
        app.settle()
        assertEquals(1, app.fragment<SessionEndFragment>().viewModel.meditationDuration.get())
        app.waitFor("the session on the backend") { sessionsOnBackend().any { it.duration.toInt() == 60 } }
    }

    @Test
    fun finishingEarlyAfterMoreThanThirtySecondsCountsTheSession() {
        val session = beginTimer()
        countDownAndStart(session)
        host.playUntil("playback") { host.player.isPlaying }
        host.play(35_000)
        pauseAndFinish(session)
        assertEquals(R.id.sessionEndFragment, app.currentDestination)
        // 35 s done, in whole minutes: 0.
        assertEquals(0, app.fragment<SessionEndFragment>().viewModel.meditationDuration.get())
        app.waitFor("the session on the backend") { sessionsOnBackend().size == 1 }
    }

    @Test
    fun finishingEarlyBeforeThirtySecondsDoesNotCount() {
        val session = beginTimer()
        countDownAndStart(session)
        host.playUntil("playback") { host.player.isPlaying }
        host.play(10_000)
        pauseAndFinish(session)
        assertEquals(R.id.selfMeditationListFragment, app.currentDestination)
        app.settle()
        assertEquals(0, sessionsOnBackend().size)
    }
}
