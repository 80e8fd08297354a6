package com.naver.prismplayer.offline

import android.net.Uri
import androidx.annotation.IntRange

/**
 * @param minStorageSpacePercentage 다운로드를 시작하는 여유공간의 퍼센트 비율
 * @param downloadCoverImage Cover image를 다운로드할지 여부
 * @param baseUri 오디오 재생주소
 * @param kbps bitrate 값
 * @param extra 기타 파라미터
 */
@Deprecated("AudioCloud 2.0 파라미터인 `AudioSourceDownloadParams` 사용.")
data class LegacyAudioSourceDownloadParams(
    @IntRange(from = 0L, to = 100L) override val minStorageSpacePercentage: Int = 10,
    override val downloadCoverImage: Boolean = true,
    val baseUri: Uri,
    val hmac: String? = null,
    val requestHeaders: Map<String, String> = emptyMap(),
    val kbps: String? = null,
    val extra: String? = null
) : OfflineConfig {

}
