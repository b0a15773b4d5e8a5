package com.ixlator.genesis.feature.meditation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaMetadataRetriever
import android.os.IBinder
import android.os.Looper
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.ixlator.genesis.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/**
 * Test-only: plays the part of the device for the audio service. Robolectric binds the real
 * AudioPlayerService from the manifest (robolectric.bindRealServices), its shadows of
 * MediaMetadataRetriever answer the durations of the WAV files (read from their headers), and the
 * start the app asks for with Util.startForegroundService is handed to the service as Android
 * would. The service's real ExoPlayer then plays through Robolectric's AudioTrack.
 */
internal class PlaybackHost {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** Where the app keeps downloaded prompts (a path relative to the working folder, as on Android). */
    val storage = File("data/data/com.ixlator.genesis")

    private val rawPrompts = listOf(R.raw.core_jul_bell, R.raw.ib, R.raw.silence60m_96bitrate, R.raw.intro_breath, R.raw.intro_body)

    lateinit var service: AudioPlayerService

    fun setUp() {
        System.setProperty("robolectric.bindRealServices", "true")
        storage.deleteRecursively()
        storage.mkdirs()
        // A raw resource is read through its file descriptor inside the APK; its offset names it.
        DataSource.setFileDescriptorTransform { _, offset -> "apk@$offset" }
        rawPrompts.forEach { id ->
            val offset = context.resources.openRawResourceFd(id).use { it.startOffset }
            ShadowMediaMetadataRetriever.addMetadata(
                DataSource.toDataSource("apk@$offset"), MediaMetadataRetriever.METADATA_KEY_DURATION,
                durationMs(context.resources.openRawResource(id)).toString()
            )
        }
    }

    fun tearDown() {
        System.clearProperty("robolectric.bindRealServices")
        storage.deleteRecursively()
    }

    /** Lets the retriever answer for the prompt files the app downloaded. */
    fun describeDownloads() {
        storage.listFiles()!!.forEach { file ->
            ShadowMediaMetadataRetriever.addMetadata(
                "data/data/com.ixlator.genesis/${file.name}", MediaMetadataRetriever.METADATA_KEY_DURATION,
                durationMs(file.inputStream()).toString()
            )
        }
    }

    /** Hands the service the start the app requested last, and returns that intent. */
    fun deliverStart(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = generateSequence { app.nextStartedService }
            .filter { it.component?.className == AudioPlayerService::class.java.name }
            .last()
        bindService()
        service.onStartCommand(started, 0, 1)
        return started
    }

    private fun bindService() {
        if (this::service.isInitialized) return
        context.bindService(Intent(context, AudioPlayerService::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                service = (binder as AudioPlayerService.LocalBinder).getService()
            }

            override fun onServiceDisconnected(name: ComponentName) {}
        }, Context.BIND_AUTO_CREATE)
        shadowOf(Looper.getMainLooper()).idle()
    }

    val player: ExoPlayer get() = service.player

    /** Lets [millis] of simulated time pass for the main thread and the player's thread. */
    fun play(millis: Long) {
        for (step in 0 until millis / 10) step()
    }

    /** Plays until [condition] holds (at most [maxMillis] of simulated time). */
    fun playUntil(what: String, maxMillis: Long = 600_000, condition: () -> Boolean) {
        var left = maxMillis
        while (!condition()) {
            check(left > 0) { "$what did not happen" }
            step()
            left -= 10
        }
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (this::service.isInitialized && player.playbackState != Player.STATE_IDLE) {
            shadowOf(player.playbackLooper).idle()
        }
    }

    /** Start of the current window in the whole playlist plus the position in it, in ms. */
    fun absolutePositionMs(): Long {
        val timeline = player.currentTimeline
        val window = com.google.android.exoplayer2.Timeline.Window()
        var start = 0L
        for (i in 0 until player.currentWindowIndex) start += timeline.getWindow(i, window).durationMs
        return start + player.currentPosition
    }

    /** Puts the player at [elapsedMs] from the start of the whole playlist. */
    fun seekToElapsed(elapsedMs: Long) {
        val timeline = player.currentTimeline
        val window = com.google.android.exoplayer2.Timeline.Window()
        var start = 0L
        for (i in 0 until timeline.windowCount) {
            val duration = timeline.getWindow(i, window).durationMs
            if (elapsedMs < start + duration) {
                player.seekTo(i, elapsedMs - start)
                return
            }
            start += duration
        }
    }

    companion object {
        /** Duration of a PCM WAV file from its header: data bytes / byte rate. */
        fun durationMs(input: InputStream): Long = input.use {
            val bytes = it.readBytes()
            val header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
            val byteRate = header.getInt(28)
            var chunk = 12
            while (String(bytes, chunk, 4) != "data") chunk += 8 + header.getInt(chunk + 4)
            header.getInt(chunk + 4) * 1000L / byteRate
        }
    }
}
