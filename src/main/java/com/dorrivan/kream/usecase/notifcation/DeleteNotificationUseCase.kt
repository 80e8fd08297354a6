package com.dorrivan.kream.usecase.notifcation

import api.CategoryService
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.toResult
import retrofit2.Response

/**
 * Written from its caller, NotificationHistoryEditDialog (it passes type to id and reads a
 * Response), and DeleteNotificationUseCaseFactory.
 */
class DeleteNotificationUseCase @Inject constructor(
    private val notificationApi: CategoryService
) : FlowUseCase<Pair<String, Long>, Response<Unit>>() {

    override fun buildFlow(parameters: Pair<String, Long>): Flow<Result<Response<Unit>>> = flow {
        val (type, id) = parameters
        emit(notificationApi.deleteNotification(type, id).toResult())
    }
}
