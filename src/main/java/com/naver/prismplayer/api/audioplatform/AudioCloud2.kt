package com.naver.prismplayer.api.audioplatform

import android.util.Base64
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.MediaApi.Stage.RELEASE
import com.naver.prismplayer.api.AudioInfoUri
import com.naver.prismplayer.api.httpGet
import com.naver.prismplayer.api.parseJson
import com.naver.prismplayer.offline.DrmAudioDownloadParams
import com.naver.prismplayer.offline.OfflineConfig
import com.naver.prismplayer.offline.PdAudioDownloadParams
import com.naver.prismplayer.utils.getLocalIpAddress
import io.reactivex.Single

object AudioCloud2 {
    const val NAME = "com.naver.audio2"

    private fun getHeaders(): Map<String, String> {
        // Falls back to "localhost" when no local address can be found.
        return mapOf("X-Forwarded-For" to (getLocalIpAddress() ?: "localhost"))
    }

    private fun getUriPath(params: AudioCloudParams, audioId: String, download: Boolean): String? {

        val service = if (download) "audiocdownogwapp" else "audiocplayogwapp"

        // Unknown parameter types give null, and requestToken turns that into an error result
        // without sending a request.
        return when (params) {
            is PdAudioPlayParams -> "$service/play/audio/$audioId/audio/token"
            is HlsAudioPlayParams -> "$service/play/audio/$audioId/hls/token"
            is DrmAudioPlayParams -> "$service/play/audio/$audioId/drm/token"
            is PdAudioDownloadParams -> "$service/download/audios/$audioId/audio/token"
            is DrmAudioDownloadParams -> "$service/download/audios/$audioId/drm/token"
            else -> null
        }
    }

    fun parseToken(encryptedJson: String): AudioManifest2? {
        // URL_SAFE decoding expects the '-' and '_' alphabet. Malformed input throws from
        // Base64.decode rather than returning null.
        val decoded = Base64.decode(encryptedJson.toByteArray(Charsets.UTF_8), Base64.URL_SAFE)
        val content = String(decoded, Charsets.UTF_8)

        return parseJson(content, AudioManifest2::class.java)
    }

    fun requestToken(
        audioId: String,
        params: AudioCloudParams,
        apiStage: MediaApi.Stage = RELEASE
    ): Single<String> {
        // Implementing OfflineConfig picks both the download service prefix and the download
        // response shape parsed below.
        val isDownload = params is OfflineConfig
        val uriPath = getUriPath(params, audioId, isDownload)
        if (uriPath == null) {
            return Single.error(IllegalArgumentException("Failed to get uri path for '${params::class.java.simpleName}'."))
        }

        val hmacUri = AudioInfoUri.uriOf(apiStage)
        // encodedQuery inserts toQueryString as-is, so it must already be percent-encoded.
        val uri = hmacUri.uriValue.buildUpon()
            .appendEncodedPath(uriPath).encodedQuery(params.toQueryString()).build()

        return uri.httpGet(getHeaders(), hmacUri.hmac, followRedirects = true, useCache = false)
            .executeAsSingle().q0 {
            if (isDownload) {
                // download
                val response = parseJson(it.body, DownloadTokenResponse::class.java)
                // A missing result becomes an exception carrying the server's message.
                val result = response.result ?: throw RuntimeException(response.message)
                // first() throws when the server returns an empty token list.
                result.downloadTokens.first().downloadToken
            } else {
                // play
                val response = parseJson(it.body, PlayTokenResponse::class.java)
                val result = response.result ?: throw RuntimeException(response.message)
                result.playToken
            }
        }
    }
}
