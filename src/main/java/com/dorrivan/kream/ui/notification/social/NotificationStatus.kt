package com.dorrivan.kream.ui.notification.social

import android.content.Context
import notifications.NotificationHelper

/** The notifications' state on the device, as the social notification page's first load resets it. */
object NotificationStatus {
    fun refresh(context: Context) = NotificationHelper.cancelAll(context)
}
