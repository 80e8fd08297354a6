/*
 * Holds default ad settings.
 */
package com.naver.prismplayer.videoadvertise

import com.naver.prismplayer.Feature
import com.naver.prismplayer.player.PrismPlayer

object PrismPlayerAdSetting {
    /**
     * Checked once, on first use, then cached.
     */
    private val VR_SUPPORTED = lazy { Feature.MD360.isSupported() }

    @JvmStatic
    fun isVrSupported() = VR_SUPPORTED.value

    const val DEFAULT_AD_TIMEOUT_MS = 15000L

    /**
     * Built when the object loads, reading PrismPlayer.requireInstance() then; a null user agent
     * becomes an empty string.
     */
    @JvmField
    val DEFAULT_SETTING = AdSettings(
        false,
        AdLogger(),
        DEFAULT_AD_TIMEOUT_MS,
        playerType = "neon_and",
        userAgent = PrismPlayer.requireInstance().userAgent.orEmpty(),
        enableVr = isVrSupported()
    )
}
