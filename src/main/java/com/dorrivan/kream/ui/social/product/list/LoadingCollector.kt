package com.dorrivan.kream.ui.social.product.list

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * Bridges loginStatus() emissions into the view model; observeLoading creates one collector per
 * call.
 */
internal class LoadingCollector(
    private val model: ProductFeedListViewModel
) : FlowCollector<Boolean> {
    // The emitted value is not inspected; every emission posts LoginChanged.
    override suspend fun emit(value: Boolean) {
        model.intent {
            postLoginChanged()
        }
    }
}
