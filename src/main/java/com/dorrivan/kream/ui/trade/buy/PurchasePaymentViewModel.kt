/*
 * Drives the purchase payment step. On creation, it rebuilds a PurchaseState from navigation
 * arguments kept in the SavedStateHandle. If a PaymentGatewayReady was saved earlier under
 * "paymentGatewayReady", it checks only the order status for it. Otherwise, it runs
 * InstantBidUseCase with a parameter object built from that state. Every use-case result becomes a
 * side effect: BidDetailState on success, ErrorState on failure.
 */
package com.dorrivan.kream.ui.trade.buy

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.services.payment.InstantBidParam
import com.dorrivan.kream.services.payment.PaymentGatewayReady
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.payment.InstantBidUseCase
import com.dorrivan.kream.usecase.payment.OrderStatusUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import repository.OrderRepository
import com.dorrivan.kream.ui.transaction.buy.BidDetailState
import state.ErrorState
import state.PurchaseState

/**
 * Hilt creates this view model and supplies the SavedStateHandle holding the screen's navigation
 * arguments, along with the use cases and repositories.
 */
@HiltViewModel
class PurchasePaymentViewModel @Inject constructor(
    private val scope: CoroutineScope,
    private val instantBidUseCase: InstantBidUseCase,
    private val orderStatusUseCase: OrderStatusUseCase,
    private val mySummaryRepository: MySummaryRepository,
    private val savedStateHandle: SavedStateHandle,
    private val orderRepository: OrderRepository,
) : BaseViewModel() {

    /**
     * No screen state is kept; results reach the UI only as posted side effects.
     */
    override fun createInitialState() = Unit
    /**
     * Built once in init from the saved arguments; every later step reads its inputs from it.
     */
    private val purchaseState: PurchaseState
    /**
     * Supplies the method field of the bid request and is paired with the gateway result in
     * checkOrderStatus.
     */
    private val paymentType: PaymentType
    /**
     * Holds -1 when no bidId argument was passed; that value is turned into null before it is
     * sent.
     */
    private val bidId: Int
    private val transactionType: TransactionType

    init {
        // Reads and validates the navigation arguments stored in the saved state.
        if (!savedStateHandle.contains("requestKey")) {
            throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
        }
        val requestKey = savedStateHandle.get<String>("requestKey")
            ?: throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("paymentType")) {
            throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
        }
        // This check runs before the read, so a PaymentType that is neither Parcelable nor
        // Serializable fails with UnsupportedOperationException.
        if (!Parcelable::class.java.isAssignableFrom(PaymentType::class.java)
            && !Serializable::class.java.isAssignableFrom(PaymentType::class.java)) {
            throw UnsupportedOperationException(PaymentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val type = savedStateHandle.get<PaymentType>("paymentType")
            ?: throw IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value")
        // This integer argument is optional: an absent key gives -1, but a key present with a null
        // value still throws, so -1 is the only way to mean no product.
        val productId = if (savedStateHandle.contains("productId")) {
            savedStateHandle.get<Int>("productId")
                ?: throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
        } else {
            -1
        }
        if (!savedStateHandle.contains("option")) {
            throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
        }
        val option = savedStateHandle.get<String>("option")
            ?: throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("reviewBid")) {
            throw IllegalArgumentException("Required argument \"reviewBid\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(ReviewBid::class.java)
            && !Serializable::class.java.isAssignableFrom(ReviewBid::class.java)) {
            throw UnsupportedOperationException(ReviewBid::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val reviewBid = savedStateHandle.get<ReviewBid>("reviewBid")
            ?: throw IllegalArgumentException("Argument \"reviewBid\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("usePoint")) {
            throw IllegalArgumentException("Required argument \"usePoint\" is missing and does not have an android:defaultValue")
        }
        val usePoint = savedStateHandle.get<Boolean>("usePoint")
            ?: throw IllegalArgumentException("Argument \"usePoint\" of type boolean does not support null values")
        if (!savedStateHandle.contains("point")) {
            throw IllegalArgumentException("Required argument \"point\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(Point::class.java)
            && !Serializable::class.java.isAssignableFrom(Point::class.java)) {
            throw UnsupportedOperationException(Point::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val point = savedStateHandle.get<Point>("point")
            ?: throw IllegalArgumentException("Argument \"point\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("shippingAddress")) {
            throw IllegalArgumentException("Required argument \"shippingAddress\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(UserAddress::class.java)
            && !Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
            throw UnsupportedOperationException(UserAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val shippingAddress = savedStateHandle.get<UserAddress>("shippingAddress")
            ?: throw IllegalArgumentException("Argument \"shippingAddress\" is marked as non-null but was passed a null value")
        // This argument is optional and nullable: an absent key or a stored null both leave it
        // null, and its type is checked only when the key is present.
        val shippingMemoParam: UserShippingMemoParam?
        if (savedStateHandle.contains("shippingMemoParam")) {
            if (!Parcelable::class.java.isAssignableFrom(UserShippingMemoParam::class.java)
                && !Serializable::class.java.isAssignableFrom(UserShippingMemoParam::class.java)) {
                throw UnsupportedOperationException(UserShippingMemoParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            shippingMemoParam = savedStateHandle.get<UserShippingMemoParam>("shippingMemoParam")
        } else {
            shippingMemoParam = null
        }
        // Uses the same -1 default as productId; for example, no bidId key gives -1, which becomes
        // bidId = null in InstantBidParam, while 42 is sent as 42.
        val bidIdArg = if (savedStateHandle.contains("bidId")) {
            savedStateHandle.get<Int>("bidId")
                ?: throw IllegalArgumentException("Argument \"bidId\" of type integer does not support null values")
        } else {
            -1
        }
        val inventoryId = if (savedStateHandle.contains("inventoryId")) {
            savedStateHandle.get<Int>("inventoryId")
                ?: throw IllegalArgumentException("Argument \"inventoryId\" of type integer does not support null values")
        } else {
            -1
        }
        if (!savedStateHandle.contains("transactionType")) {
            throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(TransactionType::class.java)
            && !Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            throw UnsupportedOperationException(TransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val type1 = savedStateHandle.get<TransactionType>("transactionType")
            ?: throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value")
        // These optional strings default to null without a type check, and a stored null is passed
        // through unchanged.
        val deliveryMethod = if (savedStateHandle.contains("deliveryMethod")) savedStateHandle.get<String>("deliveryMethod") else null
        val billingKey = if (savedStateHandle.contains("billingKey")) savedStateHandle.get<String>("billingKey") else null
        // The arguments are positional, so their order must match PurchaseState's constructor.
        purchaseState = PurchaseState(
            requestKey, type, option, reviewBid, usePoint, point, shippingAddress, type1,
            productId, shippingMemoParam, bidIdArg, inventoryId, deliveryMethod, billingKey
        )

        // Copied into fields before the branch below, since both the bid request and
        // checkOrderStatus read them.
        paymentType = purchaseState.paymentType
        bidId = purchaseState.bidId
        transactionType = purchaseState.transactionType

        // A value here is the one saved by the success path of the Result-taking
        // onStartPaymentGateway; when it is present, no new bid is placed and only the order
        // status is checked.
        val ready = findPaymentGatewayReady()
        if (ready != null) {
            onStartPaymentGateway(ready)
        } else {
            // The -1 defaults become nulls in the request (bidId and inventoryId of -1 are sent as
            // null), the point object is reduced to its value, and failures post ErrorState
            // flagged true.
            viewModelScope.launch { instantBidUseCase.execute(
                Triple(
                    paymentType,
                    transactionType,
                    InstantBidParam(
                        productId = purchaseState.productId,
                        option = purchaseState.option,
                        price = purchaseState.bid.price,
                        shippingAddressId = purchaseState.shippingAddress.id,
                        usePoint = purchaseState.usePoint,
                        point = purchaseState.point.value,
                        requestKey = purchaseState.requestKey,
                        bidId = if(bidId != -1) bidId else null,
                        transactionType = transactionType.serverInventoryType(),
                        inventoryId = if(purchaseState.inventoryId != -1) purchaseState.inventoryId else null,
                        deliveryMethod = purchaseState.deliveryMethod,
                        billingKey = purchaseState.billingKey,
                        method = paymentType.method,
                        shippingMemo = purchaseState.shippingMemo
                    )
                )
            ).collect { result ->
                result.onSuccess { detail -> intent { postSideEffect(BidDetailState(detail)) } }
                    .onFailure { error -> intent { postSideEffect(ErrorState(error, true)) } }
            }
            }
        }
    }

    /**
     * Reads the key written by the Result-taking onStartPaymentGateway; returns null until a
     * successful gateway result has been saved there.
     */
    fun findPaymentGatewayReady(): PaymentGatewayReady? = savedStateHandle.get<PaymentGatewayReady>("paymentGatewayReady")

    /**
     * Overload for a gateway result that has already been saved; unlike the Result-taking version,
     * it posts no payment request and only checks the order status.
     */
    private fun onStartPaymentGateway(ready: PaymentGatewayReady) = intent {
        checkOrderStatus(ready)
    }

    /**
     * Launched in viewModelScope, so collection stops when the view model is cleared.
     */
    private fun checkOrderStatus(ready: PaymentGatewayReady) {
        viewModelScope.launch {
            // Failures here post ErrorState flagged false, while the instant-bid path flags the
            // same kind of error true.
            orderStatusUseCase.execute(paymentType to ready).collect { result ->
                result.onSuccess { detail -> intent { postSideEffect(BidDetailState(detail)) } }
                    .onFailure { error -> intent { postSideEffect(ErrorState(error, false)) } }
            }
        }
    }
}
