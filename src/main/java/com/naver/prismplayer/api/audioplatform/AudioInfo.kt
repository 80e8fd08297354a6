package com.naver.prismplayer.api.audioplatform

import com.google.gson.annotations.Expose

/**
 * [AudioManifest]에서 음원 재생 정보를 추출하는 클래스입니다.
 *
 * @property hlsManifest [AudioManifest] Parse 에 사용될 URI
 * @property progressive 재생가능한 단일 Uri
 * @property drm DRM 재생을 위한 정보를 제공하는 클래스.
 * @property ail 음원의 재생에 필요한 정보를 가진 중요 정보들의 묶음 클래스.
 */
class AudioInfo @JvmOverloads constructor(
        /// AudioManifest Parse 에 사용될 URI
        @Expose
        val hlsManifest: ContentUri? = null,
        /// 재생가능한 단일 Uri
        @Expose
        val progressive: Progressive? = null,
        /// DRM 재생을 위한 정보를 제공하는 클래스.
        @Expose
        val drm: AudioDrm? = null,
        /// 음원의 재생에 필요한 정보를 가진 중요 정보들의 묶음 클래스.
        @Expose
        val ail: AudioInfraLog
)
