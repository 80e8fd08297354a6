/*
 * Sealed row models for a developer settings list: a switch row holds its title, its checked state
 * and a callback that takes the new Boolean; a default row pairs a title with an untyped
 * sideEffect; a header row has a makeSmall flag that defaults to false; and SpaceItem is a single
 * shared instance.
 */
package com.dorrivan.kream.ui.setting.development

import androidx.compose.runtime.Immutable

/**
 * Because the interface is sealed, a when over DevelopmentItem can cover all four row kinds
 * without an else branch.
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

// The rows' fields under the names LaboratoryScreen reads them by (written from its calls)
val DevelopmentItem.SwitchItem.titleText: String get() = title
val DevelopmentItem.SwitchItem.checkedValue: Boolean get() = isChecked
val DevelopmentItem.SwitchItem.onClickValue: (Boolean) -> Unit get() = onClick
val DevelopmentItem.DefaultItem.titleText: String get() = title
/**
 * sideEffect is typed Any, so a reader has to check or cast it before using it.
 */
val DevelopmentItem.DefaultItem.sideEffectValue: Any get() = sideEffect
val DevelopmentItem.HeaderItem.titleText: String get() = title
val DevelopmentItem.HeaderItem.makeSmallValue: Boolean get() = makeSmall
