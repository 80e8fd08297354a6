package com.naver.prismplayer.live

import com.naver.prismplayer.player.Player

/**
 * Written from its users (LivePlayer, BaseTimeShiftAdjuster and its subclasses): estimates how far
 * a live playback lags behind the live edge from the player's events. The callbacks that not every
 * adjuster handles do nothing by default.
 */
interface TimeShiftAdjuster {
    val timeShift: Long

    fun onPlaybackStateChanged(state: Player.State)

    fun onBroadcastEnded()

    fun onLoadCompleted() {}

    fun onPositionDiscontinuity(reason: Int) {}

    fun onSeekBy(offset: Long) {}

    fun start(positionProvider: PositionProvider)

    fun stop()

    /** Where the adjuster reads the playback's duration and position (LivePlayer passes its player). */
    interface PositionProvider {
        val duration: Long
        val position: Long
    }
}
