/*
 * Holds the state of a buy-event review screen and drives it through intents. On creation it reads
 * the product id and option from the saved arguments, stores a request key once, and starts two
 * collections that feed state through StateCollector. Setting a shipping address reduces state and
 * then runs requestReview, which asks the review use case for a bid review built from the first
 * option, the product price and the address id. requestPay then builds a BidParam from the
 * reviewed price, the address and the stored request key, so it depends on a finished review and a
 * set address.
 */
package com.dorrivan.kream.ui.trade.buy.event

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import askflow.AskFlowUseCase
import buyeventreview.BuyEventProductReviewArgs
import buyeventreview.BuyEventProductReviewSideEffect
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.market.BidParam
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.services.market.ReviewBidParam
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.usecase.market.CreateBidUseCase
import com.dorrivan.kream.usecase.market.CreateReviewBidUseCase
import com.dorrivan.kream.usecase.product.ProductTransactionInfoUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import productquery.AskQueryOptions
import productquery.ProductAskKey
import productquery.ProductTransactionInfoKey

class BuyEventProductReviewViewModel(
    private val scope: CoroutineScope,
    private val createBidUseCase: CreateBidUseCase,
    private val productUseCase: AskFlowUseCase,
    private val createReviewUseCase: CreateReviewBidUseCase,
    private val transactionUseCase: ProductTransactionInfoUseCase,
    private val mySummary: MySummaryRepository,
    private val savedStateHandle: SavedStateHandle
) : SavedStateBaseViewModel<BuyEventProductReviewState, BuyEventProductReviewSideEffect>(savedStateHandle) {

    /**
     * When the key is absent the id falls back to -1; when it is present but holds null,
     * construction throws.
     */
    private val productId = when {
        savedStateHandle.contains("productId") -> savedStateHandle.get<Int>("productId")
            ?: throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
        else -> -1
    }

    /**
     * "option" is required and must be non-null, and a missing or null value throws here. Property
     * initializers run in declaration order before the init block, so args is ready before init
     * launches anything.
     */
    private val args = run {
        if (!savedStateHandle.contains("option")) {
            throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
        }
        val option = savedStateHandle.get<String>("option")
            ?: throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value")
        BuyEventProductReviewArgs(option, productId)
    }

    private val transactionType = TransactionType.Bid
    private var initialized = false

    init {
        // The request key is created once and kept in the saved state
        if (savedStateHandle.get<String>(REQUEST_KEY_VAR) == null) {
            // The key is the user id, an underscore and the timestamp. For example, user 42 at
            // 1700000000000 gives "42_1700000000000", and with no user the id part becomes the
            // text "null".
            val userId = KreamApp.instance().user?.id
            val currentTimestamp = System.currentTimeMillis()
            savedStateHandle[REQUEST_KEY_VAR] = "${userId}_${currentTimestamp}"
        }
        // The two child coroutines run side by side in viewModelScope, so neither collection waits
        // on the other, and both are cancelled with the view model.
        viewModelScope.launch {
            launch {
                productUseCase(
                    ProductAskKey(productId, args.option).let { key ->
                        key to AskQueryOptions(false, true, false)
                    }
                ).collect(StateCollector(this@BuyEventProductReviewViewModel, 0))
            }
            launch {
                // Mode 0 collects the product, mode 1 collects the user
                kotlinx.coroutines.a_2.h(KreamApp.instance().userData)
                    .collect(StateCollector(this@BuyEventProductReviewViewModel, 1))
            }
        }
    }

    /**
     * Only the current user's address, shipping memo and payment are saved, and every other state
     * field takes its constructor default.
     */
    override fun saveState(): Parcelable {
        return BuyEventProductReviewState(
            address = KreamApp.instance().user?.address,
            shippingMemo = KreamApp.instance().user?.shippingMemo,
            mySimplePayment = KreamApp.instance().user?.payment
        )
    }

    fun changedAgreePaymentTerms(check: Boolean) = intent {
        reduce {
            state.copy(allAgreed = check)
        }
    }

    fun navigateSettingAddress() = intent {
        postSideEffect(BuyEventProductReviewSideEffect.NavigateSettingAddress(state.address))
    }

    fun navigateSettingShippingMemo() = intent {
        postSideEffect(BuyEventProductReviewSideEffect.NavigateSettingShippingMemo(state.shippingMemo))
    }

    fun updateShippingAddress(address: UserAddress) = intent {
        // requestReview reads state.address, so the new address is reduced first. requestReview
        // runs as its own intent.
        reduce { state.copy(address = address) }
        requestReview()
    }

    fun updateShippingMemo(memo: UserShippingMemo) = intent {
        reduce { state.copy(shippingMemo = memo) }
    }

    fun updateTransactionInfo() = intent {
        // The flow is collected inside this intent, and each emission is handed to
        // TransactionInfoCollector along with the intent's syntax scope.
        transactionUseCase(ProductTransactionInfoKey(productId, transactionType)).collect(
            TransactionInfoCollector(this@BuyEventProductReviewViewModel, this)
        )
    }

    private fun requestReview() = intent {
        // If the option, the price or the address is missing, the intent ends quietly and
        // reviewing is left unchanged.
        val option = state.product?.options?.firstOrNull() ?: return@intent
        val price = state.product?.price()?.toDouble() ?: return@intent
        val address = state.address ?: return@intent
        // reviewing is set only once all inputs exist and is cleared on each emitted result. A
        // failed result stores a null reviewBid.
        reduce { state.copy(reviewing = true) }
        val param = ReviewBidParam(
            addressId = address.id,
            option = option,
            productId = productId,
            fastId = "",
            price = price,
            version = false,
            paymentMethod = PaymentType.Simple.method
        )
        createReviewUseCase(transactionType to param).collect {
            reduce {
                state.copy(
                    reviewBid = it.getOrNull(),
                    reviewing = false
                )
            }
        }
    }

    /**
     * Expects a completed review and an address in state. The bid price comes from reviewBid
     * rather than from the product.
     */
    fun requestPay(product: Product) = intent {
        postSideEffect(BuyEventProductReviewSideEffect.ShowProgressDialog(true))
        // The request key is the one stored in init, so repeated pay attempts from the same saved
        // state reuse the same key.
        val bidParam = BidParam(
            product.option ?: "-",
            state.reviewBid!!.price,
            state.address!!.id,
            false,
            product.details.id,
            DateLimit.ThirtyDay.day,
            false,
            savedStateHandle.get<String>(REQUEST_KEY_VAR) ?: throw IllegalStateException(),
            false,
            paymentMethod = PaymentType.Simple.method,
            creditMemoParam = state.shippingMemo?.let { shippingMemo ->
                val deliveryDay = shippingMemo.deliveryDay
                val message = shippingMemo.message

                // A memo is sent only when both the delivery day and the message are present. For
                // example, a message with no day sends no memo.
                if (deliveryDay != null && message != null) {
                    UserShippingMemoParam(deliveryDay.toInt(), message)
                } else null
            }
        )
        createBidUseCase(transactionType to bidParam).collect(PayCollector(this@BuyEventProductReviewViewModel, this))
    }

    companion object {
        /**
         * Saved-state key under which the request key is kept across process recreation.
         */
        private const val REQUEST_KEY_VAR = "REQUEST_KEY"
    }
}
