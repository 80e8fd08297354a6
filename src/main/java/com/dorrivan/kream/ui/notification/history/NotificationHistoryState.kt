/*
 * Holds the notification history screen's paged items and category list, both empty by default.
 */
package com.dorrivan.kream.ui.notification.history

import androidx.paging.PagingData

data class NotificationHistoryState(
    val pagingData: PagingData<NotificationUiModel> = PagingData.empty(),
    val categories: List<NotificationCategoryUiModel> = emptyList(),
)
