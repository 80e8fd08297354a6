/*
 * Backs a buy-review screen with Orbit state. The init block reads the navigation arguments from
 * the SavedStateHandle, rejects missing required ones, and keeps them both in a
 * BuyProductReviewInitialState and in separate fields. It then starts two collectors in
 * viewModelScope. One loads the product being reviewed and the other mirrors the signed-in user's
 * payment settings; each emission is merged into BuyProductReviewState through intent and reduce.
 * initialState() builds the first state from those arguments and the app-wide user, and the public
 * methods either read the bid price and delivery method or reduce UI changes such as the review
 * modal and point usage.
 */
package com.dorrivan.kream.ui.trade.buy

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import askflow.AskFlowUseCase
import askquery.AskQueryOptions
import askquery.ProductAskKey
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.usecase.market.CreateBidUseCase
import com.dorrivan.kream.usecase.market.CreateReviewBidUseCase
import com.dorrivan.kream.usecase.product.ProductTransactionInfoUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import navargs.BuyProductReviewInitialState
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import java.io.Serializable

/**
 * reviewBidFlow and buyBidFlow share the AskFlowUseCase type but are called with different key
 * pairs in init, so swapping them at construction would send the wrong key to each.
 */
class BuyProductReviewViewModel(private val scope: CoroutineScope,
                                private val bidRepository: CreateBidUseCase,
                                private val reviewBidFlow: AskFlowUseCase,
                                private val buyBidFlow: AskFlowUseCase,
                                private val marketUseCase: CreateReviewBidUseCase,
                                private val productUseCase: ProductTransactionInfoUseCase,
                                private val mySummaryRepository: MySummaryRepository,
                                private val savedStateHandle: SavedStateHandle) :
    SavedStateBaseViewModel(savedStateHandle) {
    /**
     * Holds every navigation argument after validation, and it is the only copy that keeps option,
     * shipping address, memo and delivery method. initialState() reads it to build the starting
     * state.
     */
    private val initialState: BuyProductReviewInitialState
    /**
     * Stays -1 when the handle has no "bidId" key.
     */
    private val bidId: Int
    private val productId: Int
    private val previewBid: PreviewBid
    private val transactionType: TransactionType
    /**
     * Stays -1 when the handle has no "inventoryId" key; it is the key for the Buy95 inventory
     * load.
     */
    private val inventoryId: Int
    private val dateLimit: DateLimit
    private val requestKey: String
    private var usePoint: Boolean = false
    private var isLoading: Boolean = false
    private var isReviewing: Boolean = false

    init {
        // Navigation arguments are read from the saved state handle.
        if (!savedStateHandle.contains("requestKey")) {
            // Required arguments fail in two ways with different messages: a missing key throws
            // here, and a key that is present but null throws on the next statement.
            throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
        }
        val requestKeyArg = savedStateHandle.get<String>("requestKey")
            ?: throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value")
        // Optional integers default to -1 when the key is absent, but a present key holding null
        // still throws.
        val productIdArg: Int = if (savedStateHandle.contains("productId")) {
            savedStateHandle.get<Int>("productId")
                ?: throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
        } else -1
        if (!savedStateHandle.contains("option")) {
            throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
        }
        val optionArg = savedStateHandle.get<String>("option")
            ?: throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("previewBid")) {
            throw IllegalArgumentException("Required argument \"previewBid\" is missing and does not have an android:defaultValue")
        }
        // The check depends only on PreviewBid's class, so it runs before the value is read and
        // gives the same result on every call.
        if (!Parcelable::class.java.isAssignableFrom(PreviewBid::class.java)
            && !Serializable::class.java.isAssignableFrom(PreviewBid::class.java)) {
            throw UnsupportedOperationException(PreviewBid::class.java.name
                + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val previewBidArg = savedStateHandle.get<PreviewBid>("previewBid")
            ?: throw IllegalArgumentException("Argument \"previewBid\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("transactionType")) {
            throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(TransactionType::class.java)
            && !Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            throw UnsupportedOperationException(TransactionType::class.java.name
                + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val transactionTypeArg = savedStateHandle.get<TransactionType>("transactionType")
            ?: throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("dateLimit")) {
            throw IllegalArgumentException("Required argument \"dateLimit\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(DateLimit::class.java)
            && !Serializable::class.java.isAssignableFrom(DateLimit::class.java)) {
            throw UnsupportedOperationException(DateLimit::class.java.name
                + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val dateLimitArg = savedStateHandle.get<DateLimit>("dateLimit")
            ?: throw IllegalArgumentException("Argument \"dateLimit\" is marked as non-null but was passed a null value")
        // Unlike the integer arguments, an absent key and a stored null both leave the address
        // null here.
        val addressArg: UserAddress? = if (savedStateHandle.contains("shippingAddress")) {
            if (!Parcelable::class.java.isAssignableFrom(UserAddress::class.java)
                && !Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                throw UnsupportedOperationException(UserAddress::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
            }
            savedStateHandle.get<UserAddress>("shippingAddress")
        } else null
        // The shipping memo follows the same rule as the address: absent or null both give null.
        val memoArg: UserShippingMemo? = if (savedStateHandle.contains("shippingMemo")) {
            if (!Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)
                && !Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
                throw UnsupportedOperationException(UserShippingMemo::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
            }
            savedStateHandle.get<UserShippingMemo>("shippingMemo")
        } else null
        // An absent key gives -1, while a present key holding null throws, the same as productId.
        val bidIdArg: Int = if (savedStateHandle.contains("bidId")) {
            savedStateHandle.get<Int>("bidId")
                ?: throw IllegalArgumentException("Argument \"bidId\" of type integer does not support null values")
        } else -1
        val inventoryIdArg: Int = if (savedStateHandle.contains("inventoryId")) {
            savedStateHandle.get<Int>("inventoryId")
                ?: throw IllegalArgumentException("Argument \"inventoryId\" of type integer does not support null values")
        } else -1
        // No type check is done for the delivery method; an absent key gives null.
        val deliveryMethodArg: String? =
            if (savedStateHandle.contains("deliveryMethod")) savedStateHandle.get<String>("deliveryMethod") else null

        // The constructor is positional, and productIdArg comes after dateLimitArg even though it
        // is read second above, so any reordering must follow the constructor's parameters.
        initialState = BuyProductReviewInitialState(requestKeyArg, optionArg, previewBidArg, transactionTypeArg,
            dateLimitArg, productIdArg, addressArg, memoArg, bidIdArg, inventoryIdArg, deliveryMethodArg)
        bidId = bidIdArg
        productId = productIdArg
        previewBid = previewBidArg
        transactionType = transactionTypeArg
        inventoryId = inventoryIdArg
        dateLimit = dateLimitArg
        requestKey = requestKeyArg

        // The two child coroutines run at the same time and keep collecting until viewModelScope
        // is cancelled, so state may update in either order.
        viewModelScope.launch {
            launch {
                val option = initialState.option
                // Buy95 trades load the inventory product, other trades the product ask.
                if (transactionType == TransactionType.Buy95) {
                    // The Buy95 path keys the flow by the pair (inventoryId, false). Each emitted
                    // inventory product has its id replaced with the navigation productId before
                    // it goes into state.
                    buyBidFlow((inventoryId to false)).collect { inventory: Inventory95Product ->
                        intent {
                            reduce {
                                (state as BuyProductReviewState).copy(product = inventory.copy(id = productId))
                            }
                        }
                    }
                } else reviewBidFlow((ProductAskKey(productId, option) to AskQueryOptions(false,
                    true,
                    false))).collect { product: Product ->
                    intent {
                        // Other trade types key the flow by ProductAskKey(productId, option), and
                        // each emitted Product replaces the state's product as it arrives.
                        reduce { (state as BuyProductReviewState).copy(product = product) }
                    }
                }

            }

            launch {
                // filterNotNull skips null user emissions, so the state keeps the last known
                // payment values instead of clearing them.
                KreamApp.instance.userFlow.filterNotNull().collect { user: User ->
                    intent {
                        reduce {
                            (state as BuyProductReviewState).copy(mySimplePayment = user.simplePayment,
                                myQuickPayment = user.quickPayment)
                        }
                    }
                }
            }
        }
    }


    /**
     * Instant transaction types start on QuickPay and all others on Simple. A passed shipping
     * address wins over the user's saved one. The payment fields are taken from the user at this
     * moment and later kept current by the user collector.
     */
    override fun initialState(): Parcelable {
        val simplePayment = KreamApp.instance.user?.simplePayment
        val quickPayment = KreamApp.instance.user?.quickPayment
        val initialTransactionType = initialState.transactionType
        return BuyProductReviewState(
            isInstant = initialTransactionType.isInstant(),
            paymentType = if (initialTransactionType.isInstant()) PaymentType.QuickPay else PaymentType.Simple,
            address = initialState.address ?: KreamApp.instance.user?.address,
            shippingMemo = initialState.shippingMemo,
            mySimplePayment = simplePayment,
            myQuickPayment = quickPayment
        )
    }

    /**
     * Prefers the reviewed bid's price once the state has one and otherwise uses the navigation
     * preview. For example, with reviewBid null or its price null, the result is previewBid.price.
     */
    fun getBidPrice(): Double? {
        return (state as BuyProductReviewState).reviewBid?.price ?: previewBid.price
    }

    /**
     * Reads the live handle instead of initialState, so it returns any value written to
     * "deliveryMethod" after construction.
     */
    fun getDeliveryMethod(): String? = savedStateHandle.get<String>("deliveryMethod")

    /**
     * Opens the review-request modal and sets the state's loading flag in the same reduce step, so
     * both change together.
     */
    fun requestReview() {
        intent {
            reduce { (state as BuyProductReviewState).copy(modalType = ModalType.ReviewRequest, isLoading = true) }
        }
    }


    /**
     * When useIt is false, the stored amount is forced to 0.0 whatever is passed. For example,
     * (3000.0, false) stores usePoint 0.0 with usePointEnable false, while (null, true) stores
     * null with the flag on.
     */
    fun updateUsePoint(usePoint: Double?, useIt: Boolean) {
        intent {
            reduce {
                (state as BuyProductReviewState).copy(usePoint = if (useIt) usePoint else 0.0,
                    usePointEnable = useIt)
            }
        }
    }
}
