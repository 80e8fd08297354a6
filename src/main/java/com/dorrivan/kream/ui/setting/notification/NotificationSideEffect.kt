/*
 * One-shot events for the screen to act on. The alert's callback takes true to confirm turning a
 * trade notification off, or false to cancel.
 */
package com.dorrivan.kream.ui.setting.notification

sealed class NotificationSideEffect{
    /**
     * Holds the dated, two-line message built in updatePreferences.
     */
    data class AllowMarketingPreferencesUpdated(val preferences_message: String) : NotificationSideEffect()
    data class ShowSystemNotificationChannelSnackBar(val channelId: String) : NotificationSideEffect()

    object NavigatePriceNotifications : NotificationSideEffect()

    data class ShowTradeNotificationOffAlert(val alertAction: (Boolean) -> Unit): NotificationSideEffect()

}
