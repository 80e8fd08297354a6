/*
 * Holds one stored composable lambda that renders NotificationSettingScreen with no arguments.
 */
package com.dorrivan.kream.ui.setting.notification

import androidx.compose.runtime.Composable

object ComposableSingletonsNotificationSettingFragmentKt {
    val notificationSettingContent: @Composable () -> Unit = {
        NotificationSettingScreen()
    }
}
