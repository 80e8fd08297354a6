package com.naver.prismplayer.api.playinfo

import json.JsonField

/**
 * Both targetLoudness and mode are required in the payload.
 */
class Property(
	@JsonField val targetLoudness: Float,
	@JsonField val mode: String
)
