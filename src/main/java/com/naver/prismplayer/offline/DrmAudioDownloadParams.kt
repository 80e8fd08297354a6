/*
 * Holds the options for a DRM audio download and serializes them to a query string, adding userId,
 * drmType and an optional expiry after the common audio fields.
 */
package com.naver.prismplayer.offline

import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.api.audioplatform.AudioCloudParams
import com.naver.prismplayer.utils.QueryBuilder
import androidx.annotation.IntRange

data class DrmAudioDownloadParams(
    @IntRange(from = 0L, to = 100L) override val minStorageSpacePercentage: Int = 10,
    override val downloadCoverImage: Boolean = true,
    override val acceptCodecs: List<AudioCloudParams.Codec> = AudioCloudParams.DEFAULT_ACCEPT_CODECS,
    override val quality: AudioCloudParams.Quality = AudioCloudParams.DEFAULT_QUALITY,
    override val urlExpirationTime: Int = 3600,
    val userId: String,
    val drmType: ProtectionSystem,
    val drmExpirationTimestamp: Long? = null
) : OfflineParams {

    override fun toQueryString() = QueryBuilder().apply {
        // With no codecs the key is left out; otherwise they are sent comma-joined as one value.
        if (acceptCodecs.isNotEmpty()) {
            appendRaw("acceptCodecs", acceptCodecs.joinToString(separator = ","))
        }
        appendRaw("quality", quality)
        appendRaw("urlExpirationTime", urlExpirationTime)
        appendRaw("userId", userId)
        appendRaw("drmType", drmType)
        // The expiry defaults to null and goes through appendIfNotNull instead of appendRaw.
        appendIfNotNull("drmExpirationTimestamp", drmExpirationTimestamp)
    }.toString()
}
