/*
 * Gson-mapped metadata for one playback item, nesting provider, cover, live, multitrack and other
 * sub-objects; only masterVideoId is non-nullable.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

/**
 * playableStatus and trafficThrottling default to null, so Kotlin callers may leave them out.
 */
class Meta(
	@Expose val masterVideoId: String,
	@Expose val contentId: String?,
	@Expose val serviceId: Int?,
	@Expose val count: Long?,
	@Expose val provider: Provider?,
	@Expose val subject: String?,
	@Expose val cover: Cover?,
	@Expose val advertise: Advertise?,
	@Expose val user: User?,
	@Expose val relationVideo: RelationVideo?,
	@Expose val multitrack: MultiTrack?,
	@Expose val apiList: List<Api>?,
	@Expose val live: Live?,
	@Expose val addon: Addon?,
	@Expose val playableStatus: String? = null,
	@Expose val trafficThrottling: Long? = null
)
