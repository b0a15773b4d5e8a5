package com.ixlator.genesis.feature.meditation

import android.app.NotificationManager
import android.widget.ImageButton
import android.widget.RadioButton
import com.google.android.exoplayer2.Player
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.R
import com.ixlator.genesis.architecture.repository.UserPathRepository
import com.ixlator.genesis.backend.BackendServer
import com.ixlator.genesis.feature.dashboard.AppDriver
import com.ixlator.genesis.feature.sessionend.SessionEndFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 13: a meditation of pack 1 opened from the dashboard fetches its prompts from the S3
 * stand-in, a duration is chosen, play starts the foreground service with its notification,
 * +15 s / -15 s and next move the player, and the end advances progress and opens session end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h2400dp")
class MeditationSessionTest : KoinComponent {

    private val app = AppDriver()
    private val host = PlaybackHost()
    private val apiGatewayClient: DragonDataClient by inject()
    private val userPathRepository: UserPathRepository by inject()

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

    @Test
    fun dayTwoDownloadsItsPromptsPlaysThroughTheServiceAndAdvancesProgress() {
        app.signUp("session@example.com")
        app.completeOnBackend(packId = 1, days = listOf(1))
        app.launchDashboard()
        app.activity.finish()
        val dashboard = app.launchDashboard()
        val day = app.preferenceManager.currentDay
        val coreRow = app.itemsOf(dashboard.binding.mainRecycler)[0]
        app.itemsOf(coreRow.findViewById(R.id.core_recycler))[0].findViewById<android.view.View>(R.id.meditation_button).performClick()
        app.idle()
        assertEquals(R.id.meditationSessionFragment, app.currentDestination)
        val screen = app.fragment<MeditationSessionFragment>()
        assertEquals("Anchoring in the Breath", screen.binding.title.text.toString())

        // The two spoken prompts come from the bucket into the app's folder; bell and pause do not.
        app.waitFor("the prompts") { screen.viewModel.loading.value == false }
        assertEquals(setOf("core1_intro.wav", "core1_close.wav"), host.storage.list()!!.toSet())
        assertTrue(host.storage.listFiles()!!.all { it.length() > 44 })
        host.describeDownloads()

        // Durations 2, 5 and 10 minutes are offered; the choice sets what the service gets.
        val durations = screen.binding.availableDurations
        assertEquals(listOf("2", "5", "10"), (0 until durations.childCount).map { (durations.getChildAt(it) as RadioButton).text.toString() })
        (durations.getChildAt(1) as RadioButton).performClick()
        assertEquals(300, screen.viewModel.selectedDurationInS)
        (durations.getChildAt(0) as RadioButton).performClick()
        assertEquals(120, screen.viewModel.selectedDurationInS)

        // Play: the service is started with the meditation and builds the playlist of 2 minutes.
        screen.binding.playerView.findViewById<ImageButton>(R.id.exo_play).performClick()
        app.idle()
        val start = host.deliverStart()
        assertEquals(120, start.getIntExtra(AudioPlayerService.SELECTED_DURATION, 0))
        assertEquals("Quick Start", start.getStringExtra(AudioPlayerService.PACK))
        host.playUntil("playback") { host.player.playbackState == Player.STATE_READY && host.player.isPlaying }
        val window = com.google.android.exoplayer2.Timeline.Window()
        val timeline = host.player.currentTimeline
        assertEquals(120_000L, (0 until timeline.windowCount).sumOf { timeline.getWindow(it, window).durationMs })
        // Playing puts the service in the foreground with its media notification.
        val notification = shadowOf(host.service).lastForegroundNotification
        assertEquals("Anchoring in the Breath", shadowOf(notification).contentTitle.toString())
        val posted = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java).activeNotifications
        assertTrue(posted.any { it.id == 5 })

        // Paused: next skips to the start of the next part, +15 s and -15 s move along the playlist.
        screen.binding.playerView.findViewById<ImageButton>(R.id.exo_pause).performClick()
        host.play(100)
        val current = host.player.currentWindowIndex
        screen.binding.next.performClick()
        host.play(100)
        assertEquals(current + 1, host.player.currentWindowIndex)
        assertEquals(0L, host.player.currentPosition)
        val before = host.absolutePositionMs()
        screen.binding.playerView.findViewById<ImageButton>(R.id.exo_ffwd).performClick()
        host.play(100)
        val afterForward = host.absolutePositionMs()
        assertTrue("$before -> $afterForward", afterForward in before + 1..before + 15_000)
        screen.binding.playerView.findViewById<ImageButton>(R.id.exo_rew).performClick()
        host.play(100)
        val afterRewind = host.absolutePositionMs()
        assertTrue("$afterForward -> $afterRewind", afterRewind in afterForward - 15_000 until afterForward)
        screen.binding.playerView.findViewById<ImageButton>(R.id.exo_play).performClick()

        // At the end the day is done: progress advances and session end opens.
        host.playUntil("the end") { app.currentDestination == R.id.sessionEndFragment }
        assertEquals(day + 1, app.preferenceManager.currentDay)
        assertTrue(userPathRepository.userPath!!.dragonMeditations["1"]!!.contains(2))
        app.settle()
        val end = app.fragment<SessionEndFragment>()
        assertEquals(2, end.viewModel.meditationDuration.get())
        // Session end stores the session, which reaches the backend.
        app.waitFor("the session on the backend") {
            app.onBackground { apiGatewayClient.sessionIdentityidGet(app.preferenceManager.userId, app.idToken()).elements }
                .any { it.packId == 1 && it.meditationId == 2 && it.duration.toInt() == 120 }
        }
    }
}
