/*
 * Request values: first and quality can be reassigned, and osType and playerType have defaults.
 */
package com.naver.prismplayer.api.live

data class LiveWatchingRequest(
        var first: Boolean,
        var quality: String,
        val osType: String? = "ANDROID",
        val playerType: String? = "neon_and"
)
