/*
 * Updates one form field in the return state from a raw string, finding the field by its title.
 * Text items are changed through their own setValue. Product option and image items are replaced
 * by copies in a new list, which reduce then commits to the state. After any matched item, if that
 * item is selected, the view model checks the required fields again.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.net.Uri
import com.dorrivan.kream.ui.common.cs.CsSectionItem
import com.dorrivan.kream.ui.common.cs.FormItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ReturnState, ReturnSideEffect>.updateFieldValueIntent(
    key: String,
    value: String?,
    viewModel: ReturnRequestViewModel
) {
    // Only CsSectionItem entries can match. An unknown key returns before any update or
    // required-field check.
    val targetItem = state.csFieldItemsList.find { it is CsSectionItem && it.title == key }
        ?: return

    // TextView and TextField items are updated without a reduce call, and other item types are
    // left unchanged.
    when (targetItem) {
        is FormItem.TextViewItem -> targetItem.setValue(value)
        is FormItem.TextFieldItem -> targetItem.setValue(value)
        is FormItem.ProductOptionItem -> {
            val items = state.csFieldItemsList.toMutableList().apply {
                set(indexOf(targetItem), targetItem.copy(value = value))
            }
            reduce { state.copy(csFieldItemsList = items) }
        }
        is FormItem.ImageFieldItem -> {
            // A numeric value removes the image at that index; anything else is added as an image URI.
            value?.toIntOrNull()?.let { intValue ->
                val newImages = targetItem.imageList.toMutableList().apply {
                    removeAt(intValue)
                }
                val items = state.csFieldItemsList.toMutableList().apply {
                    set(
                        indexOf(targetItem),
                        targetItem.copy(imageList = newImages)
                    )
                }
                reduce { state.copy(csFieldItemsList = items) }
            } ?: run {
                val newImages = targetItem.imageList.toMutableList().apply {
                    add(Uri.parse(value))
                }
                val items = state.csFieldItemsList.toMutableList().apply {
                    set(indexOf(targetItem), targetItem.copy(imageList = newImages))
                }
                reduce { state.copy(csFieldItemsList = items) }
            }
        }
        else -> {}
    }
    // The cast holds because the search above matched only CsSectionItem entries.
    if ((targetItem as CsSectionItem).selected) {
        viewModel.checkRequiredFields()
    }
}
