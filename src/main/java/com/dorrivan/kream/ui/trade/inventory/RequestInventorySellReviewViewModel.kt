/*
 * Backs the screen where a seller reviews an inventory-stock sell request and confirms it. The
 * review, its return address and its shipping memo come from navigation arguments and seed the
 * initial state. The product is loaded at start, and once it arrives a second request fills in the
 * transaction info. The user can then replace the address and memo, reload the review, and call
 * doComplete, which sends a confirmation built from the current state. Every state change goes
 * through orbit intents with reduce, and loading, navigation and button enablement reach the UI as
 * posted side effects.
 */
package com.dorrivan.kream.ui.trade.inventory

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import askflow.AskFlowUseCase
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductTransactionInfo
import com.dorrivan.kream.models.seller.InventoryStockConfirmRequestParam
import com.dorrivan.kream.models.seller.InventoryStockReview
import com.dorrivan.kream.models.seller.InventoryStockReviewParam
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.usecase.product.ProductTransactionInfoUseCase
import com.dorrivan.kream.usecase.seller.InventoryStockConfirmUseCase
import com.dorrivan.kream.usecase.seller.InventoryStockReviewUseCase
import inventorysell.InventoryStockReviewArgs
import inventorysell.RequestInventorySellReviewSideEffect
import com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewState
import java.io.Serializable
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import productkey.AskQueryOptions
import productkey.ProductAskKey
import productkey.ProductTransactionInfoKey

/**
 * 판매자보유재고 판매요청 심사상세 ViewModel
 */
