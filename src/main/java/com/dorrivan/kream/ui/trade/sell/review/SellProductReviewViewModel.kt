/*
 * Drives the screen where a seller checks an ask before posting it. It is an Orbit container with
 * SellProductReviewState as state and SellReviewEffect as side effects. Its state starts from the
 * navigation arguments and the current user, and then the product is loaded; each product that
 * arrives is stored and starts a review. Changes to address, shipping memo or keep-on-deferred go
 * through a reducer and then restart the review. completeReview builds an AskParam from state and
 * posts it.
 */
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
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.usecase.market.PostAskUseCase
import com.dorrivan.kream.usecase.market.ReviewAskUseCase
import com.dorrivan.kream.usecase.product.GetProductUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.dorrivan.kream.ui.trade.sell.defaultShippingMemoValue
import com.dorrivan.kream.ui.trade.sell.shippingAddressValue
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import java.util.UUID

/**
 * Event tracking is delegated to the injected EventTracker, so its methods can be called directly
 * on this view model.
 */
@HiltViewModel
class SellProductReviewViewModel @Inject constructor(
    private val postAskUseCase: PostAskUseCase,
    private val getProductUseCase: GetProductUseCase,
    internal val reviewAskUseCase: ReviewAskUseCase,
    internal val mySummaryRepository: MySummaryRepository,
    savedStateHandle: SavedStateHandle,
    internal val appScope: CoroutineScope,
    eventTracker: EventTracker
) : SavedStateBaseViewModel<SellProductReviewState, SellReviewEffect>(savedStateHandle),
    EventTracker by eventTracker {

    /**
     * Parsed once from the saved state handle; initialState takes its defaults from here, and
     * completeReview takes the product option from it.
     */
    internal val args = SellProductReviewFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val productId = args.productId
    val prevScreenName = args.prevScreenName
    val transactionType = args.transactionType
    /**
     * Handle of the running review. startReviewRequest cancels it before replacing it, and it is
     * null when the last start found no product.
     */
    private var reviewJob: Job? = null

    init {
        viewModelScope.launch {
            intent {
                reduce {
                    // The key from the arguments is kept. Review and post both send this one.
                    state.copy(requestKey = args.requestKey)
                }
            }
            launch {
                // The flow can emit more than once: failed results are skipped, and every
                // successful one replaces the product and starts a fresh review.
                getProductUseCase.execute(ProductQuery(productId, args.option, args.baseProductId) to RequestOption(false, true)).onEach { result ->
                    val product = result.getOrNull() ?: return@onEach
                    intent {
                        reduce {
                            state.copy(product = product)
                        }
                        // Called after the reduce, so the review reads the product that was just
                        // stored.
                        startReviewRequest()
                    }
                }.launchIn(this)
            }
            // The user's card, payout account and cash receipt follow the signed-in user (observeUser in
            // UserReviewLoader.kt, which nothing started): a card the payment methods page makes the
            // default shows here on return.
            launch {
                // filterNotNull drops signed-out emissions, so the last payment, payout and
                // receipt values stay in state instead of being cleared.
                KreamApp.instance.userFlow.filterNotNull().collect { user ->
                    intent { reduce { state.copy(simplePayment = user.payment, payoutAccount = user.payoutAccount, cashReceiptConfig = user.cashReceiptConfig) } }
                }
            }
        }
    }

    /**
     * An address or shipping memo passed in the arguments wins over the user's saved one. With
     * neither, the field stays null, as do the payment fields when no user is signed in.
     */
    override fun initialState(): SellProductReviewState = SellProductReviewState(
        simplePayment = KreamApp.instance.user?.payment,
        payoutAccount = KreamApp.instance.user?.payoutAccount,
        cashReceiptConfig = KreamApp.instance.user?.cashReceiptConfig,
        address = args.shippingAddress ?: KreamApp.instance.user?.shippingAddressValue,
        shippingMemo = args.shippingMemo ?: KreamApp.instance.user?.defaultShippingMemoValue,
        askId = args.askId,
        requestKey = args.requestKey,
        transactionType = args.transactionType,
        previewAsk = args.previewAsk,
        dateLimit = args.dateLimit
    )

    /**
     * Lets the screen retry the review without changing any state first.
     */
    fun requestReview() = startReviewRequest()

    /**
     * Each setter reduces first and then restarts the review, so the new request sees the updated
     * value.
     */
    fun updateKeepOnDeferred(value: Boolean) = intent {
        reduce(UpdateKeepOnDeferred(value))
        startReviewRequest()
    }

    fun updateShippingAddress(address: UserAddress) = intent {
        reduce(UpdateShippingAddress(address))
        startReviewRequest()
    }

    fun updateShippingMemo(shippingMemo: UserShippingMemo) = intent {
        reduce(UpdateShippingMemo(shippingMemo))
        startReviewRequest()
    }

    /**
     * Returns without posting when no product has loaded or when state.isSubmit is already set.
     */
    fun completeReview() = intent {
        val product = state.product ?: return@intent
        if (state.isSubmit) return@intent
        reduce(CompleteReviewReducer)
        // An instant sale always sends expiresIn 1; otherwise the day count of dateLimit is sent.
        // An askId of -1 becomes a null id (askId 42 gives id 42), and a null keep-on-deferred is
        // sent as false.
        postAskUseCase.execute(
            AskParam(
                option = args.option,
                price = state.reviewAsk!!.price,
                isInstant = state.transactionType.isInstant,
                shippingAddressId = state.address!!.idValue,
                productId = product.id,
                expiresIn = if (state.transactionType.isInstant) 1 else state.dateLimit.day,
                requestKey = state.requestKey,
                receiptConfigId = state.cashReceiptConfig?.id,
                id = state.askId.takeIf { it != -1 },
                shippingMemoParam = state.getShippingMemoParam(),
                isKeepOnDeferred = state.isKeepOnDeferred ?: false
            )
        ).collect(SellProductReviewViewModelCompleteReviewCollector(this, this@SellProductReviewViewModel))
        // These run only after the post flow has finished collecting, so progress is hidden and
        // the submit flag is reset once the collector has handled every result.
        reduce(ProgressHideReducer)
        reduce(ResetSubmitReducer)
    }

    fun showPenaltyPolicy() = intent {
        showPenaltyPolicyAction(this)
    }

    fun showSellGuide() = intent {
        showSellGuideAction(this)
    }

    fun showAgreementBottomSheet() = intent {
        showAgreementBottomSheetAction(this)
    }

    fun navigateSettingPayment() = intent {
        this.navigateSettingPayment()
    }

    fun navigateSettingPayout() = intent {
        this.navigateSettingPayout()
    }

    fun navigateSettingAddress() = intent {
        this.navigateSettingAddress()
    }

    fun navigateSettingShippingMemo() = intent {
        this.navigateSettingShippingMemo()
    }

    fun navigateSettingKeepOnDeferred() = intent {
        this.navigateSettingKeepOnDeferred()
    }

    fun navigateSettingCashReceipt() = intent {
        this.navigateSettingCashReceipt()
    }

    // Cancels any running review and starts a new one for the current product
    private fun startReviewRequest() = intent {
        reduce(SellProductReviewViewModelRequestReviewLambda)
        reviewJob?.cancel()
        val currentProduct = state.product

        // With no product yet, no review is launched and the job is cleared. The product collector
        // in init starts one once a product arrives.
        reviewJob = if (currentProduct != null) {
            viewModelScope.launch {
                requestReviewAction(this@SellProductReviewViewModel, this@intent, currentProduct)
            }
        } else {
            null
        }
    }
}
