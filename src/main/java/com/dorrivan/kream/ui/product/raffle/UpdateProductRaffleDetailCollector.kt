/*
 * Applies a loaded raffle detail result to the screen state. On success it stores the selected
 * raffle id on the view model, then rebuilds the items from the product and its raffles and sets
 * the subscribed flag. On failure it rebuilds the items from the current product with no raffles
 * and reports the error.
 */
package com.dorrivan.kream.ui.product.raffle

import com.dorrivan.kream.models.event.UserProductRaffle
import com.dorrivan.kream.util.ErrorMessageHelper
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class UpdateProductRaffleDetailCollector(
    private val isRefresh: Boolean,
    private val scope: SimpleSyntax<ProductRaffleDetailState, ProductRaffleAction>,
    private val model: ProductRaffleDetailViewModel,
) : FlowCollector<Result<UserProductRaffle>> {
    override suspend fun emit(value: Result<UserProductRaffle>) {
        value.onSuccess { userProductRaffle ->
            model.selectedRaffleId = userProductRaffle.productRaffle?.id
            scope.reduce {
                val product =
                    userProductRaffle.productRaffle?.product
                val detailItems = model.buildRaffleItems(
                    product = product,
                    productRaffles = userProductRaffle.raffles
                )
                state.copy(
                    product = product,
                    raffleDetailItems = detailItems,
                    productRafflesSubscribed = userProductRaffle.subscribed == true
                )
            }
        }
        value.onFailure {
            scope.reduce {
                state.copy(
                    raffleDetailItems = model.buildRaffleItems(
                        product = state.product,
                        productRaffles = listOf()

                    )
                )
            }
            ErrorMessageHelper.handleError(ErrorMessageHelper.fromThrowable(it))
        }
        // This runs after both branches, so a refresh indicator stops whether loading succeeded or
        // failed.
        if (isRefresh) {
            scope.postSideEffect(ProductRaffleAction.StopRefreshing)
        }
    }
}
