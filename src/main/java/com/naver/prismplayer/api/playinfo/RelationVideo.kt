package com.naver.prismplayer.api.playinfo

import json.JsonField

/**
 * Both type and source are required, non-null strings.
 */
class RelationVideo(
	@JsonField val type: String,
	@JsonField val source: String
)
