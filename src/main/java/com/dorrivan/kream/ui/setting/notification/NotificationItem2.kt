/*
 * Sealed set of row kinds for the notification settings list (spacers, section headers, toggle
 * rows and navigation rows), letting the screen match every row exhaustively.
 */
package com.dorrivan.kream.ui.setting.notification

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.notification.ChannelInfo

sealed interface NotificationItem2 {

    @Stable
    data object SpaceItem : NotificationItem2

    @Stable
    data class HeaderItem(
        @StringRes
        val title: Int,
    ) : NotificationItem2

    /**
     * Toggle row with resource-id text. isChecked is a var, and onUpdate, when set, turns the new
     * checked value into the resulting UserPreferences.
     */
    @Stable
    data class SwitchItem(
        @StringRes
        val title: Int,
        @StringRes
        val description: Int? = null,
        val channelInfo: ChannelInfo? = null,
        var isChecked: Boolean,
        val showTradeNotificationOffAlert: Boolean = false,
        val onUpdate: ((Boolean) -> UserPreferences)? = null
    ) : NotificationItem2

    /**
     * Row that carries the NotificationSideEffect it is tied to.
     */
    @Stable
    data class ArrowItem(
        @StringRes
        val title: Int,
        @StringRes
        val description: Int?,
        val subtitle: String?,
        val sideEffect: NotificationSideEffect
    ) : NotificationItem2
}
