package com.naver.prismplayer

/**
 * Written from its callers (IntPair, PrismPlayerException, createException): the default string
 * resources of player errors, which PrismPlayerException.errorMessage reads back.
 */
object PlayerConfig2 {
    object Defaults {
        val defaultValue = R.string.prismplayer_error_unknown
        val defaultErrorString = R.string.prismplayer_error_unknown
        val unknownError = R.string.prismplayer_error_unknown
        val networkError = R.string.prismplayer_error_network
        val playbackError = R.string.prismplayer_error_playback
    }
}
