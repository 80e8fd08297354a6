package com.naver.prismplayer.api.playinfo

import json.JsonField

/**
 * All three properties are nullable, so none is guaranteed present.
 */
class User(
    @JsonField val id: String?,
    @JsonField val name: String?,
    @JsonField val url: String?
)
