package com.naver.prismplayer

import com.naver.prismplayer.player.PrismPlayer

/**
 * The players alive in this process: PrismPlayerImpl registers itself when built and unregisters
 * on release; LifecycleDisposables reads count() to tell whether any player remains. Written from
 * those callers.
 */
object PlayerObserver {
    private val players = mutableSetOf<PrismPlayer>()

    @Synchronized
    fun register(player: PrismPlayer) {
        players.add(player)
    }

    @Synchronized
    fun unregister(player: PrismPlayer) {
        players.remove(player)
    }

    @Synchronized
    fun count(): Int = players.size
}
