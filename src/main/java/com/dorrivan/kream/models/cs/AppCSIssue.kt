/*
 * Describes one customer-service issue read from JSON with Moshi, mapping snake_case keys onto
 * camelCase properties.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Only issueType, title and issueDetailType are non-null; every other property may be absent.
 */
@JsonClass(generateAdapter = true)
data class AppCSIssue(
    val description: String?,
    val status: String?,
    @Json(name = "issue_type")
    val issueType: String,
    @Json(name = "date_created")
    val dateCreated: ZonedDateTime?,
    val title: String,
    val id: Long?,
    @Json(name = "image_urls")
    val imageUrls: List<String>?,
    val images: List<ObjectImage>?,
    @Json(name = "issue_detail_type")
    val issueDetailType: String
)
