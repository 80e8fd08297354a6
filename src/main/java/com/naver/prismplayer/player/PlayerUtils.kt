package com.naver.prismplayer.player

import android.util.Base64
import galvezo.FullscreenHost
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.audio.AudioNormalizeParams
import com.naver.prismplayer.utils.toLowerUs

/**
 * Builds audio normalization params from loudness info; returns null when no mode is given.
 */
fun loudnessParams(params: FullscreenHost.LoudnessParams): AudioNormalizeParams? {
    // No mode means no params; target loudness and metadata are then ignored.
    val mode = params.mode ?: return null
    val metadata: ByteArray? = params.metadata?.let { metadataBase64 ->
        runCatching {
            // Only encoding "base64", in any case, uses the standard alphabet; null or anything
            // else decodes URL-safe.
            if ("base64".equals(
                    params.encoding,
                    true
                )
            ) Base64.decode(metadataBase64, Base64.DEFAULT)
            else Base64.decode(metadataBase64, Base64.URL_SAFE)
        }.onFailure {
            // Bad input is logged, not thrown; the resulting null metadata maps "gaudio" to
            // CLIENT, not STRICT.
            Logger.warn("Loudness", "Loudness Metadata Error", it)
        }.getOrNull()
    }
    return AudioNormalizeParams(
        when (toLowerUs(mode)) {
            "transparent" -> AudioNormalizeParams.Mode.TRANSPARENT
            "gaudio" -> when (metadata) {
                null -> AudioNormalizeParams.Mode.CLIENT
                else -> AudioNormalizeParams.Mode.STRICT
            }
            else -> AudioNormalizeParams.Mode.NONE
        },
        params.targetLoudness ?: -16.0f,
        metadata
    )
}

fun Player.findAdPlayer(): AdPlayer? = (getExtra("FIND_AD_PLAYER") as? AdPlayer)
