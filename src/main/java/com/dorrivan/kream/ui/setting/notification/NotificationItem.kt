/*
 * Row models for the notification settings list: headers, toggles, navigating rows and spacers. A
 * SwitchItem's onUpdate turns a new checked value into the partial UserPreferences to send, and an
 * ArrowItem carries the side effect posted when it is tapped.
 */
package com.dorrivan.kream.ui.setting.notification

import androidx.annotation.StringRes
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.notification.ChannelInfo

sealed class NotificationItem{

    data class HeaderItem(
        @StringRes val title: Int,
    ) : NotificationItem()

    data class SwitchItem(
        @StringRes val title: Int,
        @StringRes val description: Int?,
        val channelInfo: ChannelInfo? = null,
        val isChecked: Boolean,
        val showTradeNotificationOffAlert: Boolean = false,
        val onUpdate: ((Boolean) -> UserPreferences)? = null
    ) : NotificationItem()

    data class ArrowItem(
        @StringRes val title: Int,
        @StringRes val description: Int?,
        val subtitle: String,
        val sideEffect: NotificationSideEffect
    ) : NotificationItem()

    object SpaceItem: NotificationItem()

}
