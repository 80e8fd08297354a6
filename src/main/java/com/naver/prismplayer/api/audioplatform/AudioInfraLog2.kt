package com.naver.prismplayer.api.audioplatform

/**
 * [AudioManifest2.ail]: q (quality key), du (duration, ms) and sid (service id). Written from its callers.
 */
class AudioInfraLog2(
    val q: String? = null,
    val du: Long? = null,
    val sid: Int? = null
)
