/*
 * Builds each player as a new DelegatingPrismPlayer that is given its own fresh
 * DefaultPlaybackSession through setVideoSize before being returned.
 */
package com.naver.prismplayer

import android.content.Context
import com.naver.prismplayer.player.DelegatingPrismPlayer
import com.naver.prismplayer.player.PrismPlayer

/**
 * @suppress
 */
class DefaultPlayerFactory2 : PrismPlayer.PlayerFactory {
    override fun create(context: Context, options: Any?): PrismPlayer {
        return DelegatingPrismPlayer().apply {
            setVideoSize(DefaultPlaybackSession())
        }
    }
}
