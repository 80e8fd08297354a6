/*
 * Drives a buy-review screen for one product. On creation it loads the product, then requests a
 * bid review for the product's sku and the chosen shipping address, and copies the user's payment
 * methods into the state. State changes go through Orbit intents, and review results come back
 * through RequestReviewAction, which calls the public members near the end of the class. The
 * transaction key and request key live in the SavedStateHandle, so they survive a recreated view
 * model. Completing the review either posts the bid directly for the Simple method, guarded
 * against repeats, or passes every field to the purchase payment screen.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.market.model.ProductDetail
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.market.BidParam
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentArgs
import com.dorrivan.kream.usecase.market.PostBidUseCase
import com.dorrivan.kream.usecase.market.ReviewBidUseCase
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import com.dorrivan.kream.ui.trade.buy.review.event.id
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * EventTracker calls made on this view model are forwarded to the injected eventTracker.
 */
@HiltViewModel
class BuyExclusiveProductReviewViewModel @Inject constructor(
    val appScope: CoroutineScope,
    private val postBidUseCase: PostBidUseCase,
    private val getProductUseCase: GetProductUseCase,
    val reviewBidUseCase: ReviewBidUseCase,
    val mySummaryRepository: MySummaryRepository,
    private val savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker,
) : SavedStateBaseViewModel<BuyExclusiveProductReviewState, BuyReviewEvent>(savedStateHandle), EventTracker by eventTracker {

    private val args: BuyExclusiveProductReviewFragmentArgs =
        BuyExclusiveProductReviewFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val tradeId: Int = args.productId

    val productKey: String = args.prevScreenName

    val transactionType = TransactionType.Buy

    /**
     * Kept in the saved state so a review's transaction key survives recreation;
     * saveTransactionKey and storeTransactionKey write the same entry.
     */
    private val transactionKey: String?
        get() = savedStateHandle["transactionKey"]

    private fun saveTransactionKey(transactionKey: String) {
        savedStateHandle["transactionKey"] = transactionKey
    }

    /**
     * Throws if the entry is missing. Init writes it before anything reads it, so a recreated view
     * model reuses the same key on both payment paths.
     */
    val requestKey: String
        get() = savedStateHandle["REQUEST_KEY"] ?: throw IllegalStateException()

    /**
     * Set only when the user leaves to register quick pay without an account; resumePendingReview
     * consumes it.
     */
    private var pendingReview = false

    // 중복 결제를 방지하기 위한 flag
    private var paymentRequested = false

    init {
        if (savedStateHandle.get<String>("REQUEST_KEY") == null) {
            val userId = (KreamApp.instance.getUser)?.id
            val timestamp = System.currentTimeMillis()
            // For user id 42 at 1700000000000 ms this gives "42_1700000000000"; with no signed-in
            // user the template writes "null_" before the timestamp.
            savedStateHandle["REQUEST_KEY"] = "${userId}_$timestamp"
        }
        viewModelScope.launch {
            intent {
                // Each successful emission stores the product and starts a review, which needs its
                // sku; a failure posts ReviewFailed instead.
                getProductUseCase.execute(ProductQuery(tradeId, args.option, args.baseProductId) to RequestOption(false, true, true)).collect { result -> result.onSuccess { product ->
                    reduce { state.copy(product = product) }
                    requestReview()
                }.onFailure { postSideEffect(BuyReviewEvent.ReviewFailed(it)) } }
            }
            launch {
                mySummaryRepository.refresh()
            }
            // The signed-in user's registered card and quick pay account (the payment methods' rows
            // and the checkout's check read them), as the older form of this view model
            // (BuyExclusiveProductReviewViewModel.kt) keeps its payment fields in step with the user.
            launch {
                // Nulls are skipped, so the last payment fields stay in place; each non-null user
                // replaces both.
                KreamApp.instance.userFlow.filterNotNull().collect { user ->
                    intent {
                        reduce { state.copy(mySimplePayment = user.payment, myAccountPayment = user.quickPay) }
                    }
                }
            }
        }
    }

    /**
     * Without a signed-in user the address starts null, and requestReview starts nothing until
     * updateShippingAddress supplies one.
     */
    override fun initialState() = BuyExclusiveProductReviewState(
        address = (KreamApp.instance.getUser)?.shippingAddress,
        shippingMemo = (KreamApp.instance.getUser)?.defaultShippingMemo,
        previewBid = args.previewBid
    )

    // 선택된 결제수단을 사용할 수 없으면 첫 번째 결제수단으로 변경
    private fun updateDefaultPayment(reviewBid: ReviewBid) {
        // Example: "card" with names ["simple", "card"] is kept; with ["simple"] it becomes
        // "simple"; with an empty list nothing changes.
        val selectedPaymentName = currentState().selectedPaymentName
        val paymentNames = reviewBid.paymentNames
        if (paymentNames.none { it == selectedPaymentName }) {
            paymentNames.firstOrNull()?.let { updatePaymentName(it) }
        }
    }

    private suspend fun SimpleSyntax<BuyExclusiveProductReviewState, BuyReviewEvent>.handleBidReview(review: ProductDetail) {
        // The id is stored before the state update, so the next review request can read it through
        // transactionKeyOf.
        saveTransactionKey(review.transactionId)
        reduce {
            state.copy(reviewBid = review.reviewBid, isLoading = false)
        }
    }

    /**
     * The product's sku, the review and the address must all be set, or the non-null assertions
     * throw. RequestPayCollector receives both this intent's syntax and the view model.
     */
    private fun requestPay(product: Product) = intent {
        reduce { state.copy(isLoading = true) }
        postBidUseCase.execute(
            transactionType to BidParam(
                sku = product.sku!!,
                price = state.reviewBidNullable!!.feeRate,
                shippingAddressId = state.addressNullable!!.id,
                isExpress = true,
                productId = product.id,
                expiresAt = 1,
                saveToFavorites = false,
                requestKey = requestKey,
                useCredits = false,
                paymentType = state.selectedPaymentName,
                shippingMemo = state.shippingMemoParamNullable,
                transactionId = state.reviewBidNullable!!.transactionId
            )
        ).collect(RequestPayCollector(this, this@BuyExclusiveProductReviewViewModel))
    }

    /** The review request under the name the separate step UpdatePaymentNameAction starts it by. */
    internal fun startRequestReview() = requestReview()

    /**
     * Only the newest review runs: the previous job is cancelled before a new one starts with the
     * current sku and address.
     */
    private fun requestReview() = intent {
        reduce { state.copy(isLoading = true) }
        reviewJob?.cancel()
        val tradeId = state.productNullable?.sku
        val address = state.addressNullable
        // If the product or address is missing, no review is launched and reviewJob becomes null.
        reviewJob = if (tradeId != null && address != null) {
            viewModelScope.launch {
                // Passing the intent's syntax lets the action reduce state and post events from
                // its own coroutine.
                requestReviewAction(this@BuyExclusiveProductReviewViewModel, address, tradeId, this@intent)
            }
        } else {
            null
        }
    }

    private var reviewJob : Job? = null

    fun showAgreementBottomSheet() = intent {
        ShowAgreementBottomSheetAction()(this)
    }

    // 배송지 설정 화면 이동
    fun navigateSettingAddress() = intent {
        postSideEffect(BuyReviewEvent.NavigateSettingAddress(state.address))
    }

    // 배송 요청사항 설정 화면 이동
    fun navigateSettingShippingMemo() = intent {
        // The explicit receiver is the intent's syntax, so this resolves to a function on that
        // receiver, not back to this method.
        this.navigateSettingShippingMemo()
    }

    fun navigateRegisterQuickPay() = intent {
        // Only a user with no quick pay account yet gets a review rerun on return.
        pendingReview = state.myAccountPaymentNullable == null
        postSideEffect(BuyReviewEvent.NavigateRegisterQuickPay)
    }

    /**
     * Runs at most one review per pending flag; without a prior navigateRegisterQuickPay it does
     * nothing.
     */
    fun resumePendingReview() {
        if (pendingReview) {
            pendingReview = false
            requestReview()
        }
    }

    /**
     * Only the selection changes; no new review is requested.
     */
    fun updatePaymentName(paymentName: String) = intent {
        reduce { state.copy(selectedPaymentName = paymentName) }
    }

    fun updateShippingAddress(address: UserAddress) = intent {
        reduce { state.copy(address = address) }
        // The review depends on the address, so each change requests a fresh one and cancels any
        // that is still running.
        requestReview()
    }

    fun updateShippingMemo(memo: UserShippingMemo) = intent {
        // The memo only feeds the payment parameters, so no review is redone.
        reduce { state.copy(shippingMemo = memo) }
    }

    // The steps' members (RequestReviewAction, RequestReviewCollector, RequestPayCollector): the
    // stored transaction key, sent with the next review, the review's payment default and the
    // Simple payment's guard.
    val transactionKeyOf: String? get() = transactionKey

    /**
     * Unlike saveTransactionKey, it accepts null, after which transactionKeyOf reads null.
     */
    fun storeTransactionKey(key: String?) {
        savedStateHandle["transactionKey"] = key
    }

    fun handleReviewBid(reviewBid: ReviewBid) = updateDefaultPayment(reviewBid)

    /**
     * The only way in this class to clear the guard that completeReview sets.
     */
    fun setPaymentRequested(requested: Boolean) {
        paymentRequested = requested
    }

    fun completeReview() = intent {
       // Nothing happens until the product has loaded. The review and the address must then be
       // present, or the non-null assertions below throw.
       state.productNullable?.let { product ->
           if (state.selectedPaymentName == PaymentType.Simple.method) {
               // A second call while the flag is set is dropped, so a double tap posts one bid.
               if (!paymentRequested) {
                   paymentRequested = true
                   requestPay(product)
               }
           } else {
               postSideEffect(
                   BuyReviewEvent.NavigatePurchasePayment(
                       PurchasePaymentArgs(
                           transactionType,
                           tradeId,
                           product.sku!!,
                           state.reviewBidNullable!!.feeRate,
                           state.addressNullable!!,
                           requestKey,
                           state.selectedPaymentName,
                           state.shippingMemoParamNullable,
                           if (state.selectedPaymentName == PaymentType.QuickPay.method) {
                               // Only quick pay sends a billing key; it is null when no account is
                               // registered.
                               state.myAccountPaymentNullable?.billingKey
                           } else {
                               null
                           },
                           state.reviewBidNullable!!.transactionId
                       )
                   )
               )
           }
       }
    }

}
