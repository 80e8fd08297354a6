/*
 * Holds one notification tab read from JSON; validCategories keeps only the categories whose key
 * is non-null, and is an empty list when none arrive.
 */
package com.dorrivan.kream.models.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationTab(
    val name: String?,
    val key: String?,
    val category: NotificationCategory?,
    @Json(name = "is_default") val isDefault: Boolean?,
    @Json(name = "categories") val _categories: List<NotificationCategory>?
) {
    val validCategories = _categories?.filter { it.key != null } ?: emptyList()
}
