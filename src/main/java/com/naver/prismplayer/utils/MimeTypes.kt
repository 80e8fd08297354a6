/*
 * Derives MIME types from media URLs and splits or classifies MIME strings. getMimeTypeFromUrl
 * reduces a URL to a file name with getFileName and takes the text after the name's last dot. It
 * then tries the lazily built EXT_MAP, then the Smooth Streaming URL pattern, then the platform
 * MimeTypeMap, and falls back to application/octet-stream. Main and sub type come from
 * splitMimeType, while codec lookup, normalization and the track-kind checks defer to ExoPlayer's
 * MimeTypes.
 */
package com.naver.prismplayer.utils

import android.webkit.MimeTypeMap
import com.google.android.exoplayer2.util.MimeTypes as ExoMimeTypes
import java.util.Locale
import java.util.TreeMap

object MimeTypes {
    const val BLANK_B = ""
    const val AUDIO_MPEG = "audio/mpeg"
    const val AUDIO_MPEG_L1 = "audio/mpeg-L1"
    const val AUDIO_MPEG_L2 = "audio/mpeg-L2"
    const val AUDIO_MP4 = "audio/mp4"
    const val AUDIO_MP2T = "audio/mp2t"
    const val AUDIO_RAW = "audio/raw"
    const val AUDIO_G711_ALAW = "audio/g711-alaw"
    const val AUDIO_G711_MLAW = "audio/g711-mlaw"
    const val AUDIO_AC3 = "audio/ac3"
    const val AUDIO_EAC3 = "audio/eac3"
    const val BLANK_K = ""
    const val AUDIO_AC4 = "audio/ac4"
    const val AUDIO_TRUE_HD = "audio/true-hd"
    const val BLANK_N = ""
    const val BLANK_O = ""
    const val BLANK_P = ""
    const val AUDIO_VORBIS = "audio/vorbis"
    const val AUDIO_OPUS = "audio/opus"
    const val AUDIO_MP4A_LATM = "audio/mp4a-latm"
    const val AUDIO_3GPP = "audio/3gpp"
    const val BLANK_T = ""
    const val AUDIO_FLAC = "audio/flac"
    const val AUDIO_ALAC = "audio/alac"
    const val BLANK_I = ""
    const val AUDIO_GSM = "audio/gsm"
    const val AUDIO_UNKNOWN = "audio/x-unknown"
    const val BLANK_Y = ""
    const val BLANK_Z = ""
    const val BLANK_o = ""
    const val BLANK_p = ""

    const val APPLICATION_MP4 = "application/mp4"
    const val APPLICATION_OCTET_STREAM = "application/octet-stream"
    const val APPLICATION_APPLE_MPEG_URL = "application/vnd.apple.mpegurl"
    const val APPLICATION_SMOOTH_STREAMING = "application/vnd.ms-sstr+xml"
    const val APPLICATION_DASH_XML = "application/dash+xml"
    const val APPLICATION_X_MPEG_URL = "application/x-mpegURL"
    const val APPLICATION_WEBM = "application/webm"
    const val APPLICATION_ID3 = "application/id3"
    const val APPLICATION_CEA_608 = "application/cea-608"
    const val APPLICATION_CEA_708 = "application/cea-708"
    const val APPLICATION_SUBRIP = "application/x-subrip"
    const val APPLICATION_TTML = "application/ttml+xml"
    const val APPLICATION_TX3G = "application/x-quicktime-tx3g"
    const val APPLICATION_MP4_VTT = "application/x-mp4-vtt"
    const val APPLICATION_MP4_CEA_608 = "application/x-mp4-cea-608"
    const val APPLICATION_RAWCC = "application/x-rawcc"
    const val APPLICATION_VOBSUB = "application/vobsub"
    const val APPLICATION_PGS = "application/pgs"
    const val APPLICATION_SCTE35 = "application/x-scte35"
    const val APPLICATION_CAMERA_MOTION = "application/x-camera-motion"
    const val APPLICATION_EMSG = "application/x-emsg"
    const val APPLICATION_DVBSUBS = "application/dvbsubs"
    const val APPLICATION_EXIF = "application/x-exif"
    const val APPLICATION_ICY = "application/x-icy"
    const val APPLICATION_ZIP = "application/zip"

