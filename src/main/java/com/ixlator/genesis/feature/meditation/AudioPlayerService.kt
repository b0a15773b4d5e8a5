/*
 * Runs meditation audio as a background service, building one concatenated ExoPlayer playlist from
 * a meditation's prompt list and a selected total duration. onStartCommand reads the meditation,
 * pack and duration extras, turns each prompt into a clipped media source (bells, raw or stored
 * audio), then spreads the leftover time evenly across silence clips inserted at the pause
 * positions. The player is created in onCreate, and the media notification and session are created
 * lazily the first time playback actually reaches the ready state. The notification's callbacks
 * move the service into the foreground and stop it. Same-process clients bind through LocalBinder
 * to reach the player.
 */
package com.ixlator.genesis.feature.meditation

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.content.ContextCompat
import com.ixlator.genesis.R
import com.ixlator.genesis.feature.shared.MainActivity
import com.ixlator.genesis.model.Meditation
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import java.io.File
import com.ixlator.genesis.util.STORAGE_LOCATION
import com.ixlator.genesis.util.STORAGE_LOCATION_ROOST
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Service keeping Audio playing in the background
 */
class AudioPlayerService : Service() {

    /**
     * MEDITATION, PACK and SELECTED_DURATION are the extra keys that onStartCommand reads from the
     * start intent. OPEN_MEDITATION_SESSION is the flag put on the activity intent launched when
     * the notification is tapped.
     */
    companion object {
        private const val NOTIFICATION_ID = 5
        const val MEDITATION = "meditation"
        const val PACK = "pack"
        const val SELECTED_DURATION = "selected_duration"
        const val OPEN_MEDITATION_SESSION = "open_meditation_session"
        private const val CHANNEL_ID = "ixlator_channel"
        private const val RAW = "raw"
        private const val DOT = "."
        private const val SGM_BELL = "sgm_bell"
        private const val BELL = "bell"
        private const val PAUSE = "pause"
    }

    // Binder given to clients.
    private val binder: IBinder = LocalBinder()
    // Exoplayer instance
    lateinit var player: ExoPlayer
    // Media Notification
    private var playerNotificationManager: PlayerNotificationManager? = null
    /**
     * Created together with the notification in setupPlayerNotification, so it stays null until
     * playback first becomes ready. onDestroy releases it only if it exists.
     */
    private var mediaSession: MediaSessionCompat? = null
    // Pause instances id
    private val pauseIndexes: MutableList<Int> = mutableListOf()
    // Media data
    private val mediaMetadataRetriever = MediaMetadataRetriever()
    /**
     * Every prompt's clip and every pause's silence goes into this one source, which is what the
     * player is prepared with. The constructor argument is isAtomic = true, so the player treats
     * the whole concatenation as a single item.
     */
    private val playlist = ConcatenatingMediaSource(true)
    /**
     * The meditation currently loaded into the playlist, compared in onStartCommand to decide
     * whether the playlist must be rebuilt.
     */
    private var meditation: Meditation? = null
    private var selectedDurationInS: Int = 0
    /**
     * Updated on every start command, even when the playlist is kept, and shown in the
     * notification subtitle for guided meditations.
     */
    var pack: String = ""
    // Media duration
    private var totalDurationInMs: Long = 0
    /**
     * Number of pause prompts seen. Used as the divisor for the pause length and always equal to
     * pauseIndexes.size after a rebuild.
     */
    private var pauseCount = 0
    private lateinit var mediaSourceFactory: ExtractorMediaSource.Factory

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()

        // Set the media source factory
        mediaSourceFactory = ExtractorMediaSource.Factory(
            DefaultDataSourceFactory(
                this,
                Util.getUserAgent(this, getString(R.string.app_name))
            )
        )

