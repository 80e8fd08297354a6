/*
 * Describes the JSON shapes of a live playback response and a live status response, and issues the
 * HTTP GETs that fetch them. requestPlayInfo builds a signed playback URI from the stage's base
 * address, then runs the request as an RxJava Single and parses the body into PlayInfo.
 * requestLiveStatusSingle takes an already signed HmacUri, passes it through the private
 * requestLiveStatus builder, and adds a timeout and parsing. Both chains unsubscribe on the IO
 * scheduler and deliver results on the main thread. playInfoOf parses JSON the caller already
 * holds.
 */
package com.naver.prismplayer.api.live

import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.api.Http
import com.naver.prismplayer.api.HttpRequest
import com.naver.prismplayer.api.LivePlaybackUri
import com.naver.prismplayer.api.addPop
import com.naver.prismplayer.api.parseJson
import com.naver.prismplayer.utils.HmacUri
import com.naver.prismplayer.utils.appendQueryParameters
import com.naver.prismplayer.utils.buildUri
import com.naver.prismplayer.utils.emptyToNull
import com.naver.prismplayer.utils.getCarrierInfo
import com.naver.prismplayer.utils.observeOnMain
import com.naver.prismplayer.utils.unsubscribeOnIo
import com.google.gson.annotations.Expose
import io.reactivex.Single
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.naver.prismplayer.api.httpGet

object Live {
    const val NAME = "com.naver.live"

    /**
     * Root of the playback response: only meta is required, and every other section is nullable,
     * with list fields given an empty list as their default.
     */
    class PlayInfo(
        @Expose val meta: Meta,
        @Expose val serviceMeta: ServiceMeta? = null,
        @Expose val live: LiveInfo? = null,

        @Expose val media: List<Media>? = listOf(), // playable media urls
        @Expose val api: List<AdditionalApi>? = listOf(), // additional playback api
        @Expose val thumbnail: Thumbnail? = null, // 타임머신과 현재시점의 썸네일 서비스 정보
        @Expose val multiview: List<MultiViewTemplate>? = listOf() // multiview(composite) tracks
    )

    /**
     * streamSeq is a non-null Long, while both identifiers are nullable, so a response may carry
     * either liveId or videoId.
     */
    class Meta(
        @Expose val streamSeq: Long, // 시퀀스 번호
        @Expose val liveId: String? = null, // 라이브 아이디
        @Expose val videoId: String? = null,
        @Expose val cdnInfo: CdnInfo = CdnInfo()
    )

    class CdnInfo(
        @Expose val cdnType: String = "GCDN", // 'SCDN' or 'GCDN'
        @Expose val zeroRating: Boolean = false
    )

    class ServiceMeta(
        @Expose val channelId: String? = null,
        @Expose val subject: String? = null,
        @Expose val contentType: String? = null,
        @Expose val advertise: Advertise? = null,
        @Expose val coverImgUrl: String? = null
    )

    /**
     * The default suExpireSeconds is 9 * 3600 = 32400 seconds, which is nine hours.
     */
    class ContentProtection(
        @Expose val algorithm: String? = null,
        @Expose val suTokenName: String? = null,
        @Expose val suExpireSeconds: Long? = 9 * 3600L,
        @Expose val suAcl: String? = null
    )

    class Advertise(
        @Expose val info: String? = null, // 광고 정보
        @Expose val url: String? = null, // 광고 url
        @Expose val usable: Boolean? = false, // 광고 노출 여부
        @Expose val useInline: Boolean? = false // 광고 미제공시, 제작사 매장 광고 노출 여부
    )

    class LiveInfo(
        @Expose val status: String, // CREATE, OPEN, CLOSE
        @Expose val start: String? = null, // iso8601
        @Expose val open: String? = null, // iso8601
        @Expose val timeMachine: Boolean = false
    )

    /**
     * mediaId and drm are held as strings, so callers compare them as text rather than as numbers.
     */
    class Media(
        @Expose val mediaId: String? = null, // 0: hls, 1: dash
        @Expose val protocol: String? = null, // "HLS", "DASH"
        @Expose val drm: String? = null, // 0: none, 1: sudrm
        @Expose val path: String? = null, // url path
        @Expose val encodingTrack: List<Track>? = listOf(),
        @Expose val encodingGroup: List<TrackGroup>? = listOf(),
        @Expose val contentProtection: ContentProtection? = null,
        @Expose val latency: String? = null, // "Normal", "Low", "UltraLow"
    )

    /**
     * Numeric fields default to -1L, flags to false and text to null, so -1 stands for a value the
     * server did not give.
     */
    class Track(
        @Expose val encodingTrackId: String? = null,
        @Expose val encodingGroupId: String? = null,
        @Expose val multiviewTemplateId: String? = null,
        @Expose val multiviewTrackInfoId: String? = null,
        @Expose val videoProfile: String? = null,
        @Expose val audioProfile: String? = null,
        @Expose val videoCodec: String? = null,
        @Expose val audioCodec: String? = null,
        @Expose val videoBitRate: Long? = -1L,
        @Expose val audioBitRate: Long? = -1L,
        @Expose val videoOnly: Boolean? = false,
        @Expose val audioOnly: Boolean? = false,
        @Expose val videoFrameRate: String? = null,
        @Expose val videoWidth: Long? = -1L,
        @Expose val videoHeight: Long? = -1L,
        @Expose val audioSamplingRate: Long? = -1L,
        @Expose val audioChannel: Long? = -1L,
        @Expose val avoidReencoding: Boolean? = false,
        @Expose val dolbyVisionProfile: String? = null,
        @Expose val path: String? = null,
    )

