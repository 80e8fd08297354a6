package com.naver.prismplayer.api.playinfo

import json.JsonField

/**
 * enableABR is a String, not a Boolean, so compare its value as text.
 */
class Stream(
    @JsonField val type: String,
    @JsonField val enableABR: String?,
    @JsonField val dimension: String?,
    @JsonField val dimensionRendering: DimensionRendering?,
    @JsonField val keys: List<Key>?,
    @JsonField val source: String,
    @JsonField val sourceFrom: String,
    @JsonField val videos: List<Video>?
)
