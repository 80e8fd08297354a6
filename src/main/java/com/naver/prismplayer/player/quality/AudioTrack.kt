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

    override fun toBuilder(): TrackBuilder = AudioTrackBuilder(this)

    override fun equals(other: Any?): Boolean =
        other is AudioTrack && super.equals(other) && bitrate == other.bitrate &&
                channelCount == other.channelCount && sampleRate == other.sampleRate

    override fun hashCode(): Int = ((super.hashCode() * 31 + bitrate) * 31 + channelCount) * 31 + sampleRate

    override fun toString(): String =
        "${super.toString()}, bitrate=$bitrate, channelCount=$channelCount, sampleRate=$sampleRate"

    private class AudioTrackBuilder(private val track: AudioTrack) : TrackBuilder(
        track.id, track.duration, track.displayName, track.order, track.auto, track.mimeType,
        track.codecs, track.language, track.extras
    ) {
        override fun build(): QualityTrack = AudioTrack(
            id, track.bitrate, language, displayName, track.channelCount, track.selectionFlag,
            track.isAdaptive, mimeType, codecs, track.sampleRate, track.containerMimeType,
            track.isDefault, track.channelLayout
        ).also { it.extras.putAll(extras) }
    }
}
