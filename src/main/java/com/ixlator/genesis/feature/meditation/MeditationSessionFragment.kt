/*
 * Plays a meditation session through an ExoPlayer that lives in a bound AudioPlayerService, after
 * making sure the session's prompt audio files are in local storage. onViewCreated puts the
 * navigation argument into the view model and starts an S3 download for each missing prompt file,
 * counting them; the transfer listener turns the view model's loading flag off once the completed
 * count catches up, and that flag decides whether the play and pause buttons show icons. onStart
 * binds the service, and onServiceConnected attaches its player to the view. For a player that is
 * not already playing, it also registers a listener: that listener starts the foreground service
 * on the first play request and logs pause and play. When playback ends, the listener records
 * progress, can write a fitness session, and navigates to an end screen. onResume navigates to the
 * same end screens whenever meditationEnded is already true.
 */
package com.ixlator.genesis.feature.meditation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Bundle
import android.os.IBinder
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.ixlator.genesis.R
import com.ixlator.genesis.architecture.repository.BadgeRepository
import com.ixlator.genesis.architecture.repository.MeditationRepository
import com.ixlator.genesis.architecture.repository.PackRepository
import com.ixlator.genesis.architecture.repository.UserPathRepository
import com.ixlator.genesis.databinding.FragmentMeditationSessionBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.feature.shared.navAnimations
import com.ixlator.genesis.model.Pack
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.STORAGE_LOCATION
import com.ixlator.genesis.util.STORAGE_LOCATION_ROOST
import com.ixlator.genesis.util.isNetworkAvailable
import com.ixlator.genesis.util.showWithMargins
import com.ixlator.genesis.util.tracking.AnalyticsManager
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The type arguments tie the fragment to its generated binding class and its view model, and the
 * layout resource is passed up to IxlatorFragment.
 */
class MeditationSessionFragment : IxlatorFragment<FragmentMeditationSessionBinding, MeditationSessionViewModel>(R.layout.fragment_meditation_session) {
    override val viewModel by viewModel<MeditationSessionViewModel>()
    private val preferenceManager by inject<PreferenceManager>()
    private val packRepository by inject<PackRepository>()
    private val badgeRepository by inject<BadgeRepository>()
    private val meditationRepository by inject<MeditationRepository>()
    private val userPathRepository by inject<UserPathRepository>()
    private val analyticsManager by inject<AnalyticsManager>()
    /**
     * Assigned only in onServiceConnected, so the forward, rewind and next click handlers below
     * need the service to be connected before they run, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var player: ExoPlayer
    /**
     * Set when the player reaches READY while the play button is visible, and cleared on the next
     * READY with the button hidden, so each pause and the resume after it are logged once.
     */
    private var paused = false
    /**
     * Incremented once per transfer started in onViewCreated and compared with filesDownloaded;
     * for example, with three missing prompts, loading ends on the third COMPLETED state.
     */
    private var filesToDownload = 0
    /**
     * Only COMPLETED transfers count, so after a FAILED transfer the two counters never match and
     * the failure branch has to clear loading itself.
     */
    private var filesDownloaded = 0
    /**
     * Epoch milliseconds of the first play request; the end-of-playback branch uses it as the
     * fitness session start and to work out the session length.
     */
    private var meditationStartTime: Long = 0
    private var audioManager: AudioManager? = null
    /**
     * Ignores every focus change; it exists so the same listener object can be passed to both
     * requestAudioFocus and abandonAudioFocus.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { }
    /**
     * Set when playback reaches STATE_ENDED and read by onResume, which then routes to an end
     * screen.
     */
    internal var meditationEnded = false
    private var currentPack: Pack? = null
    /**
     * Stays true until the first play request on an idle player, so startAudioService runs once
     * per fragment instance, and pause/play logging only starts after that.
     */
    private var playerNeedsSetup = true
    /**
     * Once true, the loading observer no longer restores the play and pause icons, which leaves
     * the play button blank.
     */
    private var downloadFailed = false
    /**
     * Title of the pack whose id matches the argument meditation's packId; it is passed to the
     * service as an intent extra.
     */
    private var packTitle: String? = null

