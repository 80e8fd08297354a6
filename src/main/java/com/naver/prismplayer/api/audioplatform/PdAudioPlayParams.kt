package com.naver.prismplayer.api.audioplatform

import com.naver.prismplayer.utils.QueryBuilder

/**
 * Audio cloud play parameters for a Pd stream (AudioCloud2 picks the token path by this type).
 * Written from its callers; the query carries the keys the download variants send for play.
 */
data class PdAudioPlayParams(
    override val acceptCodecs: List<AudioCloudParams.Codec> = AudioCloudParams.DEFAULT_ACCEPT_CODECS,
    override val quality: AudioCloudParams.Quality = AudioCloudParams.DEFAULT_QUALITY,
    override val urlExpirationTime: Int = AudioCloudParams.DEFAULT_URL_EXPIRATION_TIME
) : AudioCloudParams {

    override fun toQueryString() = QueryBuilder().apply {
        if (acceptCodecs.isNotEmpty()) {
            appendRaw("acceptCodecs", acceptCodecs.joinToString(separator = ","))
        }
        appendRaw("quality", quality)
        appendRaw("urlExpirationTime", urlExpirationTime)
    }.toString()
}
