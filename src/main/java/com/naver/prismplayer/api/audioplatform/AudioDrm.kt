package com.naver.prismplayer.api.audioplatform

import json.JsonField
import kotlin.jvm.JvmOverloads

/**
 * [AudioInfo]의 DRM 관련 정보 클래스입니다.
 *
 * @property cdnUrl CDN URL
 * @property license 라이선스 URI
 * @property cid content id
 */
class AudioDrm @JvmOverloads constructor(
        /// CDN URL
        @JsonField
        val cdnUrl: String? = null,
        /// 라이선스 URI
        @JsonField
        val license: ContentUri? = null,
        /// content id
        @JsonField
        val cid: String? = null
)
