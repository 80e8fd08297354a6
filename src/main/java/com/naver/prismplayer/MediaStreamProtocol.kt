package com.naver.prismplayer

import android.net.Uri

/**
 * The delivery protocol of a [MediaStream], inferred from its URI when not given.
 */
enum class MediaStreamProtocol {
    HLS,
    DASH,
    SS,
    FILE,
    PD,
    UNKNOWN;

    /** HLS, DASH and SS switch between renditions; PD and FILE are one file. */
    fun isAdaptive(): Boolean = this == HLS || this == DASH || this == SS

    companion object {
        @JvmStatic
        fun fromUri(uri: Uri?): MediaStreamProtocol {
            uri ?: return UNKNOWN
            val scheme = uri.scheme?.lowercase()
            val path = uri.path?.lowercase() ?: ""
            return when {
                path.endsWith(".m3u8") -> HLS
                path.endsWith(".mpd") -> DASH
                path.endsWith(".ism") || path.endsWith(".isml") || path.endsWith("/manifest") -> SS
                scheme == "file" || scheme == "content" || scheme == null && path.isNotEmpty() -> FILE
                scheme == "http" || scheme == "https" -> PD
                else -> UNKNOWN
            }
        }

        @JvmStatic
        fun fromUrl(url: String?): MediaStreamProtocol =
            if (url.isNullOrBlank()) UNKNOWN else fromUri(Uri.parse(url.trim()))

        @JvmStatic
        fun inferProtocol(uri: Uri): MediaStreamProtocol = fromUri(uri)
    }
}
