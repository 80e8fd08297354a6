package com.naver.prismplayer.api.playinfo

import json.JsonField

/**
 * hasPreview is a String while isPreview is a Boolean; only isLikePreview defaults to null.
 */
class Videos(
    @JsonField val type: String?,
    @JsonField val hasPreview: String?,
    @JsonField val isPreview: Boolean?,
    @JsonField val canAutoPlay: Boolean?,
    @JsonField val isMultiTrack: Boolean?,
    @JsonField val dimension: String?,
    @JsonField val dimensionRendering: DimensionRendering?,
    @JsonField val list: List<Video>?,
    @JsonField val isLikePreview: Boolean? = null
)
