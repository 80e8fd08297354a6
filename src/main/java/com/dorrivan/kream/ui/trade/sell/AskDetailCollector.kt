/*
 * Collects an ask-detail result. On success it applies the price update when an expiry is present,
 * copies the shipping fields into the view model and fetches the product for editing. On failure
 * it passes the error to handleError and navigates back.
 */
package com.dorrivan.kream.ui.trade.sell

import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class AskDetailCollector(
    private val viewModel: SellProductViewModel,
    private val context: SimpleSyntax<SellProductState, SellProductNavigation>
) :
    FlowCollector<Result<AskDetail>> {

    override suspend fun emit(value: Result<AskDetail>) {
        if (value.isSuccess) {
            val askDetail = value.getOrThrow()
            // The reducer runs only when expiresIn is non-null, so a null expiry leaves state
            // unchanged.
            askDetail.expiresIn?.let {
                context.reduce(AskDetailPriceUpdate(it, viewModel, askDetail))
            }

            // Null fields keep whatever value the view model already holds.
            askDetail.shippingAddress?.let { viewModel.shippingAddress = it }
            askDetail.shippingMemo?.let { viewModel.shippingMemo = it }
            viewModel.fetchProduct(
                productIdAlias = askDetail.productIdAlias,
                productOption = askDetail.productOptionAlias.toOption(),
                forEdit = true
            )
        }
        value.exceptionOrNull()?.let {
            it.fromThrowable().handleError()
            context.postSideEffect(
                SellProductNavigation.NavigateBack
            )
        }
    }
}
