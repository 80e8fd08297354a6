package com.dorrivan.kream.ui.setting.development

import androidx.compose.runtime.Immutable

/**
 * Rows of the development settings list; being sealed, a `when` over items must handle every kind.
 */
sealed interface DevelopmentItem {

    /**
     * Switch Item
     */
    @Immutable
    data class SwitchItem(
        val title: String,
        val isChecked: Boolean,
        val onClick: (Boolean) -> Unit
    ) : DevelopmentItem

    /**
     * Default Item
     */
    @Immutable
    data class DefaultItem(
        val title: String,
        val sideEffect: Any
    ) : DevelopmentItem

    /**
     * Header Item
     */
    @Immutable
    data class HeaderItem(
        val title: String,
        val makeSmall: Boolean = false
    ) : DevelopmentItem

    /**
     * Space Item
     */
    @Immutable
    data object SpaceItem : DevelopmentItem
}
