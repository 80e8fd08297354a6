/*
 * Sets HomeState's notification badge flag from a count inside an orbit intent.
 * NotificationCountCollector calls it.
 */
package com.dorrivan.kream.ui.home

import com.dorrivan.kream.models.notification.NotificationCount
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 알림 개수로 배지 표시 여부를 갱신하는 orbit intent.
 */
internal object UpdateNotificationCountIntent {
    suspend fun SimpleSyntax<HomeState, HomeNavigation>.reduce(count: NotificationCount) {
        reduce {
            // A total of zero or less hides the badge.
            state.copy(showNotificationCount = count.totalValue > 0)
        }
    }
}
