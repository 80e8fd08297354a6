/*
 * Groups several media sources; its id shows their count and the first's id.
 */
package com.naver.prismplayer

class ConcatMediaSource(
    val sources: List<MediaSource>,
    title: String? = null
) : MediaSource(
    id = if (sources.isEmpty()) "" else "concat[${sources.size}]: ${sources[0].id}...",
    title = title
)
