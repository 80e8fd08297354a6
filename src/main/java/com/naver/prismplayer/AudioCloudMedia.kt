/*
 * Describes an audio item for playback as a MediaSource keyed by the audio id, holding the partner
 * key, request parameters, analytics info and an optional priority. Two constructors fill the same
 * fields. The deprecated one takes a payload key and secret plus an explicit DRM flag, and leaves
 * audioCloudParams null. The newer one takes an AudioCloudParams, sets the payload fields to null
 * and derives the DRM flag from the params type. Only playHistoryParams and audioInfo can be
 * reassigned after construction.
 */
package com.naver.prismplayer

import com.naver.prismplayer.api.audioplatform.AudioCloudParams
import com.naver.prismplayer.api.audioplatform.AudioPlayHistoryParams
import com.naver.prismplayer.api.audioplatform.DrmAudioPlayParams

/**
 * AudioCloud에서 관리되는 Audio 미디어를 나타내는 [MediaSource]입니다.
 *
 * - [AudioCloudParams] 파라미터를 사용하는 새 생성자.
 *
 * @property partnerKey String 오디오클라우드 미디어 엔드포인트에 사용하는 partnerKey
 * @property audioCloudParams AudioCloudParams 오디오클라우드 플레이어에 사용하는 재생 파라미터
 * @property drm Boolean 오디오클라우드 DRM 콘텐츠 여부
 */
class AudioCloudMedia : MediaSource {
    /**
     * @deprecated AudioCloud 2.0 생성자 사용.
     * @suppress
     */
    @Deprecated("AudioCloud 2.0 생성자 사용.")
    constructor(
        audioId: String,
        partnerKey: String,
        mediaTitle: String? = null,
        mediaDescription: String? = null,
        mediaCoverUrl: String? = null,
        payloadKey: String? = null,
        payloadSecret: String? = null,
        playHistoryParams: AudioPlayHistoryParams? = null,
        audioInfo: AudioAnalyticsParam? = null,
        apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
        priority: Int? = null,
        drm: Boolean = false
    ) : super(
        audioId,
        title = mediaTitle,
        description = mediaDescription,
        coverUrl = mediaCoverUrl
    ) {
        this.partnerKey = partnerKey
        // The deprecated path carries no AudioCloudParams, so code reading audioCloudParams must
        // handle null for media built this way.
        this.audioCloudParams = null
        this.payloadKey = payloadKey
        this.payloadSecret = payloadSecret
        this.playHistoryParams = playHistoryParams
        // Copies the given analytics info with its audioId replaced by this media's id, or else
        // creates one holding only the id, so audioInfo starts out non-null and matching the id
        // passed to super.
        this.audioInfo = audioInfo?.copy(audioId = audioId)
            ?: AudioAnalyticsParam(audioId = audioId)
        this.apiStage = apiStage
        this.priority = priority
        this.drm = drm
    }

    constructor(
        audioId: String,
        partnerKey: String,
        audioCloudParams: AudioCloudParams,
        mediaTitle: String? = null,
        mediaDescription: String? = null,
        mediaCoverUrl: String? = null,
        playHistoryParams: AudioPlayHistoryParams? = null,
        audioInfo: AudioAnalyticsParam? = null,
        apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
        priority: Int? = null
    ) : super(
        audioId,
        title = mediaTitle,
        description = mediaDescription,
        coverUrl = mediaCoverUrl
    ) {
        this.partnerKey = partnerKey
        this.audioCloudParams = audioCloudParams
        this.playHistoryParams = playHistoryParams
        this.audioInfo = audioInfo?.copy(audioId = audioId)
            ?: AudioAnalyticsParam(audioId = audioId)
        this.apiStage = apiStage
        this.priority = priority
        // The payload key and secret are only set by the deprecated constructor, so here they are
        // always null.
        this.payloadKey = null
        this.payloadSecret = null
        // DRM is derived rather than passed: a DrmAudioPlayParams instance gives true, and any
        // other AudioCloudParams gives false.
        this.drm = audioCloudParams is DrmAudioPlayParams
    }

    val partnerKey: String
    /**
     * Non-null only when the media was built with the newer constructor.
     */
    val audioCloudParams: AudioCloudParams?

    /**
     * @suppress
     */
    @Deprecated("AudioCloud 2.0 생성자 사용.")
    val payloadKey: String?

    /**
     * @suppress
     */
    @Deprecated("AudioCloud 2.0 생성자 사용.")
    val payloadSecret: String?

    var playHistoryParams: AudioPlayHistoryParams?

    var audioInfo: AudioAnalyticsParam?

    val apiStage: MediaApi.Stage
    val priority: Int?

    @Deprecated("AudioCloud 2.0 생성자 사용.")
    val drm: Boolean
}
