/*
 * Plays a looping beat from the assets and animates a heart and a circle while it plays. The view,
 * the Player and the MediaPlayer it wraps are created in onCreateView. A tap on the button, the
 * heart or the circle flips between start and stop, and each of those changes the sound, the
 * animations and the button caption together. Leaving the screen triggers onPause, which stops
 * playback, and onDestroy also releases the MediaPlayer.
 */
package com.callador.momentum.legacy.frag.rate

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentRateBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar

class RateFragment : FragmentHandleToolbar(), View.OnClickListener {
    private lateinit var player: Player
    /**
     * Kept beside player so the fragment can release the MediaPlayer, which Player never does.
     */
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var binding: FragmentRateBinding

    override fun getToolbarTitle(): String {
        return getString(R.string.tab_rate_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rate, container, false)
        // Runs again each time the view is rebuilt, and initMediaPlayer releases the previous
        // MediaPlayer first.
        initMediaPlayer(requireContext())
        initViews()
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_empty, menu)
    }

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.RATE

    private fun initMediaPlayer(context: Context) {
        mediaPlayer?.release()
        player = Player(context, MediaPlayer().also { mediaPlayer = it })
    }

    private fun initViews() {
        addStartStopListener()
    }

    private fun addStartStopListener() {
        binding.btnStartStop.setOnClickListener(this)
        binding.imgCircle.setOnClickListener(this)
        binding.imgHeart.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The playback state, not the caption, decides what a tap does, so a tap on any of the
        // three views toggles the same way.
        if (player.isPlaying()) {
            stop()
        } else {
            start()
        }
    }

    override fun onDestroy() {
        // onPause has already stopped playback, and stopping again is a valid call. After it the
        // MediaPlayer is released and the reference dropped.
        stop()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onPause() {
        // Stops even when nothing is playing, which also resets the caption and clears the
        // animations.
        stop()
        super.onPause()
    }

    private fun start() {
        player.start()
        startAnimation()
        setButtonCaptionToStop()
    }

    private fun startAnimation() {
        // Both animations load from the application context, and stopAnimation clears them
        // together.
        binding.imgHeart.startAnimation(
            AnimationUtils.loadAnimation(
                activity?.applicationContext,
                R.anim.heart_animation
            )
        )
        binding.imgCircle.startAnimation(
            AnimationUtils.loadAnimation(
                activity?.applicationContext,
                R.anim.rotator
            )
        )
    }

    private fun setButtonCaptionToStop() {
        binding.btnStartStop.text = resources.getString(R.string.uiRate_button_stop)
    }

    private fun stop() {
        player.stop()
        stopAnimation()
        setButtonCaptionToStart()
    }

    private fun stopAnimation() {
        binding.imgHeart.clearAnimation()
        binding.imgCircle.clearAnimation()
    }

    private fun setButtonCaptionToStart() {
        binding.btnStartStop.text = resources.getString(R.string.uiRate_button_start)
    }
}
