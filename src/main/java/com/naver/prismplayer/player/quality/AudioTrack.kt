/*
 * Describes one audio rendition: the QualityTrack base holds the shared fields, and this class
 * adds bitrate, channel count, sample rate and a few audio-only fields. matchScore ranks how
 * closely this track fits a wanted one. equals and hashCode extend the base comparison with the
 * three numbers. The builder copies a track, lets those three numbers change, and builds a new
 * AudioTrack.
 */
package com.naver.prismplayer.player.quality

/**
 * An audio track. [bitrate] is in bits per second; -1 where unknown.
 */
class AudioTrack @JvmOverloads constructor(
    id: String,
    val bitrate: Int,
    language: String? = null,
    val label: String = "",
    val channelCount: Int = -1,
    val selectionFlag: Int = 0,
    override val isAdaptive: Boolean = false,
    mimeType: String? = null,
    codecs: String? = null,
    val sampleRate: Int = -1,
    val containerMimeType: String? = null,
    isDefault: Boolean = false,
    val channelLayout: String? = null
) : QualityTrack(id, 0, label, 0, isAdaptive, mimeType, codecs, language, isDefault) {

    /** The name a selector shows: the label, or the id where there is none. */
    val name: String
        get() = label.ifEmpty { id }

    override fun toBuilder(): AudioTrackBuilder = AudioTrackBuilder(this)

    // Auto against auto scores 100 outright. Otherwise only fields set on other count, as in
    // VideoTrack.matchScore: mimeType 12, codecs 10, channel count 4, bitrate 4, sample rate 2.
    fun matchScore(other: AudioTrack): Int {
        if (other.auto && auto) {
            return 100
        }
        // Example: other has mimeType audio/mp4, codecs mp4a.40.2, channelCount 2 and bitrate -1.
        // A track that matches all three scores 12 + 10 + 4 = 26, and bitrate adds nothing because
        // other's is not positive.
        var score = 0
        if (!other.mimeType.isNullOrEmpty() && mimeType == other.mimeType) {
            score += 12
        }
        // An empty codecs string on other still counts as set here, unlike mimeType, which must
        // also be non-empty.
        if (other.codecs != null && codecs == other.codecs) {
            score += 10
        }
        if (other.channelCount > 0 && channelCount == other.channelCount) {
            score += 4
        }
        if (other.bitrate > 0 && bitrate == other.bitrate) {
            score += 4
        }
        if (other.sampleRate > 0 && sampleRate == other.sampleRate) {
            score += 2
        }
        return score
    }

    /**
     * Beyond the base comparison, only bitrate, channelCount and sampleRate are compared here;
     * label, channelLayout and selectionFlag are not.
     */
    override fun equals(other: Any?): Boolean =
        other is AudioTrack && super.equals(other) && bitrate == other.bitrate &&
                channelCount == other.channelCount && sampleRate == other.sampleRate

    /**
     * Uses the same three fields as equals, so equal tracks hash alike.
     */
    override fun hashCode(): Int = ((super.hashCode() * 31 + bitrate) * 31 + channelCount) * 31 + sampleRate

    override fun toString(): String =
        "${super.toString()}, bitrate=$bitrate, channelCount=$channelCount, sampleRate=$sampleRate"

    class AudioTrackBuilder(private val track: AudioTrack) : TrackBuilder(
        track.id, track.duration, track.displayName, track.order, track.auto, track.mimeType,
        track.codecs, track.language, track.extras
    ) {
        private var bitrate = track.bitrate
        private var channelCount = track.channelCount
        private var sampleRate = track.sampleRate

        fun setBitrate(bitrate: Int): AudioTrackBuilder = apply { this.bitrate = bitrate }

        fun setChannelCount(channelCount: Int): AudioTrackBuilder = apply { this.channelCount = channelCount }

        fun setSampleRate(sampleRate: Int): AudioTrackBuilder = apply { this.sampleRate = sampleRate }

        /**
         * selectionFlag, isAdaptive, containerMimeType, isDefault and channelLayout come from the
         * source track, not the builder. Extras are copied into the new track after it is
         * constructed.
         */
        override fun build(): QualityTrack = AudioTrack(
            id, bitrate, language, displayName, channelCount, track.selectionFlag,
            track.isAdaptive, mimeType, codecs, sampleRate, track.containerMimeType,
            track.isDefault, track.channelLayout
        ).also { it.extras.putAll(extras) }
    }
}
