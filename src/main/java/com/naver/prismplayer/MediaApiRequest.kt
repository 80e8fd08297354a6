package com.naver.prismplayer

import com.naver.prismplayer.utils.getCurrentLanguage

/**
 * token defaults to getCurrentLanguage() at construction; text also becomes the MediaSource
 * argument.
 */
data class MediaApiRequest(
    val text: String,
    override val mediaTitle: String? = null,
    override val mediaDescription: String? = null,
    override val mediaCoverUrl: String? = null,
    val apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    val token: String? = getCurrentLanguage()
) : MediaSource(
    text,
    mediaTitle = mediaTitle,
    mediaDescription = mediaDescription,
    mediaCoverUrl = mediaCoverUrl
)
