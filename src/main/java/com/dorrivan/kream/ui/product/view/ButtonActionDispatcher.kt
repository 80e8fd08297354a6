/*
 * Handles a product-detail button tap by storing the tapped tab index in shared Compose state,
 * logging an anchor-tab click, then passing the action to the view model. The class is itself the
 * five-argument callback, so it can be passed wherever that lambda type is expected.
 */
package com.dorrivan.kream.ui.product.view

import androidx.compose.runtime.MutableIntState
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.tracker.util.trackClickAnchorTab
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import kotlinx.collections.immutable.ImmutableList

class ButtonActionDispatcher(
    private val model: ProductDetailViewModel,
    private val itemKey: String,
    private val tabIndex: MutableIntState,
) : (
    buttonActionType: ButtonActionType?,
    userId: String?,
    destinations: ImmutableList<ButtonActionParameter>?,
    tabIndex: Int,
    title: String
) -> Unit {
    override fun invoke(
        buttonActionType: ButtonActionType?,
        userId: String?,
        destinations: ImmutableList<ButtonActionParameter>?,
        tabIndex: Int,
        title: String
    ) {
        // The parameter shadows the property, so "this." is needed to reach the MutableIntState holder.
        this.tabIndex.setTabIndex(tabIndex)
        // The click is logged before the action is handled, using the view model's current state.
        model.trackClickAnchorTab(model.state.currentValue(), title, itemKey)
        // Here tabIndex is the Int parameter for the tapped tab, not the MutableIntState property.
        model.handleButtonAction(buttonActionType, userId, destinations, itemKey, tabIndex)
    }
}
