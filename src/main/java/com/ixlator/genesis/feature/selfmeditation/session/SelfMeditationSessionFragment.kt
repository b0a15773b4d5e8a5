/*
 * Runs a timed, self-guided meditation session: a five-second countdown, then bell-and-pause audio
 * played by a bound AudioPlayerService, with a remaining-time display and a handoff to an end
 * screen. onStart binds the service, and once it connects the fragment takes the service's
 * ExoPlayer and listens for state changes. When the countdown finishes it sets playWhenReady, and
 * the first idle-state callback that follows records the start time and starts the service with a
 * playlist built from the chosen number of bells. updateProgress parses the player view's duration
 * and position labels to keep remainingSeconds current, and the finish button, onResume and the
 * ended state use that value to compute elapsed minutes for endMeditation. endMeditation releases
 * the player, may log a Google Fit session, and navigates to one of two end screens.
 */
package com.ixlator.genesis.feature.selfmeditation.session

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import com.ixlator.genesis.R
import com.ixlator.genesis.architecture.repository.BadgeRepository
import com.ixlator.genesis.databinding.FragmentSelfMeditationSessionBinding
import com.ixlator.genesis.feature.meditation.AudioPlayerService
import com.ixlator.genesis.feature.meditation.NoScrubbingTimeBar
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.feature.shared.navAnimations
import com.ixlator.genesis.model.Meditation
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.setVisible
import com.ixlator.genesis.util.tracking.AnalyticsManager
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.concurrent.TimeUnit

class SelfMeditationSessionFragment : IxlatorFragment<FragmentSelfMeditationSessionBinding, SelfMeditationSessionViewModel>(R.layout.fragment_self_meditation_session) {

    /**
     * Unit factors for turning the h:mm:ss and m:ss labels parsed in updateProgress into seconds,
     * plus the countdown's one-second step.
     */
    companion object {
        const val SECONDS_IN_HOUR = 60 * 60 //60 minutes
        const val SECONDS_IN_MINUTE = 60 //60 seconds
        const val ONE_SECOND = 1000L //milliseconds
    }

    override fun needsFitsSystemWindows() = true

    override val viewModel: SelfMeditationSessionViewModel by viewModel()
    private val preferenceManager: PreferenceManager by inject()
    private val badgeRepository: BadgeRepository by inject()
    private val analyticsManager: AnalyticsManager by inject()
    lateinit var timer: CountDownTimer

    private val handler = Handler()
    /**
     * Holds the result of bindService and is set true again in onServiceConnected; onDestroy only
     * unbinds while it is true.
     */
    var serviceBound = false
    /**
     * Wall-clock millis when playback was first started, used as the Google Fit session start.
     */
    var meditationStartTime = 0L
    lateinit var player: ExoPlayer
    /**
     * Guards the player listener so startAudioService runs at most once per fragment instance.
     */
    var playerNeedsSetup = true
    /**
     * Created once in onStart, then reused for binding, for the extras added in startAudioService,
     * and for stopService in onDestroy.
     */
    private var intent: Intent? = null
    /**
     * Built in startAudioService and passed to the end screen; stays null if the session ends
     * before audio starts.
     */
    private var meditation : Meditation? = null
    /**
     * Set by endMeditation so that onResume sends the user on to the end screen again.
     */
    private var meditationEnded = false
    private var audioManager: AudioManager? = null
    private var countdownFinished = false
    /**
     * Empty listener that exists so requestAudioFocus and abandonAudioFocus receive the same
     * instance.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { }

    /**
     * Seconds left in the playlist as last parsed by updateProgress; it stays zero until the first
     * update.
     */
    var remainingSeconds = 0

    /**
     * The isAdded check stops a run posted before detachment from touching the binding.
     */
    private val updateProgressAction = Runnable { if (isAdded) updateProgress() }

    override fun needsCloseButton() = true

