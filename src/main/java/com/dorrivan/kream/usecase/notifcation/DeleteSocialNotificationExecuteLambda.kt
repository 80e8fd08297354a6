package com.dorrivan.kream.usecase.notifcation

import util.toResource
import gk.m_2
import resource.Resource
import notificationusecase.SocialNotificationUseCase
import lj.c_2

class DeleteSocialNotificationExecuteLambda(private val repository: SocialNotificationUseCase, private val notificationId: Long) {
    suspend operator fun invoke(scope: c_2<Resource<m_2<Unit>>>) {
        val response = repository.notificationRepository.deleteSocialNotification(notificationId)
        // As with market notifications, toResource converts the response; nothing here wraps it in
        // Success directly.
        scope.a(response.toResource())
    }
}
