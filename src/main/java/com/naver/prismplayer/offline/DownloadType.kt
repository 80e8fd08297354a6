/*
 * Lists the download formats, with a MIME type only for DASH and HLS; fromName falls back to
 * PROGRESSIVE.
 */
package com.naver.prismplayer.offline

enum class DownloadType(val mimeType: String?) {
    DASH("application/dash+xml"),
    HLS("application/x-mpegURL"),
    PROGRESSIVE(null),
    AUDIO_CLOUD(null),
    SHLS(null),
    NCG(null);


    companion object {
        /**
         * fromName("hls", true) gives HLS, while null, empty or unmatched names give PROGRESSIVE.
         */
        fun fromName(name: String?, ignoreCase: Boolean = false): DownloadType {
            return if (name.isNullOrEmpty()) {
                PROGRESSIVE
            } else values().find { it.name.equals(name, ignoreCase) } ?: PROGRESSIVE
        }
    }
}
