package com.naver.prismplayer

import com.naver.prismplayer.api.live.Live
import com.naver.prismplayer.api.live.contentId
import com.naver.prismplayer.utils.getCurrentLanguage

/**
 * The id is meta.liveId, or the contentId when liveId is null; the url defaults to the id. liveKey defaults to the language
 * current at construction time.
 */
class LiveMediaSource(val playInfo: Live.PlayInfo,
                      title: String? = null,
                      description: String? = null,
                      coverUrl: String? = null,
                      val apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
                      val liveKey: String? = getCurrentLanguage()) : MediaSource(
        playInfo.meta.liveId ?: playInfo.meta.contentId,
        data = playInfo,
        title = title,
        description = description,
        coverUrl = coverUrl) {

    /**
     * Defaults are this instance's values, so a copy keeps this liveKey rather than reading the
     * current language again.
     */
    @JvmOverloads
    fun copyWith(
            playInfo: Live.PlayInfo = this.playInfo,
            title: String? = this.title,
            description: String? = this.description,
            coverUrl: String? = this.coverUrl,
            apiStage: MediaApi.Stage = this.apiStage,
            liveKey: String? = this.liveKey) =
            LiveMediaSource(playInfo, title, description, coverUrl, apiStage, liveKey)
}
