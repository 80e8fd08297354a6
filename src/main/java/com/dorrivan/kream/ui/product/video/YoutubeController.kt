/*
 * Drives a custom control overlay for a YouTubePlayerView and also receives the player's callbacks
 * as its listener. bindViews inflates the controls layout and wires its buttons, checkboxes and
 * seek bar to this object. onReady stores the YouTubePlayer, attaches a YouTubePlayerTracker and
 * applies the app-wide sound setting; before that, every player command is skipped because
 * playerController is null. Progress and duration callbacks feed the seek bar and the
 * remaining-time text, while isSeeking and pendingSeekPosition stop those callbacks from moving
 * the bar during and just after a user drag. Any interaction shows the controls, and they fade out
 * three seconds later.
 */
package com.dorrivan.kream.ui.product.video

import android.animation.Animator
import android.graphics.drawable.Animatable
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import app.player.listeners.FullscreenToggleListener
import com.dorrivan.kream.R
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.util.formatDuration
import com.dorrivan.kream.util.setVisibleOrGone
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlin.math.roundToInt
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener

/**
 * Provides a simple controller for the YoutubePlayerView.
 */
open class YoutubeController : AbstractYouTubePlayerListener(), FullscreenToggleListener,
    SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * Null until onReady. Every command goes through ?., so calls made before the player is ready
     * do nothing.
     */
    private var playerController: YouTubePlayer? = null
    private var youTubePlayerView: YouTubePlayerView? = null

    private var controlsView: View? = null

    private var overlayToggleView: View? = null
    private var bufferingBar: ProgressBar? = null

    private var remainingTimeView: TextView? = null
    private var seekBar: SeekBar? = null

    private var autoPlayCheckBox: CheckBox? = null
    private var soundCheckBox: CheckBox? = null
    private var fullscreenCheckBox: CheckBox? = null

    /**
     * Changed only by PLAYING, PAUSED and ENDED states. Other states, such as BUFFERING, leave the
     * last value in place.
     */
    private var isPlayingFlag: Boolean = false
    private var isSeeking = false

    /**
     * -1 means no seek is pending. It holds the second the user released the seek bar on while
     * playing, so onCurrentSecond can skip stale positions until the player reaches it.
     * onStateChange also clears it.
     */
    private var pendingSeekPosition = -1
    /**
     * Added as a player listener in onReady. It supplies the current second, duration and state
     * that rewind, forward and the remaining-time text read.
     */
    private val playerTracker = YouTubePlayerTracker()

    @Suppress("UNUSED_PARAMETER")
    private fun onPlayCheckChanged(view: CompoundButton, newState: Boolean) {
        playerController?.apply {
            if (newState) play() else pause()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onOverlayClicked(view: View) {
        // If the controls are visible, this hides them at once and cancels the pending fade.
        // Otherwise it shows them and restarts the three-second fade.
        controlsView?.also { controls ->
            if (controls.visibility == View.VISIBLE) {
                controls.animate().cancel()
                setVisibleOrGone(controls, false)
            } else {
                showControls()
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAutoPlayChanged(view: CompoundButton, newState: Boolean) {
        playerController?.apply {
            if (newState) unMute() else mute()
        }
        KreamApp.instance.setVideoSoundOn(newState)
    }

    fun loadVideo(url: String, startSec: Float = 0f) {
        playerController?.loadVideo(url, startSec)
    }

    fun resetPlayback() {
        // Unchecking soundCheckBox fires onPlayCheckChanged, which pauses if the box was checked.
        // This happens even before the player is ready; the autoplay re-sync and pause that follow
        // need the player.
        soundCheckBox?.isChecked = false
        playerController?.apply {
            setAutoPlayChecked(KreamApp.instance.isVideoSoundOn())
            pause()
        }
    }

    fun stopPlayback() {
        // Seeking to 0 before the reset means the next play starts from the beginning.
        playerController?.also {
            it.seekTo(0f)
        }
        resetPlayback()
    }


    fun setBufferingBar(bar: ProgressBar?) {
        this.bufferingBar = bar
    }

    fun setAutoPlayChecked(checked: Boolean) {
        autoPlayCheckBox?.isChecked = checked
    }

    fun updatePlayingState(state: PlayerState?) {
        when (state) {
            PlayerState.ENDED -> isPlayingFlag = false
            PlayerState.PAUSED -> isPlayingFlag = false
            PlayerState.PLAYING -> isPlayingFlag = true
            else -> {}
        }
    }

    /**
     * Reached through the FullscreenListener registered in bindViews. The checkbox only has a
     * click listener, so setting isChecked here triggers no toggle.
     */
    override fun onEnterFullscreen() {
        fullscreenCheckBox?.isChecked = true
        onYouTubePlayerEnterFullScreen()
    }

    override fun onExitFullscreen() {
        fullscreenCheckBox?.isChecked = false
        onYouTubePlayerExitFullScreen()
    }

    /** What a screen adds when the player enters full screen (the video screen's view model). */
    open fun onYouTubePlayerEnterFullScreen() {}

    /** What a screen adds when the player leaves full screen. */
    open fun onYouTubePlayerExitFullScreen() {}

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // While the user drags, the thumb stays under their finger.
        if (isSeeking) return
        // Ignore progress updates until the player reaches the requested seek position
        if (pendingSeekPosition > 0 && formatDuration(second.roundToInt()) != formatDuration(pendingSeekPosition)) {
            return
        }
        pendingSeekPosition = -1

        seekBar?.progress = second.roundToInt()
        remainingTimeView?.also {
            // Example: duration 200.0 and second 61.6 give 138.4, which rounds to 138 and is shown
            // as "-" plus formatDuration(138).
            val remainingSec = playerTracker.videoDuration - second
            it.text = "-" + formatDuration(remainingSec.roundToInt())
        }
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        // Seek bar units are whole seconds, so progress values and seekTo arguments are in
        // seconds.
        seekBar?.max = duration.roundToInt()
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        playerController = youTubePlayer
        youTubePlayer.addListener(playerTracker)

        // Applies the stored sound setting to the player. Setting the checkbox can then fire
        // onAutoPlayChanged, which repeats the mute or unmute and stores the same value again.
        val playerSetting = KreamApp.instance.isVideoSoundOn()
        if (playerSetting) youTubePlayer.unMute() else youTubePlayer.mute()
        setAutoPlayChecked(playerSetting)

        // Marks the player as ready visually, then shows the controls and starts their fade.
        overlayToggleView?.setBackgroundResource(R.color.overlayBackground)
        controlsView?.also { setVisibleOrGone(it, true) }
        showControls()
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        // Any state change ends a pending seek early, for example when buffering starts after the
        // seek.
        pendingSeekPosition = -1
        bufferingBar?.let { setVisibleOrGone(it, state == PlayerState.BUFFERING) }
        updatePlayingState(state)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rewindButton -> {
                // Skipped while the tracker state is UNKNOWN, meaning no state has been reported
                // yet. The button's drawable is animated only if it is Animatable. No bounds are
                // applied here: at 4 s, seekTo receives -6.
                if (playerTracker.state != PlayerState.UNKNOWN) {
                    (v as? ImageView)?.drawable
                        ?.let { it as? Animatable }
                        ?.start()
                    playerController?.seekTo(playerTracker.currentSecond - 10)
                }
            }

            R.id.forwardButton -> {
                if (playerTracker.state != PlayerState.UNKNOWN) {
                    (v as? ImageView)?.drawable
                        ?.let { it as? Animatable }
                        ?.start()
                    playerController?.seekTo(playerTracker.currentSecond + 10)
                }
            }

            R.id.fullscreenToggle -> {
                // The checkbox state is synced afterwards by onEnterFullscreen and
                // onExitFullscreen.
                playerController?.toggleFullscreen()
            }
        }
        // Reset hide delayed animation
        showControls()
    }

    /**
     * Fires both for user drags and for the progress set in onCurrentSecond, so the remaining time
     * follows the thumb during a drag as well.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        remainingTimeView?.also {
            val remainingSec = playerTracker.videoDuration - progress
            it.text = "-" + formatDuration(remainingSec.roundToInt())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Cancelling the fade and forcing alpha to 1 keeps the controls fully shown during the
        // drag. The fade restarts only when onStopTrackingTouch calls showControls.
        isSeeking = true
        controlsView?.also { controls ->
            // Ensure controls are visible when start seeking
            controls.animate().cancel()
            controls.alpha = 1f
            setVisibleOrGone(controls, true)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Store the seek position to ignore stale progress updates while playing
        if (isPlayingFlag) pendingSeekPosition = seekBar.progress
        playerController?.seekTo(seekBar.progress.toFloat())
        isSeeking = false

        showControls()
    }

    fun suspendPlayer() {
        playerController?.pause()
    }

    fun resumePlayer() {
        playerController?.play()
    }

    fun getBufferingBar() = bufferingBar
    /**
     * Cancelling the previous animation first leaves only one fade running. Alpha resets to 1,
     * fades to 0 after a 3000 ms delay, and VisibilityAnimatorListener hides the view when the
     * fade ends.
     */
    private fun showControls() {
        controlsView?.also { controls ->
            controls.animate().cancel()
            setVisibleOrGone(controls, true)
            controls.alpha = 1f
            controls.animate()
                .alpha(0f)
                .setStartDelay(3000)
                .setListener(VisibilityAnimatorListener(controls))
                .start()
        }
    }

    fun bindViews(youTubePlayerView: YouTubePlayerView) {
        // Must run before any control works, because every view reference is null until then.
        // R.layout.player_controls is inflated as the player's custom UI.
        val rootView = youTubePlayerView.inflateCustomPlayerUi(R.layout.player_controls)

        controlsView = rootView.findViewById(R.id.controlsContainer)
        val overlayToggle = rootView.findViewById<View>(R.id.overlayToggle)
        overlayToggle.setOnClickListener { onOverlayClicked(it) }
        overlayToggleView = overlayToggle

        bufferingBar = rootView.findViewById(R.id.bufferingProgress)
        remainingTimeView = rootView.findViewById(R.id.remainingTimeText)
        val seekBar = rootView.findViewById<SeekBar>(R.id.seekBar)
        seekBar.setOnSeekBarChangeListener(this)
        this.seekBar = seekBar

        val autoPlay = rootView.findViewById<CheckBox>(R.id.autoPlayToggle)
        autoPlay.setOnCheckedChangeListener { view, newState -> onAutoPlayChanged(view, newState) }
        // onClick has no branch for this id, so a click on the autoplay toggle only restarts the
        // control fade. The same holds for the sound toggle below.
        autoPlay.setOnClickListener(this)
        autoPlayCheckBox = autoPlay

        val fullscreen = rootView.findViewById<CheckBox>(R.id.fullscreenToggle)
        fullscreen.setOnClickListener(this)
        fullscreenCheckBox = fullscreen

        val sound = rootView.findViewById<CheckBox>(R.id.soundToggle)
        sound.setOnCheckedChangeListener { view, newState -> onPlayCheckChanged(view, newState) }
        sound.setOnClickListener(this)
        soundCheckBox = sound


        rootView.findViewById<View>(R.id.rewindButton).setOnClickListener(this)
        rootView.findViewById<View>(R.id.forwardButton).setOnClickListener(this)

        this.youTubePlayerView = youTubePlayerView
        // Forwards to this controller's own fullscreen handlers and ignores the fullscreen view
        // and exit callback the library passes.
        this.youTubePlayerView?.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) = this@YoutubeController.onEnterFullscreen()
            override fun onExitFullscreen() = this@YoutubeController.onExitFullscreen()
        })
    }

    /**
     * Reflects the last PLAYING, PAUSED or ENDED state reported.
     */
    fun isPlaying() = isPlayingFlag

    /**
     * Makes the view visible when the fade starts. When the fade runs to its end, it hides the
     * view with setVisibleOrGone(false), so faded controls stop taking taps.
     */
    private class VisibilityAnimatorListener(private val view: View) :
        Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            setVisibleOrGone(view, false)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            setVisibleOrGone(view, true)
        }
    }
}
