package com.naver.prismplayer.api.playinfo

import json.JsonField

/**
 * The projection header may be absent; both mode strings are required.
 */
class SphericalVideoV1(
	@JsonField val projectionHeader: ProjectionHeader?,
	@JsonField val stereoMode: String,
	@JsonField val projectionType: String
)
