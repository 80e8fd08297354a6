package com.dorrivan.kream.usecase.notifcation

/**
 * Written from its callers: the notification tab asked for (NotificationHistoryPagingSource passes
 * its page's tab key in the place its constructor names userId; "" for the server's default tab,
 * as NotificationViewModel asks for the tabs), the category in it (null: the tab's default) and
 * the page's cursor (null: the first page).
 */
data class NotificationTabParam(
    val tabKey: String,
    val categoryKey: String?,
    val cursor: String?,
)
