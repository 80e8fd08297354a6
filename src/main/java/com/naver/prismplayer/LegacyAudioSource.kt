package com.naver.prismplayer

import com.naver.prismplayer.api.audioplatform.AudioPlayHistoryParams

/**
 * Media source of Audio
 *
 * @property baseSource base data for audio source
 * @property partnerKey partner for media
 * @property playHistoryParams play history params from Audio API
 * @property analyticsParam external analytics properties for audio event logging
 * @property apiStage [MediaApi.Stage] of MediaApi endpoint
 */
@Deprecated("Use 'AudioTokenSource' instead.")
class LegacyAudioSource(
    val baseSource: MediaSource,
    val partnerKey: String,
    var playHistoryParams: AudioPlayHistoryParams? = null,
    var analyticsParam: AudioAnalyticsParam? = null,
    val apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE
) : MediaSource(
    baseSource.id,
    baseSource.url,
    baseSource.data,
    baseSource.extras,
    baseSource.title,
    baseSource.description,
    baseSource.coverUrl
)
