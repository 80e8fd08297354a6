/*
 * A seek bar that listens to a PrismPlayer: playing starts a self-reposting loop that reads
 * duration and position every UPDATE_INTERVAL_MS, while pausing or finishing stops it. The first
 * update after startTracking jumps straight to the position, and later ones animate progress
 * linearly across the interval. setPlayer must come first for updates to read anything, and
 * detaching from the window stops the loop.
 */
package com.dorrivan.kream.ui.kicks

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatSeekBar
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PrismPlayer

/**
 * Player 의 position 을 업데이트 주기적으로 업데이트해주고 재생 여부를 구독하여 자동 업데이트를 해주는 시크바
 *
 * 사용자 조작은 시크바에서 처리해 주지 않고 상위 뷰에서 상호작용하여 처리해 주어야한다.
 */
class KicksSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr), EventListener {

    private var player: PrismPlayer? = null

    private val progressUpdater = Runnable {
        updateProgress()
    }

    private var progressAnimator: ObjectAnimator = ObjectAnimator()
    /**
     * When true, the next updateProgress sets progress directly instead of animating;
     * startTracking clears it after its first update.
     */
    private var instantUpdate: Boolean = true

    fun setPlayer(player: PrismPlayer) {
        this.player?.removeEventListener(this)
        this.player = player
        player?.addEventListener(this)
    }

    fun startTracking() {
        // Stopping first clears any posted updater and running animation, so only one loop runs.
        stopTracking()
        updateProgress()
        instantUpdate = false
    }

    fun stopTracking() {
        instantUpdate = true
        progressAnimator.cancel()
        removeCallbacks(progressUpdater)
    }

    fun detachPlayer() {
        player?.removeEventListener(this)
    }

    fun updateProgress() {
        val player = player
        if (player != null) {
            val duration = player.duration

            // A negative duration skips max and progress and polls again later, unless the player
            // plays live media at its live edge (isAtLiveEdge).
            if (duration < 0 && !player.isAtLiveEdge()) {
                postDelayed(progressUpdater, UPDATE_INTERVAL_MS)
                return
            }

            max = duration.toInt()
            if (instantUpdate) {
                progress = player.playbackPosition.toInt()
            } else {
                // Animates from the current progress to the new position over the same 500 ms as
                // the poll, so the movement looks continuous.
                progressAnimator = ObjectAnimator.ofInt(this@KicksSeekBar, "progress", player.playbackPosition.toInt()).apply {
                    this.duration = UPDATE_INTERVAL_MS
                    interpolator = LinearInterpolator()
                }.also {
                    it.start()
                }
            }
        }
        // This reposts even when player is null, so the loop keeps running until stopTracking
        // removes it.
        postDelayed(progressUpdater, UPDATE_INTERVAL_MS)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTracking()
    }

    override fun onSeekFinished(position: Long, isSeekByUser: Boolean) {
        // 시크가 끝나면, 1회성 업데이트를 실행하고 업데이트를 이어서 해준다.
        if(visibility == View.VISIBLE) {
            startTracking()
        }

    }

    override fun onStateChanged(state: PrismPlayer.State) {
        when (state) {
            PrismPlayer.State.PLAYING -> {
                startTracking()
            }
            PrismPlayer.State.PAUSED -> {
                stopTracking()
            }
            PrismPlayer.State.FINISHED -> {
                stopTracking()
                // Fills the bar completely when playback finishes.
                progress = max
            }
            else -> {
            }
        }
    }

    companion object {
        const val UPDATE_INTERVAL_MS = 500L
    }
}