    /**
     * Canonical paths resolve ".." segments and symbolic links before comparing. The appended
     * separator makes the base folder itself, or a sibling such as "audio2" next to "audio", count
     * as outside. For example, a prompt named "../x" under /s/audio resolves to /s/x and returns
     * false. Getting a canonical path can throw IOException.
     */
    private fun isInsideFolder(base: File, file: File): Boolean {
        val basePath = base.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(basePath + File.separator)
    }

    /**
     * Builds a new S3 client and TransferUtility on every call, downloads the object whose key is
     * name into storageFile, and feeds the outcome into the shared download counters and the
     * loading flag.
     */
    private fun downloadWithTransferUtility(name: String, storageFile: File) {

        // Access key and secret key are read from string resources, and the client is created for
        // the US East 1 region.
        val s3Client = AmazonS3Client(BasicAWSCredentials(getString(R.string.amazon_s3_access_key), getString(R.string.amazon_s3_secret_key)), Region.getRegion(Regions.US_EAST_1))
        val transferUtility = TransferUtility.builder()
                .context(context)
                .awsConfiguration(AWSConfiguration(context))
                .s3Client(s3Client)
                .build()
        // Set after build(), which applies the configured region; the endpoint is a setting.
        s3Client.setEndpoint(getString(R.string.amazon_s3_endpoint))


        // The object key is the prompt string itself, which is also the local file name, so the
        // remote and local names match one to one.
        val observer = transferUtility.download(
                name,
                storageFile)
        observer.setTransferListener(object : TransferListener {
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

            }

            override fun onStateChanged(id: Int, state: TransferState) {
                // A failed transfer removes the file, so on a later visit the existence check in
                // onViewCreated treats it as missing and downloads it again.
                if (state == TransferState.FAILED) storageFile.delete()
                if(state == TransferState.COMPLETED) {
                    filesDownloaded++
                    if(filesToDownload == filesDownloaded) {
                        viewModel.loading.value = false
                    }
                }
                // Transfer callbacks can arrive after the fragment has left its activity; the
                // isAdded check keeps the binding and the snackbar from being touched then.
                if (state == TransferState.FAILED && this@MeditationSessionFragment.isAdded) {
                    viewModel.loading.value = false
                    // Runs after loading is set to false, so it overrides the play icon that the
                    // loading observer puts back, and the play button is left blank.
                    binding.playerView.findViewById<ImageButton>(R.id.exo_play)
                            .setImageResource(0)
                    val snackBar = Snackbar.make(binding.root, "Error downloading files. Please exit and try again!", Snackbar.LENGTH_LONG)
                    snackBar.showWithMargins()
                    // Recorded so that any later loading=false update, such as another transfer
                    // completing, keeps the play icon hidden.
                    downloadFailed = true
                }
            }

            override fun onError(id: Int, ex: Exception?) {
            }

        })
    }

    override fun provideToolbar(): Toolbar? = null

    override fun needsFitsSystemWindows(): Boolean = true

    /**
     * The AudioManager is looked up once the activity exists; the audio focus calls use it through
     * a safe call.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        audioManager =
                activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    }
    /**
     * Undoes what the rest of the fragment set up: the keep-screen-on flag from onViewCreated, and
     * the binding and service started through intent. serviceBound is reset, so repeated calls to
     * onDestroy, including the direct ones after navigating, skip unbindService, which throws for
     * a connection that is no longer bound. Any exception from stopService is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (this::intent.isInitialized) {
            if(serviceBound) {
                requireContext().unbindService(serviceConnection)
                serviceBound = false
            }
            try {
                requireContext().stopService(intent)
            } catch (e: Exception) {
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    override fun onResume() {
        super.onResume()
        // Covers the case where playback ended but this fragment was not the one to navigate. A
        // five-day streak badge picks the expanded end screen. The duration argument is whole
        // minutes by integer division, so 600 s gives 10 and 90 s gives 1.
        if (meditationEnded) {
            val fiveDayStreakBadge = badgeRepository.userBadges
                .find { it.type == "streak" && it.numDays == 5 }
            if (fiveDayStreakBadge != null) {
                findNavController().navigate(
                    MeditationSessionFragmentDirections
                        .actionMeditationSessionFragmentToExpandedSessionEndFragment()
                        .setMeditationDuration(viewModel.selectedDurationInS / 60)
                        .setMeditation(viewModel.meditation.value)
                )
                onDestroy()

            } else {
                findNavController().navigate(
                    MeditationSessionFragmentDirections
                        .actionMeditationSessionFragmentToSessionEndFragment()
                        .setMeditationDuration(viewModel.selectedDurationInS / 60)
                        .setMeditation(viewModel.meditation.value)
                )
                onDestroy()

            }
        }


    }

    /**
     * Called by the player listener on the first play request. It requests music focus, copies the
     * meditation, the selected duration in seconds and packTitle into the shared intent, logs the
     * start, and starts the service in the foreground.
     */
    fun startAudioService() {
        audioManager?.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        // The extras are added only when onStart has already created the intent.
        if (this::intent.isInitialized) {
            intent.putExtra(AudioPlayerService.MEDITATION, viewModel.meditation.value)
            intent.putExtra(AudioPlayerService.SELECTED_DURATION, viewModel.selectedDurationInS)
            intent.putExtra(AudioPlayerService.PACK, packTitle)
            viewModel.meditation.value?.let {
                analyticsManager.trackPlayerCommands("player_click_start", viewModel.selectedDurationInS, 0, it.meditationId, it.packId)
            }
        }

        // Util.startForegroundService uses startForegroundService on API 26 and later and
        // startService below that. The catch also absorbs the UninitializedPropertyAccessException
        // thrown when intent has not been created yet.
        try {
            Util.startForegroundService(this@MeditationSessionFragment.requireContext(), intent)
        } catch (exception: Exception) {
            println("error")
        }

    }

    override fun onStart() {
        super.onStart()
        // Because intent stays initialized after the first onStart, later onStart calls on the
        // same instance do not bind again. serviceBound takes bindService's return value, and
        // BIND_AUTO_CREATE creates the service if it is not running.
        if (!this::intent.isInitialized && !serviceBound) {
            intent = Intent(requireContext(), AudioPlayerService::class.java)
            requireContext().apply {
                serviceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            }
        }

    }

    /**
     * Shared by onStart, startAudioService and onDestroy; the isInitialized checks in those
     * methods depend on it being lateinit.
     */
    private lateinit var intent: Intent
    private var serviceBound = false

    /**
     * Receives the service's binder; on connection it hands the service's player to the view and
     * sets up the session logic.
     */
    private val serviceConnection = object : ServiceConnection {
            override fun onServiceDisconnected(componentName: ComponentName) {
                // The binding stays registered after a disconnect, so onDestroy still unbinds it.
            }

            override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                // The cast needs the service to run in the same process and return its
                // LocalBinder; any other binder throws ClassCastException.
                val binder = iBinder as AudioPlayerService.LocalBinder
                player = binder.getService().player
                binding.playerView.player = player

                // A player that is already playing means the session was started earlier, so the
                // controls are shown and the duration picker hidden straight away. In this branch
                // no listener is added.
                if (player.playWhenReady) {
                    (binding.playerView.findViewById<Group>(R.id.controls)).visibility =
                        View.VISIBLE
                    binding.playerView.setShowMultiWindowTimeBar(true)
                    binding.durations.visibility = View.GONE
                } else {
                    player.addListener(object : Player.EventListener {
                        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                            super.onShuffleModeEnabledChanged(shuffleModeEnabled)
                        }

                        override fun onPositionDiscontinuity(reason: Int) {
                            super.onPositionDiscontinuity(reason)
                        }

                        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                            super.onPlaybackParametersChanged(playbackParameters)
                        }

                        override fun onSeekProcessed() {
                            super.onSeekProcessed()
                        }

                        override fun onTimelineChanged(
                            timeline: Timeline,
                            manifest: Any?,
                            reason: Int
                        ) {
                            super.onTimelineChanged(timeline, manifest, reason)
                        }

                        override fun onRepeatModeChanged(repeatMode: Int) {
                            super.onRepeatModeChanged(repeatMode)
                        }

                        override fun onPlayerError(error: ExoPlaybackException) {
                            super.onPlayerError(error)
                        }

                        override fun onPlayerStateChanged(
                            playWhenReady: Boolean,
                            playbackState: Int
                        ) {

                            // The preparer set in onViewCreated does nothing, so pressing play on
                            // a fresh player only sets playWhenReady while the state stays IDLE.
                            // This combination marks the first play request. The UI then switches
                            // to controls and the start time is recorded before the service
                            // receives its extras.
                            if (playWhenReady && playerNeedsSetup && playbackState == Player.STATE_IDLE) {
                                playerNeedsSetup = false
                                (binding.playerView.findViewById<Group>(R.id.controls)).visibility =
                                    View.VISIBLE
                                binding.playerView.setShowMultiWindowTimeBar(true)
                                binding.durations.visibility = View.GONE
                                meditationStartTime = Calendar.getInstance().timeInMillis
                                this@MeditationSessionFragment.startAudioService()

                            }
                            // While ready, the controller shows exo_play only when playback is
                            // paused. A visible play button logs a pause, and a hidden one after a
                            // pause logs the resume.
                            if (playbackState == Player.STATE_READY && !playerNeedsSetup) {
                                if (binding.playerView.findViewById<ImageButton>(R.id.exo_play).visibility == View.VISIBLE) {
                                    viewModel.meditation.value?.let {
                                        analyticsManager.trackPlayerCommands(
                                            "player_click_pause",
                                            viewModel.selectedDurationInS, 0,
                                            it.meditationId, it.packId
                                        )
                                    }
                                    paused = true
                                } else if (paused) {
                                    paused = false
                                    viewModel.meditation.value?.let {
                                        analyticsManager.trackPlayerCommands(
                                            "player_click_play",
                                            viewModel.selectedDurationInS, 0,
                                            it.meditationId, it.packId
                                        )
                                    }
                                }
                            }
                            // Playback ended. The steps below release audio focus, optionally
                            // write a fitness session, advance progress in preferences and
                            // repositories, log completion, and leave this screen.
                            if (playbackState == Player.STATE_ENDED) {
                                audioManager?.abandonAudioFocus(audioFocusListener)

                                if(preferenceManager.googleFitEnabled) {
                                    activity?.let { activity ->
                                        GoogleSignIn.getLastSignedInAccount(activity)?.let { account ->
                                            val time = Calendar.getInstance().timeInMillis
                                            // Length in whole minutes, rounded up. 430000 ms
                                            // divided by 60000 is about 7.17, which becomes 8 and
                                            // is used in the session name.
                                            val sessionTime =
                                                ceil((time - meditationStartTime) / (1000 * 60).toFloat())
                                            // The end timestamp doubles as the session identifier,
                                            // so each completed session gets its own id.
                                            val session = Session.Builder()
                                                .setName(
                                                    String.format(
                                                        getString(R.string.google_fit_title_format),
                                                        sessionTime.toInt()
                                                    )
                                                )
                                                .setIdentifier(time.toString())
                                                .setActivity("meditation")
                                                .setStartTime(meditationStartTime, TimeUnit.MILLISECONDS)
                                                .setEndTime(time, TimeUnit.MILLISECONDS)
                                                .build()

                                            val insertRequest = SessionInsertRequest.Builder()
                                                .setSession(session)
                                                .build()

                                            Fitness.getSessionsClient(activity, account)
                                                .insertSession(insertRequest)
                                        }
                                    }

                                }
                                // Finds the pack of the finished meditation in the server list; if
                                // there is none, packIsDone is false and every branch below that
                                // needs the pack is skipped.
                                currentPack =
                                    packRepository.packsFromServer
                                        .find { it.id == viewModel.meditation.value?.packId }
                                // A pack counts as done when it is the user's current core pack
                                // and currentDay equals the number of meditations in it. For
                                // example, with seven meditations and currentDay 7 it is done: the
                                // core pack number goes up by one and the day resets to 1.
                                val packIsDone = currentPack?.let { currentPack ->
                                    preferenceManager.currentCorePack == currentPack.coreCurNo &&
                                            preferenceManager.currentDay == meditationRepository.meditationsFromServer
                                        .count { it.packId == currentPack.id }
                                } ?: false
                                if(packIsDone) {
                                    preferenceManager.packJustFinished = true
                                    preferenceManager.currentCorePack = preferenceManager.currentCorePack + 1
                                    preferenceManager.currentDay = 1
                                    preferenceManager.newCoreNoToBeChanged = preferenceManager.currentCorePack
                                } else {
                                    // Applies when the finished meditation's id is one more than
                                    // the pack's currentMeditation, for example currentMeditation
                                    // 3 and meditationId 4. In the user's current core pack the
                                    // day count goes up; otherwise the meditation is marked done.
                                    // In both cases the pack's current meditation moves to this
                                    // id.
                                    if(currentPack != null && currentPack!!.currentMeditation + 1 == viewModel.meditation.value?.meditationId) {
                                        if(currentPack?.coreCurNo == preferenceManager.currentCorePack) {
                                            preferenceManager.currentDay = preferenceManager.currentDay + 1
                                        } else {
                                            if(viewModel.meditation.value?.meditationId?.minus(1) == currentPack?.currentMeditation) {
                                                packRepository.updateCurrentMeditation(
                                                    viewModel.meditation.value?.packId,
                                                    viewModel.meditation.value?.meditationId
                                                )
                                            }
                                            meditationRepository.updateMeditationDone(
                                                viewModel.meditation.value?.meditationId,
                                                currentPack?.id,
                                                true
                                            )
                                        }
                                        packRepository.updateCurrentMeditation(
                                            viewModel.meditation.value?.packId,
                                            viewModel.meditation.value?.meditationId
                                        )
                                    } else if(currentPack?.coreCurNo == 0) {
                                        if(viewModel.meditation.value?.meditationId?.minus(1) == currentPack?.currentMeditation) {
                                            packRepository.updateCurrentMeditation(
                                                viewModel.meditation.value?.packId,
                                                viewModel.meditation.value?.meditationId
                                            )
                                        }
                                    }
                                }
                                // Every branch ends with the finished meditation marked done,
                                // including the one for a pack that was just completed.
                                meditationRepository.updateMeditationDone(
                                    viewModel.meditation.value?.meditationId,
                                    currentPack?.id,
                                    true
                                )
                                // Set before the destination check, so if navigation is skipped
                                // here, onResume can still route to an end screen later.
                                meditationEnded = true
                                viewModel.meditation.value?.let {
                                    analyticsManager.trackFinishMeditation(
                                        viewModel.selectedDurationInS,
                                        0,
                                        preferenceManager.isUserPremium,
                                        it.meditationId,
                                        it.packId
                                    )

                                }

                                // Navigating by an action from a different current destination
                                // throws IllegalArgumentException, so the user-path update and
                                // navigation run only while this screen is current.
                                if (findNavController().currentDestination?.id == R.id.meditationSessionFragment) {
                                    val fiveDayStreakBadge = badgeRepository.userBadges
                                        .find { it.type == "streak" && it.numDays == 5 }
                                    val userPath = userPathRepository.userPath
                                    // dragonMeditations maps a packId string to the list of
                                    // finished meditation ids. A missing entry starts as an empty
                                    // list, and an id is added only once, for example [1, 2] plus
                                    // 3 gives [1, 2, 3]. Removing and then putting replaces the
                                    // entry, and the path is saved only when userPath exists.
                                    val meditationsCompleted =
                                        userPath?.dragonMeditations?.get("${viewModel.meditation.value?.packId}")
                                            ?: arrayListOf()
                                    if (!meditationsCompleted.contains(viewModel.meditation.value?.meditationId)) {
                                        viewModel.meditation.value?.meditationId?.let {
                                            meditationsCompleted.add(
                                                it
                                            )
                                        }
                                    }
                                    userPath?.dragonMeditations?.remove("${viewModel.meditation.value?.packId}")
                                    userPath?.dragonMeditations?.put(
                                        "${viewModel.meditation.value?.packId}",
                                        meditationsCompleted
                                    )
                                    userPath?.let { userPathRepository.updateUserPath(it) }
                                    // The same streak-badge choice as in onResume, here with
                                    // navigation animations.
                                    if (fiveDayStreakBadge != null) {
                                        findNavController().navigate(
                                            MeditationSessionFragmentDirections
                                                .actionMeditationSessionFragmentToExpandedSessionEndFragment()
                                                .setMeditationDuration(viewModel.selectedDurationInS / 60)
                                                .setMeditation(viewModel.meditation.value)
                                            ,
                                            navAnimations
                                        )
                                        onDestroy()

                                    } else {
                                        findNavController().navigate(
                                            MeditationSessionFragmentDirections
                                                .actionMeditationSessionFragmentToSessionEndFragment()
                                                .setMeditationDuration(viewModel.selectedDurationInS / 60)
                                                .setMeditation(viewModel.meditation.value)
                                            ,
                                            navAnimations
                                        )
                                        onDestroy()
                                    }
                                }


                            }
                        }
                    })
                }
                // Also set once the player is attached and its listener is registered.
                serviceBound = true
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the display on during the session; onDestroy clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // While loading is true or null, both control icons are blank so no control appears; once
        // it is false they are restored unless a download failed.
        viewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading != false) {
                binding.playerView.findViewById<ImageButton>(R.id.exo_play)
                    .setImageResource(0)
                binding.playerView.findViewById<ImageButton>(R.id.exo_pause)
                    .setImageResource(0)
            } else {

                if (!downloadFailed) {
                    binding.playerView.findViewById<ImageButton>(R.id.exo_play)
                        .setImageResource(R.drawable.ic_play_arrow_black_24dp)
                    binding.playerView.findViewById<ImageButton>(R.id.exo_pause)
                        .setImageResource(R.drawable.ic_pause_black_24dp)

                }
            }
        })
        // A user who has not reached the dashboard yet goes to it directly; otherwise the back
        // stack is popped. Both paths check that this screen is current, and the cancel is logged
        // either way.
        binding.xButton.setOnClickListener {
            if (!preferenceManager.hasReachedDashboard) {
                if (findNavController().currentDestination?.id == R.id.meditationSessionFragment) {
                    findNavController().navigate(
                        MeditationSessionFragmentDirections.actionMeditationSessionFragmentToDashboardFragment()
                        ,
                        navAnimations
                    )
                    onDestroy()
                }
            } else {
                if (findNavController().currentDestination?.id == R.id.meditationSessionFragment) {
                    findNavController().popBackStack()
                }
            }
            viewModel.meditation.value?.let {
                analyticsManager.trackPlayerCommands("player_click_cancel", viewModel.selectedDurationInS, 0, it.meditationId, it.packId)
            }

        }

        // The meditation argument is stored in the view model before downloads start, because
        // packTitle and the prompt list are read back from it.
        arguments?.let { bundle ->
            viewModel.argMeditation.set(MeditationSessionFragmentArgs.fromBundle(bundle).meditation)
            MeditationSessionFragmentArgs.fromBundle(bundle).meditation?.let {
                analyticsManager.trackPlayerLanding(0, it.meditationId, it.packId)
            }
            packTitle = packRepository.packsFromServer.find { it.id == viewModel.argMeditation.get()?.packId }?.title
            // A meditation whose title matches this string resource skips downloads, and the
            // player is marked ready at once.
            if (viewModel.argMeditation.get()?.title == getString(R.string.audio_service_first_meditation_title)) {
                viewModel.loading.value = false
            } else {


                // "pause" and "bell" entries are skipped; every other prompt is a file name inside
                // the storage folder.
                viewModel.argMeditation.get()?.prompts?.forEach {
                    if (it != "pause" && it != "bell") {
                        val storageDir = if ("com.ixlator.genesis".contains("roost")) {
                            File(STORAGE_LOCATION_ROOST)
                        } else {
                            File(STORAGE_LOCATION)
                        }
                        val storageFile = File(storageDir, it)
                        // A prompt that resolves outside the storage folder is skipped, with no
                        // download and no count.
                        if (!isInsideFolder(storageDir, storageFile)) {
                            return@forEach
                        }

                        // A missing or zero-length file gets an empty placeholder and a download,
                        // and the count goes up. For example, four prompts with two files missing
                        // gives filesToDownload 2.
                        if (!storageFile.exists() || storageFile.length() == 0L) {
                            viewModel.loading.value = true
                            filesToDownload++
                            storageFile.createNewFile()
                            downloadWithTransferUtility(it, storageFile)
                        }
                    }
                }
                // With nothing to fetch, loading is cleared immediately; otherwise it stays true
                // until the transfer listener clears it.
                if (filesToDownload == 0) {
                    viewModel.loading.value = false
                } else {
                    this.context?.let {
                        // When there is no network, the pending state is ended here with a
                        // snackbar, loading set to false, a blank play button and downloadFailed
                        // set.
                        if (!it.isNetworkAvailable() && this.isAdded) {
                            val snackBar = Snackbar
                                .make(binding.root, getString(R.string.authentication_no_internet), Snackbar.LENGTH_LONG)
                            snackBar.showWithMargins()
                            viewModel.loading.value = false
                            binding.playerView.findViewById<ImageButton>(R.id.exo_play)
                                .setImageResource(0)
                            downloadFailed = true

                        }
                    }
                }
            }
        }


        // Playback is audio only, so the video surface is hidden.
        binding.playerView.videoSurfaceView?.visibility = View.GONE
        binding.playerView.setShowMultiWindowTimeBar(true)
        // A timeout of zero or less keeps the controller on screen indefinitely, and
        // showController makes it visible at once.
        binding.playerView.controllerShowTimeoutMs=-1
        binding.playerView.showController()
        // The play button of ExoPlayer 2.14 prepares an idle player itself; here the service
        // prepares the playlist once it is started, so the button only requests playback.
        binding.playerView.setPlaybackPreparer { }
        binding.playerView.findViewById<NoScrubbingTimeBar>(R.id.exo_progress)?.forceDisabled = true
        // Seeks from the forward and rewind buttons go through this dispatcher rather than being
        // called on the player directly.
        val controlDispatcher = DefaultControlDispatcher()
        binding.playerView.findViewById<ImageButton>(R.id.exo_ffwd)
            .setOnClickListener {
                viewModel.meditation.value?.let {
                    analyticsManager.trackPlayerCommands("player_click_forward", viewModel.selectedDurationInS, 0, it.meditationId, it.packId)

                }
                // Jumps 15 s ahead within the current item when that stays inside its duration.
                if (player.currentPosition + 15000 <= player.duration) {
                    controlDispatcher.dispatchSeekTo(
                        player,
                        player.currentWindowIndex,
                        player.currentPosition + 15000
                    )
                } else if (player.currentPosition + 15000 > player.duration && player.nextWindowIndex != -1) {
                    // The overshoot carries into the next item. At 50 s of a 60 s item, difference
                    // is 5 s, so playback moves to the next item's default position and then seeks
                    // 5 s in if that is before its duration. With no next item, nothing happens.
                    val difference = (player.currentPosition + 15000) - player.duration
                    player.seekToDefaultPosition(player.nextWindowIndex)
                    if (player.currentPosition + difference < player.duration) {
                        controlDispatcher.dispatchSeekTo(
                            player,
                            player.currentWindowIndex,
                            player.currentPosition + difference
                        )
                    }

                }
            }
        binding.playerView.findViewById<ImageButton>(R.id.exo_rew)
            .setOnClickListener {
                viewModel.meditation.value?.let {
                    analyticsManager.trackPlayerCommands("player_click_rewind", viewModel.selectedDurationInS, 0, it.meditationId, it.packId)

                }
                // Jumps 15 s back when the position stays at or above zero.
                if (player.currentPosition - 15000 >= 0) {
                    controlDispatcher.dispatchSeekTo(
                        player,
                        player.currentWindowIndex,
                        player.currentPosition - 15000
                    )
                } else if (player.currentPosition - 15000 < 0 && player.previousWindowIndex != -1) {
                    // The shortfall is taken from the end of the previous item. At 5 s, difference
                    // is -10 s, so a 60 s previous item resumes at 50 s, using the duration read
                    // after the switch. At the first item nothing happens.
                    val difference = (player.currentPosition - 15000)
                    val previousIndex = player.previousWindowIndex
                    player.seekToDefaultPosition(previousIndex)
                    if (previousIndex != -1) {
                        controlDispatcher.dispatchSeekTo(
                            player,
                            player.currentWindowIndex,
                            player.duration + difference
                        )
                    }

                }
            }
        // Lets the list text scroll inside its own view.
        binding.list.movementMethod = ScrollingMovementMethod()

        binding.next.setOnClickListener {
            // Skips to the next item in the player's playlist.
            player.next()
        }
    }
}
