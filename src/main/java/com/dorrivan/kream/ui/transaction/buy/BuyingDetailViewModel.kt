/*
 * Drives the buying-side bid detail screen as an Orbit MVI view model: public methods each start
 * an intent that either calls a use case and hands every emitted result to a collector, or
 * forwards to a navigation or dialog extension on the intent's syntax. The loaded BidDetail in
 * BidDetailState is the shared anchor, and most edits no-op until it is loaded. Loading starts in
 * init, and requestAction reloads after its results. The companion and public accessors let
 * outside helpers read refresh flags and rebuild state.
 */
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

/**
 * EventTracker calls are delegated to the injected tracker, so the view model itself can be passed
 * wherever a tracker is expected.
 */
@HiltViewModel
class BuyingDetailViewModel @Inject constructor(
    private val getBidUseCase: GetBidUseCase,
    private val deleteBidsUseCase: DeleteBidsUseCase,
    private val postShippingAddressUseCase: PostShippingAddressUseCase,
    private val putShippingMemoUseCase: PutShippingMemoUseCase,
    private val postBidActionUseCase: PostBidActionUseCase,
    private val getCsCategoriesUseCase: GetCsCategoriesUseCase,
    private val getBidConfirmUseCase: GetBidConfirmUseCase,
    val cacheProductUseCase: ProductSaver,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker
) : BaseViewModel<BidDetailState, BuyAction>(), EventTracker by eventTracker {
    /**
     * Arguments are read once at construction. productId holds the bid id from them, and it, not
     * state.bidDetail.id, keys requestAction and requestConfirmType.
     */
    private val navArgs: BuyingDetailFragmentArgs = BuyingDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val productId = navArgs.bidId
    /**
     * Starts true and changes only through setShouldRefresh or direct internal writes.
     */
    internal var shouldRefresh = true
    /**
     * Starts as the navigation action. resetStylePostState overwrites it, including with null.
     */
    var screenName = navArgs.action
    /**
     * Remains UNKNOWN until setTransactionStatus is called.
     */
    internal var transactionStatus: TransactionStatus = TransactionStatus.UNKNOWN

    /**
     * The first state is a placeholder: no detail, one loading row and one loading display item.
     * The row's flags depend on the tab, so Tab.Request gives (true, true, false) and any other
     * tab gives (true, false, true).
     */
    override fun initialState(): BidDetailState
        = BidDetailState(
            bidDetail = null,
            transactionDetailItems = mutableListOf(
                DetailItem.LoadingTransactionDetailItems(
                    true,
                    navArgs.tab == Tab.Request,
                    navArgs.tab != Tab.Request
                )
            ),
            genericDisplayAdapterItems = mutableListOf(DisplayItem.LoadingDisplayItems)
        )

    init {
        // Loads without the progress side effect because the initial state already shows loading
        // rows.
        updateBidDetail(showProgress = false)
    }

    fun updateShippingMemo(memo: UserShippingMemo) = intent {
        // Before the detail has loaded there is no id to update, so the call is dropped silently.
        val bidDetail = state.bidDetail ?: return@intent
        postSideEffect(BuyAction.ChangeProgressVisibility(true))
        val shippingMemo = UserShippingMemoParam(memo.getMemoType(), memo.getMemoText())
        putShippingMemoUseCase.execute(bidDetail.id to shippingMemo).collect {
            // A fresh collector is built for every emission and receives both the intent's syntax
            // and this view model.
            UpdateShippingMemoCollector(this, this@BuyingDetailViewModel).emit(it)
        }
    }

    fun bidProduct(screenName: String) = intent {
        bidProductNavigation(screenName)
    }

    fun changeBid(screenName: String) = intent {
        changeBidNavigation(screenName)
    }

    fun changeShippingAddress() = intent {
        changeShippingAddressNavigation()
    }

    fun deleteBid() = intent {
        val bidDetail = state.bidDetail ?: return@intent
        postSideEffect(BuyAction.ChangeProgressVisibility(true))
        deleteBidsUseCase.execute(bidDetail.id).collect {
            DeleteBidCollector(this).emit(it)
        }
    }

    fun getTransactionStatus(): TransactionStatus = transactionStatus

    fun instantBuy(screenName: String) = intent {
        instantBuyNavigation(screenName)
    }

    fun navigateAddPortfolio() = intent {
        // The explicit this resolves the call against the SimpleSyntax receiver, so it does not
        // recurse into this method. The same applies to the other one-line forwards below.
        this.navigateAddPortfolio()
    }

    fun navigateAddShipment() = intent {
        this.navigateAddShipment()
    }

    fun navigateConfirmDeferred() = intent {
        this.navigateConfirmDeferred()
    }

    fun navigateCsIssuePost(issueDetailType: String?) = intent {
        // A null issue type is passed on as an empty string.
        this.navigateCsIssuePost(issueDetailType.orEmpty())
    }

    fun navigateImageViewer(imageUrls: List<String>, position: Int, title: String?) = intent{
        // A null title is passed on as an empty string.
        this.navigateImageViewer(imageUrls, position, title.orEmpty())
    }

    fun navigatePostStyle(ampStyleWriteType: String) = intent{
        this.navigatePostStyle(ampStyleWriteType)
    }

    fun navigateProductDetail() = intent {
        this.navigateProductDetail()
    }

    fun navigateReturnInfo(returnInfoType: ReturnInfoType) = intent {
        this.navigateReturnInfo(returnInfoType)
    }

    fun navigateSettingShippingMemo() = intent {
        this.navigateSettingShippingMemo()
    }

    fun navigateWeb(destinationUrl: String?) = intent {
        this.navigateWeb(destinationUrl)
    }

    fun onClickDeleteBid() = intent {
        onClickDeleteBid(this)
    }

    fun onClickQuestion() = intent {
        // The order id is only checked, not used. Without it the question flow never starts.
        state.bidDetail?.oId ?: return@intent
        postSideEffect(BuyAction.ChangeProgressVisibility(true))
        getCsCategoriesUseCase.execute(Unit).collect {
            QuestionResultCollector(this).emit(it)
        }
    }

    fun requestAction(action: String) = intent {
        postSideEffect(BuyAction.ChangeProgressVisibility(true))
        postBidActionUseCase.execute(productId to action).collect {
            RequestActionCollector(this, this@BuyingDetailViewModel, action).emit(it)
            // Each result of the action triggers a new intent that reloads the detail without
            // progress, so the screen reflects the action's outcome.
            updateBidDetail(showProgress = false)
        }
    }

    fun requestConfirmType(confirmType: String) = intent {
        postSideEffect(BuyAction.ChangeProgressVisibility(true))
        getBidConfirmUseCase.execute(productId to confirmType).collect {
            RequestConfirmTypeCollector(this, confirmType).emit(it)
        }
    }

    fun requestReturn(type: ReturnInfoType) = intent {
        requestReturn(this, type)
    }

    fun setTransactionStatus(status: TransactionStatus) {
        transactionStatus = status
    }

    fun showCancelExchangeDialog() = intent {
        this.showCancelExchangeDialog()
    }

    fun showCancelRefundDialog() = intent {
        this.showCancelRefundDialog()
    }

    private fun showStylePostGuideDialog() = intent {
        this.showStylePostGuideDialog()
    }

    fun trackingShipment() = intent {
        this.trackingShipment()
    }

    fun updateBidDetail(bidDetail: BidDetail? = null, showProgress: Boolean = true) = intent {
        // Forwards to a three-argument overload that takes this intent's syntax, so the load can
        // reduce state and post effects.
        this@BuyingDetailViewModel.updateBidDetail(bidDetail, showProgress, this)
    }

    fun updatePayment() = intent {
        updatePayment(this)
    }

    fun updateShippingAddress(addressId: Int) = intent {
        val bidDetail = state.bidDetail ?: return@intent
        postSideEffect(BuyAction.ChangeProgressVisibility(true))
        // The address id is wrapped in BidUpdateShipping and keyed by the loaded bid's id.
        postShippingAddressUseCase.execute(bidDetail.id to BidUpdateShipping(addressId)).collect {
            UpdateShippingAddressCollector(this, this@BuyingDetailViewModel).emit(it)
        }
    }

    /** The screen's reload: the detail again (or the one a child screen returns), with the progress unless it is a pull. */
    fun refresh(bidDetail: BidDetail? = null, shouldRefresh: Boolean = true) = updateBidDetail(bidDetail, shouldRefresh)

    /** navigateProductDetail in the form the screen calls it. */
    fun onClickProductDetail() = navigateProductDetail()

    // The members the detail's pieces (UpdateBidDetail, UpdateBidDetailEmit, the collectors) reach
    // the view model by.
    val bidUseCase: GetBidUseCase get() = getBidUseCase
    /**
     * Returns shouldRefresh under this name.
     */
    val sessionId: Boolean get() = shouldRefresh

    fun setShouldRefresh(value: Boolean) {
        shouldRefresh = value
    }

    /** The screen's action is handled once: the style post guide shows on the first load only. */
    fun resetStylePostState(action: String?) {
        // Only this field changes. The argument replaces it as given.
        screenName = action
    }

    fun invokeShowStylePostGuide() = showStylePostGuideDialog()

    /** A loaded detail replaces the state's, with its header rows and sections built again. */
    suspend fun SimpleSyntax<BidDetailState, BuyAction>.callUpdateBidDetailState(bidDetail: BidDetail?) {
        // A null detail leaves the state untouched. Otherwise the whole update is delegated to the
        // reducer object.
        bidDetail?.let { reduce(UpdateBidDetailStateReducer(it)) }
    }

    /**
     * This member and the private extension below share a JVM signature (syntax, detail,
     * continuation), so the JVM name keeps them distinct.
     */
    @JvmName("updateBidDetailStateOf")
    suspend fun updateBidDetailState(syntax: SimpleSyntax<BidDetailState, BuyAction>, bidDetail: BidDetail) =
        syntax.callUpdateBidDetailState(bidDetail)

    companion object {
        // with(model) brings the member extension into scope for callers outside the class that
        // hold only the model and a syntax.
        suspend fun callUpdateBidDetailState(model: BuyingDetailViewModel, container: SimpleSyntax<BidDetailState, BuyAction>, bidDetail: BidDetail?) =
            with(model) { container.callUpdateBidDetailState(bidDetail) }

        fun shouldRefresh(model: BuyingDetailViewModel): Boolean = model.shouldRefresh
    }

    private suspend fun SimpleSyntax<BidDetailState, BuyAction>.updateBidDetailState(bid: BidDetail) {
        // Replaces only bidDetail. The row and display lists are kept as they were, unlike
        // callUpdateBidDetailState.
        reduce { state.copy(bidDetail = bid) }
    }
}
