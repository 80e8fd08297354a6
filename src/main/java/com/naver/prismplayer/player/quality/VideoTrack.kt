/*
 * Models a video quality track whose constructor fills missing values from width and height: the
 * resolution bucket in bitrate, the auto flag, the display name and Dolby Vision detection.
 * Equality and hashing extend the parent's with the video fields, and matchScore rates how well
 * this track fits a wanted one. toBuilder copies every field into a VideoTrackBuilder, its setters
 * change them, and build makes a fresh VideoTrack carrying the builder's extras.
 */
package com.naver.prismplayer.player.quality

import com.naver.prismplayer.HdrType
import com.naver.prismplayer.utils.MimeTypes

/**
 * Defaults chain left to right: for 1920x1080 the smaller side, 1080, is passed to resolutionOf to
 * give bitrate, while with no size bitrate is RESOLUTION_AUTO (0), which makes auto true and
 * displayName "AUTO". hdrType is DOLBY_VISION when mimeType or the codec mime type is
 * video/dolby-vision.
 */
open class VideoTrack(
    id: String,
    duration : Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    //23.976, 24, 25, 29.970, 30, 48, 50, 59.94, 60
    val frameRate: Float = 0f,//ref frame rate, if adaptive has diff frame rate, ignore it.
    val bitrate: Int = minOf(width, height).takeIf { it > 0 }?.resolutionOf() ?: RESOLUTION_AUTO,
    order : Int = 0,
    auto : Boolean = bitrate == RESOLUTION_AUTO,
    displayName: String = if (bitrate == RESOLUTION_AUTO) "AUTO" else "${bitrate}p",
    mimeType: String? = null,
    codecs: String? = null,
    language: String? = null,
    val hdrType : HdrType = if(mimeType == "video/dolby-vision" || MimeTypes.getCodecMimeType(codecs) == "video/dolby-vision") HdrType.DOLBY_VISION else HdrType.NONE
) : QualityTrack(id, duration, displayName, order, auto, mimeType, codecs, language), Comparable<VideoTrack> {
    /** The resolution (p) the track is taken for, as [bitrate] holds it; callers read it under this name. */
    val resolution: Int get() = bitrate

    /** The video mime type the codecs string names (e.g. video/dolby-vision), as hdrType reads it. */
    val codecMimeType: String? get() = MimeTypes.getCodecMimeType(codecs)

    // Adds width, height, frameRate and bitrate to the parent's comparison; hdrType takes no part,
    // and hashCode below mixes in the same four fields so equal tracks hash alike.
    override fun equals(other: Any?): Boolean {
        return other is VideoTrack
                && super.equals(other)
                && width == other.width
                && height == other.height
                && frameRate == other.frameRate
                && bitrate == other.bitrate
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = result * 31 + width
        result = result * 31 + height
        result = result * 31 + frameRate.hashCode()
        result = result * 31 + bitrate
        return result
    }

    // Orders by duration alone, so two tracks of equal duration compare as 0 even when equals is
    // false.
    override fun compareTo(other: VideoTrack): Int = duration.compareTo(other.duration)

    // Each check counts only when the wanted track (other) has that field set, so unset fields add
    // nothing. Example: same mime type and codecs, both 1920x1080, both bitrate 1080, frame rates
    // 29.97 and 30 (both round to 30) give 12+10+4+4+1 = 31. Plain matches top out at 33, so two
    // auto tracks scoring 100 always outrank them.
    fun matchScore(other: VideoTrack): Int {
        if (other.auto && auto) {
            return 100
        }
        var score = 0
        if (!other.mimeType.isNullOrEmpty() && mimeType == other.mimeType) {
            score += 12
        }
        if (other.codecs != null && codecs == other.codecs) {
            score += 10
        }
        if (other.width > 0 && other.height > 0 && width == other.width && height == other.height) {
            score += 4
        }
        if (other.bitrate > 0 && bitrate == other.bitrate) {
            score += 4
        }
        // Awards 2 when one side's mime type equals the mime type derived from the other side's
        // codecs string.
        if ((other.mimeType != null && mimeType != null && MimeTypes.getCodecMimeType(other.codecs) == mimeType) ||
            (other.mimeType != null && MimeTypes.getCodecMimeType(codecs) == other.mimeType)) {
            score += 2
        }
        if (other.frameRate > 0F && frameRate > 0F
            && Math.rint(frameRate.toDouble()) == Math.rint(other.frameRate.toDouble())) {
            score += 1
        }
        return score.coerceAtMost(100)
    }

    override fun toBuilder(): VideoTrackBuilder = VideoTrackBuilder(
        id,
        duration,
        width,
        height,
        frameRate,
        bitrate,
        hdrType,
        order,
        auto,
        displayName,
        mimeType,
        codecs, language, extras
    )

    override fun toString(): String {
        return "${super.toString()}, width=$width, height=$height, frameRate=$frameRate"
    }

    class VideoTrackBuilder : TrackBuilder {
        constructor(): super()

        constructor(
            id: String,
            duration : Int,
            width: Int,
            height: Int,
            frameRate: Float,
            bitrate: Int,
            hdrType: HdrType,
            order : Int,
            auto: Boolean,
            displayName: String,
            mimeType: String?,
            codecs: String?, language: String?, extras: Map<String, Any?>,
        ) : super(id, duration, displayName, order, auto, mimeType, codecs, language, extras) {
            this.width = width
            this.height = height
            this.frameRate = frameRate
            this.bitrate = bitrate
            this.hdrType = hdrType
        }

        private var width = 0
        private var height = 0
        private var frameRate = 0F
        private var bitrate = 0
        private var hdrType: HdrType = HdrType.NONE

        fun setFrameRate(frameRate: Float): VideoTrackBuilder = apply {
            this.frameRate = frameRate
        }


        fun setHdrType(hdrType: HdrType): VideoTrackBuilder = apply {
            this.hdrType = hdrType
        }

        fun setHeight(height: Int): VideoTrackBuilder = apply {
            this.height = height
        }

        fun setBitrate(bitrate: Int): VideoTrackBuilder = apply {
            this.bitrate = bitrate
        }

        fun setWidth(width: Int): VideoTrackBuilder = apply {
            this.width = width
        }

        /**
         * Builds a plain VideoTrack whatever the source type, and passes auto, displayName and
         * hdrType as held here, so they are not re-derived from bitrate or mime type.
         */
        override fun build(): QualityTrack {
            val video = VideoTrack(
                id,
                duration,
                width,
                height,
                frameRate,
                bitrate,
                order,
                auto,
                displayName, mimeType, codecs, language, hdrType
            )

            // Clearing first leaves the new track's extras holding exactly the builder's entries.
            video.extras.clear()
            video.extras.putAll(extras)
            return video
        }
    }

    companion object {
        const val ID_EMPTY = "video_empty"

        const val ID_AUTO = "video_auto"

        const val RESOLUTION_EMPTY = Int.MIN_VALUE

        /**
         * Because auto is keyed on 0, a track whose bitrate could not be derived counts as auto by
         * default.
         */
        const val RESOLUTION_AUTO = 0

        const val RESOLUTION_MAX = (1 shl 30) - 1
    }
}
