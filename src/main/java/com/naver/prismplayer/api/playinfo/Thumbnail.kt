package com.naver.prismplayer.api.playinfo

import json.JsonField

/**
 * time is a Double, so fractional values are kept as given.
 */
class Thumbnail(
    @JsonField val time: Double,
    @JsonField val source: String
)
