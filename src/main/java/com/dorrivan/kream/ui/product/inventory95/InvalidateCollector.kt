/*
 * Turns each emitted product result into state and effects for the Inventory95 detail screen. On
 * success the state is reduced with the product, but only non-cached results trigger tracking and
 * LoadingComplete. On failure, loading is ended and the error goes to the shared handler.
 */
package com.dorrivan.kream.ui.product.inventory95

import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.tracker.util.trackProductDetailsView
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

fun InvalidateCollector(
    viewModel: Inventory95DetailViewModel,
    trackDetails: Boolean,
    context: SimpleSyntax<Inventory95DetailState, Inventory95Effect>
) = object : FlowCollector<Result<Inventory95Product>> {
    override suspend fun emit(value: Result<Inventory95Product>) {
        value
            .onSuccess {
                // State is updated for cached and fresh results alike, so a cached copy is shown
                // too.
                context.reduce(updateProduct(it))
                // For the cached copy, neither tracking nor LoadingComplete happens here.
                if (!it.isCache) {
                    if (trackDetails) {
                        trackProductDetailsView(viewModel, it)
                    }
                    context.postSideEffect(Inventory95Effect.LoadingComplete)
                }
            }
            .onFailure {
                // Loading is marked complete on failure as well, so the screen is not left
                // waiting.
                context.postSideEffect(Inventory95Effect.LoadingComplete)
                fromThrowable(it).handleError()
            }
    }
}
