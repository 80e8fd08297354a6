/*
 * Runs the review step of buying one product option. It loads the product, follows the user's
 * payment data and asks the server to review the bid whenever the address, payment type or points
 * change. It then either creates the bid itself or hands a pay request to the screen. All screen
 * data lives in a BuyBrandProductReviewState and changes through Orbit intents, while navigation
 * and loading are sent as side effects. A review needs a loaded product, so one asked for too
 * early is held until the product arrives, and paying expects a finished review and a set address.
 */
package com.dorrivan.kream.ui.trade.buy.brand

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.market.BidParam
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.services.market.PreviewBidParam
import com.dorrivan.kream.services.market.ReviewBidParam
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.usecase.market.CreateBidUseCase
import com.dorrivan.kream.usecase.market.CreateReviewBidUseCase
import com.dorrivan.kream.usecase.market.PreviewBidUseCase
import com.dorrivan.kream.usecase.product.ProductTransactionInfoUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import params.AskQueryOptions
import params.ProductAskKey
import params.ProductTransactionInfoKey
import productflow.AskFlowUseCase
import sideeffect.AddressSettingNavigation
import sideeffect.LoadingSideEffect
import sideeffect.PayClick
import sideeffect.PayRequest
import sideeffect.PaymentNavigation
import sideeffect.ShippingMemoSettingNavigation
import kotlin.math.abs

/**
 * Reads its navigation arguments from savedStateHandle when it is built, so a missing required
 * argument fails at construction rather than later.
 */
