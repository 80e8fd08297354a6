/*
 * Copies the id, title, description and cover URL from a source, and keeps that source in
 * wrappedSource with two optional settings.
 */
package com.naver.prismplayer

import com.naver.prismplayer.player.PlayerSnapshot

class WrappedMediaSource(
    source: MediaSource,
    val isEnabled: Boolean = false,
    val errorHandler: PlayerSnapshot? = null
) : MediaSource(
    source.id,
    title = source.title,
    description = source.description,
    coverUrl = source.coverUrl
) {
    val wrappedSource: MediaSource = source
}
