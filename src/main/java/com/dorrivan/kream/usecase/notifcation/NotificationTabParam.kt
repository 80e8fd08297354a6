package com.dorrivan.kream.usecase.notifcation

/**
 * Written from its caller, NotificationHistoryPagingSource: whose notifications, the category tab
 * asked for (null: the server's default) and the page's cursor (null: the first page).
 */
data class NotificationTabParam(
    val userId: String,
    val categoryKey: String?,
    val cursor: String?,
)
