/*
 * Applies a new value to the first form field whose text equals the key, choosing how by field
 * type. Text view and text field items are changed in place through setValue with no reduce.
 * Option, pull-down, image and order items are replaced by copies in a new list that is reduced
 * into state. Afterwards a selected field triggers the view model's required-fields check.
 */
package com.dorrivan.kream.ui.cs.post

import android.net.Uri
import com.dorrivan.kream.ui.common.cs.CsSectionItem
import com.dorrivan.kream.ui.common.cs.FormItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<PostState, PostEffect>.updateFieldValue(
    selectOptionKey: String,
    newSelectedValue: String?,
    viewModel: CsIssuePostViewModel
) {
    val selectedItem =
        state.csFieldItems.firstOrNull { it is CsSectionItem && it.text == selectOptionKey } ?: return
    when (selectedItem) {
        is FormItem.TextViewItem -> {
            // setValue changes the existing item object, so the state list itself is not replaced
            // here.
            selectedItem.setValue(newSelectedValue)
        }

        is FormItem.TextFieldItem -> {
            selectedItem.setValue(newSelectedValue)
        }

        is FormItem.ProductOptionItem -> {
            val editedItem =
                selectedItem.copy(value = newSelectedValue)
            val fields = state.csFieldItems.toMutableList()
            // The copy takes the place of the found item, and other fields keep their order.
            fields[fields.indexOf(selectedItem)] = editedItem
            reduce { state.copy(csFieldItems = fields) }
        }

        is FormItem.PullDownItem -> {
            val editedItem =
                selectedItem.copy(value = newSelectedValue)
            val fields = state.csFieldItems.toMutableList()
            fields[fields.indexOf(selectedItem)] = editedItem
            reduce { state.copy(csFieldItems = fields) }
        }

        is FormItem.ImageFieldItem -> {
            val newImages = selectedItem.images.toMutableList()

            // A numeric value removes the image at that index, anything else is added as a new image uri
            this@updateFieldValue.run {
                // For example, "2" removes the third image, while a non-numeric string such as a
                // uri is parsed and appended.
                val imageIdx = newSelectedValue?.toIntOrNull()
                if (imageIdx == null) {
                    newImages.add(Uri.parse(newSelectedValue))
                } else {
                    // An index outside 0 until newImages.size throws IndexOutOfBoundsException.
                    newImages.removeAt(index = imageIdx)
                }
            }

            val newImageFormItem =
                selectedItem.copy(images = newImages)
            val fields = state.csFieldItems.toMutableList()
            fields[fields.indexOf(selectedItem)] = newImageFormItem
            reduce { state.copy(csFieldItems = fields) }
        }

        is FormItem.OrderItem -> {
            val orderItem = with(viewModel) {
                // This branch ignores newSelectedValue and takes the displayed order item from the
                // view model.
                CsIssuePostViewModel.getOrderItemOf(viewModel)
            }
            val orderFormItem = selectedItem.copy(
                displayOrderItem = orderItem
            )
            val fields = state.csFieldItems.toMutableList()
            fields[fields.indexOf(selectedItem)] = orderFormItem
            reduce { state.copy(csFieldItems = fields) }
        }

        else -> Unit
    }
    // The cast always succeeds because the search above only accepts CsSectionItem; the check
    // comes after any reduce in the branches.
    if ((selectedItem as CsSectionItem).selected) {
        with(viewModel) {
            CsIssuePostViewModel.checkRequiredFieldsOf(viewModel)
        }
    }
}
