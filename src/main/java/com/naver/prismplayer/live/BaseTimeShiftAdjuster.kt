/*
 * Base for time-shift adjusters: records the last player state and whether the broadcast ended,
 * and reads duration and position from the provider given to start, or 0 when none is set.
 * Subclasses override the two-argument onPlaybackStateChanged, which runs only on a real state
 * change.
 */
package com.naver.prismplayer.live

import androidx.annotation.CallSuper
import com.naver.prismplayer.player.Player

abstract class BaseTimeShiftAdjuster : TimeShiftAdjuster {

    val tag by lazy { this::class.java.simpleName }

    private var positionProvider: TimeShiftAdjuster.PositionProvider? = null

    var state: Player.State = Player.State.IDLE

    var broadcastEnded: Boolean = false

    val duration: Long
        get() = positionProvider?.duration ?: 0

    val position: Long
        get() = positionProvider?.position ?: 0

    @CallSuper
    override fun onPlaybackStateChanged(state: Player.State) {
        val prevState = this.state

        if (prevState == state) {
            return
        }
        this.state = state

        onPlaybackStateChanged(state, prevState)
    }

    open fun onPlaybackStateChanged(state: Player.State, prevState: Player.State) {}

    @CallSuper
    override fun onBroadcastEnded() {
        broadcastEnded = true
    }

    @CallSuper
    override fun start(positionProvider: TimeShiftAdjuster.PositionProvider) {
        // Starting again stops the previous session first, so a subclass stop runs before the new
        // provider is set.
        if (this.positionProvider != null) {
            stop()
        }
        this.positionProvider = positionProvider
    }

    @CallSuper
    override fun stop() {}
}
