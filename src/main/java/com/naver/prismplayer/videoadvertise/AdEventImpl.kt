package com.naver.prismplayer.videoadvertise

/**
 * Only type is required; the other fields default to null or an empty map.
 */
internal data class AdEventImpl(
    override val type: AdEvent.AdEventType,
    override val adInfo: AdInfo? = null,
    override val adMeta: Any? = null,
    override val adData: Map<String, String> = emptyMap()
) : AdEvent
