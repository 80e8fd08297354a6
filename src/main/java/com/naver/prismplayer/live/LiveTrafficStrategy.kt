package com.naver.prismplayer.live

import com.naver.prismplayer.player.PrismPlayer

/**
 * What a player does when the live status asks it to save traffic (written from its one
 * implementation, DefaultLiveTrafficStrategy): go back to normal, or limit the video to
 * maxBitrate (bps) as recommended or as required.
 */
interface LiveTrafficStrategy {
    fun onBackToNormal(player: PrismPlayer)

    fun onThrottlingRecommended(player: PrismPlayer, maxBitrate: Long)

    fun onThrottlingRequired(player: PrismPlayer, maxBitrate: Long)
}
