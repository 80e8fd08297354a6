/*
 * Passes each emitted notification count into an orbit intent on the model, where
 * UpdateNotificationCountIntent turns it into HomeState.
 */
package com.dorrivan.kream.ui.home

import com.dorrivan.kream.models.notification.NotificationCount
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * 알림 개수 수신 값을 orbit intent로 전달한다.
 */
internal class NotificationCountCollector(
    private val model: HomeViewModel
) : FlowCollector<NotificationCount> {
    override suspend fun emit(value: NotificationCount) {
        model.intent {
            with(UpdateNotificationCountIntent) {
                // Calls the object's reduce that takes a count, not orbit's lambda-based reduce.
                reduce(value)
            }
        }
    }
}
