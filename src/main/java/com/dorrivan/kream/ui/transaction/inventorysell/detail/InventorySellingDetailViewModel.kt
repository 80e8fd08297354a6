/*
 * Drives the inventory selling detail screen for the single ask whose id comes from the navigation
 * arguments in the SavedStateHandle. start() collects the repository's detail flow and reduces
 * each response into InventorySellingDetailState. On failure it clears the detail items and posts
 * LoadFailed; on success it saves the product if needed and builds the detail from the ask. Most
 * click handlers only post a DetailEffect for the fragment to navigate or show a dialog. The
 * return address, shipping memo and cancel calls run a bulk use case and call start() again on
 * each emission, so the screen reloads after every change. Handlers that read state.inventoryAsk
 * do nothing useful until a load has filled it in.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.data.seller.InventorySellingRepository
import com.dorrivan.kream.models.market.DeliveryTracking
import com.dorrivan.kream.models.market.ShipmentTrackingDetail
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryAction
import com.dorrivan.kream.services.seller.InventoryCancel
import com.dorrivan.kream.services.seller.InventoryUpdateReturnAddress
import com.dorrivan.kream.services.seller.InventoryUpdateReturnShippingMemo
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.SelectedInventoryAsk
import com.dorrivan.kream.usecase.product.ProductSaver
import com.dorrivan.kream.usecase.seller.PostInventoryCancelLiveUseCase
import com.dorrivan.kream.usecase.seller.PostInventoryCancelUseCase
import com.dorrivan.kream.usecase.seller.PostInventoryReturnAddress
import com.dorrivan.kream.usecase.seller.PutInventoryReturnShippingMemos
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import android.net.Uri
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.transaction.inventorysell.*
import logging.Logger2
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Event tracking is delegated to the injected eventTracker, so its methods can be called directly
 * on this view model.
 */
