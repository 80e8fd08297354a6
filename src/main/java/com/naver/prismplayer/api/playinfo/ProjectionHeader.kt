package com.naver.prismplayer.api.playinfo

import json.JsonField

/**
 * All three angles are required, non-null floats.
 */
class ProjectionHeader(
	@JsonField val pitch: Float,
	@JsonField val roll: Float,
	@JsonField val yaw: Float
)
