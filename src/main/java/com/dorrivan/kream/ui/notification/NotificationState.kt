/*
 * Screen state for the notification tabs, with two derived flags.
 */
package com.dorrivan.kream.ui.notification

import com.dorrivan.kream.models.notification.NotificationTab

data class NotificationState(
    val notificationTabs: List<NotificationTab>? = null
) {
    /**
     * Null makes both flags false, while an empty list makes only tabsEmpty true.
     */
    val tabsEmpty = notificationTabs != null && notificationTabs.isEmpty()
    val hasTabs = notificationTabs.isNullOrEmpty().not()
}
