/*
 * Holds one page of notifications with the current tab and the list of tabs, with paging fields
 * inherited from Pagination. filteredTabs drops tabs without a key but stays null when tabs is
 * absent.
 */
package com.dorrivan.kream.models.notification

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class PaginatedNotificationTab(
    @Json(name = "list_display_type") val listDisplayType: String?,
    val items: List<NotificationItem>,
    val tab: NotificationTab?,
    @Json(name = "tabs") val _tabs: List<NotificationTab>?,
    @Json(name = "date_notifications_read") val dateNotificationRead: ZonedDateTime?
) : Pagination() {
    val filteredTabs = _tabs?.filter { it.key != null }
    val tabKey: String? = tab?.key
}
