/*
 * A subtitle or caption track whose label also serves as its display name, which is empty when the
 * label is null. Its duration, order, auto and codecs always stay at their defaults.
 */
package com.naver.prismplayer.player.quality

/**
 * A text (subtitle or caption) track.
 */
class TextTrack @JvmOverloads constructor(
    id: String,
    val label: String? = null,
    language: String? = null,
    val selectionFlag: Int = 0,
    mimeType: String? = null
) : QualityTrack(id, 0, label ?: "", 0, false, mimeType, null, language) {

    override fun toBuilder(): TrackBuilder = TextTrackBuilder(this)

    private class TextTrackBuilder(private val track: TextTrack) : TrackBuilder(
        track.id, track.duration, track.displayName, track.order, track.auto, track.mimeType,
        track.codecs, track.language, track.extras
    ) {
        // If displayName is unchanged, the original label is kept, even when null. Setting it to
        // "English" makes "English" the label, and selectionFlag always comes from the source
        // track.
        override fun build(): QualityTrack =
            TextTrack(
                id, if (displayName == track.displayName) track.label else displayName,
                language, track.selectionFlag, mimeType
            ).also { it.extras.putAll(extras) }
    }
}
