/*
 * Holds one cursor-paginated page of social notifications as Moshi decodes it: the items plus
 * next, previous and current cursors, total, sort settings, page size and a read timestamp, all
 * mapped from snake_case JSON keys.
 */
package com.dorrivan.kream.models.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class PaginatedNotificationSocial(
    @Json(name = "list_display_type") val listDisplayType: String?,
    val items: List<NotificationSocial>,
    @Json(name = "next_cursor") val nextCursor: String?,
    @Json(name = "prev_cursor") val prevCursor: String?,
    val cursor: String?,
    val total: Int,
    val sort: String?,
    @Json(name = "sort_order") val sortOrder: String?,
    @Json(name = "per_page") val perPage: Int,
    @Json(name = "date_notifications_read") val dateNotificationRead: ZonedDateTime?,
)
