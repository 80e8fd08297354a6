/*
 * Holds the immutable list of setting rows plus a loading flag, which starts false when the state
 * is built from the list alone.
 */
package com.dorrivan.kream.ui.setting

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.collections.immutable.ImmutableList

@StabilityInferred(parameters = 1)
data class SettingState(
    val items: ImmutableList<SettingItem>,
    val showLoadingProgress: Boolean = false
) {
    /** The form SettingViewModel builds its initial state in. */
    constructor(menuList: ImmutableList<SettingItem>) : this(items = menuList)
}
