/*
 * Pairs a MediaSource with a Media-to-Media filter and reuses the wrapped source's fields.
 */
package com.naver.prismplayer

class FilteredMediaSource(
    val source: MediaSource,
    val filter: (Media) -> Media
) : MediaSource(source.id, source.url, source.data, source.extras, source.title, source.description, source.coverUrl)
