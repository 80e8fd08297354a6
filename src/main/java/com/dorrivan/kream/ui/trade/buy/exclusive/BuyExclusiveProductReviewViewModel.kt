/*
 * Drives a buy review screen: it keeps a saved-state-backed state holding the product, address,
 * shipping memo, payment choices, agreements and the latest review bid, and turns user actions
 * into state reductions or navigation side effects. On start it collects the product flow and the
 * signed-in user's flow into that state. Changing the address or the payment type reruns
 * requestReview, which needs a product with model number and price plus an address. Completing the
 * review either pays directly through requestPay for Simple payment or hands the reviewed data to
 * the screen as a ReviewComplete side effect.
 */
package com.dorrivan.kream.ui.trade.buy.exclusive

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.market.BidParam
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.PaymentEvent
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.services.market.ReviewBidParam
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.usecase.market.CreateBidUseCase
import com.dorrivan.kream.usecase.market.CreateReviewBidUseCase
import com.dorrivan.kream.usecase.product.ProductTransactionInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import productflow.AskFlowUseCase
import productquery.AskQueryOptions
import productquery.ProductAskKey
import productquery.ProductTransactionInfoKey
import com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewFragmentArgs
import tradereview.RegisterQuickPay
import tradereview.ReviewComplete
import tradereview.ReviewPay
import tradereview.SettingAddress
import tradereview.SettingShippingMemo
import com.dorrivan.kream.ui.product.ShowProgress

