package com.naver.prismplayer.player

/**
 * Whether the player's media data goes through the cache (PlaybackParams.cacheStrategy). Written
 * from its callers.
 */
enum class CacheStrategy {
    NONE,
    READ_WRITE
}
