package com.dorrivan.kream.ui.trade.sell.review

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.market.AskParam
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.base.BaseViewModel2
import com.dorrivan.kream.usecase.market.PostAskUseCase
import com.dorrivan.kream.usecase.market.ReviewAskUseCase
import com.dorrivan.kream.usecase.product.GetProductUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import java.util.UUID

@HiltViewModel
class SellProductReviewViewModel @Inject constructor(
    private val postAskUseCase: PostAskUseCase,
    private val getProductUseCase: GetProductUseCase,
    private val reviewAskUseCase: ReviewAskUseCase,
    private val mySummaryRepository: MySummaryRepository,
    savedStateHandle: SavedStateHandle,
    private val appScope: CoroutineScope,
    eventTracker: EventTracker
) : BaseViewModel2<SellProductReviewState, SellProductReviewSideEffect>(savedStateHandle),
    EventTracker by eventTracker {

    private val args = SellProductReviewFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val productId = args.productId
    val prevScreenName = args.prevScreenName
    val transactionType = args.transactionType
    private var reviewJob: Job? = null

    init {
        viewModelScope.launch {
            intent {
                reduce {
                    // The key from the arguments is replaced by a fresh random UUID. Review and
                    // post both send this one.
                    state.copy(requestKey = UUID.randomUUID().toString())
                }
            }
            launch {
                // Each product emission stores the product and then re-runs the review, so a
                // product refresh also refreshes reviewAsk.
                getProductUseCase(productId).onEach { product ->
                    intent {
                        reduce {
                            state.copy(product = product)
                        }
                        startReviewRequest()
                    }
                }.launchIn(this)
            }
        }
    }

    /**
     * Address and memo passed in the arguments take precedence over the user's saved defaults.
     */
    override fun getInitialState(): SellProductReviewState = SellProductReviewState(
        userPayment = KreamApp.instance.user?.payment,
        userPayout = KreamApp.instance.user?.payoutAccount,
        cashReceipt = KreamApp.instance.user?.cashReceiptConfig,
        userAddress = args.shippingAddress ?: KreamApp.instance.user?.shippingAddressValue,
        shippingMemo = args.shippingMemo ?: KreamApp.instance.user?.defaultShippingMemoValue,
        askId = args.askId,
        requestKey = args.requestKey,
        transactionType = args.transactionType,
        previewAsk = args.previewAsk,
        dateLimitRef = args.dateLimit
    )

    fun requestReview() = startReviewRequest()

    /**
     * Each input change is written to state before the review restarts, so the new request reads
     * the updated value.
     */
    fun updateKeepOnDeferred(value: Boolean) = intent {
        reduce {
            state.copy(keepOnDeferred = value)
        }
        startReviewRequest()
    }

    fun updateShippingAddress(address: UserAddress) = intent {
        reduce {
            state.copy(
                userAddress = address
            )
        }
        startReviewRequest()
    }

    fun updateShippingMemo(shippingMemo: UserShippingMemo) = intent {
        reduce {
            state.copy(
                shippingMemo = shippingMemo
            )
        }
        startReviewRequest()
    }

    fun completeReview() = intent {
        val product = state.product ?: return@intent
        // A second tap while a post is in flight is dropped here. The flag is cleared only by
        // startReviewRequest, so any input change that triggers a new review re-enables
        // submission.
        if (state.isSubmitted) return@intent
        reduce {
            state.copy(isSubmitted = true)
        }
        // The request mirrors the review request but asserts the option, the reviewed ask and the
        // address are present, and takes the price from the last review result only.
        postAskUseCase.execute(
            AskParam(
                model = product.selectedOption!!,
                price = state.reviewAsk!!.price,
                isOption = state.transactionType.isInstant(),
                addressId = state.userAddress!!.id,
                itemId = product.id,
                day = if (state.transactionType.isInstant()) 1 else state.dateLimitRef.day,
                requestKey = state.requestKey,
                paymentType = state.cashReceipt?.id2,
                exposure = state.askId.takeIf { it != -1 },
                placed = state.shippingMemoParam,
                keepOnDeferred = state.keepOnDeferred ?: false
            )
        ).collect {
            // The branch follows the navigation argument, not state.transactionType.
            when (args.transactionType) {
                TransactionType.INSTANT_SELL -> {
                    postSideEffect(SellProductReviewSideEffect.CompleteBid.InstantSell)
                }
                else -> {
                    postSideEffect(SellProductReviewSideEffect.CompleteBid.Sell)
                }
            }
            // Any is posted after the type-specific effect, once per emission of the post flow.
            postSideEffect(SellProductReviewSideEffect.CompleteBid.Any)
        }
    }

    fun showPenaltyPolicy() = intent {
        postSideEffect(SellProductReviewSideEffect.ShowPenaltyPolicyBottomSheet)
    }

    fun showSellGuide() = intent {
        postSideEffect(SellProductReviewSideEffect.ShowSellInnerGuideDialog)
    }

    fun showAgreementBottomSheet() = intent {
        postSideEffect(SellProductReviewSideEffect.ShowConfirmSubmitBottomSheet)
    }

    fun navigateSettingPayment() = intent {
        postSideEffect(SellProductReviewSideEffect.NavigateToSettingPayment)
    }

    fun navigateSettingPayout() = intent {
        postSideEffect(SellProductReviewSideEffect.NavigateToSettingPayout)
    }

    fun navigateSettingAddress() = intent {
        postSideEffect(SellProductReviewSideEffect.NavigateToSettingAddress)
    }

    fun navigateSettingShippingMemo() = intent {
        postSideEffect(SellProductReviewSideEffect.NavigateToSettingShippingMemo)
    }

    fun navigateSettingKeepOnDeferred() = intent {
        postSideEffect(SellProductReviewSideEffect.NavigateToHelpKeepOnDeferred)
    }

    fun navigateSettingCashReceipt() = intent {
        postSideEffect(SellProductReviewSideEffect.NavigateToSettingCashReceipt)
    }

    // Cancels any running review and starts a new one for the current product
    private fun startReviewRequest() = intent {
        reduce {
            state.copy(isSubmitted = false)
        }
        // Cancelling first keeps a slower, older review from overwriting reviewAsk after a newer
        // one has started.
        reviewJob?.cancel()
        val currentProduct = state.product

        // With no product loaded yet, nothing is requested and reviewJob is reset to null. Any
        // earlier job is already cancelled above.
        reviewJob = if (currentProduct != null) {
            viewModelScope.launch {
                reviewAskUseCase.execute(
                    AskParam(
                        model = currentProduct.selectedOption.orEmpty(),
                        price = state.reviewAsk?.price ?: state.previewAsk?.price ?: 0.0,
                        isOption = state.transactionType.isInstant(),
                        addressId = state.userAddress?.id ?: 0,
                        itemId = currentProduct.id,
                        day = if (state.transactionType.isInstant()) 1 else state.dateLimitRef.day,
                        requestKey = state.requestKey,
                        paymentType = state.cashReceipt?.id2,
                        exposure = state.askId.takeIf { it != -1 },
                        placed = state.shippingMemoParam,
                        keepOnDeferred = state.keepOnDeferred ?: false
                    )
                ).catch {
                    // A failed review only posts Fail; reviewAsk keeps its previous value.
                    postSideEffect(SellProductReviewSideEffect.CompleteBid.Fail(it))
                }.collect {
                    reduce {
                        state.copy(reviewAsk = it)
                    }
                }
            }
        } else {
            null
        }
    }
}
