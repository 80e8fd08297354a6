/*
 * Suspends while it collects the option selector's side-effect flow, passing each emitted value to
 * an OptionCollector bound to this view model.
 */
package com.dorrivan.kream.ui.shop.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.t0

private class CollectProductOptions(
    private val model: ShopFeedViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.optionSelector.optionSideEffects.t0().collect(
            OptionCollector(model)
        )
    }
}
