package com.naver.prismplayer.api.playinfo

import json.JsonField

/**
 * params is a plain String, and both properties may be null.
 */
class VideoSlideApp(
    @JsonField val type: String?,
    @JsonField val params: String?
)
