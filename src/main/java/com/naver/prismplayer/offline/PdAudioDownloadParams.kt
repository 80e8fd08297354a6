/*
 * Holds the options for an audio download and serializes codecs, quality and URL expiry into a
 * query string, using the same keys as DrmAudioDownloadParams without its userId, drmType and
 * drmExpirationTimestamp.
 */
package com.naver.prismplayer.offline

import com.naver.prismplayer.api.audioplatform.AudioCloudParams
import com.naver.prismplayer.utils.QueryBuilder
import androidx.annotation.IntRange

data class PdAudioDownloadParams(
    @IntRange(from = 0L, to = 100L) override val minStorageSpacePercentage: Int = 10,
    override val downloadCoverImage: Boolean = true,
    override val acceptCodecs: List<AudioCloudParams.Codec> = AudioCloudParams.DEFAULT_ACCEPT_CODECS,
    override val quality: AudioCloudParams.Quality = AudioCloudParams.DEFAULT_QUALITY,
    override val urlExpirationTime: Int = 3600
) : OfflineParams {

    override fun toQueryString() = QueryBuilder().apply {
        // An empty codec list omits the acceptCodecs key.
        if (acceptCodecs.isNotEmpty()) {
            appendRaw("acceptCodecs", acceptCodecs.joinToString(separator = ","))
        }
        appendRaw("quality", quality)
        appendRaw("urlExpirationTime", urlExpirationTime)
    }.toString()
}
