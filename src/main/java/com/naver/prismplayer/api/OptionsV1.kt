/*
 * Turns a JSON options document into a tree of immutable option classes, with parse as the only
 * public entry point. parse pulls each section out of the root object and hands it to a private
 * builder in the companion. Each builder fills in missing values from the companion's shared
 * default instances. Playback and Live are always built, while Log, Security and DvaMetaPolicy
 * become null when their section is absent. The A/B test section is kept as the raw JSONObject.
 */
package com.naver.prismplayer.api

import com.naver.prismplayer.api.OptionsV1.AbTest.LowLatency
import com.naver.prismplayer.utils.getBoolean as getBooleanOrNull
import com.naver.prismplayer.utils.getInteger
import com.naver.prismplayer.utils.getJsonArray
import com.naver.prismplayer.utils.getJsonObject
import com.naver.prismplayer.utils.getLong as getLongOrNull
import com.naver.prismplayer.utils.getString as getStringOrNull
import com.naver.prismplayer.utils.getStringList
import org.json.JSONArray
import org.json.JSONObject

/**
 * Root holder built by parse; playback is the only non-nullable section, and the other sections
 * depend on what the JSON contains.
 */
class OptionsV1(
    /**
     * playback parameters for wifi & cellular networks
     */
    val playback: Playback,
    /**
     * playback parameters override for specified service
     */
    val playbackOverride: List<PlaybackParameterOverride> = emptyList(),
    /**
     * Log related options
     */
    val log: Log? = null,

    val live: Live? = null,
    /**
     * A/B test for LowLatency
     */
    val abTest: JSONObject? = null,
    /**
     * see [Security]
     */
    val security: Security? = null,

    val dvaMetaPolicy: DvaMetaPolicy? = null
) {

    /**
     * Both timeouts default to 8000 ms, and playbackOf uses these same values when the android
     * keys are absent.
     */
    class Playback(
        val wifi: PlaybackParameters,
        val cellular: PlaybackParameters,
        val connectionTimeoutMs: Long = 8_000,
        val readTimeoutMs: Long = 8_000
    )

    /**
     * paramsOf falls back to these defaults key by key, so a missing initial_bitrate or
     * initial_resolution always arrives here as -1.
     */
    class PlaybackParameters(
        /**
         * initial target bitrate
         */
        val initialBitrate: Long = -1,
        /**
         * initial target resolution (height: px)
         */
        val initialResolution: Int = -1,
        /**
         * maximum resolution (height: px)
         */
        val maxResolution: Int = 1080,
        /**
         * default resolution (height: px)
         */
        val defaultResolution: Int = 480
    )

    /**
     * Built by logOf only when a log object exists; each boolean defaults to false and each list
     * defaults to empty.
     */
    class Log(
        val observableUser: List<String> = emptyList(),
        val bufferingThreshold: List<BufferingThreshold> = emptyList(),
        val neloQoe: Boolean = false,
        val deviceInfoLog: Boolean = false,
        val errorLogDenyList: List<String> = emptyList()
    )

    /**
     * serviceId is null when service_id is missing or equals -1, because bufferingThresholdOf
     * reads it with -1 as the fallback.
     */
    class BufferingThreshold(
        val serviceId: Int? = null,
        val bufferingCount: Int = 0
    )

    /**
     * callIntervalAtStarting stays 2 both when the live object is missing and when it lacks the
     * key.
     */
    class Live(
        val callIntervalAtStarting: Int = 2
    )
    /**
     * playback parameters override for specified service
     */
    class PlaybackParameterOverride(
        val serviceId: Int = 0,
        val serviceName: String? = null,
        val initialBitrate: Long? = null,
        val initialResolution: Int? = null,
        val maxResolution: Int? = null,
        val defaultResolution: Int? = null
    )

    /**
     * Built by abTestOf from the "ull" array; entries that fail to parse are left out, not kept as
     * nulls.
     */
    class AbTest(
        val ull: List<LowLatency> = emptyList()
    ) {

        class LowLatency(
            val serviceId: Int = 0,
            val serviceName: String? = null,
            val group: List<Group> = emptyList()
        ) {

            /**
             * Optional numbers are null when the key is missing or not positive; idList is null
             * when group_id is absent or has no Int elements.
             */
            class Group(
                val idList: IntArray?,
                val liveLatency: String,
                val warnInterval: Long?,
                val bufferingCount: Int?,
                val bufferingDuration: Long?
            )
        }
    }

    /**
     * Options for security
     */
    class Security(
        /**
         * list of screen recorders
         */
        val screenRecorders: List<String> = emptyList()
    )

    /**
     * DVA-META 엔드포인트 정책 옵션
     */
    data class DvaMetaPolicy(
        val metaBaseUrl: String? = null,
        val awaitTimeSeconds: Long? = null
    )

    /**
     * The default instances below are shared by every parse call, and the builders return or read
     * them instead of allocating new defaults.
     */
    companion object {
        private val DEFAULT_PARAMS = PlaybackParameters()
        /**
         * wifi and cellular point to the same DEFAULT_PARAMS instance, which is fine because
         * PlaybackParameters has only vals.
         */
        private val DEFAULT_PLAYBACK = Playback(DEFAULT_PARAMS, DEFAULT_PARAMS)
        private val DEFAULT_LOG = Log()
        private val DEFAULT_LIVE = Live()

        private fun abTestOf(jsonObject: JSONObject?): AbTest {
            // Only JSONObject elements are read; any element for which lowLatencyOf returns null
            // is dropped.
            val lowLatency = jsonObject?.getJsonArray("ull")
                ?.run {
                    mutableListOf<LowLatency>().apply {
                        for (i in 0 until length()) {
                            when (val o = this@run.get(i)) {
                                is JSONObject -> lowLatencyOf(o)?.let { add(it) }
                            }
                        }
                    }
                } ?: emptyList()
            return AbTest(lowLatency)
        }

        private fun groupOf(jsonObject: JSONObject): LowLatency.Group? {
            // Only elements that org.json returns as Int are kept, so [1, "2", 3] gives [1, 3] and
            // [2.5] gives null, because an empty array is turned into null.
            val idList = jsonObject.getJsonArray("group_id")?.run {
                mutableListOf<Int>().apply {
                    for (i in 0 until length()) {
                        when (val o = get(i)) {
                            is Int -> add(o)
                        }
                    }
                }.toIntArray().takeIf { it.isNotEmpty() }
            }
            // live_latency is required: without it the whole group is dropped by the caller.
            val liveLatency = jsonObject.getStringOrNull("live_latency") ?: return null
            // optLong with 0 then takeIf > 0 maps absent, 0 and negative values alike to null; for
            // example warn_interval -5 gives null.
            val warnInterval = jsonObject.optLong("warn_interval", 0).takeIf { it > 0 }
            val bufferingCount = jsonObject.optInt("buffering_count", 0).takeIf { it > 0 }
            val bufferingDuration = jsonObject.optLong("buffering_duration", 0).takeIf { it > 0 }

            return LowLatency.Group(idList, liveLatency, warnInterval, bufferingCount, bufferingDuration)
        }

        /**
         * getInt throws JSONException when service_id is missing or not numeric, and runCatching
         * turns that into null, so the entry is skipped.
         */
        private fun lowLatencyOf(jsonObject: JSONObject): LowLatency? = runCatching {
            val serviceId = jsonObject.getInt("service_id")
            val serviceName = jsonObject.getStringOrNull("service_name")
            val group = jsonObject.getJsonArray("group")
                ?.run {
                    mutableListOf<LowLatency.Group>().apply {
                        for (i in 0 until length()) {
                            when (val o = this@run.get(i)) {
                                is JSONObject -> groupOf(o)?.let { add(it) }
                            }
                        }
                    }
                } ?: emptyList()
            LowLatency(serviceId, serviceName, group)
        }.getOrNull()

        /**
         * Returns null when the object is absent; otherwise each field is null on its own when its
         * key is missing.
         */
        private fun dvaMetaPolicyOf(jsonObject: JSONObject?): DvaMetaPolicy? {
            jsonObject ?: return null
            return DvaMetaPolicy(
                metaBaseUrl = jsonObject.getStringOrNull("metaBaseUrl"),
                awaitTimeSeconds = jsonObject.getLongOrNull("awaitTimeSeconds")
            )
        }

        fun parse(json: JSONObject): OptionsV1 {
            val playbackParameter = json.getJsonObject("playback_parameter")
            val parameterOverride = json.getJsonArray("playback_parameter_override")
            val log = json.getJsonObject("log")
            val live = json.getJsonObject("live")
            // The A/B test object is passed through unparsed as abTest, not converted to AbTest.
            val abTest = json.getJsonObject("/ab_test/android")
            val security = json.getJsonObject("/security_parameter/android")
            val dvaMetaPolicy = json.getJsonObject("/misc/android/dvaMetaPolicy")
            // playbackOf and liveOf never return null, so a document with neither section still
            // yields default playback and live options.
            return OptionsV1(
                playback = playbackOf(playbackParameter),
                playbackOverride = paramsOverrideOf(parameterOverride),
                log = logOf(log),
                live = liveOf(live),
                abTest = abTest,
                security = securityOf(security),
                dvaMetaPolicy = dvaMetaPolicyOf(dvaMetaPolicy)
            )
        }

        /**
         * The same default is used at two levels: when the object is null and when optInt finds no
         * key.
         */
        private fun liveOf(jsonObject: JSONObject?): Live {
            return Live(
                jsonObject?.optInt("call_interval_at_starting", DEFAULT_LIVE.callIntervalAtStarting) ?: DEFAULT_LIVE.callIntervalAtStarting // default : 2
            )

        }
        /**
         * Returns null when there is no log object; the nested android keys are only read when it
         * exists.
         */
        private fun logOf(jsonObject: JSONObject?): Log? {
            jsonObject ?: return null
            return Log(
                observableUser = jsonObject.getStringList("observable_user") ?: emptyList(),
                bufferingThreshold = jsonObject.getJsonArray("buffering_threshold")
                    ?.run {
                        mutableListOf<BufferingThreshold>().apply {
                            for (i in 0 until length()) {
                                when (val o = this@run.get(i)) {
                                    is JSONObject -> bufferingThresholdOf(o)?.let { add(it) }
                                }
                            }
                        }
                    } ?: emptyList(),
                neloQoe = jsonObject.getBooleanOrNull("/android/nelo_qoe") ?: DEFAULT_LOG.neloQoe,
                deviceInfoLog = jsonObject.getBooleanOrNull("/android/enable_device_info_log") ?: DEFAULT_LOG.deviceInfoLog,
                errorLogDenyList = jsonObject.getStringList("/android/error_log_deny_list") ?: emptyList()
            )
        }

        /**
         * -1 marks a missing service_id, so an explicit -1 is also treated as missing; the
         * "buffering" key defaults to 0.
         */
        private fun bufferingThresholdOf(jsonObject: JSONObject?): BufferingThreshold? {
            jsonObject ?: return null
            return BufferingThreshold(
                serviceId = jsonObject.optInt("service_id", -1).takeIf { it != -1 },
                bufferingCount = jsonObject.optInt("buffering", 0),
            )
        }

        /**
         * A null array gives an empty list, non-object elements are ignored, and overrideOf
         * removes entries without a service_id.
         */
        private fun paramsOverrideOf(jsonArray: JSONArray?): List<PlaybackParameterOverride> {
            jsonArray ?: return emptyList()
            return mutableListOf<PlaybackParameterOverride>().apply {
                for (i in 0 until jsonArray.length()) {
                    when (val o = jsonArray.get(i)) {
                        is JSONObject -> overrideOf(o)?.let { add(it) }
                    }
                }
            }
        }

        private fun overrideOf(jsonObject: JSONObject): PlaybackParameterOverride? {
            // -1 is the missing marker, so an override whose service_id is -1 is discarded.
            val serviceId = jsonObject.optInt("service_id", -1)
            if (serviceId == -1) {
                return null
            }
            // Unlike paramsOf, no defaults are filled in here: every absent key stays null in the
            // override.
            return PlaybackParameterOverride(
                serviceId = serviceId,
                serviceName = jsonObject.getStringOrNull("service_name"),
                initialBitrate = jsonObject.getLongOrNull("initial_bitrate"),
                initialResolution = jsonObject.getInteger("initial_resolution"),
                maxResolution = jsonObject.getInteger("max_resolution"),
                defaultResolution = jsonObject.getInteger("default_resolution")
            )
        }

        /**
         * A null object gives DEFAULT_PARAMS for both networks and 8000 ms timeouts; wifi and
         * cellular are resolved independently.
         */
        private fun playbackOf(jsonObject: JSONObject?): Playback {
            val wifi = paramsOf(jsonObject?.getJsonObject("wifi"))
            val cellular = paramsOf(jsonObject?.getJsonObject("cellular"))
            val connectionTimeoutMs = jsonObject?.getLongOrNull("/android/connection_timeout_ms")
                ?: DEFAULT_PLAYBACK.connectionTimeoutMs
            val readTimeoutMs = jsonObject?.getLongOrNull("/android/read_timeout_ms")
                ?: DEFAULT_PLAYBACK.readTimeoutMs
            return Playback(wifi, cellular, connectionTimeoutMs, readTimeoutMs)
        }

        private fun paramsOf(jsonObject: JSONObject?): PlaybackParameters {
            // A missing network object returns the shared default instance itself.
            jsonObject ?: return DEFAULT_PARAMS
            // Each key falls back separately; for example {"max_resolution":720} gives bitrate -1,
            // initial resolution -1, max 720 and default 480.
            return PlaybackParameters(
                jsonObject.optLong("initial_bitrate", DEFAULT_PARAMS.initialBitrate),
                jsonObject.optInt("initial_resolution", DEFAULT_PARAMS.initialResolution),
                jsonObject.optInt("max_resolution", DEFAULT_PARAMS.maxResolution),
                jsonObject.optInt("default_resolution", DEFAULT_PARAMS.defaultResolution)
            )
        }

        private fun securityOf(jsonObject: JSONObject?): Security? {
            jsonObject ?: return null
            // Only String elements are collected, so numbers or nested objects in the array are
            // silently skipped.
            val recorderList = jsonObject.getJsonArray("screen_recorder")?.let {
                mutableListOf<String>().apply {
                    for (i in 0 until it.length()) {
                        when (val o = it.get(i)) {
                            is String -> add(o)
                        }
                    }
                }
            }
            // A missing screen_recorder array gives null Security, but a present empty array gives
            // Security with an empty list.
            return if (recorderList != null) Security(recorderList) else null
        }
    }
}
