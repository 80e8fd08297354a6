/*
 * Drives the buy review screen for a brand product with Orbit intents. The product is loaded
 * first, then a review is requested for its sale, the chosen address and the coupon, and the
 * result decides which payment name is selected. Changes to points, address or coupon request a
 * new review and cancel any review still running, while memo and payment-name changes only update
 * state. completeReview either passes the reviewed price and keys to the purchase payment screen
 * or posts the bid directly and stores the returned transaction key. The request key and
 * transaction key live in the SavedStateHandle, while the coupon id and in-flight flags are plain
 * fields.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.market.BidParam
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentArgs
import com.dorrivan.kream.usecase.market.PostBidUseCase
import com.dorrivan.kream.usecase.market.ReviewBidUseCase
import com.dorrivan.kream.usecase.product.GetProductUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import review.BidReview

/**
 * Also acts as an EventTracker by delegating every call of that interface to the injected tracker.
 */
@HiltViewModel
class BuyBrandProductReviewViewModel @Inject constructor(
    private val appScope: CoroutineScope,
    private val postBidUseCase: PostBidUseCase,
    private val getProductUseCase: GetProductUseCase,
    private val reviewBidUseCase: ReviewBidUseCase,
    private val mySummaryRepository: MySummaryRepository,
    private val savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker,
) : SavedStateBaseViewModel<BuyBrandProductReviewState, BrandReviewAction>(savedStateHandle),
    EventTracker by eventTracker {

    /**
     * Navigation arguments restored from the saved state. The product id, product code and size
     * code below are read from them.
     */
    private val args = BuyBrandProductReviewFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val productId = args.productId

    val productCode = args.productCode

    val transactionType = TransactionType.Buy

    val sizeCode = args.option

    /**
     * Coupon sent with each review, where null means none. It is set by applyCoupon and
     * overwritten by the coupon id that each bid result returns.
     */
    private var couponId: Int? = null

    /**
     * Set when the user leaves to register quick pay while state has no payment, so that returning
     * triggers one new review.
     */
    private var quickPayRegisterNeeded: Boolean = false

    /**
     * Guards the direct bid in completeReview, so a second tap while the post is running does
     * nothing.
     */
    private var reviewInProgress: Boolean = false

    /**
     * The latest review coroutine, kept so a newer request can cancel it. It is null when the last
     * request had no sale or no address.
     */
    private var reviewJob: Job? = null

    // Created once and kept in the saved state so it survives process death
    val requestKey: String by lazy {
        // When no key has been saved yet, one is built from the user id and the current millis and
        // stored back. For example, user 42 at 1000 ms gives "42_1000", and with no user it gives
        // "null_1000".
        savedStateHandle.get<String>("REQUEST_KEY")
            ?: "${KreamApp.instance.getMe()?.id}_${System.currentTimeMillis()}".also {
                savedStateHandle["REQUEST_KEY"] = it
            }
    }

    /**
     * Not held in a field: every read and write goes straight through the SavedStateHandle.
     */
    private var transactionKey: String?
        get() = savedStateHandle["transactionKey"]
        set(value) {
            savedStateHandle["transactionKey"] = value
        }

    init {
        viewModelScope.launch {
            intent {
                // The product must be in state before requestReview runs, because the review needs
                // its sale. A load failure is reported as ReviewFailed.
                val product = getProductUseCase(productId, sizeCode) { postSideEffect(BrandReviewAction.ReviewFailed(it)) }
                reduce { state.copy(product = product) }
                requestReview()
            }
            // The summary refresh runs alongside the product load and does not wait for it.
            launch {
                mySummaryRepository.refresh()
            }
        }
    }

    override fun initialState(): BuyBrandProductReviewState {
        // Address and memo start from the signed-in user's defaults and are null when no user is
        // known.
        val me = KreamApp.instance.getMe()
        return BuyBrandProductReviewState(
            address = me?.shippingAddress,
            shippingMemo = me?.defaultShippingMemo,
            previewBid = args.previewBid,
        )
    }

    fun navigateSettingAddress() = intent {
        navigateSettingAddress()
    }

    fun navigateSettingPayment() = intent {
        postSideEffect(BrandReviewAction.NavigateSettingPayment)
    }

    fun navigateRegisterQuickPay() = intent {
        // Example: with no payment on state the flag becomes true, so
        // refreshAfterQuickPayRegistration reviews again. With a payment already present the flag
        // is false and returning does nothing.
        quickPayRegisterNeeded = state.payment == null
        postSideEffect(BrandReviewAction.NavigateRegisterQuickPay)
    }

    fun navigateSettingShippingMemo() = intent {
        navigateSettingShippingMemo()
    }

    fun navigateSelectCoupon() = intent {
        // When no coupon is chosen, -1 is passed to the selection screen in place of null.
        postSideEffect(
            BrandReviewAction.NavigateSelectCoupon(
                productId = productId,
                couponId = couponId ?: -1,
                deliveryMethod = state.deliveryMethod,
                price = state.price,
            ),
        )
    }

    /** Reloads the review once the user comes back from registering a quick pay method. */
    fun refreshAfterQuickPayRegistration() {
        if (quickPayRegisterNeeded) {
            // Cleared first, so repeated returns cause at most one review per registration.
            quickPayRegisterNeeded = false
            requestReview()
        }
    }

    fun updateUsePoint(points: Double?) = intent {
        reduce {
            state.copy(point = points)
        }
        // Forced, so isReviewDirty stays true until the new review arrives.
        requestReview(true)
    }

    fun updatePaymentName(newPaymentName: String) = intent {
        reduce {
            state.copy(selectedPaymentName = newPaymentName)
        }
    }

    fun updateShippingAddress(address: UserAddress) = intent {
        reduce {
            state.copy(address = address)
        }
        // Unforced, so isReviewDirty is set to false while the review for the new address id runs.
        requestReview()
    }

    /**
     * Only changes state; the review is not requested again.
     */
    fun updateShippingMemo(shippingMemo: UserShippingMemo) = intent {
        reduce {
            state.copy(shippingMemo = shippingMemo)
        }
    }

    /** The review with its default flag, under the name the separate steps (ProductCollector, updatePaymentName) call it by. */
    internal fun requestReviewDefault() = requestReview()

    private fun requestReview(force: Boolean = false) = intent {
        // isReviewDirty takes the force flag now and goes back to false only when a review
        // succeeds.
        reduce { state.copy(isReviewDirty = force) }
        // Cancelling the older request means only the newest review's result reaches state.
        reviewJob?.cancel()
        val sale = state.product?.sale
        val address = state.address
        // Without a loaded sale and an address, no review is sent and the previous result stays in
        // state.
        reviewJob = if (sale != null && address != null) {
            viewModelScope.launch {
                // A refused review is the fragment's to show (ReviewFailed); a review cancelled by a newer one is not.
                runCatching { reviewBidUseCase(productId, sale, address.id, couponId) }.onSuccess { reviewBid ->
                    reduce { state.copy(reviewBid = reviewBid, isReviewDirty = false) }
                    applyReviewBid(reviewBid)
                }.onFailure { if (it !is CancellationException) postSideEffect(BrandReviewAction.ReviewFailed(it)) }
            }
        } else {
            null
        }
    }

    private fun applyReviewBid(reviewBid: ReviewBid) {
        // Keeps the chosen payment if the review still lists it; otherwise switches to the first
        // listed option (the review's allowed methods, by name). An empty list leaves the selection unchanged.
        state.selectedPaymentName.also { paymentName ->
            if (reviewBid.paymentNames.none { it == paymentName }) {
                reviewBid.paymentNames.firstOrNull()?.let { updatePaymentName(it) }
            }
        }
    }

    fun completeReview() = intent {
        // Unless the payment is Simple or the purchase is free, the bid is not posted here.
        // Instead the reviewed price, keys, memo and coupon go to the purchase payment screen,
        // with a billing key only for QuickPay. Both paths expect a review to have loaded and an
        // address to be set, since the !! reads throw otherwise.
        if (state.selectedPaymentName != PaymentType.Simple.method && !state.isFreePurchase) {
            postSideEffect(
                BrandReviewAction.NavigatePurchasePayment(
                    PurchasePaymentArgs(
                        transactionType,
                        productId,
                        productCode,
                        state.reviewBid!!.price,
                        state.address!!,
                        requestKey,
                        state.selectedPaymentName,
                        state.shippingMemoParam,
                        if (state.selectedPaymentName == PaymentType.QuickPay.method) state.payment?.billingKey else null,
                        state.reviewBid!!.reviewKey,
                        deliveryMethod = state.deliveryMethod,
                        point = state.point,
                        couponId = state.reviewBid!!.couponId,
                    ),
                ),
            )
            return@intent
        }
        // Checked after the navigation branch, so only the direct post is guarded.
        if (reviewInProgress) return@intent
        reviewInProgress = true
        reduce { state.copy(isLoading = true) }
        try {
        // The review's coupon id is sent as is, except that -1 becomes null, so the bid treats
        // that value as no coupon.
        postBidUseCase(
            transactionType to BidParam(
                productCode,
                state.reviewBid!!.price,
                state.address!!.id,
                true,
                productId,
                1,
                false,
                requestKey,
                false,
                state.reviewBid!!.couponId?.takeIf { it != -1 },
                state.point,
                deliveryMethod = state.deliveryMethod,
                paymentMethod = state.selectedPaymentName,
                shippingMemo = state.shippingMemoParam,
                reviewKey = state.reviewBid!!.reviewKey,
            ),
        ).collect { handleBidReview(it) }
        } finally {
            // Placed in finally so the guard and the loading flag clear even when the post fails
            // or is cancelled.
            reviewInProgress = false
            reduce { state.copy(isLoading = false) }
        }
    }

    private suspend fun SimpleSyntax<BuyBrandProductReviewState, BrandReviewAction>.handleBidReview(
        bidReview: BidReview,
    ) {
        // Each emitted result replaces the transaction key, and its coupon id becomes the one used
        // by later reviews.
        transactionKey = bidReview.transactionKey
        couponId = bidReview.couponId
        reduce { state.copy(bidReview = bidReview, transactionKey = transactionKey) }
    }

    fun applyCoupon(newCouponId: Int?) {
        // Runs outside an intent, so the field changes at once and the forced review reads the new
        // value.
        couponId = newCouponId
        requestReview(true)
    }

    fun showAgreementBottomSheet() = intent {
        showAgreementBottomSheet()
    }

    fun scrollToTop() = intent {
        postSideEffect(BrandReviewAction.ScrollToTop)
    }
}
