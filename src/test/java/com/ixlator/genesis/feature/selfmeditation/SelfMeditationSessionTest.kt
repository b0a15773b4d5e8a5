package com.ixlator.genesis.feature.selfmeditation

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.android.sdk.model.TimerPreset
import com.google.android.exoplayer2.Player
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
import org.junit.Assert.assertFalse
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
        // The countdown shows 5 down to 1, once a second, then gives way to the timer.
        val shown = mutableListOf<String>()
        host.playUntil("the countdown's end", maxMillis = 6_000) {
            session.binding.countdown.text.toString().let { if (shown.lastOrNull() != it) shown += it }
            session.binding.countdown.visibility == View.GONE
        }
        assertEquals(listOf("5", "4", "3", "2", "1"), shown)
        assertEquals(View.VISIBLE, session.binding.timer.visibility)
        return host.deliverStart()
    }

    /**
     * Pauses at once (the finish button shows only while paused) and puts the player at
     * [elapsedMs] of the timer: Robolectric's AudioTrack takes audio faster than real time, so the
     * time listened is placed rather than waited for. The remaining-time label follows.
     */
    private fun pauseAt(session: SelfMeditationSessionFragment, elapsedMs: Long) {
        session.binding.playerView.findViewById<ImageButton>(R.id.exo_pause).performClick()
        host.playUntil("the prepared playlist") { host.player.playbackState == Player.STATE_READY }
        host.seekToElapsed(elapsedMs)
        host.play(1_000)
        assertEquals(View.VISIBLE, session.binding.finishButton.visibility)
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

        // The end of the playlist ends the session: session end opens and the session is stored.
        host.playUntil("the end of the timer") { app.currentDestination == R.id.sessionEndFragment }
        app.settle()
        assertEquals(R.id.sessionEndFragment, app.currentDestination)
        app.waitFor("the session on the backend") { sessionsOnBackend().size == 1 }
    }

    @Test
    fun finishingEarlyAfterMoreThanThirtySecondsCountsTheSession() {
        val session = beginTimer()
        countDownAndStart(session)
        pauseAt(session, 35_000)
        assertEquals("0:25", session.viewModel.timerText.get())
        session.binding.finishButton.performClick()
        app.settle()
        assertEquals(R.id.sessionEndFragment, app.currentDestination)
        // 35 s done, in whole minutes: 0.
        assertEquals(0, app.fragment<SessionEndFragment>().viewModel.meditationDuration.get())
        app.waitFor("the session on the backend") { sessionsOnBackend().size == 1 }
    }

    @Test
    fun finishingEarlyBeforeThirtySecondsDoesNotCount() {
        val session = beginTimer()
        countDownAndStart(session)
        pauseAt(session, 25_000)
        assertEquals("0:35", session.viewModel.timerText.get())
        session.binding.finishButton.performClick()
        app.settle()
        assertEquals(R.id.selfMeditationListFragment, app.currentDestination)
        app.settle()
        assertEquals(0, sessionsOnBackend().size)
    }

    @Test
    fun aPausedTimerStaysPausedWhenTheAppIsLeftAndOpenedAgain() {
        val session = beginTimer()
        countDownAndStart(session)
        pauseAt(session, 25_000)
        app.controller.pause().stop()
        app.controller.start().resume()
        host.play(6_000)
        assertFalse(host.player.playWhenReady)
        assertEquals("0:35", session.viewModel.timerText.get())
    }
}
