package com.naver.prismplayer.api.audioplatform

/**
 * [AudioManifest2.audioInfo]: where the audio plays from and what it is. Written from its callers.
 */
class AudioInfo2(
    val url: String? = null,
    val kbps: Int? = null,
    val codec: String? = null,
    val objectType: String? = null,
    val audioId: String? = null,
    val cpContentId: String? = null,
    val cpNo: String? = null,
    val region: String? = null
)
