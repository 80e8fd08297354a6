/*
 * Turns wish update actions into screen side effects. Each action is passed to onUpdated, and the
 * pair that block receives is posted as a WishUpdated side effect from a view model intent.
 */
package com.dorrivan.kream.ui.search.result

import app.action.Action
import app.action.onUpdated
import com.dorrivan.kream.models.product.ProductOption
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class OptionsEmitter(private val viewModel: SearchProductViewModel) :
    FlowCollector<Action<Pair<Int, List<ProductOption>>>> {
    override suspend fun emit(value: Action<Pair<Int, List<ProductOption>>>) = emitOptions(value)

    private suspend fun emitOptions(action: Action<Pair<Int, List<ProductOption>>>) {
        // The pair is destructured in order: first is the product id, second the option list.
        action.onUpdated { (productId, options) ->
            viewModel.intent {
                postSideEffect(
                    SearchProductAction.WishUpdated(productId, options)
                )
            }
        }
    }
}
