/*
 * Wraps a MediaSource with DRM data, passing the base source's id, url, data, extras, title,
 * description and coverUrl up to MediaSource. The public constructors take either a loader
 * function or a fixed token and licenseUrl.
 */
package com.naver.prismplayer

import io.reactivex.Single

class DrmMediaSource private constructor(
    val baseSource: MediaSource,
    val drmTokenLoader: ((DrmMediaSource) -> Single<ContentProtectionInfo>)? = null,
    val token: String? = null,
    val licenseUrl: String? = null
) : MediaSource(
    baseSource.id,
    baseSource.url,
    baseSource.data,
    baseSource.extras,
    baseSource.title,
    baseSource.description,
    baseSource.coverUrl
) {

    /**
     * With this constructor, token and licenseUrl stay null; the next one leaves drmTokenLoader
     * null instead.
     */
    constructor(
        baseSource: MediaSource,
        drmTokenLoader: (DrmMediaSource) -> Single<ContentProtectionInfo>
    ) : this(baseSource, drmTokenLoader, null, null)

    constructor(
        baseSource: MediaSource,
        token: String,
        licenseUrl: String
    ) : this(baseSource, null, token, licenseUrl)
}
