/*
 * One-off screen events: opening price notifications, an alert that reports a Boolean back through
 * alertAction, a marketing preference message, and a snackbar for a channel id.
 */
package com.dorrivan.kream.ui.setting.notification

sealed interface NotificationSideEffect {
    data object NavigatePriceNotifications : NotificationSideEffect

    data class ShowTradeNotificationOffAlert(
        val alertAction: (Boolean) -> Unit
    ) : NotificationSideEffect

    data class AllowMarketingPreferencesUpdated(
        val message: String
    ) : NotificationSideEffect

    data class ShowSystemNotificationChannelSnackBar(
        val channelId: String
    ) : NotificationSideEffect
}
