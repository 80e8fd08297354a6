/*
 * Describes an audio item to play: id, title, description and cover go to MediaSource, while the
 * partner key, token, owner, play-history, analytics, stage, version and protection settings stay
 * here.
 */
package com.naver.prismplayer

import com.naver.prismplayer.api.audioplatform.AudioPlayHistoryParams

class AudioPlatformSource(
    id: String,
    val partnerKey: String,
    val token: String,
    var ownerId: String? = null,
    title: String? = null,
    description: String? = null,
    coverUrl: String? = null,
    var playHistoryParams: AudioPlayHistoryParams? = null,
    var callback: AudioAnalyticsParam? = null,
    val apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    val version: Int? = null,
    val protectionSystem: ProtectionSystem? = null
) : MediaSource(id = id, title = title, description = description, coverUrl = coverUrl) {

}
