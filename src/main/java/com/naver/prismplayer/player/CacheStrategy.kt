package com.naver.prismplayer.player

/**
 * Whether the player's media data goes through the cache (PlaybackParams.cacheStrategy). Written
 * from its callers.
 */
enum class CacheStrategy(val canRead: Boolean, val canWrite: Boolean) {
    NONE(false, false),
    READ_WRITE(true, true)
}
