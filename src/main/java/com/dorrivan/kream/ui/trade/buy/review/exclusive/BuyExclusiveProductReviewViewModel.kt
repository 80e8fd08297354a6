/*
 * Holds the state of the review screen for buying an exclusive product in an Orbit container that
 * starts from a default state. On creation it loads the product once and stores it, then keeps the
 * payment name and shipping memo in step with the signed-in user. Each path copies only its own
 * fields into the state. Bids are merged into the state as preview or review bids, and the address
 * action posts a one-off navigation event.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import com.dorrivan.kream.models.market.Bid
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class BuyExclusiveProductReviewViewModel @Inject constructor(
        private val getProductUseCase: GetProductUseCase,
        ):BaseViewModel<
        BuyExclusiveProductReviewState,
        BuyReviewEvent
        >(){

    override val container = container<BuyExclusiveProductReviewState, BuyReviewEvent>(BuyExclusiveProductReviewState()) {
        // Load the product; only a successful result updates the state
        intent {
            getProductUseCase(
                ProductQuery(productId, args.size, args.sizeId) to RequestOption(false, true, true)
            ).collect { result ->
                result.onSuccess { product ->
                    reduce {
                        state.copy(product = product)
                    }
                    // This runs only after reduce has stored the product, so the new product is
                    // already in the state at that point.
                    onProductLoaded()
                }
            }
        }
        // Keep payment name and shipping memo in sync with the signed-in user
        viewModelScope.launch {
            // filterNotNull skips emissions with no user, so a sign-out leaves the payment name
            // and memo already shown in place.
            KreamApp.instance.userFlow.filterNotNull().collect { user ->
                intent {
                    reduce {
                        state.copy(
                            selectedPaymentName = user.paymentName,
                            shippingMemo = user.shippingMemo
                        )
                    }
                }
            }
        }
    }

    // A bid of the other kind keeps the value already held in the state
    private suspend fun SimpleSyntax<BuyExclusiveProductReviewState, BuyReviewEvent>.handleBidReview(bid: Bid)=reduce{
        val previewBid = (bid as? PreviewBid) ?: currentState.previewBid
        val reviewBid = (bid as? ReviewBid) ?: currentState.reviewBid
        // For example, a PreviewBid sets isReviewDirty, replaces previewBid and keeps the old
        // reviewBid, while a ReviewBid clears the flag.
        state.copy(
            isReviewDirty = bid !is ReviewBid,
            previewBid = previewBid,
            reviewBid = reviewBid
        )
    }

    fun navigateSettingAddress() = intent {
        // The address is read when the intent runs, so it is the latest one in the state.
        postSideEffect(BuyReviewEvent.NavigateSettingAddress(state.userAddress))
    }

}
