package com.naver.prismplayer.api.audioplatform

/**
 * The audio cloud play-token answer (AudioCloud2.requestToken): result, or message when there is
 * none. Written from its caller.
 */
class PlayTokenResponse(
    val result: Result? = null,
    val message: String? = null
) {
    class Result(val playToken: String)
}
