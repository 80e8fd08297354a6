package com.naver.prismplayer.api.playinfo.dash

/**
 * An AdaptationSet's Role descriptor; normalize holds the loudness normalization a role may carry.
 */
class Role(
        schemeIdUri: String,
        value: String? = null,
        id: String? = null,
        val normalize: LoudnessNormalize? = null
) : Descriptor(schemeIdUri, value, id)
