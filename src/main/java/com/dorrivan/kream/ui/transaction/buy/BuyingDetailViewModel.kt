package com.dorrivan.kream.ui.transaction.buy

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.services.market.BidUpdateShipping
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.transaction.DetailItem
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoType
import com.dorrivan.kream.usecase.cs.GetCsCategoriesUseCase
import com.dorrivan.kream.usecase.market.DeleteBidsUseCase
import com.dorrivan.kream.usecase.market.GetBidConfirmUseCase
import com.dorrivan.kream.usecase.market.GetBidUseCase
import com.dorrivan.kream.usecase.market.PostBidActionUseCase
import com.dorrivan.kream.usecase.market.PostShippingAddressUseCase
import com.dorrivan.kream.usecase.market.PutShippingMemoUseCase
import com.dorrivan.kream.usecase.product.ProductSaver
import dagger.hilt.android.lifecycle.HiltViewModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import javax.inject.Inject

@HiltViewModel
class BuyingDetailViewModel @Inject constructor(
    private val getBidUseCase: GetBidUseCase,
    private val deleteBidsUseCase: DeleteBidsUseCase,
    private val postShippingAddressUseCase: PostShippingAddressUseCase,
    private val putShippingMemoUseCase: PutShippingMemoUseCase,
    private val postBidActionUseCase: PostBidActionUseCase,
    private val getCsCategoriesUseCase: GetCsCategoriesUseCase,
    private val getBidConfirmUseCase: GetBidConfirmUseCase,
    private val cacheProductUseCase: ProductSaver,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker
) : BaseViewModel<BidDetailState, BuyAction>(), EventTracker by eventTracker {
    /**
     * Navigation arguments are read from the SavedStateHandle, so they are still available after
     * the process is recreated.
     */
    private val navArgs: BuyingDetailFragmentArgs = BuyingDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * This holds the bid id from the arguments; requestAction and requestConfirmType send it
     * paired with their string argument.
     */
    private val productId = navArgs.getBidIdValue()
    private var shouldRefresh = true
    private var screenName = navArgs.getActionText()
    /**
     * Kept outside the Orbit state, so changes are not pushed to observers and are not saved. It
     * reads UNKNOWN until setTransactionStatus is called.
     */
    private var transactionStatus: TransactionStatus = TransactionStatus.UNKNOWN

    /**
     * A getter, so every read builds fresh lists. Exactly one of the two tab flags is true:
     * Request versus any other tab.
     */
    override fun initialState(): BidDetailState
        = BidDetailState(
            bidDetail = null,
            detailItems = mutableListOf(
                DetailItem.LoadingTransactionDetailItems(
                    true,
                    navArgs.getTab() == Tab.Request,
                    navArgs.getTab() != Tab.Request
                )
            ),
            displayItems = mutableListOf(DisplayItem.LoadingDisplayItems)
        )

    /**
     * The first load shows no progress overlay because the initial state already shows loading
     * placeholders.
     */
    init {
        updateBidDetail(showProgress = false)
    }

    /**
     * Does nothing until a bid detail has been loaded, since the memo is attached to that bid's
     * id.
     */
    fun updateShippingMemo(memo: UserShippingMemo) = intent {
        val bidDetail = state.bidDetail ?: return@intent
        postSideEffect(BuyAction.ChangeProgressVisibility(true))
        val shippingMemo = UserShippingMemoParam(memo.getMemoType(), memo.getMemoText())
        // Each emitted BidDetail replaces the one in state.
        putShippingMemoUseCase.execute(bidDetail.getId() to shippingMemo).collect {
            updateBidDetailState(it)
        }
    }

    fun bidProduct(screenName: String) = intent {
    }

    fun changeBid(screenName: String) = intent {
    }

    fun changeShippingAddress() = intent {
    }

    fun deleteBid() = intent {
        val bidDetail = state.bidDetail ?: return@intent
        postSideEffect(BuyAction.ChangeProgressVisibility(true))
        deleteBidsUseCase.execute(bidDetail.getId()).collect {
            postSideEffect(BuyAction.ChangeProgressVisibility(false))
        }
    }

    fun getTransactionStatus(): TransactionStatus = transactionStatus

    fun instantBuy(screenName: String) = intent {
    }

    fun navigateAddPortfolio() = intent {
    }

    fun navigateAddShipment() = intent {
    }

    fun navigateConfirmDeferred() = intent {
    }

    fun navigateCsIssuePost(issueDetailType: String?) = intent {
    }

    fun navigateImageViewer(imageUrls: List<String>, position: Int, title: String?) = intent{
    }

    fun navigatePostStyle(ampStyleWriteType: String) = intent{
    }

    fun navigateProductDetail() = intent {
    }

    fun navigateReturnInfo(returnInfoType: ReturnInfoType) = intent {
    }

    fun navigateSettingShippingMemo() = intent {
    }

    fun navigateWeb(destinationUrl: String?) = intent {
    }

    fun onClickDeleteBid() = intent {
    }

    fun onClickQuestion() = intent {
        // Only the presence of an order id is checked. Without one, no request starts and the
        // progress overlay is never shown.
        state.bidDetail?.getOid() ?: return@intent
        postSideEffect(BuyAction.ChangeProgressVisibility(true))
        getCsCategoriesUseCase.execute(Unit).collect {
            postSideEffect(BuyAction.ChangeProgressVisibility(false))
        }
    }

    /**
     * The overlay is hidden before the reload, so the refresh runs with showProgress off to avoid
     * showing it twice.
     */
    fun requestAction(action: String) = intent {
        postSideEffect(BuyAction.ChangeProgressVisibility(true))
        postBidActionUseCase.execute(productId to action).collect {
            postSideEffect(BuyAction.ChangeProgressVisibility(false))
            updateBidDetail(showProgress = false)
        }
    }

    fun requestConfirmType(confirmType: String) = intent {
        postSideEffect(BuyAction.ChangeProgressVisibility(true))
        getBidConfirmUseCase.execute(productId to confirmType).collect {
            postSideEffect(BuyAction.ChangeProgressVisibility(false))
        }
    }

    fun requestReturn(type: ReturnInfoType) = intent {
    }

    fun setTransactionStatus(status: TransactionStatus) {
        transactionStatus = status
    }

    fun showCancelExchangeDialog() = intent {
    }

    fun showCancelRefundDialog() = intent {
    }

    private fun showStylePostGuideDialog() = intent {
    }

    fun trackingShipment() = intent {
    }

    fun updateBidDetail(bidDetail: BidDetail? = null, showProgress: Boolean = true) = intent {
    }

    fun updatePayment() = intent {
    }

    fun updateShippingAddress(addressId: Int) = intent {
        val bidDetail = state.bidDetail ?: return@intent
        postSideEffect(BuyAction.ChangeProgressVisibility(true))
        postShippingAddressUseCase.execute(bidDetail.getId() to BidUpdateShipping(addressId)).collect {
            updateBidDetailState(it)
        }
    }

    /**
     * Declared on SimpleSyntax, so it can only be called inside an intent. It replaces bidDetail
     * only and leaves detailItems and displayItems as they are.
     */
    private suspend fun SimpleSyntax<BidDetailState, BuyAction>.updateBidDetailState(bid: BidDetail) {
        reduce { state.copy(bidDetail = bid) }
    }
}