class BuyExclusiveProductReviewViewModel @Inject constructor(
    private val externalScope: CoroutineScope,
    private val payUseCase: CreateBidUseCase,
    private val bidStatusUseCase: AskFlowUseCase,
    private val reviewBidUseCase: CreateReviewBidUseCase,
    private val transactionInfoUseCase: ProductTransactionInfoUseCase,
    private val mySummaryData: MySummaryRepository,
    private val savedStateHandle: SavedStateHandle
) : SavedStateBaseViewModel<BuyExclusiveProductReviewState>(savedStateHandle) {
    /**
     * Fixed to Buy and passed to the transaction-info, review-bid and pay use cases, and to
     * deliveryItems.
     */
    private val transactionType: TransactionType = TransactionType.Buy
    /**
     * Arguments are read from the same SavedStateHandle that backs the state, so productId and
     * option are available again after the ViewModel is recreated.
     */
    private val args = BuyExclusiveProductReviewFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val productId = args.productId

    /**
     * Only address and shipping memo are seeded from the current user; the other fields keep the
     * state class defaults until the flows below fill them.
     */
    override fun initialState(): BuyExclusiveProductReviewState {
        return BuyExclusiveProductReviewState(
            address = KreamApp.me.user?.address,
            shippingMemo = KreamApp.me.user?.shippingMemo
        )
    }

    init {
        // The key is written once; on recreation the stored value is reused, so every pay request
        // from this screen carries the same key. For example, user id 42 at time 1700000000000
        // gives "42_1700000000000", and a null user gives a "null" prefix.
        if (savedStateHandle.get<String>("REQUEST_KEY") == null) {
            // Key that identifies this payment request, kept in the saved state
            savedStateHandle["REQUEST_KEY"] = "${KreamApp.me.user?.id}_${System.currentTimeMillis()}"
        }
        // Two child coroutines so that neither endless collection blocks the other; both stop when
        // viewModelScope is cancelled.
        viewModelScope.launch {
            launch {
                // Failed results are dropped, so the last loaded product stays in state.
                bidStatusUseCase.invoke(ProductAskKey(productId, args.option) to AskQueryOptions(false, true, false)).collect { result ->
                    result.getOrNull()?.let { product ->
                        intent {
                            reduce { copy(product = product) }
                        }
                    }
                }
            }
            launch {
               // Null users are skipped, so the payment fields keep their previous values while no
               // user is set.
               KreamApp.me.userFlow.filterNotNull().collect { user ->
                   intent {
                       reduce {
                           copy(payment = user.payment, myAccountPayment = user.accountPayment)
                       }
                   }
               }
            }
        }
    }

    /**
     * Plain properties outside the saved state, so they start as false again if the ViewModel is
     * recreated.
     */
    var paymentRequested = false
    var needsQuickPayRegistration = false
    fun navigateSettingAddress() = intent {
        postSideEffect(SettingAddress(state.address))
    }

    fun navigateRegisterQuickPay() = intent{
        // Registration is marked as needed only when the user has no account payment; the side
        // effect is posted either way.
        needsQuickPayRegistration = state.myAccountPayment == null
        postSideEffect(RegisterQuickPay)
    }

    fun navigateSettingShippingMemo() = intent {
        postSideEffect(SettingShippingMemo(state.shippingMemo))
    }

    fun updateShippingAddress(address: UserAddress) = intent {
        // The address is part of the review request, so the bid is reviewed again after the state
        // change.
        reduce { copy(address = address) }
        requestReview()
    }

    /**
     * Unlike the address, the memo does not trigger a new review; it is only read when building
     * the pay or completion params.
     */
    fun updateShippingMemo(shippingMemo: UserShippingMemo) = intent {
        reduce { copy(shippingMemo = shippingMemo) }
    }

    fun updateTransactionInfo() = intent {
        // Each successful emission replaces agreements, delivery items and events; failures leave
        // the previous values in place.
        transactionInfoUseCase(ProductTransactionInfoKey(productId, transactionType)).collect { result ->
            result.getOrNull()?.let { transactionInfo ->
                val agreements = ArrayList(transactionInfo.agreements.orEmpty())
                reduce {
                    copy(
                        agreements = agreements,
                        deliveryItems = transactionInfo.deliveryItems(transactionType),
                        eventDescriptions = transactionInfo.paymentEvents
                            ?.filter { it.isActive() }
                            ?.takeIf(List<PaymentEvent>::isNotEmpty)
                    )
                }
            }
        }
    }

    fun updatePaymentType(paymentType: PaymentType) = intent {
        // Reselecting the current type changes nothing and sends no new review request.
        if (state.paymentType != paymentType) {
            reduce { copy(paymentType = paymentType) }

            requestReview()
        }
    }

    fun changedAgreePaymentTerms(allAgreed: Boolean) = intent {
        reduce {
            copy(allAgreed = allAgreed)
        }
    }

    fun requestReview() = intent{
        // Set before the inputs are checked; both branches below clear it again.
        reduce {
            copy(reviewing = true)
        }
        val modelNo = state.product?.modelNo
        val price = state.product?.price()
        val address = state.address
        // With no address yet, reviewing goes back to false and the previous reviewBid stays.
        if (modelNo != null && price != null && address != null) {
            // Each emission replaces reviewBid; a failed result stores null, which makes
            // onClickPayButton ignore taps until a later review succeeds.
            reviewBidUseCase.invoke(
                transactionType to ReviewBidParam(
                    addressId = address.id,
                    bidId = "",
                    modelNo = modelNo,
                    price = price.toDouble(),
                    isLightning = true,
                    paymentMethod = state.paymentType.method,
                    productId = productId
                )
            ).collect { result ->
                reduce {
                    copy(
                        reviewBid = result.getOrNull(),
                        reviewing = false
                    )
                }
            }
        } else {
            reduce { copy(reviewing = false) }
        }
    }

    /**
     * 결제 진행하는부분
     */
    fun onClickPayButton() = intent {
        // Both a product and a successful review are required; otherwise the tap is ignored.
        val product = state.product ?: return@intent
        val reviewBid = state.reviewBid ?: return@intent
        postSideEffect(
            ReviewPay(
                product = product,
                reviewBidId = reviewBid.bidId
            )
        )
    }

    fun onClickReviewCompleteButton() = intent {
        val product = state.product ?: return@intent
        // Simple payment is submitted from here; every other type is handed to the screen.
        if(state.paymentType == PaymentType.Simple){
            // A Simple-payment tap sends a request only when none is in flight: the flag is
            // cleared when the pay flow answers, so a failed payment can be retried.
            if(!paymentRequested) {
                paymentRequested = true
                requestPay(product)
            }
        }else{
            // Requires a model number, a review bid and an address in state; a missing one throws.
            val modelNo = product.modelNo!!
            val reviewBid = state.reviewBid!!
            val paymentType = state.paymentType
            val address = state.address!!
            val shippingMamo = state.toShippingMemoParam()
            // quickPayKey is filled only for QuickPay and is null for every other type.
            postSideEffect(
                ReviewComplete(
                    modelNo = modelNo,
                    reviewBid = reviewBid,
                    paymentType = paymentType,
                    address = address,
                    shippingMemoParam = shippingMamo,
                    quickPayKey = if (state.paymentType == PaymentType.QuickPay) state.myAccountPayment?.key else null
                )
            )
        }
    }

    /**
     * The progress indicator is shown before the request and hidden by the collector below.
     */
    private fun requestPay(product: Product) = intent{
        postSideEffect(
            ShowProgress(true)
        )
        // Uses the reviewed price and the stored request key; a missing key throws
        // IllegalStateException.
        payUseCase(
            transactionType to BidParam(
                product.modelNo!!,
                state.reviewBid!!.price,
                state.address!!.id,
                true,
                product.size.id,
                1,
                false,
                savedStateHandle.get<String>("REQUEST_KEY") ?: throw IllegalStateException(),
                false,
                paymentMethod = state.paymentType.method,
                params = state.toShippingMemoParam()
            )
        ).collect {
            // Progress is hidden on every emission of the pay flow, whether it succeeded or
            // failed, and a new payment may be requested.
            paymentRequested = false
            postSideEffect(
                ShowProgress(false)
            )
        }
    }

}
