/*
 * Sends one play-count report per content to a count endpoint while playback progresses. On
 * onInit, setUp clears the stored request and reads the video id, service id and count request
 * from the content media. If the video id or the request is missing, later sends stop early. For
 * each non-ad progress snippet, sendPlayCount waits until watching time reaches the request's
 * mediaTime offset. It skips when the QoeItemCache entry for the transaction id is already marked
 * sent or a post is in flight; otherwise it builds a JSON body and posts it as form field "p".
 */
package com.naver.prismplayer.analytics.pcpt

import android.content.Context
import android.os.Build
import com.naver.prismplayer.MediaApi.MediaApiRequest
import com.naver.prismplayer.analytics.AnalyticsListener
import com.naver.prismplayer.analytics.EventSnippet
import com.naver.prismplayer.analytics.QoeItemCache
import com.naver.prismplayer.api.Http
import com.naver.prismplayer.api.addPop
import com.naver.prismplayer.api.serializer.JSONPointer
import com.naver.prismplayer.constant.ServiceId
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.Throws

/**
 * Play Count report class.
 *
 * @param sid Service Id. 트래킹을 위한 서비스 ID 이다.
 *
 */
class PlayCountAnalytics(
    private val context: Context,
    private val sid: Int
) : AnalyticsListener {

    companion object {
        private val TAG = "PlayCountAnalytics"

        private fun jsonObjectOf(
            tid: String,
            vid: String,
            sid: Int,
            vt: String,
            u: String?,
            pm: String?,
            sm: String?,
            vm: String?,
            uid: String?,
            vo: Int,
            callbackData: Map<String, String>?,
            userData: Map<String, Any>?
        ): JSONObject {
            // Two specific ServiceId values map to 1 and 2, and any other value maps to 0.
            val stp = when (ServiceId.get()) {
                ServiceId.NAVERTV -> 1
                ServiceId.LINETV -> 2
                else -> 0
            }
            return JSONObject(
                mapOf(
                    "vid" to vid,
                    "inout" to "in",
                    "sid" to sid,
                    "pt" to "neon_and",
                    "pv" to PrismPlayer.getVersionName(),
                    "d" to Build.MODEL,
                    "os" to "android",
                    "osv" to Build.VERSION.RELEASE,
                    "u" to u,
                    "stp" to stp,
                    "vo" to vo,
                    "vt" to vt
                )
            ).also {
                // These optional fields are added only when non-null, so an unknown value leaves
                // its key out.
                if (pm != null) {
                    it.put("pm", pm)
                }
                if (sm != null) {
                    it.put("sm", sm)
                }
                if (vm != null) {
                    it.put("vm", vm)
                }
                if (uid != null) {
                    it.put("uid", uid)
                }
                // aggregation runs after the fixed keys, so user or callback entries with the same
                // name overwrite them. tid is put last, so it overrides any aggregated "tid"; an
                // empty tid leaves the key out.
                aggregation(it, userData, callbackData)
                if (tid.isNotEmpty()) {
                    it.put("tid", tid)
                }
            }
        }

        /**
         * Empty keys are ignored. Keys without '/' go in at top level, and keys with '/' are set
         * as JSON pointer paths. A failing userData entry is logged and skipped. callbackData is
         * put afterwards without a guard, so it overrides userData on equal keys.
         */
        @Throws(JSONException::class)
        internal fun aggregation(body: JSONObject,
                                 userData: Map<String, Any>? = null,
                                 callbackData: Map<String, Any>? = null): JSONObject = with(body) {
            userData?.takeIf { it.isNotEmpty() }?.forEach { (k, v) ->
                if (k.isNotEmpty()) {
                    runCatching {
                        if (!k.contains('/')) {
                            put(k, v)
                        } else {
                            JSONPointer(k).set(body, v)
                        }
                    }.onFailure { e ->
                        Logger.warn(TAG, "aggregation: userData failed! e=$e")
                    }
                }
            }
            callbackData?.takeIf { it.isNotEmpty() }?.forEach { (k, v) -> put(k, v) }
            body
        }
    }

    private var serviceId: Int =
        sid

    private var videoId: String? = null
    private var apiInfo: MediaApiRequest? = null

    /**
     * This is the watching-time threshold; for example, with mediaTime 3000, snippets at 2999 ms
     * return early and those at 3000 ms proceed.
     */
    private val offsetMs: Long
        get() = apiInfo?.mediaTime ?: 0

    // 전송 시작 후 전송 완료를 받을 때 까지 추가 요청을 하지 않기 위한 플래그.
    private var sendingInProgress = false

    override fun onInit(eventSnippet: EventSnippet) {

        Logger.error(TAG, "onInit")

        setUp(eventSnippet)
    }

    override fun onProgress(eventSnippet: EventSnippet) {
        if (eventSnippet.isAd) {
            return
        }
        sendPlayCount(eventSnippet)
    }

    private fun sendPlayCount(eventSnippet: EventSnippet) {
        if (eventSnippet.watchingTimeMs < offsetMs) {
            return
        }

        val localApiInfo = apiInfo
            ?: return

        val currentVideoId = videoId
            ?: return

        val tid = eventSnippet.contentMedia?.mediaMeta?.transactionId ?: ""

        // If there is no cache entry for tid, this check passes and only the in-flight flag guards
        // against repeats.
        QoeItemCache.instance.get(tid)?.let { item ->
            if (item.isPcSent) {
                return
            }
        }

        if (sendingInProgress) {
            return
        }

        // The flag is set before the request is built, and both subscribe callbacks clear it.
        sendingInProgress = true

        Logger.debug(TAG, "sendPC...")

        // The first PcUserData descriptor supplies the userData merged into the body.
        val userData = eventSnippet.contentMedia?.descriptors
                ?.filterIsInstance<PcUserData>()
                ?.firstOrNull()
                ?.userData

        val u = PrismPlayer.requireInstance().playerId
        val pm = eventSnippet.playMode?.pc
        // An explicit screen mode is preferred, and the guessed one is used only as a fallback.
        val sm = eventSnippet.screenMode?.pc ?: eventSnippet.guessedScreenMode?.pc
        val vm = eventSnippet.viewMode?.pc
        val vt = if (eventSnippet.originalMedia?.concatenatedMedia?.isNotEmpty() == true) "moment" else ""
        // An empty user id becomes null, so the uid key is omitted.
        val uid = PrismPlayer.requireInstance().userId.let {
            if (it?.isNotEmpty() == true) {
                it
            } else {
                null
            }
        }

        // A volume of exactly 100 reports the system volume instead. For example, volume 100 with
        // system volume 40 gives vo 40, while volume 70 gives 70.
        val actualVo = if (eventSnippet.volume == 100) {
            eventSnippet.systemVolume
        } else {
            eventSnippet.volume
        }

        val json = jsonObjectOf(
            tid, currentVideoId, serviceId, vt, u, pm, sm, vm, uid, actualVo, localApiInfo.callbackData,
            userData
        )

        val headers = Http.headers(
            PrismPlayer.requireInstance().cookie,
            "application/x-www-form-urlencoded"
        )
        val body = Http.formBody("p" to json.toString())
        Http.post(localApiInfo.uri.toString().addPop(), headers, body, logging = TAG)
            .executeAsSingle()
            .subscribeIoObserveMainSingle()
            .subscribe(
                {
                    sendingInProgress = false
                    // Marking the cache item sent after success makes later progress callbacks for
                    // the same tid return early.
                    QoeItemCache.instance.get(tid)?.let { item ->
                        item.isPcSent = true
                    }
                    Logger.error(TAG, "sendPC success : $it")
                }, {
                    sendingInProgress = false
                    Logger.warn(TAG, "sendPC error : ${it.message}", it)
                }
            )
    }

    private fun setUp(eventSnippet: EventSnippet) {
        // Clearing apiInfo first means media without a count URI disables sending. When the media
        // is null, videoId keeps its old value but sending still stops.
        apiInfo = null

        val media = eventSnippet.contentMedia
        if (media == null) {
            Logger.warn(TAG, "setUp : media is null. disable PlayCountAnalytics", IllegalStateException("media is null. disable PlayCountAnalytics"))
            return
        }

        videoId = media.mediaMeta.videoId
        // The constructor sid is kept unless it equals the player's sourceType, in which case the
        // media's trackingServiceId is used.
        serviceId = if (sid != PrismPlayer.requireInstance().sourceType) {
            sid
        } else {
            media.mediaMeta.trackingServiceId
        }

        if (media.mediaApi?.countRequest?.uri != null) {
            apiInfo = media.mediaApi?.countRequest
        }

        val currentVideoId = videoId
        // This branch only logs; the null apiInfo or the missing videoId is what blocks
        // sendPlayCount.
        if (currentVideoId.isNullOrEmpty() || apiInfo == null) {
            Logger.error(TAG, "setUp : disable PlayCountAnalytics!!")
            return
        }

        // Empty stream sets only log a warning, and the fields set above stay in place.
        if (media.mediaStreamSets.isEmpty()) {
            Logger.warn(TAG, "setUp : media has no mediaStreamSets", IllegalStateException("media has no mediaStreamSets"))
            return
        }

        Logger.error(TAG, "setUp : $apiInfo")
    }
}
