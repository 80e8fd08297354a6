/*
 * Gson-mapped relation video entry: a required type and source string.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class RelationVideo(
	@Expose val type: String,
	@Expose val source: String
)
