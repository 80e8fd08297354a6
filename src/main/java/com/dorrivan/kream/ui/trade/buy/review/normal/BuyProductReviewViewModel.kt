/*
 * Drives the buy review screen: it loads the product, asks the server for a priced review of the
 * bid, and then either places the bid directly or hands off to a payment screen. Navigation
 * arguments seed the initial state. Coupon id, price, transaction key and delivery method are kept
 * in the SavedStateHandle and read back on every review request. Each user change (address,
 * points, coupon, price, delivery) updates state or saved values and then calls requestReview,
 * whose newest result replaces the last. completeReview reads the review and address with !!, so a
 * review must have arrived first, and one-off UI actions travel as ReviewEvent side effects.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.market.BidParam
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.ProductDetails
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentArgs
import com.dorrivan.kream.usecase.market.PostBidUseCase
import com.dorrivan.kream.usecase.market.ReviewBidUseCase
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.InventoryFlowUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import com.dorrivan.kream.services.market.ReviewBidParam
import com.dorrivan.kream.ui.widget.compose.ProgressState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Orbit-style view model: state changes go through reduce inside intent blocks, and navigation or
 * error reporting goes out through postSideEffect. Tracking calls are delegated to the injected
 * EventTracker.
 */
@HiltViewModel
class BuyProductReviewViewModel @Inject constructor(
    private val appScope: CoroutineScope,
    private val postBidUseCase: PostBidUseCase,
    private val getProductUseCase: GetProductUseCase,
    private val getInventory95ProductUseCase: InventoryFlowUseCase,
    private val reviewBidUseCase: ReviewBidUseCase,
    private val mySummaryRepository: MySummaryRepository,
    private val savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker
) : SavedStateBaseViewModel<BuyProductReviewState, ReviewEvent>(savedStateHandle),
    EventTracker by eventTracker {

    private val args: BuyProductReviewFragmentArgs =
        BuyProductReviewFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Read from args.bidId. When placing a bid, -1 is treated as absent and sent as null.
     */
    val productId: Int = args.bidId

    /**
     * Read from args.productId. It is used for the product query, the review, coupon navigation
     * and payment args.
     */
    val productSizeId: Int = args.productId

    val transactionType: TransactionType = args.transactionType

    /**
     * Read from args.inventoryId. In review and bid params, -1 becomes null, but it is passed
     * unchanged to coupon navigation and payment args.
     */
    val sellerId: Int = args.inventoryId

    /**
     * Only its day is sent, and only for non-instant trades. Instant reviews send null, and
     * instant bids send 1.
     */
    val deliveryDateLimit: DateLimit = args.dateLimit

    /**
     * The class-level key. requestReview only sends it once a product has loaded into state.
     */
    val productSkuKey: String = args.option

    val transactionSource: String = args.requestKey

    var pointUseRequested = false

    /**
     * Set when the user leaves to register QuickPay without having one, so
     * clearRegistrationPending knows to refresh the review on return.
     */
    private var quickPayRegistrationNeeded = false

    /**
     * Blocks a second direct payment while one is in flight. It is cleared when requestPay gets a
     * result or through resetPaymentRequested.
     */
    private var paymentRequested = false

    /** Lets a new payment method be requested again (the step UpdatePaymentNameAction calls it). */
    fun resetPaymentRequested() {
        paymentRequested = false
    }

    /**
     * Holds the running review collection so a newer requestReview can cancel it before starting
     * its own.
     */
    private var reviewRequestJob: Job? = null

    init {
        // Stores the preview bid's key as the starting transaction key, which later reviews read
        // through readTransactionKey until updatePrice overwrites it.
        saveTransactionKey(args.previewBid.transactionKey)
        viewModelScope.launch {
            intent {
                // Every product result that succeeds is stored and triggers a fresh review. A
                // failure posts ReviewFailedEvent, and that emission is skipped.
                getProductUseCase(ProductQuery(productSizeId, productSkuKey, args.baseProductId) to RequestOption(force = false, useOtherOption = true)).collect { result ->
                    val product = result.onFailure { postSideEffect(ReviewEvent.ReviewFailedEvent(it)) }.getOrNull() ?: return@collect
                    reduce { state.copy(product = product) }
                    requestReview()
                }
            }
            launch {
                // Its values are discarded here; the flow is only collected.
                mySummaryRepository.getMySummary().collect {}
            }
            // The user's card and account follow the signed-in user (the collection of the separate
            // BuyProductReviewViewModel1_2, which nothing started): a card the payment methods page
            // (nav_graph_setting_payment) makes the default shows here on return.
            launch {
                KreamApp.getInstance().userFlow.filterNotNull().collect { user ->
                    intent { reduce { state.copy(mySimplePayment = user.payment, myAccountPayment = user.quickPay) } }
                }
            }
        }
    }

    /**
     * Builds the first state from navigation args, falling back to the signed-in user's data for
     * address and shipping memo.
     */
    override fun getInitialState(): BuyProductReviewState {
        val previewBid = args.previewBid
        val transactionType = args.transactionType
        val myUser = KreamApp.getInstance().user
        val myAccountPayment = myUser?.payment
        val myQuickPay = KreamApp.getInstance().user?.quickPay
        // An address passed in the args wins over the user's saved shipping address. Without
        // either, requestReview sends nothing until updateShippingAddress sets one.
        val address = args.shippingAddress ?: KreamApp.getInstance().user?.shippingAddress
        val shippingMemo = args.shippingMemo ?: KreamApp.getInstance().user?.defaultShippingMemo
        // Instant trades start on QuickPay and bids start on Simple. A later review may still
        // switch this through validatePaymentName.
        val sizeSelectedPaymentName = (if(args.transactionType.isInstant) PaymentType.QuickPay else PaymentType.Simple).method
        // A delivery method saved by setDeliveryMethodValue survives recreation. Otherwise the
        // first method the preview bid allows for this transaction type is used, or null if there
        // is none.
        val nonOptionLoadedDeliveryMethod = savedStateHandle.get<String>("deliveryMethod") ?: args.previewBid.productTransactionInfo?.filterDeliveryMethods(this.transactionType)?.firstOrNull()?.value
        val initialDeliveryMethod = savedStateHandle.get<String>("deliveryMethod") ?: args.previewBid.productTransactionInfo?.filterDeliveryMethods(this.transactionType)?.firstOrNull()?.value
        // mySimplePayment comes from user.payment and myAccountPayment from user.quickPay,
        // matching the later userFlow updates.
        return BuyProductReviewState(transactionType = transactionType, previewBid = previewBid, selectedPaymentName = sizeSelectedPaymentName, address = address, shippingMemo = shippingMemo, mySimplePayment = myAccountPayment, myAccountPayment = myQuickPay, deliveryMethodValue = initialDeliveryMethod, prevDeliveryMethodValue = nonOptionLoadedDeliveryMethod)
    }

    private fun saveTransactionKey(value: String?) {
        savedStateHandle["transactionKey"] = value
    }

    private fun readTransactionKey(): String? = savedStateHandle["transactionKey"]

    fun saveCouponId(value: Int?) {
        savedStateHandle["couponKey"] = value
    }

    fun readCouponId(): Int? = savedStateHandle["couponKey"]

    fun savePrice(value: Double) {
        savedStateHandle["price"] = value
    }

    /**
     * A price saved by updatePrice takes precedence. Otherwise the preview bid's price is used.
     */
    fun readPrice(): Double = savedStateHandle["price"] ?: args.previewBid.price

    fun setDeliveryMethodValue(value: String?): Job = intent {
        reduce { state.copy(deliveryMethodValue = value) }
        // Also persisted so getInitialState restores the choice after the view model is recreated.
        savedStateHandle["deliveryMethod"] = value
    }

    fun requestPay(product: ProductDetails): Job = intent {
        // Progress is shown before the call and hidden on the first result.
        reduce { state.copy(progressInfo = ProgressState.ShowProgress(true)) }
        // Points are sent one way or the other by trade type. Non-instant bids send the max-point
        // flag, while instant trades send the explicit point amount. The coupon, product id and
        // seller id each map -1 to null.
        postBidUseCase(
            transactionType to BidParam(
                productSkuKey,
                state.reviewBid!!.price,
                state.address!!.idValue,
                transactionType.isInstant,
                product.id,
                if (!transactionType.isInstant) deliveryDateLimit.day else 1,
                false,
                transactionSource,
                if (transactionType.isInstant) false else state.useMaxPointAtBid,
                // -1 means no coupon / id
                state.reviewBid!!.couponId?.takeIf { it != -1 },
                if (transactionType.isInstant) state.point else null,
                productId.takeIf { it != -1 },
                sellerId.takeIf { it != -1 },
                state.deliveryMethodValue,
                state.selectedPaymentName,
                state.shippingMemoParam,
                state.reviewBid!!.transactionKey
            )
        ).collect { result ->
            paymentRequested = false
            // Each emitted result releases the paymentRequested guard, so a failed attempt can be
            // retried.
            reduce { state.copy(progressInfo = ProgressState.HideProgress) }
            // As the pay collector of its pieces: the placed bid completes, a failure is reported.
            result.onSuccess { postSideEffect(ReviewEvent.NavigateCompleteEvent(it)) }
            result.onFailure { postSideEffect(ReviewEvent.PaymentFailedEvent(it)) }
        }
    }

    fun requestReview(keepFocus: Boolean = false, changedViewType: String? = null): Job = intent {
        // Cancelling first means a slow earlier review cannot overwrite a newer one.
        reviewRequestJob?.cancel()
        // Non-null only once the product has loaded, so a review started before the product
        // arrives is skipped. The product collector in init calls requestReview again.
        val productSkuKey = state.product?.let { productSkuKey }
        val address = state.address
        // When product or address is missing the job becomes null and no review is sent.
        reviewRequestJob = if (productSkuKey != null && address != null) {
            viewModelScope.launch {
                // Coupon, price and transaction key come from the SavedStateHandle, not state.
                // Points count as used if either the max-point flag is on or a point amount is
                // set.
                reviewBidUseCase(transactionType to ReviewBidParam(address.idValue, productSkuKey, productSizeId, readCouponId(), state.useMaxPointAtBid || state.point != null, if (transactionType.isInstant) null else deliveryDateLimit.day, readPrice(), state.point, sellerId.takeIf { it != -1 }, state.deliveryMethodValue, transactionType.isInstant, transactionType.serverInventoryType(), state.selectedPaymentName, readTransactionKey()))
                    .collect { result ->
                        // As the review collector of its pieces: the review replaces the last one and
                        // is no longer dirty; a failure is reported.
                        result.onSuccess { reviewBid ->
                            reduce { state.copy(reviewBid = reviewBid, isReviewDirty = false) }
                            // Runs after the new review is in state, so the allowed payment
                            // methods it checks are the ones just returned.
                            validatePaymentName(reviewBid)
                            postSideEffect(ReviewEvent.ReviewSucceedEvent(reviewBid))
                        }
                        result.onFailure { postSideEffect(ReviewEvent.ReviewFailedEvent(it)) }
                    }
            }
        } else null
    }

    fun updateUsePoint(newUsePoint: Double?, isUseMaxPoint: Boolean): Job = intent {
        // Instant trades only track a point amount. Bids also record whether the maximum points
        // should be used.
        if (transactionType.isInstant) reduce { state.copy(point = newUsePoint) } else reduce { state.copy(point = newUsePoint, useMaxPointAtBid = isUseMaxPoint) }
        requestReview(true)
    }

    fun updatePrice(price: Double) {
        savePrice(price)
        // Clears the stored transaction key so the review for the new price does not send the
        // previous key.
        saveTransactionKey("")
        requestReview(false)
    }

    fun onDeliveryChanged(value: String?) {
        setDeliveryMethodValue(value)
        // The coupon is dropped before re-reviewing, so the new delivery method is priced without
        // the old coupon.
        saveCouponId(null)
        requestReview(true, "delivery")
    }

    fun updateCoupon(newCouponId: Int?) {
        saveCouponId(newCouponId)
        requestReview(true)
    }

    fun updatePaymentName(newPaymentName: String): Job = intent {
        reduce { state.copy(selectedPaymentName = newPaymentName) }
    }

    /**
     * If the selected payment name is not among the review's allowed ones, it switches to the
     * first allowed name. For example, with allowed [A, B] and C selected it becomes A, while an
     * empty list leaves the selection alone.
     */
    private fun validatePaymentName(reviewBid: ReviewBid) {
        val currentPayment = state.selectedPaymentName
        // Allowed methods come in groups, so all groups' items are flattened into one list of
        // names and unnamed items are dropped.
        val allowedPaymentMethods = reviewBid.allowedPaymentMethods.orEmpty().flatMap { it.items.orEmpty() }.mapNotNull { it.name }
        if (allowedPaymentMethods.isEmpty() || allowedPaymentMethods.any { it == currentPayment }) return
        allowedPaymentMethods.firstOrNull()?.let {
            updatePaymentName(it)
        }
    }

    fun updateShippingAddress(newAddress: UserAddress): Job = intent {
        reduce { state.copy(address = newAddress) }
        requestReview(false)
    }

    fun updateShippingMemo(shippingMemo: UserShippingMemo): Job = intent {
        reduce { state.copy(shippingMemo = shippingMemo) }
    }

    /**
     * With no saved coupon, -1 is sent as the current coupon id.
     */
    fun navigateSelectCoupon(): Job = intent { postSideEffect(ReviewEvent.NavigateSelectCouponEvent(productSizeId, sellerId, readCouponId() ?: -1, state.deliveryMethodValue, readPrice())) }

    /**
     * Does nothing until the product has loaded.
     */
    fun completeReview(): Job = intent { val product = state.product ?: return@intent
        // Simple payment or an instant zero bid places the bid here. Other payment names go to the
        // payment screen with the same bid fields, and a billing key is added only for QuickPay.
        if(state.selectedPaymentName == PaymentType.Simple.method || state.isInstantZeroBid) {
            // guards against sending the same payment twice
            if (!paymentRequested) {
                paymentRequested = true
                requestPay(product)
            }

        }  else  postSideEffect(
                ReviewEvent.NavigatePurchasePaymentEvent(
                    PurchasePaymentArgs
                        (transactionType, productSizeId, productSkuKey, state.reviewBid!!.price, state.address!!, transactionSource, state.selectedPaymentName, state.shippingMemoParam, if(state.selectedPaymentName == PaymentType.QuickPay.method) state.myAccountPayment?.billingKey else null, state.reviewBid!!.transactionKey, productId, sellerId, state.deliveryMethodValue, if(transactionType.isInstant) false else state.useMaxPointAtBid, if(transactionType.isInstant) state.point else null, state.reviewBid!!.couponId)))
    }

    fun navigateSettingAddress(): Job = intent { postSideEffect(ReviewEvent.NavigateSettingAddressEvent(state.address)) }

    fun navigateSettingPayment(): Job = intent { postSideEffect(ReviewEvent.NavigateSettingPaymentEvent) }

    fun scrollToTop(): Job = intent { postSideEffect(ReviewEvent.ScrollToTopEvent) }

    fun navigateSettingShippingMemo(): Job = intent { postSideEffect(ReviewEvent.NavigateSettingShippingMemoEvent(state.shippingMemo)) }

    fun onClickBuyGuideButton(): Job = intent { this.onClickBuyGuideButton() }

    /**
     * Runs the action with this intent's scope, so it can reduce state and post effects like the
     * other intents.
     */
    fun showAgreementBottomSheet(): Job = intent { ShowAgreementBottomSheetAction()(this) }

    fun navigateRegisterQuickPay(): Job = intent {
        // The flag is only set when no account payment existed when the user left, so returning
        // refreshes the review only in that case.
        quickPayRegistrationNeeded = state.myAccountPayment == null
        postSideEffect(ReviewEvent.NavigateRegisterQuickPayEvent)
    }

    /**
     * Meant to be called on return from registration. It re-requests the review at most once per
     * navigateRegisterQuickPay and then clears the flag.
     */
    fun clearRegistrationPending() { if (!quickPayRegistrationNeeded) return; quickPayRegistrationNeeded = false; requestReview(keepFocus = false) }
}
