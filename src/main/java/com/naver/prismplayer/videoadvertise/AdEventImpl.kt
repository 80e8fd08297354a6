package com.naver.prismplayer.videoadvertise

/**
 * Only eventType is required; the other fields default to null or an empty map.
 */
internal data class AdEventImpl(
    override val eventType: AdEvent.AdEventType,
    override val adInfo: AdInfo? = null,
    override val data: Any? = null,
    override val params: Map<String, String> = emptyMap()
) : AdEvent
