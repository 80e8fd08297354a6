/*
 * A media source identified by a text value, with optional display metadata and a RELEASE default
 * stage; the token defaults to the current language.
 */
package com.naver.prismplayer

import com.naver.prismplayer.utils.getCurrentLanguage

data class MediaApiRequest(
    val text: String,
    val mediaTitle: String? = null,
    val mediaDescription: String? = null,
    val mediaCoverUrl: String? = null,
    val apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    val token: String? = getCurrentLanguage()
) : MediaSource(
    text,
    title = mediaTitle,
    description = mediaDescription,
    coverUrl = mediaCoverUrl
)
