package com.naver.prismplayer.api.audioplatform

/**
 * The audio cloud 2.0 play/download token decoded by AudioCloud2.parseToken (Gson; field names are
 * the JSON names). Written from its callers (AudioCloud2, AudioTokenSourceLoader, AudioDownloadKt).
 */
class AudioManifest2(
    val audioInfo: AudioInfo2? = null,
    val ail: AudioInfraLog2? = null,
    val drmInfo: DrmInfo? = null
)
