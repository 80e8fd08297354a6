package com.naver.prismplayer.api.playinfo

import json.JsonField

/**
 * Either list may be null, so callers must handle both being absent.
 */
class Thumbnails(
    @JsonField val list: List<Thumbnail>?,
    @JsonField val sprites: List<Sprite>?
)
