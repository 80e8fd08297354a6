/*
 * Groups a track's metadata components under its id and type.
 */
package com.naver.prismplayer.metadata

data class MetaTrack(
    val trackId: String,
    val trackType: String,
    val components: List<MetaComponent>
)
