package com.dorrivan.kream.ui.home

import com.dorrivan.kream.KreamApp
import kotlinx.coroutines.CoroutineScope

/**
 * 알림 개수 옵저버. 갱신 시 알림 배지를 표시할지 결정한다.
 * collect 람다는 [NotificationCountCollector]가 수행하고, state 갱신은 [UpdateNotificationCountIntent]가 수행한다.
 */
suspend fun CoroutineScope.observeNotifications(
    model: HomeViewModel
) {
    // Suspends until the notification flow completes or this scope is cancelled.
    KreamApp.getInstance().notificationFlow
        .collect(NotificationCountCollector(model))
}
