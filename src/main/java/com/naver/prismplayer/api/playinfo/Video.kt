/*
 * One video entry, read directly or from Stream.videos and Videos.list. drm, download and template
 * default to null when built in Kotlin, and source is nullable.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Video(
    @Expose val id: String,
    @Expose val duration: Double,
    @Expose val drm: Drm? = null,
    @Expose val encodingOption: EncodingOption,
    @Expose val bitrate: Bitrate,
    @Expose val source: String?,
    @Expose val sourceFrom: String,
    @Expose val download: Download? = null,
    @Expose val template: StreamTemplate? = null
)
