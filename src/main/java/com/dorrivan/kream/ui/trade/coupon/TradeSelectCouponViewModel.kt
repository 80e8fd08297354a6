/*
 * Fetches a coupon list for this screen's product and price and puts it into the view model's
 * state. The arguments are read once from the saved state. init then starts a load that sends the
 * product id, price, delivery method and the optional ids to the use case. Each success replaces
 * the coupon list and clears the loading flag, and each failure reports the error and posts a
 * Finish event.
 */
package com.dorrivan.kream.ui.trade.coupon

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.models.market.ReviewBidCouponsParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.market.PostReviewBidCouponsUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import app.jalvalia.toJalvaLia

@HiltViewModel
class TradeSelectCouponViewModel @Inject constructor(
    private val postReviewBidCouponsUseCase: PostReviewBidCouponsUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<State, Event>() {
    /**
     * This must stay above the init block, because Kotlin runs property initializers and init
     * blocks in declaration order. It throws IllegalArgumentException when a required argument is
     * missing, which fails the view model's construction.
     */
    private val args = TradeSelectCouponFragmentArgs.fromSavedStateHandle(savedStateHandle)

    override fun initialState(): State
        = State()

    init {
        // -1 stands for "no coupon selected"
        loadCoupons(if (args.couponId == -1) null else args.couponId)
    }

    /**
     * A null couponId means the request carries no coupon. Every other request field comes from
     * args.
     */
    fun loadCoupons(couponId: Int?) {
        viewModelScope.launch {
            val param = ReviewBidCouponsParam(
                productId = args.productId,
                inventoryItemId = if (args.inventoryItemId == -1) null else args.inventoryItemId,
                couponId = couponId,
                price = args.price.toDouble(),
                deliveryType = args.deliveryMethod,
            )
            // Every emission of the flow is handled on its own, so a flow that emits several times
            // updates the state or posts Finish once per emission.
            postReviewBidCouponsUseCase.execute(param).collect {
                it.onSuccess { coupons ->
                    intent {
                        reduce {
                            state.copy(
                                coupons = coupons.itemList.map { it.toJalvaLia() }
                                    .toImmutableList(),
                                isLoading = false,
                            )
                        }
                    }
                }
                it.onFailure { error ->
                    fromThrowable(error).handleError()
                    intent {
                        postSideEffect(TradeSelectCouponEvent.Finish.instance)
                    }
                }
            }
        }
    }

    fun reloadCoupons() {
        // Unlike init, this passes null rather than the coupon from args, so a reload requests the
        // list with no coupon applied.
        loadCoupons(couponId = null)
    }
}
