package com.naver.prismplayer.api.playinfo

import json.JsonField

/**
 * Only openTime may be absent; the other four fields are required in every payload.
 */
class Live(
	@JsonField val startTime: String,
	@JsonField val openTime: String?,
	@JsonField val channelId: String,
	@JsonField val status: String,
	@JsonField val timeMachine: Boolean
)
