package com.naver.prismplayer.api.live

import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.api.Http
import com.naver.prismplayer.api.HttpRequest
import com.naver.prismplayer.api.LivePlaybackUri
import com.naver.prismplayer.api.NotOkHttp
import com.naver.prismplayer.api.addPop
import com.naver.prismplayer.api.parseJson
import com.naver.prismplayer.utils.HmacUri
import com.naver.prismplayer.utils.appendQueryParameters
import com.naver.prismplayer.utils.buildUri
import com.naver.prismplayer.utils.emptyToNull
import com.naver.prismplayer.utils.getCarrierInfo
import com.naver.prismplayer.utils.observeOnMain
import com.naver.prismplayer.utils.unsubscribeOnIo
import tk.a_2
import wq.Single
import java.util.Locale
import java.util.concurrent.TimeUnit

object Live {
    const val NAME = "com.naver.live"

    /**
     * The list fields are nullable even though they default to empty lists, so code reading them
     * must handle both null and empty.
     */
    class PlayInfo(
        @a_2 val meta: Meta,
        @a_2 val serviceMeta: ServiceMeta? = null,
        @a_2 val live: LiveInfo? = null,

        @a_2 val media: List<Media>? = listOf(), // playable media urls
        @a_2 val api: List<AdditionalApi>? = listOf(), // additional playback api
        @a_2 val thumbnail: Thumbnail? = null, // 타임머신과 현재시점의 썸네일 서비스 정보
        @a_2 val multiview: List<MultiViewTemplate>? = listOf() // multiview(composite) tracks
    )

    class Meta(
        @a_2 val streamSeq: Long, // 시퀀스 번호
        @a_2 val liveId: String? = null, // 라이브 아이디
        @a_2 val videoId: String? = null,
        @a_2 val cdnInfo: CdnInfo = CdnInfo()
    )

    class CdnInfo(
        @a_2 val cdnType: String = "GCDN", // 'SCDN' or 'GCDN'
        @a_2 val zeroRating: Boolean = false
    )

    class ServiceMeta(
        @a_2 val channelId: String? = null,
        @a_2 val subject: String? = null,
        @a_2 val contentType: String? = null,
        @a_2 val advertise: Advertise? = null,
        @a_2 val coverImgUrl: String? = null
    )

    class ContentProtection(
        @a_2 val algorithm: String? = null,
        @a_2 val suTokenName: String? = null,
        @a_2 val suExpireSeconds: Long? = 9 * 3600L,
        @a_2 val suAcl: String? = null
    )

    class Advertise(
        @a_2 val info: String? = null, // 광고 정보
        @a_2 val url: String? = null, // 광고 url
        @a_2 val usable: Boolean? = false, // 광고 노출 여부
        @a_2 val useInline: Boolean? = false // 광고 미제공시, 제작사 매장 광고 노출 여부
    )

    class LiveInfo(
        @a_2 val status: String, // CREATE, OPEN, CLOSE
        @a_2 val start: String? = null, // iso8601
        @a_2 val open: String? = null, // iso8601
        @a_2 val timeMachine: Boolean = false
    )

    class Media(
        @a_2 val mediaId: String? = null, // 0: hls, 1: dash
        @a_2 val protocol: String? = null, // "HLS", "DASH"
        @a_2 val drm: String? = null, // 0: none, 1: sudrm
        @a_2 val path: String? = null, // url path
        @a_2 val encodingTrack: List<Track>? = listOf(),
        @a_2 val encodingGroup: List<TrackGroup>? = listOf(),
        @a_2 val contentProtection: ContentProtection? = null,
        @a_2 val latency: String? = null, // "Normal", "Low", "UltraLow"
    )

    /**
     * Numeric fields default to -1 and flags to false when no value is given at construction.
     */
    class Track(
        @a_2 val encodingTrackId: String? = null,
        @a_2 val encodingGroupId: String? = null,
        @a_2 val multiviewTemplateId: String? = null,
        @a_2 val multiviewTrackInfoId: String? = null,
        @a_2 val videoProfile: String? = null,
        @a_2 val audioProfile: String? = null,
        @a_2 val videoCodec: String? = null,
        @a_2 val audioCodec: String? = null,
        @a_2 val videoBitRate: Long? = -1L,
        @a_2 val audioBitRate: Long? = -1L,
        @a_2 val videoOnly: Boolean? = false,
        @a_2 val audioOnly: Boolean? = false,
        @a_2 val videoFrameRate: String? = null,
        @a_2 val videoWidth: Long? = -1L,
        @a_2 val videoHeight: Long? = -1L,
        @a_2 val audioSamplingRate: Long? = -1L,
        @a_2 val audioChannel: Long? = -1L,
        @a_2 val avoidReencoding: Boolean? = false,
        @a_2 val dolbyVisionProfile: String? = null,
        @a_2 val path: String? = null,
    )

    class TrackGroup(
        @a_2 val encodingGroupId: String? = null,
    )

    class Thumbnail(
        @a_2 val timeMachineThumbnailTemplate: String? = null,
        @a_2 val snapshotThumbnailTemplate: String? = null,
        @a_2 val types: List<String> = listOf()
    )

    class AdditionalApi(
        @a_2 val name: String? = null,
        @a_2 val path: String? = null
    )

