/*
 * Wraps a media source with start and end times in milliseconds, copying its id, title,
 * description and cover URL.
 */
package com.naver.prismplayer

class TrimmedSource @JvmOverloads constructor(
        val source: MediaSource,
        val startMs: Long,
        val endMs: Long = Long.MIN_VALUE) : MediaSource(
        source.id,
        title = source.title,
        description = source.description,
        coverUrl = source.coverUrl)
