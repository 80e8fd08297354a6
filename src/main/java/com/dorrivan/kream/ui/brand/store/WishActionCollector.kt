/*
 * Turns each wish action for which onUpdated runs its block into a WishUpdated side effect, posted
 * through an intent on the view model, carrying the pair's Int and ProductOption list.
 */
package com.dorrivan.kream.ui.brand.store

import app.action.Action
import app.action.onUpdated
import com.dorrivan.kream.models.product.ProductOption
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

@Suppress("UNCHECKED_CAST")
class WishActionCollector<T>(private val viewModel: BrandStoreFeedViewModel) : FlowCollector<T> {

    /**
     * The pair is taken apart into id and list, and both go into the effect unchanged.
     */
    override suspend fun emit(value: T) {
        (value as Action<Pair<Int, List<ProductOption>>>).onUpdated { (id, list) ->
            viewModel.intent {
                postSideEffect(BrandStoreEffect.WishUpdated(id, list))
            }
        }
    }
}
