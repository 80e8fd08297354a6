/*
 * Predicate matching a price notification whose id equals the stored notificationId.
 */
package com.dorrivan.kream.ui.setting.notification

class NotificationIdFilter(private val notificationId: Int) : ((NotificationUiModel.Price) -> Boolean) {

    override fun invoke(notification: NotificationUiModel.Price): Boolean {
        return notification.id == notificationId
    }

}
