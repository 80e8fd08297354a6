package com.naver.prismplayer

/**
 * Written from its callers (IntPair, PrismPlayerException, createException): the default string
 * resources of player errors. The tree's resources hold no player error strings and nothing reads
 * these ids back, so each default is 0, no resource.
 */
object PlayerConfig2 {
    object Defaults {
        const val defaultValue = 0
        const val defaultErrorString = 0
        const val unknownError = 0
        const val networkError = 0
        const val playbackError = 0
    }
}