@HiltViewModel
class InventorySellingDetailViewModel @Inject constructor(
    private val repository: InventorySellingRepository,
    private val cancelUseCase: PostInventoryCancelUseCase,
    private val cancelLiveUseCase: PostInventoryCancelLiveUseCase,
    private val returnAddressUseCase: PostInventoryReturnAddress,
    private val returnShippingMemosUseCase: PutInventoryReturnShippingMemos,
    internal val cacheProductUseCase: ProductSaver,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker
) : BaseViewModel<InventorySellingDetailState, DetailEffect>(), EventTracker by eventTracker {
    /**
     * The args supply the ask id and popUpToList, which the ask-edit and retrieve navigations pass
     * on unchanged.
     */
    val args = InventorySellingDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val askId = args.id

    /**
     * Holds UNKNOWN until the fragment calls updateTransactionStatus.
     */
    var transactionStatus = TransactionStatus.UNKNOWN

    override fun initialState(): InventorySellingDetailState {
        return InventorySellingDetailState()
    }

    fun start() = intent {
        // Each response the flow emits is handled in turn, and the intent keeps collecting until
        // the flow completes.
        repository.getInventoryDetail(askId).collect { response ->
            if (response.data == null) {
                // A null-data response with no exception stops after this reduce, with no clearing
                // and no side effect.
                reduce {
                    state.copy(
                    )
                }
                // the load failed: the lists are cleared and the screen told (StartResultCollector's failure path)
                response.exceptionOrNull()?.let { e ->
                    Logger2.e(e)
                    clearDetailItems()
                    postSideEffect(DetailEffect.LoadFailed(e))
                }
            } else {
                reduce {
                    state.copy(
                    )
                }
                // only a freshly fetched ask's product is saved; the detail's rows come from the ask
                val ask = response.getOrThrow()
                if (!ask.isCached) {
                    cacheProductUseCase(ask.productValue)
                }
                createDetailState(ask)
            }
        }
    }

    fun onClickGuideButton() = intent {
        // Nothing is posted while no ask has been loaded into state.
        state.inventoryAsk?.let { ask ->
            val type = SettingWebType.InspectionRule
            // The category is appended as a query parameter, so a rule URL gets ?category=<release
            // category>, encoded by Uri.Builder.
            postSideEffect(
                DetailEffect.NavigateInAppWeb(
                    settingWebType = type,
                    url = Uri.parse(type.url).buildUpon()
                        .appendQueryParameter("category", ask.productValue.release.category)
                        .build()
                        .toString()
                )
            )
        }
    }

    fun navigateProductDetail(ask: InventoryAsk) = intent {
        // The option is null when the ask has no product option.
        postSideEffect(DetailEffect.NavigateProductDetail(productId = ask.productIdValue, option = ask.productOptionValue?.key))
    }

    /**
     * 입찰 수정
     */
    fun navigateAskInventory(ask: InventoryAsk) = intent {
        postSideEffect(DetailEffect.NavigateAskInventory(ask.askId, args.popUpToList))
    }

    fun navigateSellingShipment(selectedAsks: List<SelectedInventoryAsk>) = intent {
        postSideEffect(DetailEffect.NavigateShipment(selectedAsks))
    }

    /**
     * 기존 등록한 판매 입찰 건 삭제
     */
    fun onClickDeleteAsk(ask: InventoryAsk) = intent {
        postSideEffect(DetailEffect.ShowDeleteAskDialog(ask.id))
    }

    fun navigateSettingAddress() = intent {
        // This passes null if the detail has not loaded yet, and the memo navigation below does
        // the same.
        postSideEffect(DetailEffect.NavigateSettingAddress(state.inventoryAsk?.shippingAddress))
    }

    fun navigateSettingPayment(selectMode: Boolean) = intent {
        postSideEffect(DetailEffect.NavigateSettingPayment(selectMode))
    }

    fun navigateSettingShippingMemo() = intent {
        postSideEffect(DetailEffect.NavigateSettingShippingMemo(state.inventoryAsk?.shippingMemo))
    }

    /**
     * The request is keyed by this screen's askId, not by an ask passed in.
     */
    fun updateShippingAddressId(shippingAddressId: Int) {
        viewModelScope.launch {
            // Every emission of the use case flow calls start(), which launches a fresh collection
            // of the detail.
            returnAddressUseCase.execute(
                Bulk(
                    listOf(
                        InventoryUpdateReturnAddress(
                            askId = askId,
                            shippingAddressId = shippingAddressId
                        )
                    )
                )
            ).collect { start() }
        }
    }

    fun updateShippingMemo(memo: UserShippingMemo) {
        viewModelScope.launch {
            // The memo type and free text both come from the chosen UserShippingMemo.
            returnShippingMemosUseCase.execute(
                Bulk(
                    listOf(
                        InventoryUpdateReturnShippingMemo(
                            askId = askId,
                            shippingMemoType = memo.memoType,
                            description = memo.memoText
                        )
                    )
                )
            ).collect { start() }
        }
    }

    fun navigateRetrieveInventory(ask: InventoryAsk) = intent {
        postSideEffect(DetailEffect.NavigateRetrieveInventory(ask.askId, args.popUpToList))
    }

    /**
     * Unlike the address and memo updates, the ask id is a parameter, and the call runs inside an
     * intent rather than directly in viewModelScope.
     */
    fun cancel(askId: Int, isRefundable: Boolean) = intent {
        cancelUseCase.execute(
            Bulk(
                listOf(
                    InventoryCancel(askId, isRefundable)
                )
            )
        ).collect { start() }
    }

    fun cancelAsk(askId: Int) {
        viewModelScope.launch {
            // This bulk request carries only the ask id, with no refundable flag.
            cancelLiveUseCase.execute(
                Bulk(
                    listOf(
                        InventoryAction(askId = askId)
                    )
                )
            ).collect { start() }
        }
    }

    fun onClickCancelApplication(ask: InventoryAsk) = intent {
        // refundable unless the stored item says otherwise
        postSideEffect(
            DetailEffect.ShowCancelApplicationDialog(
                askId = ask.id,
                isRefundable = ask.inventoryItem?.isRefundable ?: true,
            )
        )
    }

    fun navigatePayout() = intent {
        postSideEffect(DetailEffect.NavigatePayout)
    }

    fun navigateImageViewer(imageUrls: List<String>, position: Int, title: String?) = intent {
        postSideEffect(DetailEffect.NavigateImageViewer(imageUrls = imageUrls, position = position, title = title))
    }

    fun onClickTrackingShipment(tracking: ShipmentTrackingDetail?) = intent {
        tracking?.let {
            // The URL is the carrier's prefix followed directly by the tracking code, so prefix
            // "P" and code "123" give "P123"; no settings web type is passed, and a null tracking
            // posts nothing.
            postSideEffect(DetailEffect.NavigateInAppWeb(null, it.logisticsCompanyValue.trackingUrlPrefix + it.trackingCodeValue))
        }
    }

    fun onClickTrackingReturn(tracking: DeliveryTracking?) = intent {
        tracking?.let {
            // This builds the same URL as the shipment tracker, here for the return delivery.
            postSideEffect(DetailEffect.NavigateInAppWeb(null, it.logisticsCompanyValue.trackingUrlPrefix + it.trackingCodeValue))
        }
    }

    fun navigateCsIssue(ask: InventoryAsk) = intent {
    }

    /** The live-price button (the fragment's onClickSell): the ask screen, as navigateAskInventory. */
    fun onClickSell(ask: InventoryAsk) = navigateAskInventory(ask)

    /** The status last rendered, which the fragment compares the next load's with. */
    fun updateTransactionStatus(status: TransactionStatus) {
        transactionStatus = status
    }
}
