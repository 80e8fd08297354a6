package com.naver.prismplayer.api.audioplatform

/**
 * [AudioManifest2.drmInfo]: the DRM scheme, its license server and token, and expireTime in
 * seconds. Written from its callers.
 */
class DrmInfo(
    val drmType: String? = null,
    val licenseUrl: String? = null,
    val licenseToken: String? = null,
    val expireTime: Long? = null
)
