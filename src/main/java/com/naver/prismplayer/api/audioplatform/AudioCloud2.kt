/*
 * Requests audio play or download tokens from an HMAC-signed audio info endpoint, decodes returned
 * tokens into AudioManifest2 and turns a manifest into a playable Media. requestToken picks a
 * service path from the params subtype and from whether the params are an OfflineConfig, sends an
 * HTTP GET and pulls the token out of the play or download response. loadMedia passes the source
 * fields to mediaOf, which builds the stream, its DRM entries, metadata, cover image and a
 * MediaApi of analytics and play history requests from audioCloudMediaApiOf.
 */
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
import android.net.Uri
import com.naver.prismplayer.AudioAnalyticsParam
import com.naver.prismplayer.AudioPlatformSource
import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaApi.MediaApiRequest
import com.naver.prismplayer.MediaMeta
import com.naver.prismplayer.MediaResource
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.api.headerOf
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PlayerErrorCode
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.player.createException
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.utils.appendIfNotNull
import com.naver.prismplayer.utils.intSecondsToMillis
import com.naver.prismplayer.utils.toLowerUs
import com.naver.prismplayer.utils.toTrimmedUri
import com.naver.prismplayer.utils.HmacUri
import com.naver.prismplayer.utils.toStreamSetList
import com.naver.prismplayer.utils.resolveUri

object AudioCloud2 {
    /**
     * The same string is written literally as cloudName and as the log tag in mediaOf, so the
     * three stay in step only if changed together.
     */
    const val NAME = "com.naver.audio2"

    private fun getHeaders(): Map<String, String> {
        // Sends the local IP address as X-Forwarded-For, or "localhost" when getLocalIpAddress
        // returns null.
        return mapOf("X-Forwarded-For" to (getLocalIpAddress() ?: "localhost"))
    }

    /**
     * Example: PdAudioPlayParams with audioId "a1" and download false gives
     * "audiocplayogwapp/play/audio/a1/audio/token"; any other params subtype returns null, which
     * requestToken turns into an error Single.
     */
    private fun getUriPath(params: AudioCloudParams, audioId: String, download: Boolean): String? {

        val service = if (download) "audiocdownogwapp" else "audiocplayogwapp"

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
        // android.util.Base64 throws IllegalArgumentException on malformed input, so a bad token
        // fails here before JSON parsing.
        val decoded = Base64.decode(encryptedJson.toByteArray(Charsets.UTF_8), Base64.URL_SAFE)
        val content = String(decoded, Charsets.UTF_8)

        return parseJson(content, AudioManifest2::class.java)
    }