class RequestInventorySellReviewViewModel(
    private val productRepository: AskFlowUseCase,
    private val inventoryStockReviewUseCase: InventoryStockReviewUseCase,
    private val inventoryStockConfirmUseCase: InventoryStockConfirmUseCase,
    private val productTransactionInfoUseCase: ProductTransactionInfoUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    // Navigation arguments read from the saved state
    private val navArgs = run {
        // A missing productId falls back to -1, but a key that is present with a null value
        // throws; fromSearch below follows the same rule, with false as its default.
        val productId: Int = if (savedStateHandle.contains("productId")) {
            savedStateHandle.get<Int>("productId")
                ?: throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
        } else {
            -1
        }
        // Unlike the other two arguments, the review has no default, so construction fails if it
        // was not passed.
        if (!savedStateHandle.contains("inventoryStockReview")) {
            throw IllegalArgumentException("Required argument \"inventoryStockReview\" is missing and does not have an android:defaultValue")
        }
        // Rejects a review type that is neither Parcelable nor Serializable with
        // UnsupportedOperationException before the value is read.
        if (!Parcelable::class.java.isAssignableFrom(InventoryStockReview::class.java) &&
            !Serializable::class.java.isAssignableFrom(InventoryStockReview::class.java)
        ) {
            throw UnsupportedOperationException(
                InventoryStockReview::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val inventoryStockReview = savedStateHandle.get<InventoryStockReview>("inventoryStockReview")
            ?: throw IllegalArgumentException("Argument \"inventoryStockReview\" is marked as non-null but was passed a null value")
        val fromSearch: Boolean = if (savedStateHandle.contains("fromSearch")) {
            savedStateHandle.get<Boolean>("fromSearch")
                ?: throw IllegalArgumentException("Argument \"fromSearch\" of type boolean does not support null values")
        } else {
            false
        }
        InventoryStockReviewArgs(productId, inventoryStockReview, fromSearch)
    }
    private val productId = navArgs.productId
    private val fromSearch = navArgs.fromSearch

    /**
     * Address and memo start as the values stored in the review. updateReturnAddress and
     * updateReturnShippingMemo later replace them without changing the review itself.
     */
    override fun initialState() = RequestInventorySellReviewState(
        product = null,
        inventoryStockReview = navArgs.inventoryStockReview,
        address = navArgs.inventoryStockReview.address,
        shippingMemo = navArgs.inventoryStockReview.shippingMemo,
        productTransactionInfo = null,
        transactionInfos = null,
        isProductInfoExpanded = false
    )

    /**
     * 상품조회
     */
    init {
        // Only a successful result is handled. On failure, product stays null, transaction info is
        // never requested, and the inspection-rule URL stays null.
        intent {
            productRepository(ProductAskKey(productId, null) to AskQueryOptions(false, true, false))
                .collect { result ->
                    result.onSuccess { product ->
                        reduce { state.copy(product = product) }
                        // Starts its own intent, so the transaction request runs separately and
                        // only after the product has been stored.
                        updateTransactionInfo(product)
                    }
                }
        }
    }

    /* ---------------------------------------------------------------------------------------------
     * ACTIONS
     * -------------------------------------------------------------------------------------------*/

    /**
     * 상품 정보 접기/펼치기
     */
    fun toggleProductInfo() = intent {
        reduce { state.copy(isProductInfoExpanded = !state.isProductInfoExpanded) }
    }

    /**
     * 처음 화면으로
     */
    fun finish() = intent {
        postSideEffect(RequestInventorySellReviewSideEffect.Finish)
    }

    /* ---------------------------------------------------------------------------------------------
     * NAVIGATION
     * -------------------------------------------------------------------------------------------*/

    /**
     * 발송관련유의사항 설정 화면 이동
     */
    fun navigateSettingShippingMemo() = intent {
        // Passes the memo currently in state, which is the user's choice if one was made and
        // otherwise the one from the review.
        postSideEffect(RequestInventorySellReviewSideEffect.NavigateSettingShippingMemo(state.shippingMemo))
    }

    /**
     * 반송지 설정 화면 이동
     */
    fun navigateSettingAddress() = intent {
        postSideEffect(RequestInventorySellReviewSideEffect.NavigateSettingAddress(state.address))
    }

    /**
     * 결제정산 설정 화면 이동
     */
    fun navigateSettingPayment() = intent {
        postSideEffect(RequestInventorySellReviewSideEffect.NavigateSettingPayment)
    }

    /**
     * 검수기준 설정 화면 이동
     */
    fun navigateSettingInspectionRule() = intent {
        val product = state.product
        // Example: a product whose category code is "A1" yields the InspectionRule URL with
        // category=A1 appended as a query parameter. With no product loaded yet, the side effect
        // carries null.
        val url = product?.let {
            Uri.parse(SettingWebType.InspectionRule.url).buildUpon()
                .appendQueryParameter("category", it.category.code).build().toString()
        }
        postSideEffect(RequestInventorySellReviewSideEffect.NavigateSettingInspectionRule(url))
    }

    /* ---------------------------------------------------------------------------------------------
     * UI EVENTS
     * -------------------------------------------------------------------------------------------*/

    fun updateReview() = intent {
        postSideEffect(RequestInventorySellReviewSideEffect.ShowLoading(true))
        // Queries by the reviewId of the current review, which is null if state holds no review.
        // Every emission replaces the review with the first one in the response and hides loading.
        inventoryStockReviewUseCase(InventoryStockReviewParam(state.inventoryStockReview?.reviewId))
            .collect { ask ->
                val review = ask.getFirstInventoryStockReview()
                reduce { state.copy(inventoryStockReview = review) }
                postSideEffect(RequestInventorySellReviewSideEffect.ShowLoading(false))
            }
    }

    fun updateReturnAddress(address: UserAddress) = intent {
        reduce { state.copy(address = address) }
    }

    fun updateReturnShippingMemo(shippingMemo: UserShippingMemo) = intent {
        reduce { state.copy(shippingMemo = shippingMemo) }
    }

    fun doComplete() = intent {
        postSideEffect(RequestInventorySellReviewSideEffect.ShowLoading(true))

        // Loading is already shown at this point. With no review loaded, loading is hidden, nothing
        // is sent and the intent ends here.
        val review = state.inventoryStockReview ?: run {
            postSideEffect(RequestInventorySellReviewSideEffect.ShowLoading(false))
            return@intent
        }
        // The memo is sent only when the memo, its id and its text are all non-null. A memo
        // lacking an id or text is sent as null, the same as no memo at all.
        val shippingMemoParam = state.shippingMemo?.let { shippingMemo ->
            shippingMemo.id?.let { shippingMemoId ->
                shippingMemo.memo?.let { memo -> UserShippingMemoParam(shippingMemoId, memo) }
            }
        }

        // The return address id is null when no address is set, while the stock id always comes
        // from the review checked above.
        inventoryStockConfirmUseCase(
            InventoryStockConfirmRequestParam(
                returnAddressId = state.address?.id,
                returnShippingMemo = shippingMemoParam,
                stockId = review.inventoryStockId
            )
        ).collect {
            postSideEffect(RequestInventorySellReviewSideEffect.ShowLoading(false))
            // Passes the productId from the arguments, which is -1 when none was given.
            postSideEffect(RequestInventorySellReviewSideEffect.NavigateInventorySellComplete(productId))
        }
    }

    /* ---------------------------------------------------------------------------------------------
     * AUXILIARY METHODS
     * -------------------------------------------------------------------------------------------*/

    private fun updateTransactionInfo(
        product: Product,
    ) = intent {
        productTransactionInfoUseCase(ProductTransactionInfoKey(productId, TransactionType.InventoryAsk))
            .collect { ask ->
                val info = product.currentProductTransactionInfo().getOrDefault(ProductTransactionInfo())
                // Copies the response body into a new ArrayList, which is empty when there is no
                // body.
                val infos = ArrayList(ask.bodyOrEmpty())
                reduce {
                    state.copy(
                        productTransactionInfo = info.forTypes(TransactionType.InventoryAsk),
                        transactionInfos = infos
                    )
                }
            }
    }

    fun checkCompleteButtonEnabled(bodyInfoEnabled: Boolean) = intent {
        // All three conditions must hold. For example, bodyInfoEnabled true and an address set,
        // but a review without a carrier, gives false.
        val enabled = bodyInfoEnabled &&
                state.inventoryStockReview?.carrier != null &&
                state.address != null
        postSideEffect(RequestInventorySellReviewSideEffect.CompleteButtonEnabled(enabled))
    }
}
