/*
 * Builds each player as a new DelegatingPrismPlayer, ignoring the context and data arguments, and
 * hands it a fresh AnalyticsPlaybackSession through setVideoSize.
 */
package com.naver.prismplayer

import android.content.Context
import com.naver.prismplayer.player.DelegatingPrismPlayer
import com.naver.prismplayer.player.PrismPlayer

class DefaultPlayerFactory : PrismPlayer.PlayerFactory {
    override fun create(context: Context, data: Any?): PrismPlayer {
        return DelegatingPrismPlayer().apply {
            setVideoSize(AnalyticsPlaybackSession())
        }
    }
}
