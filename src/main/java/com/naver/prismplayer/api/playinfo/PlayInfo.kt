/*
 * Top-level Gson model of a play API response, carrying error fields, meta, media, caption,
 * thumbnail and tracking sections. from accepts either a single JSON object or a JSON array and
 * returns a list in both cases.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.reflect.TypeToken
import com.naver.prismplayer.api.parseJson
import com.naver.prismplayer.metadata.MetaPolicy
import com.naver.prismplayer.utils.startsAndEndsWith
import com.google.gson.annotations.Expose

open class PlayInfo @JvmOverloads constructor(
	@Expose val errorCode: String?,
	@Expose val errorMessage: String?,
	@Expose val countryCode: String?,
	@Expose val meta: Meta?,
	@Expose val videos: Videos?,
	@Expose val streams: List<Stream>?,
	@Expose val captions: Captions?,
	@Expose val thumbnails: Thumbnails?,
	@Expose val trackings: Trackings?,
	@Expose val tId: String? = null,
	@Expose val transactionCreatedTime: Long? = null,
	@Expose val externalFeature: ExternalFeatures? = null,
	@Expose val metaPolicy: List<MetaPolicy>? = null,
	@Expose val serverTime: String? = null,
	@Expose val expireTime: String? = null
) {
	companion object {
		@JvmStatic
		fun from(json: String): List<PlayInfo> {
			// Trimming lets surrounding whitespace or newlines pass the bracket checks.
			val trimmedJson = json.trim()
			return when {
				// A single object is wrapped in a one-element list so callers handle both shapes
				// alike.
				trimmedJson.startsAndEndsWith("{", "}") -> listOf(parseJson(trimmedJson, PlayInfo::class.java))
				// The TypeToken keeps the List<PlayInfo> element type for Gson; text framed by
				// neither pair yields an empty list instead of parsing.
				trimmedJson.startsAndEndsWith("[", "]") -> parseJson<List<PlayInfo>>(trimmedJson, object : TypeToken<List<PlayInfo>>() {}.type)
				else -> emptyList()
			}
		}
	}
}
