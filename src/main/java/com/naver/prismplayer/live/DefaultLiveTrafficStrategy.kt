package com.naver.prismplayer.live

import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.getVideoTrackGroupUnderLimit
import com.naver.prismplayer.player.setVideoPosition

class DefaultLiveTrafficStrategy : LiveTrafficStrategy {
    companion object {
        val DEFAULT =
            DefaultLiveTrafficStrategy()
    }

    override fun onBackToNormal(player: PrismPlayer) = with(player) {
        setVideoPosition(-1)
    }

    override fun onThrottlingRecommended(player: PrismPlayer, maxBitrate: Long) {
        player.setVideoPosition(maxBitrate)
    }

    /**
     * A pinned track is kept if it is still the selected item in the under-limit group; otherwise
     * the highest bitrate not above maxBitrate is chosen. Any track but the auto one counts as
     * pinned.
     */
    override fun onThrottlingRequired(player: PrismPlayer, maxBitrate: Long) {
        player.bitrateSelection?.let { selection ->
            if (!selection.auto) {
                val videoTrack =
                    player.getVideoTrackGroupUnderLimit()?.tracks?.find { it.id == selection.id }
                        ?: player.getVideoTrackGroupUnderLimit()?.tracks?.filter { it.bitrate <= maxBitrate }
                            ?.sortedByDescending { it.bitrate }?.firstOrNull()
                // If no item fits, the current track stays, but the limit below is applied anyway.
                if (videoTrack != null) player.setBitrateTrack(videoTrack)
            }
        }

        player.setVideoPosition(maxBitrate)
    }
}
