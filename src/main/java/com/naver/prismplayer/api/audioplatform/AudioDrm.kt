package com.naver.prismplayer.api.audioplatform

import com.google.gson.annotations.Expose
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
        @Expose
        val cdnUrl: String? = null,
        /// 라이선스 URI
        @Expose
        val license: ContentUri? = null,
        /// content id
        @Expose
        val cid: String? = null
)