class BuyBrandProductReviewViewModel(
    private val coroutineScope: CoroutineScope,
    private val createBidUseCase: CreateBidUseCase,
    private val fetchProductUseCase: AskFlowUseCase,
    private val previewBidUseCase: PreviewBidUseCase,
    private val reviewBidUseCase: CreateReviewBidUseCase,
    private val transactionInfoUseCase: ProductTransactionInfoUseCase,
    private val mySummaryRepository: MySummaryRepository,
    private val savedStateHandle: SavedStateHandle
) : SavedStateBaseViewModel(savedStateHandle) {

    /**
     * Defaults to -1 when the key is absent; a key that is present but null is rejected.
     */
    private val productId: Int = if (savedStateHandle.contains("productId")) {
        savedStateHandle.get<Int>("productId")
            ?: throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
    } else {
        -1
    }

    /**
     * Unlike productId there is no default: an absent key and a null value both throw.
     */
    private val productSize: String = if (savedStateHandle.contains("option")) {
        savedStateHandle.get<String>("option")
            ?: throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value")
    } else {
        throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
    }

    private val transactionType = TransactionType.Buy

    // Stored in the saved state so the same key survives recreation.
    private val requestKey: String by lazy {
        // Built from the current user id and the time in milliseconds; with no user the template
        // writes "null" for the id part. Being lazy, it is made on first use in requestPay and
        // reused after that.
        savedStateHandle["REQUEST_KEY"]
            ?: "${KreamApp.instance().user?.id}_${System.currentTimeMillis()}".also {
                savedStateHandle["REQUEST_KEY"] = it
            }
    }

    /**
     * Set when requestReview runs before the product has both a name and a price, so the product
     * collector can rerun the review once data arrives.
     */
    private var reviewPending = false

    init {
        viewModelScope.launch {
            launch {
                // Each successful emission replaces the product in state; failures leave the
                // previous product in place.
                fetchProductUseCase(ProductAskKey(productId, productSize) to AskQueryOptions(false, true, false)).collect { result ->
                    result.onSuccess { product ->
                        intent {
                            reduce { (state as BuyBrandProductReviewState).copy(product = product) }
                            // The flag is cleared before calling requestReview, so a later product
                            // emission does not trigger a second, duplicate review.
                            if (reviewPending) {
                                reviewPending = false
                                requestReview()
                            }
                        }
                    }
                }
            }
            launch {
                // Only the payment fields follow user updates; address and shipping memo keep the
                // values taken in initialState.
                KreamApp.instance().userData.asFlow().collect { user ->
                    intent {
                        reduce {
                            (state as BuyBrandProductReviewState).copy(
                                mySimplePayment = user.simplePayment,
                                myAccountPayment = user.accountPayment,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Address and shipping memo are taken once from the current user; both are null when no user
     * is signed in.
     */
    override fun initialState(): Parcelable = BuyBrandProductReviewState(
        address = KreamApp.instance().user?.address,
        shippingMemo = KreamApp.instance().user?.shippingMemo,
    )

    /**
     * Marks the state as reviewing, then asks for a preview when there is no address, or for a
     * full review built from the current address, points, delivery item and payment method when
     * there is one. It always ends by hiding the loading indicator.
     */
    fun requestReview() {
        intent {
            reduce { (state as BuyBrandProductReviewState).copy(reviewing = true) }
            val name = (state as BuyBrandProductReviewState).product?.name
            val price = (state as BuyBrandProductReviewState).product?.price()
            // Both values come from the loaded product, so they are null until the product
            // collector has stored one.
            if (name != null && price != null) {
                val doubleValue = price.toDouble()
                val address = (state as BuyBrandProductReviewState).address
                if (address == null) {
                    // Without an address only a preview is asked for, with an empty option string;
                    // a failed result stores null as previewBid.
                    previewBidUseCase(transactionType to PreviewBidParam(name, productId, "", doubleValue)).collect { result ->
                        reduce {
                            (state as BuyBrandProductReviewState).copy(
                                previewBid = result.getOrNull(),
                                reviewing = false,
                            )
                        }
                    }
                } else {
                    // The returned point is stored as its absolute value, so a reviewBid point of
                    // -3000 becomes 3000 and is sent back on the next review or bid.
                    reviewBidUseCase(
                        transactionType to ReviewBidParam(
                            addressId = address.id,
                            name = name,
                            productId = productId,
                            productOption = "",
                            price = doubleValue,
                            point = (state as BuyBrandProductReviewState).point,
                            deliveryItemName = (state as BuyBrandProductReviewState).getFirstDeliveryItemName(),
                            hiddenDeliveryAddress = true,
                            paymentMethod = (state as BuyBrandProductReviewState).paymentType.method,
                        )
                    ).collect { result ->
                        result.onSuccess { reviewBid ->
                            reduce {
                                (state as BuyBrandProductReviewState).copy(
                                    point = reviewBid.point?.let { abs(it) },
                                    reviewBid = reviewBid,
                                    reviewing = false,
                                )
                            }
                        }.onFailure {
                            // Clearing reviewBid on failure stops onClickPayButton from posting a
                            // PayClick for a stale review.
                            reduce {
                                (state as BuyBrandProductReviewState).copy(
                                    reviewBid = null,
                                    reviewing = false,
                                )
                            }
                        }
                    }
                }
            } else {
                // Deferred: the product collector calls requestReview again once a product is
                // stored.
                reviewPending = true
                reduce { (state as BuyBrandProductReviewState).copy(reviewing = false) }
            }
            // collect suspends until the flow completes, so this runs after the review result has
            // been stored, or right away in the deferred case.
            postSideEffect(LoadingSideEffect(false, false))
        }
    }

    private var needsQuickPayRegister = false
    fun navigateRegisterQuickPay() {
        intent {
            // Records whether the user had no account payment at the moment they were sent to
            // register one.
            needsQuickPayRegister = (state as BuyBrandProductReviewState).myAccountPayment == null
            postSideEffect(PaymentNavigation.QuickPayRegister)
        }
    }

    fun navigateSettingAddress() {
        intent {
            postSideEffect(AddressSettingNavigation((state as BuyBrandProductReviewState).address))
        }
    }

    fun navigateSettingPayment() {
        intent { postSideEffect(PaymentNavigation.PaymentSetting) }
    }

    fun navigateSettingShippingMemo() {
        intent { postSideEffect(ShippingMemoSettingNavigation((state as BuyBrandProductReviewState).shippingMemo)) }
    }

    /**
     * Does nothing unless both a product and a review result are present; the price passed on is
     * the review's instant price.
     */
    fun onClickPayButton() {
        intent {
            val product = (state as BuyBrandProductReviewState).product
            val reviewBid = (state as BuyBrandProductReviewState).reviewBid
            if (product != null && reviewBid != null) {
                postSideEffect(PayClick(product, reviewBid.instantPrice))
            }
        }
    }

    // Guards against sending the bid twice.
    private var isPayRequested = false
    /**
     * Simple payment, or a review whose bid carries an amount, creates the bid here. Any other
     * case hands the reviewed data to the screen as a PayRequest. Both paths expect reviewBid and
     * address to already be set.
     */
    fun requestPay() {
        intent {
            if ((state as BuyBrandProductReviewState).paymentType == PaymentType.Simple || (state as BuyBrandProductReviewState).hasReviewBidAmount()) {
                // Each emission of the create flow resets the guard, so another tap is accepted
                // only after a result has come back.
                if (isPayRequested.not()) {
                    isPayRequested = true
                    postSideEffect(LoadingSideEffect(true, true))
                    // Reuses the saved requestKey, so a repeat after recreation carries the same
                    // key as the first attempt.
                    createBidUseCase(
                        transactionType to BidParam(
                            productOption = productSize,
                            price = (state as BuyBrandProductReviewState).reviewBid!!.price,
                            addressId = (state as BuyBrandProductReviewState).address!!.id,
                            hiddenDeliveryAddress = true,
                            productId = productId,
                            quantity = 1,
                            isInstantTrade = false,
                            requestKey = requestKey,
                            totalAmount = false,
                            point = (state as BuyBrandProductReviewState).point,
                            deliveryItemName = (state as BuyBrandProductReviewState).getFirstDeliveryItemName(),
                            paymentMethod = (state as BuyBrandProductReviewState).paymentType.method,
                            shippingMemoParam = (state as BuyBrandProductReviewState).toShippingMemoParam(),
                        )
                    ).collect {
                        isPayRequested = false
                        postSideEffect(LoadingSideEffect(false, false))
                    }
                }
            } else {
                // The method key is passed only for QuickPay and is null for every other payment
                // type.
                postSideEffect(PayRequest(
                    (state as BuyBrandProductReviewState).reviewBid!!,
                    (state as BuyBrandProductReviewState).paymentType,
                    (state as BuyBrandProductReviewState).address!!,
                    (state as BuyBrandProductReviewState).toShippingMemoParam(),
                    (state as BuyBrandProductReviewState).point,
                    (state as BuyBrandProductReviewState).getFirstDeliveryItemName(),
                    if ((state as BuyBrandProductReviewState).paymentType == PaymentType.QuickPay) {
                        (state as BuyBrandProductReviewState).myAccountPayment?.methodKey
                    } else {
                        null
                    },
                ))
            }
        }
    }

    fun updateAgreementAllChecked(allChecked: Boolean) {
        intent { reduce { (state as BuyBrandProductReviewState).copy(allCheckedAgreement = allChecked) } }
    }

    /**
     * The payment method is part of the review request, so only a real change starts a new review.
     */
    fun updatePaymentType(paymentType: PaymentType) {
        intent {
            if ((state as BuyBrandProductReviewState).paymentType != paymentType) {
                reduce { (state as BuyBrandProductReviewState).copy(paymentType = paymentType) }
                requestReview()
            }
        }
    }

    /**
     * A new address always reruns the review, and the first address set moves requestReview from
     * the preview path to the full review path.
     */
    fun updateShippingAddress(address: UserAddress) {
        intent {
            reduce { (state as BuyBrandProductReviewState).copy(address = address) }
            requestReview()
        }
    }

    /**
     * The shipping memo is not part of the review request, so no new review is made; it is read
     * later when paying.
     */
    fun updateShippingMemo(shippingMemo: UserShippingMemo) {
        intent {
            reduce { (state as BuyBrandProductReviewState).copy(shippingMemo = shippingMemo) }
        }
    }

    /**
     * Stores a separate ArrayList copy as displayItems beside transactionItems. A bidding notice
     * is kept only when available, and the payment events are filtered to the available ones,
     * becoming null if none are left.
     */
    fun updateTransactionInfo() {
        intent {
            transactionInfoUseCase(ProductTransactionInfoKey(productId, transactionType)).collect { result ->
                result.onSuccess { info ->
                    val displayItems = ArrayList(info.itemsFor(transactionType))
                    reduce {
                        (state as BuyBrandProductReviewState).copy(
                            displayItems = displayItems,
                            transactionItems = info.itemsFor(transactionType),
                            biddingNotice = info.biddingNotice?.takeIf { it.isAvailable() },
                            paymentEvents = info.paymentEvents?.filter { it.isAvailable() }?.takeIf { it.isNotEmpty() },
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the loading indicator before storing the points; requestReview hides it again when the
     * review finishes.
     */
    fun updateUsePoint(point: Double?) {
        intent {
            postSideEffect(LoadingSideEffect(true, false))
            reduce { (state as BuyBrandProductReviewState).copy(point = point) }
            requestReview()
        }
    }
}
