package com.naver.prismplayer.api.playinfo.dash

/**
 * Loudness normalization of a Role: mode, target loudness and the (Base64) metadata with its encoding.
 */
class LoudnessNormalize(
        val enable: Boolean,
        val mode: String? = null,
        val targetLoudness: Float? = null,
        val contentEncoding: String? = null,
        val data: String? = null
)
