/*
 * Builds and sends the audio platform HTTP requests: reading a stored play position, fetching a
 * playback manifest, and posting event, history, play-count and play-quality logs. Each function
 * builds a URI under a base the caller supplies, sets headers through Http.headers, attaches the
 * optional hmac, and returns an Rx Single from executeAsSingle. Request logging gets a tag only
 * while Logger is enabled. Only the manifest request adds the partner headers from headerOf.
 */
package com.naver.prismplayer.api

import android.net.Uri
import android.os.Build
import com.naver.prismplayer.AudioAnalyticsParam
import com.naver.prismplayer.analytics.audio.Payload
import com.naver.prismplayer.api.audioplatform.AudioLog
import com.naver.prismplayer.api.audioplatform.AudioManifest
import com.naver.prismplayer.api.audioplatform.AudioPlayCount
import com.naver.prismplayer.api.audioplatform.AudioPlayQuality
import com.naver.prismplayer.api.audioplatform.ContentsInfo
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.appendIfNotNull
import com.naver.prismplayer.utils.appendQueryParameter
import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import org.json.JSONObject
import io.reactivex.Single

private val TAG = "AudioApi"

/**
 * lazyOf wraps a value that is already computed, so requireInstance() runs when this file's
 * top-level properties are initialized, not on the first read of appVersion.
 */
private val appVersion: String by lazyOf(PrismPlayer.requireInstance().versionName)

/**
 * Returns the partner-key header and a version header of the form "os-Android <release>|appv-<app
 * version>|audiop-player-sdkv-android-<SDK version>".
 */
fun headerOf(partnerKey: String): Map<String, String> {
    return mapOf(
            Pair("x-audiop-partner-key", partnerKey),
            Pair(
                    "x-audiop-partner-ver",
                    "os-Android ${Build.VERSION.RELEASE}|appv-${appVersion}|audiop-player-sdkv-android-${PrismPlayer.getVersionName()}"
            )
    )
}

/**
 * 로깅이 켜져 있을 때만 [tag]를 돌려준다
 */
private fun logWith(tag: String): String? = tag.takeIf { Logger.isEnabled() }

fun requestAudioHistoryPositionMs(
    baseUri: Uri,
    hmac: String?,
    contentsId: String,
    playHistoryId: String?,
    extraHeaders: Map<String, String> = emptyMap()
): Single<Long> {
    val uria = baseUri.buildUpon().apply {
        appendEncodedPath("audiopPlayHistory/users/me/contents")
        appendIfNotNull("position", "")
        appendQueryParameter("contentsIds" to contentsId)
        // playHistoryId is added only when it is non-null and non-empty.
        if (!playHistoryId.isNullOrEmpty()) appendIfNotNull("playHistoryId", playHistoryId)
    }
    val context = Http.headers(contentType = "application/json", headers = extraHeaders)
    val logTag = logWith("Audio@getAudioHistoryPosition")
    // Takes the first content entry not marked complete and multiplies its position by 1000, so
    // 12.5 becomes 12500. A null parse result, no incomplete entry, or any request or parse error
    // all yield 0.
    return Http.get(uria.build().toString(), context, hmac = hmac, logging = logTag).executeAsSingle()
            .map { response ->
                parseJson(response.body, ContentsInfo::class.java)?.contents
                        ?.firstOrNull { !it.isComplete }?.position?.let { pos -> (pos * 1000).toLong() } ?: 0L
            }.onErrorReturnItem(0L)
}

fun requestAudioManifest(
    audioId: String,
    baseUri: Uri,
    hmac: String?,
    partnerKey: String,
    kps: String? = null,
    extra: String? = null,
    headers: Map<String, String>? = null,
    download: Boolean = false,
    drm: Boolean = false
): Single<AudioManifest> {
    val headerOfPartnerKey = headerOf(partnerKey)
    // Caller headers are added after the partner headers, so an entry with the same name replaces
    // the partner value.
    val mergedHeaders = headerOfPartnerKey.toMutableMap()
            .also { map ->
                if (headers.isNullOrEmpty().not()) {
                    map.putAll(headers!!)
                }
            }
    val uri = baseUri.buildUpon().also {
        // download selects the download endpoint, and drm appends a "drm" segment only on that
        // path. Without download, drm has no effect.
        if (download) {
            it.appendEncodedPath("audiopdownloadapiapp/download/app/audio/$audioId")
            if (drm) {
                it.appendPath("drm")
            }
        } else {
            it.appendEncodedPath("audiopplayapiapp/play/app/audio/$audioId")
        }
    }.also {
        // kps is sent as the kbps parameter and extra as the extra parameter, each only when
        // non-null and non-empty.
        if (kps?.takeIf { it.isNotEmpty() } != null) {
            it.appendQueryParameter("kbps", kps)
        }
        if (extra?.takeIf { it.isNotEmpty() } != null) {
            it.appendQueryParameter("extra", extra)
        }
    }
    val logTag = logWith("Audio@Manifest")
    val context = Http.headers(headers = mergedHeaders)
    // Unlike the other requests in this file, the Single is passed through
    // subscribeIoObserveMainSingle before it is returned.
    return (
            uri.build().httpGet(context, hmac, logging = logTag).executeAsSingle().map {
                // A deserialization exception is logged together with the raw body, then rethrown
                // by getOrThrow, so the Single fails instead of emitting.
                kotlin.runCatching { parseJson(it.body, AudioManifest::class.java) }
                        .apply {
                            if (isFailure) {
                                Logger.warn(TAG, "requestAudioManifest: fail to deserialize (response -> \n${it.body}\n)")
                            }
                        }.getOrThrow()
            }
    ).subscribeIoObserveMainSingle()
}