        // Create a player instance.
        player = ExoPlayerFactory.newSimpleInstance(this)
        // Seeks land on the exact requested position rather than a nearby sync point, so rewind
        // and fast forward move by precise amounts across clipped sources.
        player.setSeekParameters(SeekParameters.EXACT)
        player.addListener(
            object : Player.EventListener {
                override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
                    super.onTimelineChanged(timeline, manifest, reason)
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    super.onPlayerError(error)
                }

                override fun onLoadingChanged(isLoading: Boolean) {
                    super.onLoadingChanged(isLoading)
                }

                override fun onSeekProcessed() {
                    super.onSeekProcessed()
                }

                override fun onTracksChanged(
                    trackGroups: TrackGroupArray,
                    trackSelections: TrackSelectionArray
                ) {
                    super.onTracksChanged(trackGroups, trackSelections)
                }

                override fun onRepeatModeChanged(repeatMode: Int) {
                    super.onRepeatModeChanged(repeatMode)
                }

                override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                    super.onPlaybackParametersChanged(playbackParameters)
                }

                override fun onPositionDiscontinuity(reason: Int) {
                    super.onPositionDiscontinuity(reason)
                }

                override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                    super.onShuffleModeEnabledChanged(shuffleModeEnabled)
                }

                // The notification is built only once, when the player is ready and set to play
                // and no manager exists yet. Preparing alone does not post it.
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    if (playWhenReady && playbackState == Player.STATE_READY && playerNotificationManager == null) {
                        // media actually playing
                        setupPlayerNotification()
                    }
                }
            }
        )
    }

    /**
     * The notification manager keeps the service alive via startForeground while a notification is
     * posted, and calls stopSelf when it is cancelled. The MediaSession token links the
     * notification's media controls to this session.
     */
    private fun setupPlayerNotification() {
        // Create a MediaSessionCompat.
        val notificationMediaSession = MediaSessionCompat(this, getString(R.string.app_name)).apply {
            isActive = true
        }
        mediaSession = notificationMediaSession

        // On API 26 (O) and above, ic_notification is used as the large icon, and img_logo_swipe
        // on older versions. The bitmap is decoded once and returned for every notification
        // update.
        val largeIconResource =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) R.drawable.ic_notification else R.drawable.img_logo_swipe
        val largeIcon = BitmapFactory.decodeResource(resources, largeIconResource)

        // Create a playerNotificationManager
        val notificationManager: PlayerNotificationManager =
            PlayerNotificationManager.createWithNotificationChannel(
                this,
                CHANNEL_ID,
                R.string.app_name,
                NOTIFICATION_ID,
                object : PlayerNotificationManager.MediaDescriptionAdapter {
                    override fun createCurrentContentIntent(player: Player): PendingIntent? {
                        val openActivityIntent = Intent(
                            this@AudioPlayerService,
                            MainActivity::class.java
                        ).apply {
                            putExtra(OPEN_MEDITATION_SESSION, true)
                        }
                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for the
                        // activity and refreshes its extras each time the notification content
                        // changes.
                        return PendingIntent.getActivity(
                            this@AudioPlayerService,
                            0,
                            openActivityIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }

                    override fun getCurrentContentText(player: Player): String? {
                        // A self-guided meditation, detected by its title matching the string
                        // resource, shows its own description. Any other meditation shows the pack
                        // name through the subtitle format string.
                        return if (meditation?.title == getString(R.string.self_guided_meditation)) {
                            meditation?.description
                        } else {
                            String.format(
                                Locale.getDefault(),
                                getString(R.string.meditation_notification_subtitle_format),
                                pack
                            )
                        }
                    }

                    override fun getCurrentContentTitle(player: Player): String {
                        return meditation?.title ?: ""
                    }

                    override fun getCurrentLargeIcon(
                        player: Player,
                        callback: PlayerNotificationManager.BitmapCallback
                    ): Bitmap? {
                        return largeIcon
                    }
                },
            object : PlayerNotificationManager.NotificationListener {
                override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
                    startForeground(notificationId, notification)
                }

                override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                    stopSelf()
                }
            }
        )
        notificationManager.setPlayer(player)

        // One resource value drives both the fast-forward and rewind step, so the two buttons move
        // the same distance.
        val fastForwardTime = resources.getInteger(R.integer.player_fast_forward_time).toLong()
        notificationManager.setFastForwardIncrementMs(fastForwardTime)
        notificationManager.setRewindIncrementMs(fastForwardTime)
        notificationManager.setColor(ContextCompat.getColor(this, R.color.colorPrimary))
        notificationManager.setUsePlayPauseActions(true)
        // Without the stop action only play and pause are offered.
        notificationManager.setUseStopAction(false)
        notificationManager.setSmallIcon(R.drawable.ic_notification)
        mediaSession?.let { notificationManager.setMediaSessionToken(it.sessionToken) }

        playerNotificationManager = notificationManager
    }

    /**
     * The notification manager is detached from the player before the player is stopped and
     * released. Then the session and metadata retriever are released.
     */
    override fun onDestroy() {
        playerNotificationManager?.setPlayer(null)
        player.stop()
        player.release()
        mediaSession?.release()
        mediaMetadataRetriever.release()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Without an intent, as when a START_STICKY service is restarted, the meditation is null,
        // the duration is 0 and the pack is empty.
        val meditationExtra: Meditation? = intent?.getParcelableExtra(MEDITATION)
        val durationExtra: Int = intent?.getIntExtra(SELECTED_DURATION, 0) ?: 0
        pack = intent?.getStringExtra(PACK) ?: ""

        // The playlist is rebuilt only when the incoming meditation differs by equals from the
        // loaded one. A new duration sent with the same meditation keeps the old playlist. A null
        // incoming meditation while one is loaded clears everything.
        if (meditation == null || meditation != meditationExtra) {
            meditation = meditationExtra
            selectedDurationInS = durationExtra
            playlist.clear()
            pauseIndexes.clear()
            pauseCount = 0
            totalDurationInMs = 0
            // The selected duration is converted to milliseconds to match the durations from the
            // retriever. For example, 600 s becomes 600000 ms.
            val selectedDurationInMs = TimeUnit.MILLISECONDS.convert(
                selectedDurationInS.toLong(),
                TimeUnit.SECONDS
            )

            // Create media source for each prompt
            meditation?.prompts?.forEachIndexed { index, element ->
                when {
                    // Prompt keywords are matched ignoring case. Anything that is not bell,
                    // sgm_bell or pause is treated as an audio file name.
                    element.equals(BELL, true) -> {
                        val bellDurationInMs = mediaMetadataRetriever.getDurationInMsFromRes(
                            resources,
                            R.raw.core_jul_bell
                        )

                        // The full bell is added only if it still ends before the selected
                        // duration. Otherwise it is cut to the time left. Example: selected 300000
                        // ms, 298000 ms already used, and a 5000 ms bell gives a 2000 ms clip
                        // (2000000 µs). If the time is already used up, the clip length is coerced
                        // to 0.
                        if (totalDurationInMs + bellDurationInMs < selectedDurationInMs) {
                            totalDurationInMs += bellDurationInMs
                            val mediaSource = mediaSourceFactory.createMediaSource(
                                RawResourceDataSource.buildRawResourceUri(R.raw.core_jul_bell)
                            )
                            val bellDurationInMicroS = TimeUnit.MICROSECONDS.convert(
                                bellDurationInMs,
                                TimeUnit.MILLISECONDS
                            )
                            // ClippingMediaSource takes its end position in microseconds, hence
                            // the conversion from milliseconds just above.
                            playlist.addMediaSource(ClippingMediaSource(mediaSource, bellDurationInMicroS))
                        } else {
                            // Add bell clipped at the end to have the correct duration on playlist
                            val clippedBellInMs = (selectedDurationInMs - totalDurationInMs).coerceAtLeast(0L)
                            totalDurationInMs += clippedBellInMs
                            val mediaSource = mediaSourceFactory.createMediaSource(
                                RawResourceDataSource.buildRawResourceUri(R.raw.core_jul_bell)
                            )
                            val clippedBellInMicroS = TimeUnit.MICROSECONDS.convert(
                                clippedBellInMs,
                                TimeUnit.MILLISECONDS
                            )
                            playlist.addMediaSource(ClippingMediaSource(mediaSource, clippedBellInMicroS))
                        }
                    }
                    // Same fit-or-clip rule as the bell branch, applied to the R.raw.ib resource.
                    element.equals(SGM_BELL, true) -> {
                        val bellDurationInMs = mediaMetadataRetriever.getDurationInMsFromRes(
                            resources,
                            R.raw.ib
                        )

                        if (totalDurationInMs + bellDurationInMs < selectedDurationInMs) {
                            totalDurationInMs += bellDurationInMs
                            val mediaSource = mediaSourceFactory.createMediaSource(
                                RawResourceDataSource.buildRawResourceUri(R.raw.ib)
                            )
                            val bellDurationInMicroS = TimeUnit.MICROSECONDS.convert(
                                bellDurationInMs,
                                TimeUnit.MILLISECONDS
                            )
                            playlist.addMediaSource(ClippingMediaSource(mediaSource, bellDurationInMicroS))
                        } else {
                            // Add bell clipped at the end to have the correct duration on playlist
                            val clippedBellInMs = (selectedDurationInMs - totalDurationInMs).coerceAtLeast(0L)
                            totalDurationInMs += clippedBellInMs
                            val mediaSource = mediaSourceFactory.createMediaSource(
                                RawResourceDataSource.buildRawResourceUri(R.raw.ib)
                            )
                            val clippedBellInMicroS = TimeUnit.MICROSECONDS.convert(
                                clippedBellInMs,
                                TimeUnit.MILLISECONDS
                            )
                            playlist.addMediaSource(ClippingMediaSource(mediaSource, clippedBellInMicroS))
                        }
                    }
                    // Pauses add no source yet. Only their prompt index is recorded, because their
                    // length depends on the total of all other prompts.
                    element.equals(PAUSE, true) -> {
                        pauseIndexes.add(index)
                        pauseCount++
                    }
                    else -> {
                        // Audio for the meditation whose title matches this string resource is
                        // looked up among raw resources by name. Other meditations read files from
                        // storage.
                        if (meditation?.title == getString(R.string.audio_service_first_meditation_title)) {
                            // Load first Meditation audio from raw folder
                            val rawResourceName = element.replaceAfterLast(DOT, "").replace(
                                DOT,
                                ""
                            )
                            val rawResourceId = resources.getIdentifier(
                                rawResourceName,
                                RAW,
                                packageName
                            )
                            val loadedMediaDuration = mediaMetadataRetriever.getDurationInMsFromRes(
                                resources,
                                rawResourceId
                            )
                            // Prompt audio is added at full length with no check against the
                            // selected duration. totalDurationInMs can therefore exceed it, and
                            // then the pause time below is coerced to 0.
                            totalDurationInMs += loadedMediaDuration
                            val mediaSource = mediaSourceFactory.createMediaSource(
                                RawResourceDataSource.buildRawResourceUri(rawResourceId)
                            )
                            // Clip the loadedMedia with meditation created duration value in microseconds
                            val loadedMediaDurationInMicroS = TimeUnit.MICROSECONDS.convert(
                                loadedMediaDuration,
                                TimeUnit.MILLISECONDS
                            )
                            playlist.addMediaSource(ClippingMediaSource(mediaSource, loadedMediaDurationInMicroS))
                        } else {
                            // Load Meditation audio path
                            val storageLocation = if ("com.ixlator.genesis".contains("roost")) {
                                STORAGE_LOCATION_ROOST
                            } else {
                                STORAGE_LOCATION
                            }

                            // Load Meditation audio path
                            val filePath = storageLocation + element
                            val fileUri = Uri.fromFile(File(filePath))
                            val loadedMediaDuration = mediaMetadataRetriever.getDurationInMs(
                                filePath
                            )
                            totalDurationInMs += loadedMediaDuration
                            val mediaSource = mediaSourceFactory.createMediaSource(fileUri)
                            // Clip the loadedMedia with meditation created duration value in microseconds
                            val loadedMediaDurationInMicroS = TimeUnit.MICROSECONDS.convert(
                                loadedMediaDuration,
                                TimeUnit.MILLISECONDS
                            )
                            playlist.addMediaSource(ClippingMediaSource(mediaSource, loadedMediaDurationInMicroS))
                        }
                    }
                }
            }

            // Calculate pause duration
            val remainingTimeForPauses = (selectedDurationInMs - totalDurationInMs).coerceAtLeast(0L)
            var pausesDurationInMicroS = 0L
            // The guard avoids dividing by zero when the meditation has no pauses.
            if (pauseCount > 0)
                pausesDurationInMicroS =
                    TimeUnit.MICROSECONDS.convert(
                        remainingTimeForPauses.div(pauseCount),
                        TimeUnit.MILLISECONDS
                    )

            // Add pauses on playlist using the silence raw resource
            pauseIndexes.forEach {
                // Pause indexes are taken in ascending order, so inserting each one at its prompt
                // index lands it in prompt order. Prompts [bell, pause, audio, pause, bell] first
                // give [bell, audio, bell], then after both insertions [bell, P, audio, P, bell].
                // A pause whose index is beyond the playlist size is not inserted; a trailing pause
                // is appended at the end.
                if (it <= playlist.size) {
                    // Each silence piece is the R.raw.silence60m_96bitrate resource clipped to a
                    // length, so a pause longer than that resource must be built from several
                    // copies.
                    val silenceDurationInMs = mediaMetadataRetriever.getDurationInMsFromRes(
                        resources,
                        R.raw.silence60m_96bitrate
                    )

                    // If pause duration is longer than the silence resource
                    // loop pause sound until the logic time amount is reached
                    if (((pausesDurationInMicroS / 1000L) > silenceDurationInMs)) {
                        val silenceDurationInMicroS = silenceDurationInMs * 1000L
                        // The number of full-length silence copies, from integer division. For
                        // instance, if the resource lasted 40000 ms, a 90000 ms pause would give 2
                        // full copies.
                        val loopCount: Int = (pausesDurationInMicroS / silenceDurationInMicroS).toInt()
                        // Create concatenatingMediaSource with pause raw duplicates
                        val mediaSource = ConcatenatingMediaSource(true)
                        for (index in 0 until loopCount) {
                            val silenceMediaSource = mediaSourceFactory.createMediaSource(
                                RawResourceDataSource.buildRawResourceUri(R.raw.silence60m_96bitrate)
                            )
                            mediaSource.addMediaSource(ClippingMediaSource(silenceMediaSource, silenceDurationInMicroS))
                        }
                        // Add reminder time to the last pause duration
                        val silenceMediaSource = mediaSourceFactory.createMediaSource(
                            RawResourceDataSource.buildRawResourceUri(R.raw.silence60m_96bitrate)
                        )
                        // The rest after the full copies goes into one final clip. In the 40000 ms
                        // example, this is 10000000 µs, so the copies sum exactly to the pause
                        // length.
                        val remainder = pausesDurationInMicroS % silenceDurationInMicroS
                        mediaSource.addMediaSource(ClippingMediaSource(silenceMediaSource, remainder))

                        // The whole pause, whether one or many silence clips, is inserted as a
                        // single nested source at the prompt index. It occupies one playlist
                        // position, which keeps the later insert indexes in line.
                        playlist.addMediaSource(it, mediaSource)
                    } else {
                        val silenceMediaSource = mediaSourceFactory.createMediaSource(
                            RawResourceDataSource.buildRawResourceUri(R.raw.silence60m_96bitrate)
                        )
                        playlist.addMediaSource(
                            it,
                            ClippingMediaSource(silenceMediaSource, pausesDurationInMicroS)
                        )
                    }
                }
            }
            // The player is prepared only after a rebuild. A repeated start with the same
            // meditation leaves the current playback untouched.
            player.prepare(playlist)
        }

        // Keep the service running until stopSelf() is called
        return Service.START_STICKY
    }

    /**
     * Only usable by clients in the same process. They cast the IBinder from onBind and call
     * getService to get this instance and its player.
     */
    inner class LocalBinder : Binder() {
        fun getService(): AudioPlayerService = this@AudioPlayerService
    }
}
