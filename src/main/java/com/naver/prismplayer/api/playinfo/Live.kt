/*
 * Holds a live stream's fields, marked for Gson with @Expose; only openTime may be null.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Live(
	@Expose val startTime: String,
	@Expose val openTime: String?,
	@Expose val channelId: String,
	@Expose val status: String,
	@Expose val timeMachine: Boolean
)
