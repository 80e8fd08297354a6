package com.naver.prismplayer.api.playinfo.dash

/**
 * A DASH descriptor element (SupplementalProperty, Role, ...): schemeIdUri, value and id.
 * Written from its users (MPDUtil, VideoMeta, MPDParser).
 */
open class Descriptor(
        val schemeIdUri: String,
        val value: String? = null,
        val id: String? = null
)
