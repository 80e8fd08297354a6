/*
 * Drives the event-product buy review screen: on creation it loads the product, then asks for a
 * bid review whose answer supplies the review bid and transaction key that payment needs. All
 * screen state changes go through Orbit intents, and user actions reach the fragment as side
 * effects such as navigation, the agreement sheet or failures. The transaction key and a
 * per-screen request key live in SavedStateHandle, so they survive process recreation. requestPay
 * reads reviewBid and address with !!, so a successful review and an address must both exist
 * before payment starts.
 */
package com.dorrivan.kream.ui.trade.buy.review.event

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import app.market.model.ProductDetail
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.market.BidParam
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.services.market.ReviewBidParam
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.usecase.market.PostBidUseCase
import com.dorrivan.kream.usecase.market.ReviewBidUseCase
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import javax.inject.Inject

@HiltViewModel
class BuyEventProductReviewViewModel @Inject constructor(
    private val appScope: CoroutineScope,
    private val postBidUseCase: PostBidUseCase,
    private val getProductUseCase: GetProductUseCase,
    private val reviewBidUseCase: ReviewBidUseCase,
    private val mySummaryRepository: MySummaryRepository,
    private val savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker,
) :
    SavedStateBaseViewModel<BuyEventProductReviewState, ReviewEvent>(savedStateHandle),
    EventTracker by eventTracker {

    private val args = BuyEventProductReviewFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val productId = args.productIdValue
    val prevScreenName = args.prevScreenNameValue
    val transactionType = TransactionType.Bid
    /**
     * Backed by SavedStateHandle. Each review response writes it, and the next review request
     * sends it back.
     */
    private var transactionKey: String?
        get() = savedStateHandle["transactionKey"]
        set(value) {
            savedStateHandle["transactionKey"] = value
        }

    /**
     * Address, memo and payment come from the signed-in user and are null when there is none.
     * previewBid starts from the navigation arguments until a review replaces it.
     */
    override fun initialState(): BuyEventProductReviewState {
        return BuyEventProductReviewState(
            address = KreamApp.instance.user?.shippingAddressValue,
            shippingMemo = KreamApp.instance.user?.defaultShippingMemoValue,
            payment = KreamApp.instance.user?.payment,
            previewBid = args.previewBidValue
        )
    }


    /**
     * Guards against a second payment while one is running. It is not kept in saved state, so it
     * starts false again after recreation.
     */
    private var isSubmitting = false

    fun navigateSettingAddress() = intent {
        postSideEffect(ReviewEvent.NavigateSettingAddress(state.address))
    }

    fun navigateSettingShippingMemo() = intent {
        postSideEffect(ReviewEvent.NavigateSettingShippingMemo(state.shippingMemo))
    }

    fun tryPay() {
        val product = currentState.product
        // A second tap while the first request is in flight does nothing. Taps before the product
        // has loaded are also ignored.
        if (product != null && !isSubmitting) {
            isSubmitting = true
            requestPay(product)
        }
    }

    /**
     * init always stores this key first, so the throw only fires if the saved entry is removed
     * later.
     */
    val requestKey: String
        get() = savedStateHandle.get<String>("REQUEST_KEY") ?: throw IllegalStateException()

    fun requestPay(product: Product) = intent {

        // The spinner stays up until the post flow emits its first result.
        reduce { state.copy(progressInfo = ProgressState.ShowProgress()) }

        postBidUseCase.execute(
            transactionType to BidParam(
                productId = product.id,
                option = product.optionName ?: "-",
                price = state.reviewBid!!.price,
                shippingAddressId = state.address!!.id,
                transactionKey = state.reviewBid!!.transactionKey,
                isInstant = false,
                expiresIn = DateLimit.ThirtyDay.day,
                useCredit = false,
                storeInKeep = false,
                shippingMemoParam = state.shippingMemoParam,
                paymentMethod = PaymentType.Simple.method,
                requestKey = requestKey
            )
        ).collect {
            reduce {
                state.copy(progressInfo = ProgressState.HideProgress)
            }
            it.onSuccess {
                // The summary refresh runs in appScope, not viewModelScope, so it keeps going
                // after navigation to the completion screen clears this ViewModel.
                KreamApp.instance.refreshUser()

                mySummaryRepository.refreshMySummary().launchIn(appScope)

                postSideEffect(ReviewEvent.NavigateComplete(it))
            }
            it.onFailure {
                postSideEffect(ReviewEvent.PaymentFailed(it))
            }
            // Cleared after every emission, success or failure, so a failed payment can be
            // retried.
            isSubmitting = false
        }
    }

    private var requestReviewJob: Job? = null

    init {
        // One request key per screen, kept in the saved state
        if (savedStateHandle.get<String>("REQUEST_KEY") == null)
            // The key joins the user id and the current millis, e.g. "42_123456". With no user
            // signed in it starts with "null".
            savedStateHandle["REQUEST_KEY"] =
                "${KreamApp.instance.user?.id}_${System.currentTimeMillis()}"

        viewModelScope.launch {
            intent {
                getProductUseCase.execute(
                    Pair(
                        ProductQuery(productId, args.optionValue, args.baseProductIdValue),
                        RequestOption(false, true, true)
                    )
                ).collect {
                    it.onSuccess {
                        reduce {
                            state.copy(product = it)
                        }
                        // The review can only run after this reduce, because it reads the option
                        // name from the loaded product.
                        requestReview()
                    }
                    it.onFailure {
                        postSideEffect(ReviewEvent.ReviewFailed(it))
                    }
                }
            }
            // Runs as a separate child coroutine alongside the product load, so the payment method
            // follows every non-null user emission for the ViewModel's lifetime.
            launch {
                KreamApp.instance.userFlow.filterNotNull().collect {
                    intent {
                        reduce {
                            state.copy(payment = it.payment)
                        }
                    }
                }
            }
        }
    }

    fun requestReview() = intent {
        // Marked dirty before the request, so the screen treats the current review as stale until
        // a ReviewBid comes back.
        reduce {
            state.copy(
                reviewDirty = true
            )
        }
        // Cancelling the earlier job means only the review for the latest address can update the
        // state.
        requestReviewJob?.cancel()
        val optionName = state.product?.optionName
        val shippingAddress = state.address
        // If the option name or address is missing, no request is made, the job becomes null and
        // reviewDirty stays true.
        requestReviewJob = if (optionName != null && shippingAddress != null) {
            viewModelScope.launch {
                reviewBidUseCase.execute(
                    transactionType to ReviewBidParam(
                        productId = productId,
                        option = optionName,
                        shippingAddressId = shippingAddress.id,
                        price = state.previewBid.price,
                        useCredit = false,
                        transactionKey = transactionKey,
                        paymentMethod = PaymentType.Simple.method
                    )
                ).collect {
                    it.onSuccess {
                        handleBidReview(it)
                    }
                    it.onFailure {
                        postSideEffect(ReviewEvent.ReviewFailed(it))
                    }
                }
            }
        } else {
            null
        }
    }

    // A bid of the other kind keeps the value already held in the state
    private suspend inline fun SimpleSyntax<BuyEventProductReviewState, ReviewEvent>.handleBidReview(
        bidReview: ProductDetail
    ) {
        // Saved before the reduce, so the next review or recreation sees the newest key.
        transactionKey = bidReview.transactionKey
        reduce {
            state.copy(
                reviewBid = (bidReview as? ReviewBid) ?: currentState.reviewBid,
                previewBid = (bidReview as? PreviewBid) ?: currentState.previewBid,
                reviewDirty = bidReview !is ReviewBid
            )
        }
    }

    fun showAgreementBottomSheet() = intent {
        // Any missing piece, including an empty list, quietly shows nothing. Only the first top
        // section is ever shown.
        val reviewBid = state.reviewBid ?: return@intent
        val topSections = reviewBid.topSections ?: return@intent
        val bottomSheetTopSection = topSections.firstOrNull() ?: return@intent
        postSideEffect(
            ReviewEvent.ShowTransactionAgreementBottomSheet(bottomSheetTopSection)
        )
    }

    fun updateShippingAddress(address: UserAddress) = intent {
        reduce {
            state.copy(address = address)
        }
        // The address id is part of the review request, so a new address needs a fresh review.
        requestReview()
    }

    /**
     * The memo is not part of the review. It only reaches the server through shippingMemoParam
     * when the bid is posted.
     */
    fun updateShippingMemo(shippingMemo: UserShippingMemo) = intent {
        reduce {
            state.copy(shippingMemo = shippingMemo)
        }
    }
}
