/*
 * Builds the HTTP requests for live waiting and watching status, secure VOD keys and VOD play
 * info, and converts between JSON and Gson types. Each request function builds a URI with query
 * parameters or a JSON body, passes it through addPop, and sends it with httpGet or httpPost. It
 * then wraps the call in an RxJava Single that parses the response body. Most pipelines
 * unsubscribe on IO and deliver on the main thread. The JSON helpers borrow a Gson instance from
 * GsonPool.withGson for each call.
 */
package com.naver.prismplayer.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.api.live.LiveWaitingResponse
import com.naver.prismplayer.api.live.LiveWatchingResponse
import com.naver.prismplayer.api.playinfo.PlayInfo
import com.naver.prismplayer.api.playinfo.dash.MPD
import com.naver.prismplayer.api.playinfo.dash.MPDParser
import com.naver.prismplayer.api.playinfo.playApiErrorOf
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.HmacUri
import com.naver.prismplayer.utils.appendQueryParameters
import com.naver.prismplayer.utils.build
import com.naver.prismplayer.utils.observeOnMain
import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import com.naver.prismplayer.utils.toLocaleTag
import com.naver.prismplayer.utils.unsubscribeOnIo
import config.Defaults
import org.json.JSONObject
import io.reactivex.Single
import java.lang.reflect.Type
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Takes a reflective Type, so callers can describe parameterized targets that a plain Class cannot
 * express.
 */
fun <T> parseJson(json: String, type: Type): T =
    GsonPool.withGson { gson ->
        gson.fromJson(json, type)
    }

fun <T> parseJson(json: String, clazz: Class<T>): T =
    GsonPool.withGson { gson ->
        gson.fromJson(json, clazz)
    }

/**
 * Custom queries are copied first and defaults second, so a default wins on a shared key. For
 * example, custom {sid=1, foo=x} and defaults {sid=2} give {sid=2, foo=x}. Null values stay in the
 * map, and a null customQueries just yields the defaults.
 */
fun queryParametersOf(
    customQueries: Map<String, Any?>?,
    defaultQueries: Map<String, Any?>): Map<String, Any?> {
    val queryMap = mutableMapOf<String, Any?>()
    customQueries?.also { customQueryMap ->
        queryMap.putAll(customQueryMap)
    }
    queryMap.putAll(defaultQueries)
    return queryMap
}

/**
 * The timeout is used three times: as the connect timeout, as the read timeout, and as an Rx
 * timeout over the whole Single. With the default of 15000 ms, a slow response therefore fails
 * with a TimeoutException after 15 seconds in total.
 */
