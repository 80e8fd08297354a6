/*
 * Notification screen events: toggle a tab badge by key, switch tab by index, show progress, or
 * open notification settings.
 */
package com.dorrivan.kream.ui.notification

sealed interface NotificationEvent {
    data class ShowTabBadge(val tabKey: String, val show: Boolean) :
        NotificationEvent

    data class NavigateTab(val index: Int) : NotificationEvent
    data class ShowProgressBar(val show: Boolean) : NotificationEvent
    data object NavigateNotificationSetting : NotificationEvent
}
