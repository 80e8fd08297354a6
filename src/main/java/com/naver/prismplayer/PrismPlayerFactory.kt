package com.naver.prismplayer

import com.naver.prismplayer.player.PrismPlayer

/**
 * Written from its caller (DefaultFocusGroup): a player made by the installed configuration's
 * player factory.
 */
object PrismPlayerFactory {
    fun create(): PrismPlayer {
        val instance = PrismPlayer.requireInstance()
        return instance.playerFactory.create(instance.context)
    }
}