    fun requestToken(
        audioId: String,
        params: AudioCloudParams,
        apiStage: MediaApi.Stage = RELEASE
    ): Single<String> {
        // This one flag picks both the service prefix in the path and which response type the body
        // is parsed as.
        val isDownload = params is OfflineConfig
        val uriPath = getUriPath(params, audioId, isDownload)
        if (uriPath == null) {
            return Single.error(IllegalArgumentException("Failed to get uri path for '${params::class.java.simpleName}'."))
        }

        val hmacUri = AudioInfoUri.uriOf(apiStage)
        // encodedQuery replaces the whole query with toQueryString, so that string must already be
        // URL-encoded.
        val uri = hmacUri.uriValue.buildUpon()
            .appendEncodedPath(uriPath).encodedQuery(params.toQueryString()).build()

        return uri.httpGet(getHeaders(), hmacUri.hmac, allowCrossProtocolRedirects = true)
            .executeAsSingle().map {
            if (isDownload) {
                // download
                val response = parseJson(it.body, DownloadTokenResponse::class.java)
                // A missing result becomes a RuntimeException carrying the server message, which
                // the Single delivers as onError.
                val result = response.result ?: throw RuntimeException(response.message)
                // Only the first download token is used; first() throws NoSuchElementException
                // when the list is empty.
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

/**
 * Bitrate in kbps used when neither audioInfo.kbps nor the content URL's kbps query parameter
 * gives one.
 */
private const val DEFAULT_AUDIO_BITRATE = 96

/**
 * Builds the MediaApi from three analytics requests keyed by name, all sharing the partnerKey
 * headers and the analytics params as callback data, and adds two play history requests only when
 * playHistoryParams is given.
 */
internal fun audioCloudMediaApiOf(
        hmacUri: HmacUri,
        partnerKey: String,
        playHistoryParams: AudioPlayHistoryParams? = null,
        audioAnalyticsParam: AudioAnalyticsParam? = null,
        apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE
): MediaApi {
    val headers = headerOf(partnerKey)
    val map = mutableMapOf<String, MediaApiRequest>(
            "AudioMediaApi@PlayCount" to mediaApiDetailOf(hmacUri, audioAnalyticsParam, headers, "audioplogapiapp/pc"),
            "AudioMediaApi@PlayTime" to mediaApiDetailOf(hmacUri, audioAnalyticsParam, headers, "audioplogapiapp/quality.html"),
            "AudioMediaApi@Event" to mediaApiDetailOf(hmacUri, audioAnalyticsParam, headers, "audioplogapiapp/playlog"))

    if (playHistoryParams != null) {
        // The record and position requests share a path and playHistoryId and differ only in the
        // query key added through appendIfNotNull; both send toRecordBodyMap as callback data.
        hmacUri.uriValue.buildUpon()
                .appendEncodedPath("audiopPlayHistory/users/me/logs/play-history")
                .apply { appendIfNotNull("record", "") }
                .apply {
                    // playHistoryId is added only when it is neither null nor empty.
                    if (!playHistoryParams.playHistoryId.isNullOrEmpty()) appendQueryParameter("playHistoryId", playHistoryParams.playHistoryId)
                }.build().let {
                    map["AudioMediaApi@PlayHistoryRecord"] = MediaApiRequest(it, hmac = hmacUri.hmac, callbackData = playHistoryParams.toRecordBodyMap())
                }

        hmacUri.uriValue.buildUpon()
                .appendEncodedPath("audiopPlayHistory/users/me/logs/play-history")
                .apply { appendIfNotNull("position", "") }
                .apply {
                    if (!playHistoryParams.playHistoryId.isNullOrEmpty()) appendQueryParameter("playHistoryId", playHistoryParams.playHistoryId)
                }.build().let {
                    map["AudioMediaApi@PlayHistoryPosition"] = MediaApiRequest(it, hmac = hmacUri.hmac, callbackData = playHistoryParams.toRecordBodyMap())
                }
    }

    return MediaApi(stage = apiStage, requests = map)
}

/**
 * Example: path "audioplogapiapp/pc" is appended after any path already on hmacUri.uriValue, with
 * that URI's hmac attached.
 */
private fun mediaApiDetailOf(hmacUri: HmacUri, audioAnalyticsParam: AudioAnalyticsParam?, headers: Map<String, String>, path: String): MediaApiRequest {
    return MediaApiRequest(hmacUri.uriValue.buildUpon()
            .appendEncodedPath(path)
            .build(),
            hmac = hmacUri.hmac,
            callbackData = audioAnalyticsParam?.toMap(),
            headers = headers)
}

/**
 * [AudioManifest2] 객체를 이용하여 [Media] 객체로 변환합니다.
 *
 * [initialPositionMs] 를 통해 시작시간을 설정할 수 있습니다.
 *
 * @param source - [AudioPlatformSource] 소스 객체입니다.
 * @param hmacUri - [HmacUri] 객체입니다.
 * @param initialPositionMs - 초기 시작 포지션
 */
@Throws(PrismPlayerException::class)
fun AudioManifest2.loadMedia(source: AudioPlatformSource, hmacUri: HmacUri, initialPositionMs: Long = 0L): Media {
    // Arguments are positional: source.callback becomes audioAnalyticsParam and source.version
    // becomes serviceId in mediaOf.
    return mediaOf(audioInfo, ail, drmInfo,
            source.id, source.title, source.description, source.coverUrl, source.playHistoryParams,
            source.callback, hmacUri, source.partnerKey, source.version,
            initialPositionMs, source.apiStage)
}

@Throws(PrismPlayerException::class)
private fun mediaOf(
        audioInfo: AudioInfo2?,
        ail: AudioInfraLog2?,
        drmInfo: DrmInfo?,
        id: String?, title: String?, description: String?, coverUrl: String?,
        playHistoryParams: AudioPlayHistoryParams?,
        audioAnalyticsParam: AudioAnalyticsParam?,
        hmacUri: HmacUri,
        partnerKey: String,
        serviceId: Int?,
        initialPositionMs: Long,
        apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE): Media {
    // A missing AudioInfo ends loading with an invalidResponse error rather than an empty Media.
    if (audioInfo == null) {
        throw PlayerErrorCode.ErrorsMedia.invalidResponse.createException("'AudioInfo' must not be null.")
    }

    // The URL is trimmed and then resolved with the hmac; if any step yields null, the trailing
    // elvis throws invalidResponse "Failed to parse 'uri'".
    audioInfo.url?.run { toTrimmedUri() }?.run { resolveUri(hmacUri.hmac) }?.let { contentUrl ->
        val kbps = audioInfo.kbps ?: contentUrl.getQueryParameter("kbps")?.toInt() ?: DEFAULT_AUDIO_BITRATE

        // ail.q 가 없을 때 audioInfo.codec 에 따라 q값 설정 codec:aac/mp3 -> q:aac_96k/mp3_96k
        val q = ail?.q ?: audioInfo.codec?.run { toLowerUs().run { "${this}_${kbps}k" } } ?: kbps.toString()
        // A non-numeric kbps query makes toInt throw; with no ail.q and no codec the label is the
        // bare bitrate, e.g. "128".
        val builder = Media.Builder()

        // Stays empty when drmType is null, empty or neither scheme, so the stream then carries no
        // content protection.
        val list = ArrayList<ContentProtectionInfo>()

        drmInfo?.drmType?.apply {
            when {
                this.isEmpty() -> {
                }
                // Schemes match case-insensitively; Widevine gets only the license URL, while NCG
                // also gets the license token.
                equals(ProtectionSystem.WIDEVINE.scheme, ignoreCase = true) -> {
                    list += ContentProtectionInfo(ProtectionSystem.WIDEVINE, licenseUrl = drmInfo.licenseUrl)
                }
                equals(ProtectionSystem.NCG.scheme, ignoreCase = true) -> {
                    list += ContentProtectionInfo(ProtectionSystem.NCG, licenseUrl = drmInfo.licenseUrl, licenseToken = drmInfo.licenseToken)
                }
            }
        }

        // Example: codec "MP3" gives codecs "audio/mp3"; duration falls back to 0 without ail.du,
        // serviceId prefers the passed value then ail.sid then 0, and expireTime 60 becomes 60000
        // by the factor of 1000.
        builder.setInitialPositionMs(initialPositionMs)
                .setMediaStreamSets(MediaStream(contentUrl, AudioTrack(
                        id = id.orEmpty(), bitrate = intSecondsToMillis(kbps),
                        label = q,
                        codecs = audioInfo.codec?.let { it.toLowerUs() }?.run { "audio/${this}" },
                ), contentProtections = list).let { toStreamSetList(it) })
                .setDurationInMsec(ail?.du ?: 0)
                .setMediaMeta(MediaMeta(
                        id, title = title, description = description,
                        serviceId = serviceId ?: ail?.sid ?: 0,
                        cloudName = "com.naver.audio2",
                        expireTime = drmInfo?.expireTime?.let { it * 1000 } ?: 0
                ))
                .setMediaResource(MediaResource(coverImage = coverUrl?.takeIf { it.isNotEmpty() }?.run { toTrimmedUri() }))
                .setMediaApi(audioCloudMediaApiOf(hmacUri, partnerKey, playHistoryParams, audioAnalyticsParam, apiStage))


        val media = builder.build()

        // An empty stream set list is only logged; the Media is still returned.
        if (media.mediaStreamSets.isEmpty()) {
            Logger.info("com.naver.audio2", "mediaStreamSet is empty. meta = ${media.mediaMeta}")
        }

        return builder.build()
    } ?: throw PlayerErrorCode.ErrorsMedia.invalidResponse.createException("Failed to parse 'uri'.")
}
