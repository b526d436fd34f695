/*
 * Loops one MP3 from the app assets through a given MediaPlayer, and reads or sets the music
 * stream volume through the AudioManager. The constructor loads and prepares the track before any
 * other call, so start works at once.
 */
package com.callador.momentum.legacy.frag.rate

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer

class Player(context: Context, private val player: MediaPlayer) {
    private lateinit var audioManager: AudioManager

    init {
        initPlayer(context)
        initAudioManager(context)
    }

    private fun initPlayer(context: Context) {
        val afd: AssetFileDescriptor = getAudioFromAssets(context)
        player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        player.isLooping = true
        // Prepares synchronously, blocking the caller until the player is ready to start.
        player.prepare()
    }

    private fun getAudioFromAssets(context: Context) = context.assets!!.openFd("bitrate110bpm.mp3")

    private fun initAudioManager(context: Context) {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    fun start() = player.start()

    fun stop() {
        player.stop()
        // A stopped MediaPlayer cannot start again until it is prepared, so stop re-prepares it
        // for the next start.
        player.prepare()
    }

    fun isPlaying() = player.isPlaying

    fun getMaxVolume() = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    fun getCurrentVolume() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    fun changeVolume(volume: Int) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
    }
}
