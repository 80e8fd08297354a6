@file:JvmName("AudioCloudParamsKt")

package com.naver.prismplayer.api.audioplatform

import com.naver.prismplayer.offline.OfflineConfig

/**
 * 해당 [AudioCloudParams]가 오프라인 다운로드를 제공하는 환경에서 사용할 수 있는 [OfflineConfig]의 구현체인지 반환합니다.
 */
fun AudioCloudParams.isDownloadParams(): Boolean {
    // True only when this object also implements OfflineConfig.
    return this is OfflineConfig
}
