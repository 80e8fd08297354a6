/*
 * Names a video's dynamic-range format and answers which formats a display can show, translating
 * Display.HdrCapabilities codes into these constants. supportedHdrTypes caches the answer for the
 * default display, while isHdrTypeSupportedOn queries the given display on every call. Both
 * answers go through the same containment rule.
 */
package com.naver.prismplayer

import android.os.Build
import android.view.Display
import android.view.WindowManager
import com.naver.prismplayer.player.PrismPlayer

enum class HdrType(val displayName: String) {
    NONE("SDR"),
    HLG("HLG"),
    HDR10("HDR10"),
    HDR10_PLUS("HDR10+"),
    DOLBY_VISION("Dolby Vision");

    val isHdr: Boolean
        get() = this != NONE

    companion object {

        /**
         * Computed once, on first access, and never refreshed. A PrismPlayer instance must exist
         * at that moment, and the list is empty when no WindowManager is available.
         */
        val supportedHdrTypes by lazy {
            androidx.core.content.ContextCompat.getSystemService(PrismPlayer.requireInstance().context.applicationContext, WindowManager::class.java)
                ?.defaultDisplay
                ?.let { supportedHdrTypesOf(it) }
                ?: emptyList()
        }

        fun supportedHdrTypesOf(display: Display): List<HdrType> =
            display.hdrCapabilities?.supportedHdrTypes?.toList()?.run {
                mapNotNull { hdrType ->
                    when {
                        // HDR10_PLUS is mapped only on API level Q and above. Codes matching no
                        // branch are dropped.
                        hdrType == Display.HdrCapabilities.HDR_TYPE_HDR10_PLUS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> HDR10_PLUS
                        hdrType == Display.HdrCapabilities.HDR_TYPE_HDR10 -> HDR10
                        hdrType == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION -> DOLBY_VISION
                        hdrType == Display.HdrCapabilities.HDR_TYPE_HLG -> HLG
                        else -> null
                    }
                }
            } ?: emptyList()

        fun isHdrTypeSupportedOn(display: Display, hdrType: HdrType) =
            supportedHdrTypesOf(display).containsHdrType(hdrType)

        fun isHdrTypeSupported(hdrType: HdrType) = supportedHdrTypes.containsHdrType(hdrType)

        /**
         * NONE always counts as supported, and HDR10_PLUS counts as supported exactly when HDR10
         * is listed. For example, [HDR10, HLG] gives true for HDR10_PLUS, while [HDR10_PLUS] alone
         * gives false.
         */
        private fun List<HdrType>.containsHdrType(hdrType: HdrType) = when {
            hdrType == NONE -> true
            hdrType == HDR10_PLUS -> any { it == HDR10 }
            else -> any { it == hdrType }
        }
    }
}