    /**
     * Stops and releases the service's player, then navigates to an end screen, passing the
     * elapsed whole minutes the caller supplies as duration.
     */
    fun endMeditation(duration: Int) {
        audioManager?.abandonAudioFocus(audioFocusListener)
        player.stop()
        player.release()
        meditationEnded = true

        if (preferenceManager.getGoogleFitEnabled()) {
            activity?.let {
                GoogleSignIn.getLastSignedInAccount(it)?.let { googleSignInAccount ->
                    val now = Calendar.getInstance().timeInMillis
                    // Rounds the elapsed time up to whole minutes for the Fit session name; 150000
                    // ms gives 2.5, which becomes 3.
                    val durationInMinutes =
                        Math.ceil(((now - meditationStartTime) / 60000f).toDouble()).toFloat()

                    // The end timestamp serves as the session identifier, so each call produces a
                    // distinct one.
                    val session = Session.Builder()
                        .setName(String.format(getString(R.string.google_fit_title_format), durationInMinutes.toInt()))
                        .setIdentifier(now.toString())
                        .setActivity("meditation")
                        .setStartTime(meditationStartTime, TimeUnit.MILLISECONDS)
                        .setEndTime(now, TimeUnit.MILLISECONDS)
                        .build()

                    val insertRequest = SessionInsertRequest.Builder()
                        .setSession(session)
                        .build()

                    // The returned task is not observed, so the insert's outcome has no effect on
                    // the navigation below.
                    Fitness.getSessionsClient(it, googleSignInAccount)
                        .insertSession(insertRequest)
                }
            }
        }

        // True when any user badge is a streak of exactly five days; that case picks the expanded
        // end screen.
        val hasStreak = badgeRepository
            .userBadges
            .firstOrNull { it.type == "streak" && it.numDays == 5 } != null

        if (hasStreak) {
            findNavController().navigate(
                SelfMeditationSessionFragmentDirections
                    .actionSelfMeditationSessionFragmentToExpandedSessionEndFragment()
                    .setMeditationDuration(duration)
                    .setMeditation(meditation),
                navAnimations
            )
            onDestroy()
        }
        else {
            findNavController().navigate(
                SelfMeditationSessionFragmentDirections
                    .actionSelfMeditationSessionFragmentToSessionEndFragment()
                    .setMeditationDuration(duration)
                    .setMeditation(meditation),
                navAnimations
            )
            onDestroy()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fetched here, which runs before onStart, so the focus calls in startAudioService and
        // endMeditation have a manager to use.
        audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Requests audio focus, fills the service intent with a playlist and the chosen length in
     * seconds, then starts the service in the foreground.
     */
    fun startAudioService() {
        audioManager?.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        intent?.let {
            val audioFileNames = arrayListOf<String>()

            audioFileNames.add(getString(R.string.self_guided_meditation_bell))
            audioFileNames.add(getString(R.string.self_guided_meditation_pause))

            // Adds one intermediate bell and pause per configured bell, and a null or zero count
            // gives the empty range 1..0. With 2 bells the list is: opening bell, pause, two
            // intermediate-bell-and-pause pairs, closing bell, which makes seven entries.
            for (i in 1..(viewModel.selfMeditation.get()?.bells ?: 0)) {
                audioFileNames.add(getString(R.string.self_guided_meditation_intermediate_bell))
                audioFileNames.add(getString(R.string.self_guided_meditation_pause))
            }

            audioFileNames.add(getString(R.string.self_guided_meditation_bell))

            meditation = Meditation(
                0,
                0,
                listOf(0),
                getString(R.string.self_guided_meditation_notification_description),
                "",
                audioFileNames,
                getString(R.string.self_guided_meditation)
            )

            it.putExtra(AudioPlayerService.MEDITATION, meditation)
            // The length is sent in seconds, so 10 minutes gives 600.
            it.putExtra(AudioPlayerService.SELECTED_DURATION, viewModel.selfMeditation.get()?.let { it.minutes * 60 }?.toInt())
        }

        // The intent is assigned in onStart before the service can connect, so it is set when the
        // player listener reaches this point.
        Util.startForegroundService(requireContext(), intent!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.xButton.setOnClickListener {
            // Pops only while this fragment is still the current destination, so a tap that lands
            // after navigation has begun does not pop a further entry.
            if (findNavController().currentDestination?.id == R.id.selfMeditationSessionFragment) {
                findNavController().popBackStack()
            }
        }

        // Kept on for the whole session and cleared in onDestroy.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Stores the chosen session settings in the view model, where every duration calculation
        // here reads them.
        arguments?.let {
            val args = SelfMeditationSessionFragmentArgs.fromBundle(it)
            val minutesChosen = args.selfMeditation
            viewModel.selfMeditation.set(minutesChosen)
        }

        binding.finishButton.setOnClickListener {
            // Elapsed seconds are the chosen length minus remainingSeconds. For 10 minutes with
            // 420 left, that is 180, which is over 30, so the session ends with duration 3. At 30
            // seconds or less the screen is simply popped with no end screen.
            if (((viewModel.selfMeditation.get()?.let { it.minutes * 60 } ?: 0L) - remainingSeconds) > 30) {
                endMeditation((((viewModel.selfMeditation.get()?.let { it.minutes * 60 } ?: 0L) - remainingSeconds) / 60).toInt())
            } else {
                findNavController().popBackStack()
            }

            // Sent after either branch, carrying the chosen minutes and the elapsed seconds.
            analyticsManager.trackEndEarly(
                viewModel.selfMeditation.get()!!.minutes.toInt(),
                viewModel.selfMeditation.get()!!.minutes.toInt() * 60 - remainingSeconds,
                viewModel.selfMeditation.get()!!.bells,
                viewModel.selfMeditation.get()!!.id,
                0
            )
        }

        // Five-second lead-in ticking every 100 ms. It restarts in onStart until it has finished
        // once, and is cancelled in onStop.
        timer = object : CountDownTimer(5000, 100) {
            override fun onFinish() {
                // Recorded so that onStart does not restart the countdown once playback has begun.
                countdownFinished = true
                // Setting playWhenReady fires onPlayerStateChanged, whose first idle-state call
                // starts the audio service.
                player.playWhenReady = true
                // Hides the video surface, uses a negative timeout to keep the controller on
                // screen, and sets the progress bar's forceDisabled flag.
                binding.playerView.videoSurfaceView?.alpha = 0f
                binding.playerView.setShowMultiWindowTimeBar( true)
                binding.playerView.controllerShowTimeoutMs = -1
                binding.playerView.showController()
                binding.playerView.findViewById<NoScrubbingTimeBar>(R.id.exo_progress)?.forceDisabled = true
                viewModel.countdownVisible.set(false)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds, so 4900 ms left shows 5 and 100 ms shows 1.
                viewModel.countdown.set(((millisUntilFinished / ONE_SECOND) + 1).toString())
            }
        }
    }

    /**
     * Derives the remaining seconds from the text of the duration and position labels and updates
     * the timer text. It then re-posts itself every 333 ms while the player is neither idle nor
     * ended.
     */
    internal fun updateProgress() {
        // Clearing any pending run keeps calls from the listener and from the handler from queuing
        // two updates.
        handler.removeCallbacks(updateProgressAction)
        val durationStringArray = binding.playerView
            .findViewById<TextView>(R.id.exo_duration)
            .text
            .split(":")
        val positionStringArray = binding.playerView
            .findViewById<TextView>(R.id.exo_position)
            .text
            .split(":")

        // A three-part duration is h:mm:ss, but the position may still be m:ss. Duration 1:00:00
        // with position 45:30 gives 3600 - 2730 = 870; duration 10:00 with position 3:20 gives 600
        // - 200 = 400.
        remainingSeconds = when {
            durationStringArray.size == 3 -> {
                if (positionStringArray.size == 3) {
                    (durationStringArray[0].toInt() * SECONDS_IN_HOUR + durationStringArray[1].toInt() * SECONDS_IN_MINUTE + durationStringArray[2].toInt()) -
                            (positionStringArray[0].toInt() * SECONDS_IN_HOUR + positionStringArray[1].toInt() * SECONDS_IN_MINUTE + positionStringArray[2].toInt())
                } else {
                    (durationStringArray[0].toInt() * SECONDS_IN_HOUR + durationStringArray[1].toInt() * SECONDS_IN_MINUTE + durationStringArray[2].toInt()) -
                            (positionStringArray[0].toInt() * SECONDS_IN_MINUTE + positionStringArray[1].toInt())
                }
            }
            else -> {
                (durationStringArray[0].toInt() * SECONDS_IN_MINUTE + durationStringArray[1].toInt()) -
                        (positionStringArray[0].toInt() * SECONDS_IN_MINUTE + positionStringArray[1].toInt())
            }
        }

        if (player.playbackState != Player.STATE_IDLE && player.playbackState != Player.STATE_ENDED) {
            // One hour or more uses the long format; 870 seconds uses the short one and shows 14
            // minutes and 30 seconds.
            if (remainingSeconds / SECONDS_IN_HOUR > 0) {
                viewModel.timerText.set(String.format(getString(R.string.self_guided_meditation_timer_long_format), remainingSeconds / SECONDS_IN_HOUR, remainingSeconds % SECONDS_IN_HOUR / SECONDS_IN_MINUTE, remainingSeconds % SECONDS_IN_MINUTE))
            } else {
                viewModel.timerText.set(String.format(getString(R.string.self_guided_meditation_timer_short_format), remainingSeconds / SECONDS_IN_MINUTE, remainingSeconds % SECONDS_IN_MINUTE))
            }
            handler.postDelayed(updateProgressAction, 333)
        }
    }

    override fun onResume() {
        super.onResume()

        // If endMeditation has already run, returning to this fragment runs it again so the user
        // is sent on to the end screen.
        if (meditationEnded) {
            endMeditation((((viewModel.selfMeditation.get()?.let { it.minutes * 60 } ?: 0L) - remainingSeconds) / 60).toInt())
        }
    }

    override fun onStart() {
        super.onStart()

        if (!countdownFinished) {
            timer.start()
        }
        // Binding happens at most once per fragment instance, because the intent created here is
        // never cleared.
        if (intent == null) {
            if (!serviceBound) {
                intent = Intent(requireContext(), AudioPlayerService::class.java)
                // BIND_AUTO_CREATE creates the service if needed; it is started as a foreground
                // service only later, in startAudioService.
                serviceBound = requireContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            }
        }
    }

    override fun onStop() {
        timer.cancel()
        super.onStop()
    }

    override fun provideToolbar(): Toolbar? = null

    /**
     * Clears the keep-screen-on flag, unbinds if bound, and stops the service while ignoring any
     * exception. endMeditation also calls it directly after navigating.
     */
    override fun onDestroy() {
        super.onDestroy()

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        intent?.let {
            if (serviceBound) {
                requireContext().unbindService(serviceConnection)
                serviceBound = false
            }
            try {
                requireContext().stopService(intent)
            } catch (e: Exception) { }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hands the service's player to the player view and adds the listener that drives session
     * start, progress and end.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val audioPlayerService = (service as AudioPlayerService.LocalBinder).getService()
            player = audioPlayerService.player
            binding.playerView.player = player

            // If the player is already set to play when the connection arrives, the controls and
            // time bar are shown directly and no listener is added.
            if (player.playWhenReady) {
                binding.playerView.findViewById<Group>(R.id.controls).visibility = View.VISIBLE
                binding.playerView.setShowMultiWindowTimeBar(true)
            } else {
                player.addListener(object : Player.EventListener {
                    override fun onPositionDiscontinuity(reason: Int) {}

                    override fun onSeekProcessed() {}

                    override fun onTracksChanged(
                        trackGroups: TrackGroupArray,
                        trackSelections: TrackSelectionArray
                    ) {}

                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        updateProgress()

                        // Matches only the first time playWhenReady is set while the player is
                        // idle, which is the state the countdown's onFinish produces.
                        if (playWhenReady && playerNeedsSetup && playbackState == Player.STATE_IDLE) {
                            playerNeedsSetup = false
                            meditationStartTime = Calendar.getInstance().timeInMillis
                            startAudioService()
                        }

                        // The finish button is shown only while playback is not set to play.
                        binding.finishButton.setVisible(!playWhenReady)

                        // At the natural end of the playlist, elapsed minutes come from the last
                        // parsed remainingSeconds.
                        if (playbackState == Player.STATE_ENDED) {
                            endMeditation((((viewModel.selfMeditation.get()?.let { it.minutes * 60 } ?: 0L) - remainingSeconds) / 60).toInt())
                        }
                    }

                    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

                    override fun onLoadingChanged(isLoading: Boolean) {
                        super.onLoadingChanged(isLoading)
                    }

                    override fun onPlayerError(error: ExoPlaybackException) {
                        super.onPlayerError(error)
                    }

                    override fun onRepeatModeChanged(repeatMode: Int) {
                        super.onRepeatModeChanged(repeatMode)
                    }

                    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
                        super.onTimelineChanged(timeline, manifest, reason)
                    }
                })
            }

            // Set true here regardless of the value bindService returned in onStart.
            serviceBound = true
        }

        override fun onServiceDisconnected(args: ComponentName) {
            // The binding stays registered after a disconnect, so onDestroy still unbinds it.
        }
    }
}
