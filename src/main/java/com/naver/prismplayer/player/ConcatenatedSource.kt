/*
 * Delegates PlaybackRequest to a base request and carries a list of concatenated requests.
 */
package com.naver.prismplayer.player

class ConcatenatedSource(
    baseSource: PlaybackRequest,
    val concatenatedSources: List<PlaybackRequest> = listOf()
) : PlaybackRequest by baseSource {

    /**
     * The first element becomes the base; an empty list throws IndexOutOfBoundsException.
     */
    constructor(concatenatedSources: List<PlaybackRequest>)
            : this(concatenatedSources[0], concatenatedSources)
}
