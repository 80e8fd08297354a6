/*
 * Applies each emitted product result to the detail view model. On success it updates the product
 * and runs the optional callback. On failure it passes the throwable through the shared error
 * handler, and then posts LoadingComplete.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class RequestProductCollector(private val model: ProductDetailViewModel, private val function: ((Product) -> Unit)? = null) : FlowCollector<Result<Product>> {


    override suspend fun emit(value: Result<Product>) {
        if (value.isSuccess) {
            value.getOrThrow().let {
                model.updateProduct(it)
                function?.invoke(
                    it
                )
            }
        }
        value.exceptionOrNull()?.let {
            it.fromThrowable().handleError(
                onCustomError = { errorBody ->
                    when (errorBody?.rawCode) {
                        // A 404 code posts RequestProductError and yields true. Any other code, or
                        // a null error body, yields false.
                        404 -> {
                            model.intent {
                                postSideEffect(ProductEvent.RequestProductError)
                            }
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
            )
        }

        // Runs after both branches, so the loading-complete signal is posted for success and
        // failure alike.
        model.intent {
            postSideEffect(ProductEvent.LoadingComplete)
        }
    }
}
