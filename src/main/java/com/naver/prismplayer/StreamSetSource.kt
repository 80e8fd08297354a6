/*
 * Builds a MediaSource from ready stream sets, taking its id from the first set's setId, or an
 * empty string when there is none. The secondary constructors turn a list of streams or a single
 * stream into sets through createStreamSet, then delegate to the primary one. Dimension and live
 * flag are set on the base object in init.
 */
package com.naver.prismplayer
import com.naver.prismplayer.utils.createStreamSet


class StreamSetSource(
    val mediaStreamSets: Array<MediaStreamSet>,
    val mediaDimension: MediaDimension = MediaDimension(),
    isLive: Boolean = false,
    val seamless: Boolean = false,
    description: String? = null,
    coverUrl: String? = null,
    title: String? = null
) : MediaSource(
    id = mediaStreamSets.firstOrNull()?.setId ?: "",
    title = title,
    description = description,
    coverUrl = coverUrl
) {
    /**
     * Copies the dimension and live flag into the inherited properties, because the superclass
     * call does not pass them.
     */
    init {
        (this as MediaSource).mediaDimension = mediaDimension
        this.isLive = isLive
    }

    /**
     * Each stream becomes its own set, indexed by position; e.g. three streams give sets 0, 1 and
     * 2.
     */
    constructor(
        mediaStreams: List<MediaStream>,
        mediaDimension: MediaDimension = MediaDimension(),
        isLive: Boolean = false,
        seamless: Boolean = false,
        description: String? = null,
        coverUrl: String? = null,
        title: String? = null
    ) : this(
        mediaStreams.mapIndexed { idx, stream -> createStreamSet(idx, listOf(stream)) }
            .toTypedArray(),
        mediaDimension,
        isLive,
        seamless,
        description,
        coverUrl,
        title
    )

    /**
     * The single stream becomes one set at index 0.
     */
    constructor(
        mediaStream: MediaStream,
        mediaDimension: MediaDimension = MediaDimension(),
        isLive: Boolean = false,
        seamless: Boolean = false,
        description: String? = null,
        coverUrl: String? = null,
        title: String? = null
    ) : this(
        arrayOf(createStreamSet(0, listOf(mediaStream))),
        mediaDimension,
        isLive,
        seamless,
        description,
        coverUrl,
        title
    )
}