fun requestLiveWaiting(url: HmacUri,
                       apiTimeoutMillis: Int = 15000): Single<LiveWaitingResponse> {
    return url.uriValue.addPop().httpGet(hmac = url.hmac,
        logging = "OLive@Waiting",
        connectTimeoutMillis = apiTimeoutMillis,
        readTimeoutMillis = apiTimeoutMillis)
        .executeAsSingle()
        .timeout(apiTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
        .map { parseJson(it.body, LiveWaitingResponse::class.java) }
        .unsubscribeOnIo()
        .observeOnMain()
}

/**
 * Returns the request without executing it, so callers choose how to run it. The JSON body sends
 * first as a boolean and quality as a string. A null playerType falls back to "neon_and".
 */
fun requestLiveWatching(
        url: HmacUri,
        first: Boolean,
        quality: String,
        playerType: String? = null,
        apiTimeoutMillis: Int = 15000): HttpRequest {
    return url.uriValue.addPop().httpPost(headers = Http.headers(contentType = "application/json"),
            body = """
            |{
            |"first": $first,
            |"quality": "$quality",
            |"osType" : "ANDROID",
            |"playerType" : "${playerType ?: "neon_and"}"
            |}""".trimMargin(),
            hmac = url.hmac,
            logging = "Live@Watching",
            connectTimeoutMillis = apiTimeoutMillis,
            readTimeoutMillis = apiTimeoutMillis)
}

/**
 * Executes the request from requestLiveWatching under the same overall Rx timeout and parses the
 * body into LiveWatchingResponse.
 */
fun requestLiveWatchingSingle(
        url: HmacUri,
        first: Boolean,
        quality: String,
        playerType: String? = null,
        apiTimeoutMillis: Int = 15000): Single<LiveWatchingResponse> {
    return requestLiveWatching(url, first, quality, playerType, apiTimeoutMillis)
        .executeAsSingle()
        .timeout(apiTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
        .map { parseJson(it.body, LiveWatchingResponse::class.java) }
        .unsubscribeOnIo()
        .observeOnMain()
}

/**
 * No Rx timeout is applied here.
 */
fun requestSecureVodKey(url: String): Single<String> {
    return url.addPop().httpGet(logging = "VOD@SecureVodKey")
        .executeAsSingle()
        .map {
            // If "data" or "value" is missing, JSONObject throws, and that exception becomes the
            // Single's error.
            val jsonObject = JSONObject(it.body)
            val videoToken = jsonObject
                    .getJSONObject("data")
                    .getString("value")
            videoToken
        }
        .subscribeIoObserveMainSingle()
}

/**
 * The sid and pid defaults call PrismPlayer.requireInstance() at each call, so omitting them
 * requires an existing player instance.
 */
fun requestVodPlayApi3(
    videoId: String,
    key: String,
    sid: Int = PrismPlayer.requireInstance().sourceType,
    pid: String = PrismPlayer.requireInstance().playerId,
    adi: String? = null,
    adu: String? = null,
    etd: String? = null,
    preview: Boolean = false,
    aeds: String? = null,
    region: String? = null,
    glad: Boolean = Defaults.isGladEnabled(),
    lc: String? = Locale.getDefault().toLocaleTag(),
    apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    customQueries: Map<String, Any?>? = null
): Single<MPD> {
    // A null URI for this stage and region ends the call early with UnsupportedOperationException.
    val baseUrl = VodPlayUri.uriOf(apiStage, 3, region)
            ?: return Single.error(UnsupportedOperationException())
    return baseUrl.uriValue.build {
                // The preview flag changes the path rather than adding a query. For example,
                // videoId "abc" with preview false gives "v1/playback/abc".
                appendEncodedPath("${if (preview) "v1/preview/" else "v1/playback/"}$videoId")
                appendQueryParameters(*queryParametersOf(customQueries, mapOf(
                    "devt" to "neon_and",
                    "key" to key,
                    "sid" to sid,
                    "pid" to pid,
                    "adi" to adi,
                    "adu" to adu,
                    "etd" to etd,
                    "drm" to if (aeds.isNullOrEmpty()) null else "Widevine",
                    "aeds" to aeds,
                    "adt" to if (glad) "glad" else null,
                    "lc" to lc,
                ))
                        .toList()
                        .toTypedArray())
            }.addPop().httpGet(headers = Http.headers(headers = mapOf("Accept" to "application/xml")),
            hmac = baseUrl.hmac,
            logging = "VOD@PlayInfo3")
        .executeAsSingle()
        .subscribeIoObserveMainSingle()
        // HttpException도 응답 본문이 있으면 파싱한다.
        .map { 200 to it.body }
        .onErrorResumeNext {
            // An HttpException is turned into a value of its status code and body, so an error
            // response is still parsed below. Any other error passes through unchanged. The code
            // travels along, but the next step reads only the body.
            if (it is HttpException) {
                Single.just(Pair(it.code, it.body))
            } else {
                Single.error(it)
            }
        }
        .map {
            // An empty body fails with the UNKNOWN play API error, whether it came from a success
            // or an HTTP error.
            if (it.second.isEmpty()) throw playApiErrorOf("UNKNOWN")
            MPDParser().parse("", it.second)
        }
}

/**
 * Unlike requestVodPlayApi3, preview is sent as prv=Y or prv=N. HTTP errors are not recovered here
 * and reach the subscriber as errors.
 */
fun requestVodPlayInfo(
    videoId: String,
    key: String,
    sid: Int = PrismPlayer.requireInstance().sourceType,
    pid: String = PrismPlayer.requireInstance().playerId,
    adi: String? = null,
    adu: String? = null,
    etd: String? = null,
    prv: Boolean = false,
    aeds: String? = null,
    region: String? = null,
    adt: Boolean = Defaults.isGladEnabled(),
    lc: String? = Locale.getDefault().toLocaleTag(),
    apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    customQueries: Map<String, Any?>? = null
): Single<PlayInfo> {
    val baseUrl = VodPlayUri.uriOf(apiStage, 2, region)
            ?: return Single.error(UnsupportedOperationException())
    return baseUrl.uriValue.build {
                appendEncodedPath("vod/play/v2.0/$videoId")
                appendQueryParameters(*queryParametersOf(customQueries, mapOf(
                    "devt" to "neon_and",
                    "key" to key,
                    "sid" to sid,
                    "pid" to pid,
                    "adi" to adi,
                    "adu" to adu,
                    "etd" to etd,
                    "prv" to if (prv) "Y" else "N",
                    "drm" to if (aeds.isNullOrEmpty()) null else "Widevine",
                    "aeds" to aeds,
                    "adt" to if (adt) "glad" else null,
                    "lc" to lc))
                        .toList()
                        .toTypedArray())
            }.addPop().httpGet(headers = Http.headers(headers = mapOf("Accept" to "application/json")),
            hmac = baseUrl.hmac,
            logging = "VOD@PlayInfo")
        .executeAsSingle()
        .map { parseJson(it.body, PlayInfo::class.java) }
        .unsubscribeOnIo()
        .observeOnMain()
}

/**
 * With a type, Gson serializes by that declared type; otherwise it uses the runtime class of src.
 */
fun toJson(src: Any, type: Type? = null): String =
    GsonPool.withGson { gson ->
        if (type != null) {
            gson.toJson(src, type)
        } else {
            gson.toJson(src)
        }
    }

fun toJsonObject(src: Any): JsonObject =
    GsonPool.withGson { gson ->
        val element: JsonElement = gson.toJsonTree(src)
        // asJsonObject throws IllegalStateException when src does not serialize to a JSON object,
        // such as a string or a list.
        element.asJsonObject
    }


/**
 * Only the seven listed boxed types are wrapped. Anything else, including Short, Byte or
 * BigDecimal, returns null.
 */
fun toJsonPrimitive(value: Any): JsonPrimitive? =
    when (value) {
        is Int     -> JsonPrimitive(value)
        is Long    -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is String  -> JsonPrimitive(value)
        is Char    -> JsonPrimitive(value)
        is Float   -> JsonPrimitive(value)
        is Double  -> JsonPrimitive(value)
        else       -> null
    }

fun toJsonString(src: JsonObject): String =
    GsonPool.withGson { gson ->
        gson.toJson(src)
    }
