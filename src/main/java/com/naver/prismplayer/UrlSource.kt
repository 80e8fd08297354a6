/*
 * Describes a media URL with adaptive, seekable, sequential, live and deferred flags, for
 * UrlSourceLoader to turn into Media. The url is used as both the id and the url of the base
 * source. Dimension, resolution and live state go into base-class properties.
 */
package com.naver.prismplayer

class UrlSource : MediaSource {
    val isAdaptive: Boolean
    val isSeekable: Boolean
    val isSequential: Boolean

    @JvmOverloads
    constructor(
        title: String,
        url: String,
        dimension: MediaDimension = MediaDimension(),
        resolution: Int = 0,
        isLive: Boolean = false,
        isAdaptive: Boolean = false,
        isSeekable: Boolean = false,
        isSequential: Boolean = false,
        description: String? = null,
        coverUrl: String? = null,
        extraTrack: ContentProtectionInfo? = null,
        isDeferred: Boolean = false
    ) : super(url, url, title = title, description = description, coverUrl = coverUrl) {
        this.isAdaptive = isAdaptive
        this.isSeekable = isSeekable
        this.isSequential = isSequential
        this.extraTrack = extraTrack
        this.isDeferred = isDeferred
        this.mediaDimension = dimension
        this.resolution = resolution
        this.isLive = isLive
    }

    val extraTrack: ContentProtectionInfo?

    val isDeferred: Boolean
}
