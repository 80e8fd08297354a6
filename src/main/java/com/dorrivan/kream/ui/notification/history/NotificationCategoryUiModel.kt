/*
 * Holds one notification category with its display name and a mutable selection flag.
 */
package com.dorrivan.kream.ui.notification.history

data class NotificationCategoryUiModel(
    val key: String,
    val name: String?,
    var selected: Boolean,
)
