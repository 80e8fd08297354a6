/*
 * Deletes one social notification by id through the notification repository and emits the Retrofit
 * response after passing it through toResource.
 */
package com.dorrivan.kream.usecase.notifcation

import util.toResource
import retrofit2.Response
import resource.Resource
import notificationusecase.SocialNotificationUseCase
import kotlinx.coroutines.flow.FlowCollector

class DeleteSocialNotificationExecuteLambda(private val repository: SocialNotificationUseCase, private val notificationId: Long) {
    suspend operator fun invoke(scope: FlowCollector<Resource<Response<Unit>>>) {
        val response = repository.notificationRepository.deleteSocialNotification(notificationId)
        // The wrapper comes from toResource, not a fixed Resource.Success.
        scope.emit(response.toResource())
    }
}
