package com.naver.prismplayer.api.playinfo

import json.JsonField

/**
 * Only masterVideoId is required; each other field may be missing, and the last two default to
 * null when absent.
 */
class Meta(
	@JsonField val masterVideoId: String,
	@JsonField val contentId: String?,
	@JsonField val serviceId: Int?,
	@JsonField val count: Long?,
	@JsonField val provider: Provider?,
	@JsonField val subject: String?,
	@JsonField val cover: Cover?,
	@JsonField val advertise: Advertise?,
	@JsonField val user: User?,
	@JsonField val relationVideo: RelationVideo?,
	@JsonField val multitrack: MultiTrack?,
	@JsonField val apiList: List<Api>?,
	@JsonField val live: Live?,
	@JsonField val addon: Addon?,
	@JsonField val playableStatus: String? = null,
	@JsonField val trafficThrottling: Long? = null
)
