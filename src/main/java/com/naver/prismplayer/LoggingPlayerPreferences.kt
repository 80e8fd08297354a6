/*
 * Wraps a string PairMap and passes every operation straight through to it, logging gets and puts
 * at verbose level only while the player instance reports debug mode; clear, putAll and entries
 * are passed on without logging.
 */
package com.naver.prismplayer

import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.PairMap
import com.naver.prismplayer.utils.truncate

/**
 * Wraps a [PairMap] of player preferences and logs when interacting with it.
 *
 * @property base the base PlayerPreference to wrap.
 */
class LoggingPlayerPreferences(
    private val base: PairMap<String, String>
) : PairMap<String, String> {
    companion object {
        private const val TAG = "PlayerPreference"
    }

    override fun get(key: String): String? {
        val value = base[key]
        if (PrismPlayer.requireInstance().isDebug) {
            if (value == null) {
                Logger.verbose(TAG, "get: `$key` / empty")
            } else {
                // truncate shortens only the logged text; the full value is still returned.
                Logger.verbose(TAG, "get: `$key` / `${value.truncate()}`")
            }
        }
        return value
    }

    override fun put(key: String, value: String?) {
        if (PrismPlayer.requireInstance().isDebug) {
            // A null value is logged as a removal but is still passed to base.put unchanged.
            if (value == null) {
                Logger.verbose(TAG, "remove: `$key`")
            } else {
                Logger.verbose(TAG, "put: `$key` / `${value.truncate()}`")
            }
        }
        base.put(key, value)
    }

    override fun clear() {
        base.clear()
    }

    override fun putAll(map: PairMap<String, String>) {
        base.putAll(map)
    }

    override fun entries(): List<Pair<String, String?>> {
        return base.entries()
    }
}
