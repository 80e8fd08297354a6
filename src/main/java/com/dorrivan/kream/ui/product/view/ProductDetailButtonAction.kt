/*
 * Routes a button press from a product detail row to the view model, moving the anchor tab first
 * when the action targets a detail item. The class is a five-argument function whose invoke
 * forwards its arguments to onButtonAction. The tab index lives in a MutableIntState held by
 * whoever created this action, so changes made here are seen by that holder. The same number is
 * used both as the new tab index and as the index passed to handleButtonAction.
 */
package com.dorrivan.kream.ui.product.view

import androidx.compose.runtime.MutableIntState
import com.dorrivan.kream.models.common.ButtonActionKey
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.tracker.util.trackClickAnchorTab
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import kotlinx.collections.immutable.ImmutableList
import com.dorrivan.kream.ui.product.productIdValue

class ProductDetailButtonAction(
    private val viewModel: ProductDetailViewModel,
    private val eventSource: String,
    private val tabIndexState: MutableIntState
) : (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?, Int, String) -> Unit {

    fun onButtonAction(
        type: ButtonActionType?,
        key: String?,
        params: ImmutableList<ButtonActionParameter>?,
        number: Int,
        interaction: String
    ) {
        // Only actions pointing at a detail item move the anchor tab
        if (params?.any { it.keyOrNull == ButtonActionKey.DetailItemKey } == true) {
            // The tab index is set before the anchor-tab click is tracked and before the action is
            // handled below.
            tabIndexState.setTabIndex(number)
            viewModel.trackClickAnchorTab(
                productId = viewModel.state.productIdValue,
                tabName = interaction,
                eventSource = eventSource
            )
        }
        // This runs for every press, whether or not the tab moved. A null params list skips the
        // tab branch, because the any-check then yields null rather than true.
        viewModel.handleButtonAction(
            buttonActionType = type,
            key = key,
            parameters = params,
            eventSource = eventSource,
            index = number
        )
    }

    override fun invoke(
        buttonActionType: ButtonActionType?,
        key: String?,
        parameters: ImmutableList<ButtonActionParameter>?,
        number: Int,
        eventInteraction: String
    ) {
        onButtonAction(
            type = buttonActionType,
            key = key,
            params = parameters,
            number = number,
            interaction = eventInteraction
        )
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onButtonAction(eventSource: String, tabIndexState: androidx.compose.runtime.MutableState<Int>): (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?, Int, String) -> Unit =
    ProductDetailButtonAction(this, eventSource, com.dorrivan.kream.ui.product.view.IntStateOf(tabIndexState))
