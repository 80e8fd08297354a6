/*
 * Holds one issue comment: required text plus an optional image URL list, notification time and
 * display name. The fields are private and exposed through getter functions, which its JSON
 * adapter uses for writing.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class CustomerIssueComment(
    private val comment: String,
    @Json(name = "image_urls") private val imageUrls: List<String>?,
    @Json(name = "date_notified") private val dateNotified: ZonedDateTime?,
    @Json(name = "display_name") private val displayName: String?
) {
    fun getCommentText() = comment
    fun getImageUrlList() = imageUrls
    fun getDateNotifiedValue() = dateNotified
    fun getDisplayNameValue() = displayName
}
