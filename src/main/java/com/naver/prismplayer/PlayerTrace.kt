package com.naver.prismplayer

import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer

/**
 * Trace points of a player's life (created, load requested, media loaded, released), sent by
 * PrismPlayerImpl as `PlayerTrace.X(...).send()`; send() writes one debug log line. Written from
 * that caller.
 */
sealed class PlayerTrace(val player: PrismPlayer) {
    class Created(player: PrismPlayer) : PlayerTrace(player)
    class Load(player: PrismPlayer, val source: MediaSource) : PlayerTrace(player)
    class Loaded(player: PrismPlayer, val media: Media) : PlayerTrace(player)
    class Released(player: PrismPlayer) : PlayerTrace(player)

    fun send() {
        val detail = when (this) {
            is Load -> " source=$source"
            is Loaded -> " media=${media.mediaMeta.id}"
            else -> ""
        }
        Logger.debug(TAG, "${javaClass.simpleName}: player=${Integer.toHexString(player.hashCode())}$detail")
    }

    companion object {
        const val TAG = "PlayerTrace"
    }
}
