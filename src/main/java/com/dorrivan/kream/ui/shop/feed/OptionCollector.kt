/*
 * Turns option-update actions into WishUpdated side effects posted through the view model this
 * collector holds.
 */
package com.dorrivan.kream.ui.shop.feed

import app.action.Action
import app.action.onUpdated
import com.dorrivan.kream.models.product.ProductOption
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Passed to a flow of actions as its collector, so each action arrives through emit.
 */
internal class OptionCollector(
    private val viewModel: ShopFeedViewModel
) : FlowCollector<Action<Pair<Int, List<ProductOption>>>> {
    override suspend fun emit(value: Action<Pair<Int, List<ProductOption>>>) {
        // The pair carried by an updated action is split into product id and new options, sent on
        // unchanged.
        value.onUpdated { (productId: Int, newOptions: List<ProductOption>) ->
            viewModel.intent {
                postSideEffect(ShopFeedAction.WishUpdated(productId, newOptions))
            }
        }
    }
}