fun sendAudioEvent(
    cpContentId: String,
    audioId: String?,
    payload: Payload,
    baseUri: String,
    hmac: String?,
    extraHeaders: Map<String, String> = emptyMap()
): Single<HttpResponse> {
    Logger.debug("Audio@EventLog", "sendAudioEvent cpContentId = ${cpContentId}, audioId = $audioId, payload = $payload")
    val json = toJson(payload)
    // audioIds is added only when audioId is non-empty. Both values go into the URL string exactly
    // as given.
    val uri = if (!audioId.isNullOrEmpty()) {
        "${baseUri}?cpContentIds=${cpContentId}&audioIds=${audioId}"
    } else {
        "${baseUri}?cpContentIds=${cpContentId}"
    }
    val context = Http.headers(contentType = "application/json", headers = extraHeaders)
    val logTag = logWith("Audio@EventLog")
    return uri.httpPost(context, json, hmac, logging = logTag).executeAsSingle()
}

fun sendAudioHistoryPosition(
    baseUri: String,
    hmac: String?,
    playPosition: Double,
    isComplete: Boolean,
    body: Map<String, String>,
    extraHeaders: Map<String, String> = emptyMap()
): Single<HttpResponse> {
    // The body entries are placed in the JSON object first, then playPosition and isComplete are
    // put, replacing any keys of the same name from body.
    val json = JSONObject(body).also {
        it.put("playPosition", playPosition)
        it.put("isComplete", isComplete)
    }.toString()
    val context = Http.headers(contentType = "application/json", headers = extraHeaders)
    val logTag = logWith("Audio@HistoryPosition")
    return baseUri.httpPost(context, json, hmac, logging = logTag).executeAsSingle()
}

fun sendAudioHistoryRecord(
    baseUri: String,
    hmac: String?,
    body: Map<String, String>,
    extraHeaders: Map<String, String> = emptyMap()
): Single<HttpResponse> {
    val json = JSONObject(body).toString()
    val context = Http.headers(contentType = "application/json", headers = extraHeaders)
    val logTag = logWith("Audio@HistoryRecord")
    return baseUri.httpPost(context, json, hmac, logging = logTag).executeAsSingle()
}

fun sendAudioPlayCount(
    audioLog: AudioLog,
    baseUri: String,
    hmac: String?,
    audioAnalyticsParam: AudioAnalyticsParam,
    extraHeaders: Map<String, String> = emptyMap()
): Single<HttpResponse> {
    Logger.debug("Audio@PlayCount", "sendAudioPlayCount data = $audioLog")
    // Only audioId and serviceId are taken from the log, together with the analytics extra and stg
    // values.
    val audioPlayCount = AudioPlayCount(
            audioLog.audioId, audioLog.serviceId,
            audioAnalyticsParam.extra, audioAnalyticsParam.stg
    )
    val json = toJson(audioPlayCount)
    // The JSON is not the request body itself but the value of the single form field p, which
    // matches the form-urlencoded content type.
    val formBody = Http.formBody("p" to json)
    val context = Http.headers(contentType = "application/x-www-form-urlencoded", headers = extraHeaders)
    val logTag = logWith("Audio@PlayCount")
    return baseUri.httpPost(context, formBody, hmac, logging = logTag).executeAsSingle()
}

fun sendAudioPlayQuality(
    audioLog: AudioLog,
    baseUri: String,
    hmac: String?,
    audioAnalyticsParam: AudioAnalyticsParam,
    extraHeaders: Map<String, String> = emptyMap()
): Single<HttpResponse> {
    Logger.debug("Audio@PlayQuality", "sendAudioPlayQuality data = $audioLog")
    // Numeric log values are converted to strings, and one Quality entry is built from the log's
    // quality, wt and qit.
    val audioPlayQuality = AudioPlayQuality(
            audioLog.serviceId, audioLog.audioId,
            audioLog.duration.toString(), audioLog.it.toString(),
            audioLog.st.toString(),
            listOf(
                    AudioPlayQuality.Quality(audioLog.quality, audioLog.wt.toString(), audioLog.qit.toString())
            ),
            audioLog.ct, audioLog.ns,
            audioAnalyticsParam.extra, audioAnalyticsParam.stg
    )
    val json = toJson(audioPlayQuality)
    val formBody = Http.formBody("p" to json)
    val context = Http.headers(contentType = "application/x-www-form-urlencoded", headers = extraHeaders)
    val logTag = logWith("Audio@PlayQuality")
    return baseUri.httpPost(context, formBody, hmac, logging = logTag).executeAsSingle()
}
