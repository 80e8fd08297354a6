/*
 * Screen state for keep-on-deferred, made of a title, description items and the on/off flag. The
 * defaults give an empty state with the option off.
 */
package com.dorrivan.kream.ui.setting.keepondeferred

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.common.TextDisplayItem

@StabilityInferred(parameters = 0)
data class KeepOnDeferredUiState(
    val title: String = "",
    val descriptions: List<TextDisplayItem> = emptyList(),
    val isKeepOnDeferred: Boolean = false
)