    const val TYPE_VIDEO = "video"
    const val VIDEO_MP4 = "video/mp4"
    const val VIDEO_MP2T = "video/mp2t"
    const val VIDEO_3GPP = "video/3gpp"
    const val VIDEO_AVC = "video/avc"
    const val VIDEO_HEVC = "video/hevc"
    const val VIDEO_MP4V = "video/mp4v-es"
    const val VIDEO_MPEG = "video/mpeg"
    const val VIDEO_MPEG2 = "video/mpeg2"
    const val VIDEO_VC1 = "video/wvc1"
    const val VIDEO_DIVX = "video/divx"
    const val VIDEO_DOLBY_VISION = "video/dolby-vision"
    const val VIDEO_MSVIDEO = "video/x-msvideo"
    const val VIDEO_AV01 = "video/av01"
    const val VIDEO_UNKNOWN = "video/x-unknown"

    const val TYPE_AUDIO = "audio"
    const val TYPE_TEXT = "text"
    const val TYPE_IMAGE = "image"
    const val TYPE_APPLICATION = "application"

    val FILE_NAME_REGEX = "".toRegex()
    /**
     * Must match the whole URL: a name ending in .ism or .isml, optionally followed by /manifest
     * and a parenthesized suffix, as in "a/v.ism/manifest(format=x)". The match is case-sensitive,
     * so "/Manifest" does not match.
     */
    val SMOOTH_STREAMING_REGEX = ".*\\.ism(l)?(/manifest(\\(.+\\))?)?".toRegex()
    /**
     * Built on first access. The case-insensitive order makes "BIN" and "bin" the same key, and a
     * later put under an existing key replaces the earlier value.
     */
    private val EXT_MAP: TreeMap<String, String> by lazy {
        TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply {
            put("bin", APPLICATION_OCTET_STREAM)
            put("", APPLICATION_X_MPEG_URL)
            put("", APPLICATION_X_MPEG_URL)
            put("", APPLICATION_DASH_XML)
            put("", VIDEO_MP4)
            put("", "")
            put("", APPLICATION_SUBRIP)
            put("sub", APPLICATION_DVBSUBS)
            put("", "")
            put("", VIDEO_3GPP)
            put("", VIDEO_AVC)
            put("", VIDEO_HEVC)
            put("hevc", VIDEO_HEVC)
            put("mpeg", VIDEO_MPEG)
            put("avi", VIDEO_MSVIDEO)
            put("", AUDIO_MP4A_LATM)
            put("", AUDIO_MP4)
            put("", "")
            put("", "")
            put("mpga", AUDIO_MPEG)
            put("weba", "")
            put("zip", APPLICATION_ZIP)
            put("", VIDEO_MP2T)
        }
    }

    /**
     * Always returns a non-null type. The extension comes from the file name, but both Smooth
     * Streaming checks run against the full URL.
     */
    fun getMimeTypeFromUrl(url: String): String {
        val fileName = getFileName(url) ?: return APPLICATION_OCTET_STREAM
        val extension = fileName.lastIndexOf('.').takeIf { it >= 0 }?.let {
            fileName.substring(it + 1)
        }

        if (extension.isNullOrEmpty()) {
            if (SMOOTH_STREAMING_REGEX.matches(url))
                return APPLICATION_SMOOTH_STREAMING
            return APPLICATION_OCTET_STREAM
        }

        // The map is consulted before the URL pattern. For a file name of "v.ism", "ism" is not a
        // map key, so the regex is tried next and the URL "a/v.ism" yields
        // APPLICATION_SMOOTH_STREAMING.
        val fileMimeType = EXT_MAP[extension]
        return when {
            fileMimeType != null -> {
                fileMimeType
            }
            SMOOTH_STREAMING_REGEX.matches(url) -> {
                APPLICATION_SMOOTH_STREAMING
            }
            else -> {
                // The platform lookup may return null or throw; both cases end in
                // application/octet-stream.
                runCatching {
                    MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(extension) ?: APPLICATION_OCTET_STREAM
                }.getOrDefault(APPLICATION_OCTET_STREAM)
            }
        }
    }

