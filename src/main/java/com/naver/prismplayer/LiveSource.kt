/*
 * Describes a live stream to play, keyed by its liveId, with an optional token, signature, direct
 * stream URL and protection system, plus flags for caching and muting. The copy method builds a
 * changed instance, taking each value it is not given from this one. It passes its arguments to
 * the constructor by position, so any reorder or new parameter here must be matched there.
 */
package com.naver.prismplayer

import kotlin.jvm.JvmOverloads

/**
 * JvmOverloads lets Java callers leave out trailing parameters; the defaults are cache enabled,
 * muted, the RELEASE stage and a new empty extras map.
 */
class LiveSource @JvmOverloads constructor(
    liveId: String,
    val token: String? = null,
    val signature: String? = null,
    val cacheEnabled: Boolean = true,
    val streamUrl: String? = null,
    val muted: Boolean = true,
    val apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    val protectionSystem: ProtectionSystem? = null,
    title: String? = null,
    description: String? = null,
    coverUrl: String? = null,
    extras: MutableMap<String, Any> = mutableMapOf()
) : MediaSource(
    id = liveId,
    title = title,
    description = description,
    coverUrl = coverUrl,
    extras = extras
) {

    /**
     * Returns a new [LiveSource] with the given values, falling back to this source's values.
     * The extras are copied into a new map.
     */
    @JvmOverloads
    fun copy(
        liveId: String = id,
        token: String? = this.token,
        signature: String? = this.signature,
        cacheEnabled: Boolean = this.cacheEnabled,
        streamUrl: String? = this.streamUrl,
        muted: Boolean = this.muted,
        apiStage: MediaApi.Stage = this.apiStage,
        protectionSystem: ProtectionSystem? = this.protectionSystem,
        title: String? = this.title,
        description: String? = this.description,
        coverUrl: String? = this.coverUrl,
        extras: MutableMap<String, Any> = this.extras.toMutableMap()
    ): LiveSource = LiveSource(
        liveId,
        token,
        signature,
        cacheEnabled,
        streamUrl,
        muted,
        apiStage,
        protectionSystem,
        title,
        description,
        coverUrl,
        extras
    )
}
