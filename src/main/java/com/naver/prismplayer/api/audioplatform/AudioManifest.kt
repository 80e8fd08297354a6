package com.naver.prismplayer.api.audioplatform

/**
 * The legacy audio platform's play/download answer (requestAudioManifest; Gson, field names are
 * the JSON names): result, or message when there is none. Written from its callers.
 */
class AudioManifest(
    val result: AudioInfo? = null,
    val message: String? = null
)