    /**
     * Uses the same extension rule as getMimeTypeFromUrl but has no fallbacks: it returns null
     * when there is no file name or no dot, and an empty string when the name ends with a dot.
     */
    fun getFileExtension(url: String): String? {
        return getFileName(url)?.let {
            it.lastIndexOf('.').takeIf { it >= 0 }?.run {
                it.substring(this + 1)
            }
        }
    }

    fun getFileName(url: String): String? {
        if (url.isEmpty()) return null

        // Fragment, query and directory are cut off in that order, so "a/b/c.mp4?x=1#y" becomes
        // "a/b/c.mp4?x=1", then "a/b/c.mp4", then "c.mp4". A '#' or '?' at index 0 is not treated
        // as a separator.
        var fileName = url
        // stop before #
        fileName.lastIndexOf('#').takeIf { it > 0 }?.run {
            fileName = fileName.substring(0, this)
        }
        // stop before ?
        fileName.lastIndexOf('?').takeIf { it > 0 }?.run {
            fileName = fileName.substring(0, this)
        }
        // pick last path token
        fileName.lastIndexOf('/').takeIf { it >= 0 }?.run {
            fileName = fileName.substring(plus(1))
        }

        // A URL ending in '/' leaves an empty name and gives null; a non-empty name must also
        // match FILE_NAME_REGEX in full.
        if (fileName.isNotEmpty() && FILE_NAME_REGEX.matches(fileName)) {
            return fileName
        }
        return null
    }

    /**
     * Both part getters return null for a null input, or when splitMimeType does not find exactly
     * two parts; the parts they return are lowercased.
     */
    fun getMainType(mimeType: String?): String? {
        return mimeType?.let(::splitMimeType)?.let {
            it.first
        }
    }

    fun getSubType(mimeType: String?): String? {
        return mimeType?.let(::splitMimeType)?.let {
            it.second
        }
    }

    private fun splitMimeType(mimeType: String): Pair<String, String>? {
        // limit = 3 keeps any extra separator visible as a third token, so a string with more than
        // two parts is rejected instead of being folded into the subtype.
        val tokens = mimeType.split(*charArrayOf(), limit = 3)
        if (tokens.size == 2) {
            // Locale.US keeps the lowercasing independent of the device's default locale.
            return Pair(tokens[0].lowercase(Locale.US), tokens[1].lowercase(Locale.US))
        }
        return null
    }

    fun getCodecMimeType(codecs: String?): String? {
        return ExoMimeTypes.getMediaMimeType(codecs)
    }

    fun toMediaMimeType(mimeType: String?): String? {
        return mimeType?.let { ExoMimeTypes.normalizeMimeType(it) }
    }

    /**
     * The three track checks compare ExoPlayer's track type for the MIME string with a fixed value
     * per kind.
     */
    fun isVideo(mimeType: String): Boolean {
        return ExoMimeTypes.getTrackType(mimeType) == 2
    }

    fun isAudio(mimeType: String): Boolean {
        return ExoMimeTypes.getTrackType(mimeType) == 1
    }

    fun isText(mimeType: String): Boolean {
        return ExoMimeTypes.getTrackType(mimeType) == 3
    }

    /**
     * Unlike the track checks, this one uses the local split, so "APPLICATION/zip" counts but a
     * string that does not split into two parts does not.
     */
    fun isApplication(mimeType: String): Boolean {
        return getMainType(mimeType) == TYPE_APPLICATION
    }
}
