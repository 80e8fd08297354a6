/*
 * Collects the result of an identification check for the product detail screen. Every emission
 * first hides progress. A success turns the returned IdentificationOk into a side effect or a
 * follow-up view model call. A failure is parsed and passed to handleError together with the view
 * model's failure callback.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.auth.IdentificationOk
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.parseError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class CheckIdentificationCollector(
    private val container: SimpleSyntax<ProductDetailState, ProductEvent>,
    private val viewModel: ProductDetailViewModel
) : FlowCollector<Result<IdentificationOk>> {
    override suspend fun emit(value: Result<IdentificationOk>) {
        // Runs before branching so the progress flag is cleared on success and failure alike.
        container.reduce(HideProgressReducer)
        if (value.isSuccess) {
            value.getOrThrow().let { ok ->
                when {
                    ok.existingEmail != null && ok.idKey != null -> {
                        container.postSideEffect(ProductEvent.ShowConfirmDialog(ok.existingEmail, ok.idKey))
                    }
                    ok.existingEmail != null -> {
                        container.postSideEffect(ProductEvent.ShowMessageText(ok.existingEmail))
                    }
                    ok.idKey != null -> viewModel.confirmIdentification(ok.idKey)
                }
            }
        } else {
            value.exceptionOrNull()?.let { error ->
                error.parseError().handleError { viewModel.onIdentificationCheckFailed() }
            }
        }
    }
}
