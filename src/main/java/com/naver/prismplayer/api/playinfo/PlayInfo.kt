package com.naver.prismplayer.api.playinfo

import com.google.gson.reflect.TypeToken
import com.naver.prismplayer.api.parseJson
import com.naver.prismplayer.metadata.MetaPolicy
import com.naver.prismplayer.utils.startsAndEndsWith
import json.JsonField

open class PlayInfo @JvmOverloads constructor(
	@JsonField val errorCode: String?,
	@JsonField val errorMessage: String?,
	@JsonField val countryCode: String?,
	@JsonField val meta: Meta?,
	@JsonField val videos: Videos?,
	@JsonField val streams: List<Stream>?,
	@JsonField val captions: Captions?,
	@JsonField val thumbnails: Thumbnails?,
	@JsonField val trackings: Trackings?,
	@JsonField val tId: String? = null,
	@JsonField val transactionCreatedTime: Long? = null,
	@JsonField val externalFeature: ExternalFeatures? = null,
	@JsonField val metaPolicy: List<MetaPolicy>? = null,
	@JsonField val serverTime: String? = null,
	@JsonField val expireTime: String? = null
) {
	companion object {
		@JvmStatic
		fun from(json: String): List<PlayInfo> {
			// Trimming first lets surrounding whitespace or newlines pass the bracket checks.
			val trimmedJson = json.trim()
			return when {
				// A single object is wrapped in a one-element list, so callers always get a list.
				trimmedJson.startsAndEndsWith("{", "}") -> listOf(parseJson(trimmedJson, PlayInfo::class.java))
				// An array body is parsed directly as a list of PlayInfo.
				trimmedJson.startsAndEndsWith("[", "]") -> parseJson<List<PlayInfo>>(trimmedJson, object : TypeToken<List<PlayInfo>>() {}.type)
				else -> emptyList()
			}
		}
	}
}
