/*
 * Emits the unread notification counts once per collection of the built flow.
 */
package com.dorrivan.kream.usecase.notifcation

import api.CategoryService
import com.dorrivan.kream.models.notification.NotificationCount
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Written from its callers and GetUnreadNotificationUseCaseFactory: the unread notification
 * counts.
 */
class GetUnreadNotificationUseCase @Inject constructor(
    private val notificationApi: CategoryService
) : FlowUseCase<Unit, NotificationCount>() {

    override fun buildFlow(parameters: Unit): Flow<Result<NotificationCount>> = flow {
        // The service's answer is always wrapped as a success. A call that throws emits nothing
        // here, and the exception leaves the flow to its collector.
        emit(Result.success(notificationApi.getUnreadCount()))
    }
}
