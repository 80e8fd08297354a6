/*
 * Drives the review screen for a seller's inventory stock request. The review, return address and
 * shipping memo come from the navigation arguments, and the product is loaded in the background.
 * User actions become Orbit state reductions or one-shot ReviewEvent side effects. updateReview
 * resubmits the review's items to get a fresh review. completeReview confirms the request with the
 * review id and the current address and memo, then navigates to the completion screen. Progress is
 * shown before each network call and hidden when each result arrives.
 */
package com.dorrivan.kream.ui.trade.inventory.review

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.seller.InventoryStockConfirmRequestParam
import com.dorrivan.kream.models.seller.InventoryStockReviewParam
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import com.dorrivan.kream.usecase.seller.PostInventoryStockRequestConfirm
import com.dorrivan.kream.usecase.seller.PostInventoryStockRequestReview
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.ui.trade.buy.review.event.colorHex
import com.dorrivan.kream.ui.trade.sell.review.category
import com.dorrivan.kream.ui.trade.sell.defaultShippingMemoValue
import analytics.EventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent

@HiltViewModel
class RequestInventorySellReviewViewModel @Inject constructor(
    private val getProductUseCase: GetProductUseCase,
    private val postInventoryStockRequestReview: PostInventoryStockRequestReview,
    private val postInventoryStockRequestConfirm: PostInventoryStockRequestConfirm,
    eventTracker: EventTracker,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<RequestInventorySellReviewState, ReviewEvent>(), EventTracker by eventTracker {

    /**
     * The arguments are read once from the SavedStateHandle, and initialState and the fields below
     * all depend on them.
     */
    private val args = RequestInventorySellReviewFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val transactionType = TransactionType.InventoryAsk
    val productId = args.productId
    /**
     * Takes its value from the fromSearch argument and is passed back unchanged as fromSearch in
     * the completion event.
     */
    private val isPremiumSeller: Boolean = args.fromSearch
    val sizeOption = args.prevScreenName

    /**
     * The return address and shipping memo start from the values inside the review, so the screen
     * shows them before the user edits either one.
     */
    override fun initialState(): RequestInventorySellReviewState
        = RequestInventorySellReviewState(
            inventoryStockReview = args.inventoryStockReview,
            returnAddress = args.inventoryStockReview.returnAddress,
            shippingMemo = args.inventoryStockReview.returnShippingMemo
        )

    init {
        // The product is loaded at construction because the inspection-rule URL and the completion
        // event's image and color read state.product, and these stay null until it arrives.
        intent {
            getProductUseCase(ProductQuery(productId) to RequestOption(false, useOtherOption = true))
                .collect { result ->
                    result.onSuccess { product ->
                        reduce { state.copy(product = product) }
                    }.onFailure {
                        // On a failure, state.product stays null and the error goes to the shared
                        // handleError.
                        handleError(it.fromThrowable())
                    }
                }
        }
    }

    fun finish() = intent {
        postSideEffect(ReviewEvent.Finish)
    }

    fun navigateSettingAddress() = intent {
        postSideEffect(
            ReviewEvent.NavigateSettingAddress(
                selectMode = true,
                address = state.returnAddress
            )
        )
    }

    fun navigateSettingPayment() = intent {
        postSideEffect(ReviewEvent.NavigateSettingPayment)
    }

    fun navigateSettingShippingMemo() = intent {
        postSideEffect(
            ReviewEvent.NavigateSettingShippingMemo(
                shippingMemo = state.shippingMemo
            )
        )
    }

    fun navigateSettingInspectionRule() = intent {
        postSideEffect(
            ReviewEvent.NavigateSettingInspectionRule(
                url = state.product?.let {
                    // The product's category is added as the category query parameter; if the
                    // product has not loaded, the url in the event is null instead.
                    Uri.parse(SettingWebType.InspectionRule.url).buildUpon()
                        .appendQueryParameter("category", it.category)
                        .build().toString()
                }
            )
        )
    }

    fun showAgreementBottomSheet() = intent {
        // Only the first alternate agreement is shown, and nothing is posted when the review or
        // its list is null or empty.
        state.inventoryStockReview?.agreementsAlt?.firstOrNull()?.let {
            postSideEffect(ReviewEvent.ShowTransactionAgreementBottomSheet(it))
        }
    }

    fun updateReturnAddress(returnAddress: UserAddress) = intent {
        reduce { state.copy(returnAddress = returnAddress) }
    }

    fun updateReturnShippingMemo(shippingMemo: UserShippingMemo) = intent {
        reduce { state.copy(shippingMemo = shippingMemo) }
    }

    fun updateReview() = intent {
        // Progress is hidden as each result is collected, before success or failure is handled.
        reduce { state.copy(progressInfo = ProgressState.ShowProgress()) }
        postInventoryStockRequestReview(InventoryStockReviewParam.fromItems(state.inventoryStockReview?.itemsAlt))
            .collect() { result ->
                reduce { state.copy(progressInfo = ProgressState.HideProgress) }
                result.onSuccess {
                    // On success only the review is replaced, so the return address and memo the
                    // user picked are kept.
                    reduce { state.copy(inventoryStockReview = it) }
                }.onFailure {
                    // Review failures go to the screen as a ReviewFailed event, whereas confirm
                    // failures go through handleError.
                    postSideEffect(ReviewEvent.ReviewFailed(it))
                }
            }
    }

    fun completeReview() = intent {
        // Without a review id the intent returns before progress is shown, so no confirm call is
        // made.
        val reviewId = state.inventoryStockReview?.idAlt ?: return@intent
        reduce { state.copy(progressInfo = ProgressState.ShowProgress()) }
        postInventoryStockRequestConfirm(
            InventoryStockConfirmRequestParam(
                reviewId = reviewId,
                returnAddressId = state.returnAddress?.idValue,
                returnShippingMemo = state.shippingMemoParam
            )
        ).collect { result ->
            reduce { state.copy(progressInfo = ProgressState.HideProgress) }
            result.onSuccess { response ->
                if (state.shippingMemo != KreamApp.instance.user?.defaultShippingMemoValue) {
                    KreamApp.instance.reloadUser()
                }
                // The image and color are null here if the product never loaded.
                postSideEffect(
                    ReviewEvent.NavigateRequestInventorySellComplete(
                        productImageUrl = state.product?.imageUrls?.firstOrNull(),
                        productBgColor = state.product?.colorHex,
                        inventoryStockConfirm = response,
                        fromSearch = isPremiumSeller
                    )
                )
            }.onFailure {
                handleError(it.fromThrowable())
            }
        }

    }
}
