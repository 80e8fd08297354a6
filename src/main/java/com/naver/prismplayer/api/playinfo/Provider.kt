package com.naver.prismplayer.api.playinfo

import json.JsonField

/**
 * The name may be absent, so callers must handle null.
 */
class Provider(
	@JsonField val name: String?
)
