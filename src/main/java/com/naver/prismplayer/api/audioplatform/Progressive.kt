package com.naver.prismplayer.api.audioplatform

import com.google.gson.annotations.Expose

/**
 * [AudioInfo.progressive]: the single playable file's CDN URL. Written from its callers.
 */
class Progressive(
    @Expose
    val cdnUrl: String? = null
)
