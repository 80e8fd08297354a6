package com.dorrivan.kream.models.cs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 고객센터 - 문의하기 문의 항목
 */
@JsonClass(generateAdapter = true)
data class CustomerIssueInfo(
    @Json(name = "open_hours") val openHours: String?,
    val categories: List<CustomerIssueType>?
)
