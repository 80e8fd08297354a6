/*
 * Builds a one-time JSON snapshot of the device for analytics: OS build fields and ABIs, Widevine
 * DRM details, display metrics with HDR type names, and every decoder codec with its MIME types. A
 * process-wide instance is created lazily from the PrismPlayer context the first time the
 * companion needs data. The JSON is built once on first access and then cached. Callers read it as
 * an indented string through toJsonString, or asynchronously through observeDeviceInfo, and both
 * fall back to "{}" on failure.
 */
package com.naver.prismplayer.analytics

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import com.naver.prismplayer.HdrType
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.security.WidevineDrmInfo
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.Single
import io.reactivex.SingleEmitter

class DeviceInfoCollector private constructor(context: Context) {
    val displayMetrics: String by lazy {
        context.resources.displayMetrics.toString()
    }

    /**
     * Lazy, so the codec list is queried only if collectInfo reaches the media step.
     */
    private val supportedDecoderCodecs: List<MediaCodecInfo> by lazy {
        queryDecoderCodecs()
    }

    /**
     * Built on first read and never rebuilt, so a partial object left by a failure inside
     * collectInfo stays cached for the life of the instance.
     */
    private val jsonInfo: JSONObject by lazy {
        collectInfo()
    }

    /**
     * Skips empty strings, so ["video/avc", ""] becomes a one-element array.
     */
    private fun Array<String>.toNonEmptyJsonArray(): JSONArray {
        val array = JSONArray()
        this.forEach {
            if (it.isNotEmpty()) {
                array.put(it)
            }
        }
        return array
    }

    private fun queryDecoderCodecs(): List<MediaCodecInfo> {
        // ALL_CODECS also lists codecs unsuited to regular playback; dropping encoders leaves only
        // decoders.
        return MediaCodecList(MediaCodecList.ALL_CODECS)
            .codecInfos.filterNot { it.isEncoder }
    }

    private fun buildSystemInfo(): JSONObject {
        val arch = JSONObject()
            .put("os.arch", System.getProperty("os.arch"))
            .put("SUPPORTED_ABIS", JSONArray(Build.SUPPORTED_ABIS))
            .put("SUPPORTED_32_BIT_ABIS", JSONArray(Build.SUPPORTED_32_BIT_ABIS))
            .put("SUPPORTED_64_BIT_ABIS", JSONArray(Build.SUPPORTED_64_BIT_ABIS))

        return JSONObject()
            .put("RELEASE", Build.VERSION.RELEASE)
            .put("SDK_INT", Build.VERSION.SDK_INT)
            .put("BRAND", Build.BRAND)
            .put("MODEL", Build.MODEL)
            .put("MANUFACTURER", Build.MANUFACTURER)
            .put("DEVICE", Build.DEVICE)
            .put("TAGS", Build.TAGS)
            .put("FINGERPRINT", Build.FINGERPRINT)
            .put("ARCH", arch)
    }

    private fun collectInfo(): JSONObject {
        val systemInfo = JSONObject()
        // Failures are ignored; whatever was filled in so far is returned.
        runCatching {
            systemInfo.put("system", buildSystemInfo())

            val drmInfo = JSONObject()
            // If getInstance returns null, JSONObject.put with a null value leaves "widevine" out,
            // so "drm" becomes an empty object.
            val widevineDrmInfo = WidevineDrmInfo.getInstance()?.toJson()
            systemInfo.put("drm", drmInfo.put("widevine", widevineDrmInfo))

            val displayInfo = JSONObject()
                .put("metrics", displayMetrics)
            val supportedHdrTypes = HdrType.allValues().map { it.displayName }
            systemInfo.put("display", displayInfo.put("supportedHdrTypes", JSONArray(supportedHdrTypes)))

            systemInfo.put("media", toDecodersJson(supportedDecoderCodecs))
        }
        return systemInfo
    }

    private fun toCodecJson(codec: MediaCodecInfo): JSONObject {
        return JSONObject().also { codecJson ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // These three flags exist only from Android Q, so older devices report just
                // supportedTypes.
                codecJson.put("isVendor", codec.isVendor)
                codecJson.put("isSoftwareOnly", codec.isSoftwareOnly)
                codecJson.put("isHardwareAccelerated", codec.isHardwareAccelerated)
            }
            codecJson.put("supportedTypes", codec.supportedTypes.toNonEmptyJsonArray())
        }
    }

    private fun toDecodersJson(codecs: List<MediaCodecInfo>): JSONObject {
        return JSONObject().also { result ->
            val decoders = JSONObject()
            // Keys are codec names, so a later codec with the same name replaces the earlier
            // entry.
            codecs.forEach { codec ->
                decoders.put(codec.name, toCodecJson(codec))
            }
            result.put("decoders", decoders)
        }
    }

    companion object {
        private val deviceInfoCollector: DeviceInfoCollector by lazy {
            // If requireInstance throws, the lazy stays uninitialized and the next access retries,
            // while toJsonString returns "{}".
            DeviceInfoCollector(PrismPlayer.requireInstance().context)
        }

        fun toJsonString(): String {
            return runCatching {
                // JSONObject escapes slashes; undo that for readability.
                deviceInfoCollector.jsonInfo.toString(4).replace("\\/", "/")
            }.getOrDefault("{}")
        }

        @JvmStatic
        fun observeDeviceInfo(): Single<String> = Single.create<String> { emitter ->
            emitDeviceInfo(emitter)
        }

        private fun emitDeviceInfo(emitter: SingleEmitter<String>) {
            // The disposal check runs before the string is built, and the JSON is computed on the
            // subscribing thread.
            if (!emitter.isDisposed) {
                emitter.onSuccess(toJsonString())
            }
        }
    }
}
