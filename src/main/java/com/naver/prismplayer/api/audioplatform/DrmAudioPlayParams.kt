package com.naver.prismplayer.api.audioplatform

import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.utils.QueryBuilder

/**
 * Audio cloud play parameters for a DRM stream; AudioSourceLoader reads drmType. Written from its
 * callers; the query carries the keys the DRM download variant sends for play.
 */
data class DrmAudioPlayParams(
    val drmType: ProtectionSystem,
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
        appendRaw("drmType", drmType)
    }.toString()
}
