/*
 * Screen state: the ordered rows and whether a save is in flight.
 */
package com.dorrivan.kream.ui.setting.notification

import kotlinx.collections.immutable.ImmutableList

data class NotificationSettingState(
    val models: ImmutableList<NotificationItem>,
    val showLoadingProgress: Boolean
)
