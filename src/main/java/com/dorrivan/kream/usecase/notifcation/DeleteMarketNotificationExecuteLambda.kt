package com.dorrivan.kream.usecase.notifcation

import util.toResource
import gk.m_2
import resource.Resource
import notificationusecase.MarketNotificationUseCase
import lj.c_2

class DeleteMarketNotificationExecuteLambda(private val repository : MarketNotificationUseCase, private val notificationId: Long) {
    suspend operator fun invoke(scope: c_2<Resource<m_2<Unit>>>) {
        val response = repository.notificationRepository.deleteMarketNotification(notificationId)
        // toResource converts the response instead of wrapping it in Success, so that mapping
        // decides the Resource sent.
        scope.a(response.toResource())
    }
}
