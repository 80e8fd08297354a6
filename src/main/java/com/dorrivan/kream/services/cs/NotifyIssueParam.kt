package com.dorrivan.kream.services.cs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 이슈 알림 요청 파라미터
 *
 * @property uniqueKey 유니크키(unique_key)
 * @property url      URL
 * @property report   내용
 */
@JsonClass(generateAdapter = true)
data class NotifyIssueParam(
    @Json(name = "unique_key") val uniqueKey: String,
    val url: String? = null,
    val report: String? = null
)
