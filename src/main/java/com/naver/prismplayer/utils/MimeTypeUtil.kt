package com.naver.prismplayer.utils

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.util.Util
import kotlin.jvm.JvmOverloads

const val DOLBY_VISION_HEVC = "dvh"

/**
 * Splits a codecs string such as "avc1.64001F,mp4a.40.2" into its separate entries.
 */
fun String?.splitCodecs(): Array<String> = Util.splitCodecs(this)

// offset is the ExoPlayer track type whose codecs are counted (ExoPlayerCompat declares no
// toStateCode to map it; nothing calls this).
fun String?.next(offset: Int): Int = Util.getCodecCountOfType(this, offset)

/**
 * True when MediaCodecUtil reports a decoder for this MIME type that meets the secure and
 * tunneling requirements.
 */
@JvmOverloads
fun isDecodable(mimeType: String, secure: Boolean = false, tunneling: Boolean = false): Boolean =
    MediaCodecUtil.getDecoderInfo(mimeType, secure, tunneling) != null
