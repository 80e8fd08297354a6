/*
 * Gives analytics listeners the media API request stored under their own mediaKey. onInit looks it
 * up in the event snippet's content media and onRelease clears it; url, headers and contentType
 * read from it and are null while no request is set.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.MediaApi

abstract class MediaApiAnalyticsListener : AnalyticsListener {
    var mediaInfo: MediaApi.MediaApiRequest? = null

    abstract val mediaKey: String

    val url: String?
        get() = mediaInfo?.uri?.toString()

    val headers: Map<String, String>?
        get() = mediaInfo?.headers

    val contentType: String?
        get() = mediaInfo?.contentType

    open fun hasValidUrl(): Boolean = mediaInfo != null && (url?.isNotEmpty() == true)

    override fun onInit(eventSnippet: EventSnippet) {
        super.onInit(eventSnippet)
        mediaInfo = eventSnippet.contentMedia
            ?.mediaApi
            ?.requests
            ?.get(mediaKey)
    }

    override fun onRelease(eventSnippet: EventSnippet) {
        super.onRelease(eventSnippet)
        mediaInfo = null
    }
}
