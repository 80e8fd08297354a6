/*
 * Holds a read-only copy of player state, plus a mutable Bundle of extras such as the scale mode.
 * The companion's capture functions read the player's properties once and pass them to the
 * constructor by position. Near the end of ordinary content, they reset the position to zero.
 */
package com.naver.prismplayer.player

import android.os.Bundle
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.videoadvertise.AdInfo

data class PlayerSnapshot @JvmOverloads constructor(
    val state: PrismPlayer.State = PrismPlayer.State.IDLE,
    val playWhenReady: Boolean = false,
    val position: Long = 0L,
    val isPlayingAd: Boolean = false,
    val adInfo: AdInfo? = null,
    val mediaText: MediaText? = null,
    val resolution: Int = 0,
    val playbackSpeed: Int = 100
) {
    /**
     * This is declared outside the data-class constructor, so equals, hashCode, copy and toString
     * ignore it.
     */
    var extras: Bundle = Bundle()

    fun setScaleMode(scaleMode: Int) {
        extras.putInt(SCALE_MODE_KEY, scaleMode)
    }

    /**
     * Returns 0 when no scale mode was stored.
     */
    fun getScaleMode(): Int = extras.getInt(SCALE_MODE_KEY, 0)

    override fun toString(): String {
        return "Snapshot(state=$state," +
            " playWhenReady=$playWhenReady," +
            " position=$position," + " isPlayingAd=$isPlayingAd," +
            " adInfo=$adInfo," +
            " mediaText=$mediaText," +
            " resolution=$resolution," +
            " playbackSpeed=$playbackSpeed)"
    }

    companion object {
        const val SCALE_MODE_KEY = "playerScaleMode"

        const val DEFAULT_TIMEOUT_MS = 5000L

        @JvmField
        val EMPTY = PlayerSnapshot()

        @JvmStatic
        fun capture(player: PrismPlayer): PlayerSnapshot {
            return captureWithin(player, DEFAULT_TIMEOUT_MS)
        }

        @JvmStatic
        fun captureWithin(player: PrismPlayer, timeout: Long): PlayerSnapshot =
            PlayerSnapshot(
                player.state,
                player.isPaused,
                if (player.media?.mediaMeta?.isOutStreamAd != true &&
                    !player.isActive && player.duration - player.contentPosition < timeout
                ) {
                    // For example, a duration of 60000 and a contentPosition of 57000 leave 3000,
                    // which is below the 5000 default timeout. The position is then stored as 0,
                    // unless the media is an out-stream ad or the player is active.
                    0L
                } else {
                    player.contentPosition
                },
                player.isActive,
                player.adBreak,
                player.subtitleListener,
                player.bitrateSelection?.bitrate ?: 0,
                player.bufferPercent
            )
    }
}
