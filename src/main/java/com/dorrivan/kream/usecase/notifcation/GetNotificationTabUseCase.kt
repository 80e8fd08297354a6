/*
 * Fetches one page of a notification tab by forwarding the parameter's fields to the notification
 * service.
 */
package com.dorrivan.kream.usecase.notifcation

import api.CategoryService
import com.dorrivan.kream.models.notification.PaginatedNotificationTab
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

/**
 * Written from its callers and GetNotificationTabUseCaseFactory: one page of a notification tab.
 */
class GetNotificationTabUseCase @Inject constructor(
    private val notificationApi: CategoryService
) : UseCase<NotificationTabParam, PaginatedNotificationTab>() {

    override suspend fun doExecute(parameters: NotificationTabParam): PaginatedNotificationTab {
        // An empty tab key goes to the service as null. For example, ("", null, null) asks for the
        // first page with no tab key. The category and cursor pass through as given.
        return notificationApi.getNotificationTab(parameters.tabKey.ifEmpty { null }, parameters.categoryKey, parameters.cursor)
    }
}
