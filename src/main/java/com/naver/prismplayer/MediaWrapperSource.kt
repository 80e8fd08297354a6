/*
 * Wraps an existing Media as a source keyed by its meta id.
 */
package com.naver.prismplayer

internal class MediaWrapperSource(val media: Media) : MediaSource(
        id = "media://${media.mediaMeta.id}",
        data = media,
        title = media.mediaMeta.title
)