    class MultiViewTemplate(
        @a_2 val multiviewTemplateId: String,
        @a_2 val multiviewTrackInfo: List<MultiViewTrackInfo>,
        @a_2 val canvas: MultiViewCanvas,
        @a_2 val composingFrameInfo: List<MultiViewFrame>,
        @a_2 val renderingFrameInfo: List<MultiViewFrame>
    )

    class MultiViewCanvas(
        @a_2 val composingCanvas: MultiViewFrame,
        @a_2 val renderingCanvas: MultiViewFrame
    )

    /**
     * x and y default to 0 and frameId to -1 when not given.
     */
    class MultiViewFrame(
        @a_2 val width: Int,
        @a_2 val height: Int,
        @a_2 val x: Int? = 0,
        @a_2 val y: Int? = 0,
        @a_2 val frameId: Int? = -1,
    )

    class MultiViewTrackInfo(
        @a_2 val trackId: String,
        @a_2 val multiviewTrackInfoId: String? = null,
        @a_2 val frameIdAndTrackIdMappingList: List<String>? = listOf()
    )

    class LiveStatusResponse(
        @a_2 val callPeriodMilliSecond: Long,
        @a_2 val isPublishing: Boolean,
        @a_2 val status: String,
        @a_2 val playableStatus: String,
        @a_2 val trafficThrottling: Long
    ) {
        override fun toString(): String = "LiveStatus { $status, isPublishing=$isPublishing, playableStatus=$playableStatus, " +
                "trafficThrottling=$trafficThrottling, period=$callPeriodMilliSecond}"
    }

    /**
     * Any failure, including malformed or empty JSON, yields null rather than an exception, so
     * callers must treat null as unparsable input.
     */
    fun playInfoOf(json: String): PlayInfo? = try {
        parseJson(json, PlayInfo::class.java)
    } catch (e: Throwable) {
        null
    }

    /**
     * apiTimeoutMillis (default 15 * 1000 = 15 s) is passed to the request and, as milliseconds,
     * further down the returned chain. A body that fails to parse fails the Single with the
     * parser's error instead of returning null as playInfoOf does.
     */
    internal fun requestLiveStatusSingle(hmacUri: HmacUri, apiTimeoutMillis: Int = 15 * 1000): Single<LiveStatusResponse> {
        return requestLiveStatus(hmacUri, apiTimeoutMillis)
                .executeAsSingle()
                .g1(apiTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
                .q0 { parseJson(it.body, LiveStatusResponse::class.java) }
                .unsubscribeOnIo()
                .observeOnMain()
    }

    /**
     * Synchronous GET (async = false) with one limit for both read and write, no cookies stored
     * and performance tracking off. The hmac of hmacUri is sent with the request, and addPop is
     * applied to its uri.
     */
    private fun requestLiveStatus(
            hmacUri: HmacUri,
            apiTimeoutMillis: Int = 15 * 1000): HttpRequest {
        return NotOkHttp.httpGet(
                uri = hmacUri.uriValue.addPop(),
                body = null,
                hmac = hmacUri.hmac,
                async = false,
                readTimeoutMillis = apiTimeoutMillis,
                writeTimeoutMillis = apiTimeoutMillis,
                name = "LiveCloud@LiveStatus",
                enablePerformance = false,
                storeCookies = false)
    }

    /**
     * Fetches playback info for one live. When none of the country sources gives a value, "KR" is
     * sent. A body that fails to parse fails the Single.
     */
    fun requestPlayInfo(liveId: String,
                        adi: String? = null,
                        adu: String? = null,
                        timeMachine: Boolean = true,
                        thumbnail: Boolean = true,
                        countryCode: String? = null,
                        apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
                        contentProtectionHint: ProtectionSystem? = null): Single<PlayInfo> {
        // explicit code, then the carrier's country, then the device locale
        val cc = countryCode?.emptyToNull()
                ?: getCarrierInfo()?.simCountryIso
                ?: Locale.getDefault()?.country?.emptyToNull()
                ?: "KR"

        // The base uri and its hmac both come from the chosen stage, so they stay paired; the path
        // and query are added to that uri before addPop.
        val uri = LivePlaybackUri.uriOf(apiStage)
        return NotOkHttp.httpGet(
                uri = uri.uriValue.buildUri {
                    // liveId goes in through appendEncodedPath, so it is not escaped here; it must
                    // already be path-safe, or a '/' inside it would point the request at a
                    // different endpoint.
                    appendEncodedPath("livecloud/lives/v2/$liveId/playback")
                    // Booleans are sent as the literal strings "true" and "false". cpa carries the
                    // scheme of contentProtectionHint, if one was given.
                    appendQueryParameters(
                            "devt" to "neon_and",
                            "timeMachine" to timeMachine.toString(),
                            "includeThumbnail" to thumbnail.toString(),
                            "adi" to adi,
                            "adu" to adu,
                            "countryCode" to cc,
                            "cpa" to contentProtectionHint?.scheme
                    )
                }.addPop(),
                headers = Http.headers(additional = mapOf("Accept" to "application/json")),
                hmac = uri.hmac,
                name = "LiveCloud@PlayInfo")
                .executeAsSingle()
                .q0 { parseJson(it.body, PlayInfo::class.java) }
                .unsubscribeOnIo()
                .observeOnMain()
    }
}
