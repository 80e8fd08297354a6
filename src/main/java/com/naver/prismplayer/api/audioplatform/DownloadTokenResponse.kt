package com.naver.prismplayer.api.audioplatform

/**
 * The audio cloud download-token answer (AudioCloud2.requestToken): result, or message when there
 * is none. Written from its caller.
 */
class DownloadTokenResponse(
    val result: Result? = null,
    val message: String? = null
) {
    class Result(val downloadTokens: List<DownloadToken> = emptyList())

    class DownloadToken(val downloadToken: String)
}
