package com.naver.prismplayer.api.playinfo

import json.JsonField

/**
 * Every property is non-null, and extInfos holds Double values.
 */
class StreamTemplateBody(
    @JsonField val bandwidth: Int,
    @JsonField val resolution: String,
    @JsonField val format: String,
    @JsonField val version: Int,
    @JsonField val mediaSequence: Int,
    @JsonField val extInfos: List<Double>
)
