/*
 * Screen state: the ordered rows to render, plus a loading-indicator flag.
 */
package com.dorrivan.kream.ui.setting.notification

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class NotificationSettingState(
    val models: ImmutableList<NotificationItem2>,
    val showLoadingProgress: Boolean = false
)