    class TrackGroup(
        @Expose val encodingGroupId: String? = null,
    )

    class Thumbnail(
        @Expose val timeMachineThumbnailTemplate: String? = null,
        @Expose val snapshotThumbnailTemplate: String? = null,
        @Expose val types: List<String> = listOf()
    )

    class AdditionalApi(
        @Expose val name: String? = null,
        @Expose val path: String? = null
    )

    /**
     * Every field here is non-null, unlike the other response classes, so a template entry is
     * expected to arrive complete.
     */
    class MultiViewTemplate(
        @Expose val multiviewTemplateId: String,
        @Expose val multiviewTrackInfo: List<MultiViewTrackInfo>,
        @Expose val canvas: MultiViewCanvas,
        @Expose val composingFrameInfo: List<MultiViewFrame>,
        @Expose val renderingFrameInfo: List<MultiViewFrame>
    )

    class MultiViewCanvas(
        @Expose val composingCanvas: MultiViewFrame,
        @Expose val renderingCanvas: MultiViewFrame
    )

    /**
     * width and height are required; x and y default to 0, and frameId defaults to -1.
     */
    class MultiViewFrame(
        @Expose val width: Int,
        @Expose val height: Int,
        @Expose val x: Int? = 0,
        @Expose val y: Int? = 0,
        @Expose val frameId: Int? = -1,
    )

    class MultiViewTrackInfo(
        @Expose val trackId: String,
        @Expose val multiviewTrackInfoId: String? = null,
        @Expose val frameIdAndTrackIdMappingList: List<String>? = listOf()
    )

    /**
     * Every field is required and non-null; callPeriodMilliSecond is the period value that
     * toString prints as "period".
     */
    class LiveStatusResponse(
        @Expose val callPeriodMilliSecond: Long,
        @Expose val isPublishing: Boolean,
        @Expose val status: String,
        @Expose val playableStatus: String,
        @Expose val trafficThrottling: Long
    ) {
        // Puts the status fields on one line so a response can be logged in a compact form.
        override fun toString(): String = "LiveStatus { $status, isPublishing=$isPublishing, playableStatus=$playableStatus, " +
                "trafficThrottling=$trafficThrottling, period=$callPeriodMilliSecond}"
    }

    /**
     * Catches Throwable, so malformed JSON or any parser error gives null instead of an exception.
     */
    fun playInfoOf(json: String): PlayInfo? = try {
        parseJson(json, PlayInfo::class.java)
    } catch (e: Throwable) {
        null
    }

    /**
     * The same apiTimeoutMillis, 15000 ms by default, serves as the socket read timeout and as the
     * Rx timeout on the whole call. A slow server therefore ends the Single with an error once
     * either limit is reached, and a parse failure inside map also arrives as an error.
     */
    internal fun requestLiveStatusSingle(hmacUri: HmacUri, apiTimeoutMillis: Int = 15 * 1000): Single<LiveStatusResponse> {
        return requestLiveStatus(hmacUri, apiTimeoutMillis)
                .executeAsSingle()
                .timeout(apiTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
                .map { parseJson(it.body, LiveStatusResponse::class.java) }
                .unsubscribeOnIo()
                .observeOnMain()
    }

    private fun requestLiveStatus(
            hmacUri: HmacUri,
            apiTimeoutMillis: Int = 15 * 1000): HttpRequest {
        // The HMAC that comes with the URI is sent along with the GET, and the log tag
        // "LiveCloud@LiveStatus" marks this call.
        return hmacUri.uriValue.addPop().httpGet(
                hmac = hmacUri.hmac,
                readTimeoutMillis = apiTimeoutMillis,
                logging = "LiveCloud@LiveStatus")
    }

    /**
     * Fetches playback info for one live. The country code comes from the explicit argument, then
     * the carrier, then the locale, and falls back to "KR" when all three are null or empty, since
     * emptyToNull turns "" into a missing value. timeMachine and thumbnail default to true, and
     * apiStage defaults to RELEASE.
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

        // The stage decides both the base address and the HMAC, and that same HMAC is passed to
        // httpGet further down so the signature matches the host it was made for.
        val uri = LivePlaybackUri.uriOf(apiStage)
        return uri.uriValue.buildUri {
                    // liveId goes in as an already encoded path segment, so for "abc" the path is
                    // livecloud/lives/v2/abc/playback with no escaping done on liveId.
                    appendEncodedPath("livecloud/lives/v2/$liveId/playback")
                    // The booleans are sent as the text "true" or "false", and cpa carries the
                    // scheme of the hinted protection system, or null when no hint is given.
                    appendQueryParameters(
                            "devt" to "neon_and",
                            "timeMachine" to timeMachine.toString(),
                            "includeThumbnail" to thumbnail.toString(),
                            "adi" to adi,
                            "adu" to adu,
                            "countryCode" to cc,
                            "cpa" to contentProtectionHint?.scheme
                    )
                }.addPop().httpGet(headers = Http.headers(headers = mapOf("Accept" to "application/json")),
                hmac = uri.hmac,
                logging = "LiveCloud@PlayInfo")
                .executeAsSingle()
                .map { parseJson(it.body, PlayInfo::class.java) }
                .unsubscribeOnIo()
                .observeOnMain()
    }
}
