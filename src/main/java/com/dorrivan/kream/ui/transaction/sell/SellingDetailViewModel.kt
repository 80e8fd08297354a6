/*
 * Drives the selling (ask) detail screen. On creation it loads one ask, using the id from saved
 * state, and folds each loaded detail into the Orbit state. User actions become one-off side
 * effects that the screen handles. Most actions read state.askDetail and do nothing until a detail
 * has been loaded. The delete, deny and CS category calls show a progress indicator first and hide
 * it on each result. Reloads and keep-on-deferred changes both end in the same reduce overload, so
 * either path updates the shown detail the same way.
 */
package com.dorrivan.kream.ui.transaction.sell

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.cs.post.order.fromAskDetail
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.transaction.DetailItem
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.usecase.cs.GetCsCategoriesUseCase
import com.dorrivan.kream.usecase.market.DeleteAsksUseCase
import com.dorrivan.kream.usecase.market.GetAskUseCase
import com.dorrivan.kream.usecase.market.PostCancelAskUseCase
import com.dorrivan.kream.usecase.market.UpdateKeepOnDeferredUseCase
import com.dorrivan.kream.usecase.market.UpdateKeepOnDeferredUseCaseParam
import com.dorrivan.kream.usecase.product.ProductSaver
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import javax.inject.Inject

/**
 * Also implements EventTracker by forwarding every call to the injected tracker, so the screen can
 * log events through the view model.
 */
@HiltViewModel
class SellingDetailViewModel @Inject constructor(
    private val askUseCase: GetAskUseCase,
    private val deleteAsksUseCase: DeleteAsksUseCase,
    private val postCancelAskUseCase: PostCancelAskUseCase,
    private val csCategoriesUseCase: GetCsCategoriesUseCase,
    private val keepOnDeferredUseCase: UpdateKeepOnDeferredUseCase,
    private val cacheProductUseCase: ProductSaver,
    savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker
) : BaseViewModel<AskDetailState, SellEvent>(), EventTracker by eventTracker {

    /**
     * Read once at construction, so the ask id and tab stay fixed for the life of the view model.
     */
    private val args = SellingDetailArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Every reload and refresh fetches this same ask.
     */
    private val askId = args.askId

    /**
     * Stays UNKNOWN until the screen reports a status through setTransactionStatus.
     */
    var transactionStatus = TransactionStatus.UNKNOWN

    /**
     * The list starts with a single loading item whose flags depend on the tab. For Tab.Request
     * this gives (true, true, false), and for any other tab it gives (true, false, true).
     */
    override fun initialState(): AskDetailState
        = AskDetailState(
            transactionDetailItems = listOf(
                DetailItem.LoadingTransactionDetailItems(
                    true,
                    args.tab == Tab.Request,
                    args.tab != Tab.Request
                )
            ), genericDisplayAdapterItems = listOf(DisplayItem.LoadingDisplayItems)
        )

    /**
     * Loading starts as soon as the view model is built, before the screen subscribes.
     */
    init {
        updateAskDetail()
    }

    /**
     * Handles each emitted result in turn. A success with a value goes to the reduce overload, a
     * success with a null value changes nothing, and a failure posts UpdateAskDetailFailed with
     * its exception.
     */
    fun updateAskDetail() = intent {
        askUseCase.execute(askId).collect { result ->
            if (result.isSuccess) {
                result.getOrNull()?.let { updateAskDetail(it) }
            } else {
                postSideEffect(SellEvent.UpdateAskDetailFailed(result.exceptionOrNull()!!))
            }
        }
    }

    /**
     * Replaces the state with what UpdateAskDetailReducer builds from this detail. Both the load
     * flow and updateKeepOnDeferred pass results through here.
     */
    fun updateAskDetail(askDetail: AskDetail) = intent {
        reduce(UpdateAskDetailReducer(askDetail))
    }

    /** Set by the screen once it has seen the loaded detail's status (the property's own setter under its JVM name). */
    @JvmName("updateTransactionStatus")
    fun setTransactionStatus(status: TransactionStatus) {
        transactionStatus = status
    }

    /** The pull to refresh: the detail is loaded again, and the indicator stops once it is back. */
    fun refresh() = intent {
        // intent returns a Job, so join waits until the whole load flow has finished collecting
        // before the indicator is hidden.
        updateAskDetail().join()
        postSideEffect(SellEvent.ShowSwipeRefresh(false))
    }

    @Suppress("unused")
    fun updatePayout() = intent { postSideEffect(SellEvent.UpdatePayout) }

    @Suppress("unused")
    fun updatePayment() = intent { postSideEffect(SellEvent.UpdatePayment) }

    fun requestCsCategories() = intent {
        postSideEffect(SellEvent.ChangeProgressVisibility(true))
        // The progress indicator is hidden on every emitted result, including failed ones. Only a
        // successful result's categories are passed on.
        csCategoriesUseCase.execute(Unit)
            .collect { result ->
                postSideEffect(SellEvent.ChangeProgressVisibility(false))
                result.getOrNull()?.let { postSideEffect(SellEvent.RequestCSCategories(it)) }
            }
    }

    /**
     * Runs in viewModelScope rather than an Orbit intent, and reads state.askDetail once at the
     * start. If nothing is loaded yet, no request is made. Only successful results update the
     * detail, each through its own reduce intent, and failures are dropped silently.
     */
    fun updateKeepOnDeferred(keepOnDeferred: Boolean) = viewModelScope.launch {
        state.askDetail?.let { askDetail ->
            keepOnDeferredUseCase.execute(UpdateKeepOnDeferredUseCaseParam(askDetail.id, keepOnDeferred))
                .collect { result ->
                    result.getOrNull()?.let { updateAskDetail(it) }
                }
        }
    }

    /**
     * Posts nothing until a detail is loaded.
     */
    fun navigateAddShipment() = intent { state.askDetail?.let { postSideEffect(SellEvent.SubmitSellTracking(it.id, it.oId, it.tracking)) } }

    /**
     * Needs both a loaded detail and a non-null modal, otherwise no event is posted.
     */
    fun navigateChangeKeepOnDeferred() = intent {
        state.askDetail?.let { askDetail ->
            askDetail.keepOnDeferredModal?.let { postSideEffect(SellEvent.ChangeKeepOnDeferred(it)) }
        }
    }

    fun navigateCsIssuePost(issueType: String, issueDetailType: String?) = intent {
        // Unlike most actions here, this posts even without a loaded detail, and then the third
        // argument is null.
        postSideEffect(SellEvent.CsIssuePost(issueType, issueDetailType, state.askDetail?.let { fromAskDetail(it) }))
    }

    fun deleteAsk() = intent {
        // Returning early here means the progress indicator is never shown when there is nothing
        // to delete.
        val askDetail = state.askDetail ?: return@intent
        postSideEffect(SellEvent.ChangeProgressVisibility(true))
        deleteAsksUseCase.execute(askDetail.id)
            .collect { result ->
                postSideEffect(SellEvent.ChangeProgressVisibility(false))
                // Failed results only hide the indicator.
                result.getOrNull()?.let { postSideEffect(SellEvent.DeleteAsk(it)) }
            }
    }

    fun denyAsk() = intent {
        // Follows the same pattern as deleteAsk: it returns early without a detail, hides the
        // indicator on each result, and passes on only a successful result.
        val askDetail = state.askDetail ?: return@intent
        postSideEffect(SellEvent.ChangeProgressVisibility(true))
        postCancelAskUseCase.execute(askDetail.id)
            .collect { result ->
                postSideEffect(SellEvent.ChangeProgressVisibility(false))
                result.getOrNull()?.let { postSideEffect(SellEvent.DenyAsk(it)) }
            }
    }

    fun onClickDeleteAsk() = intent {
        state.askDetail?.let {
            postSideEffect(SellEvent.ShowDeleteAskDialog)
        }
    }

    @Suppress("unused")
    fun onClickDenyAsk() = intent {
        state.askDetail?.let {
            // The dialog gets the penalty text from the current state.
            postSideEffect(SellEvent.ShowDenyAskDialog(state.penaltyText))
        }
    }

    /**
     * All three sell actions post SellProduct for the same product and differ only in the bundle.
     * This one carries the ask id with TransactionType.Sell.
     */
    fun instantSell(screenName: String) = intent {
        state.askDetail?.let { askDetail ->
            postSideEffect(SellEvent.SellProduct(askDetail.productId, bundleOf(
                "ask_id_key" to askDetail.id,
                "transactionType" to TransactionType.Sell,
                "prevScreenNameKey" to screenName,
                "baseProductIdKey" to askDetail.productId
            )))
        }
    }

    /**
     * Carries the selected option key instead of an ask id, with TransactionType.Ask.
     */
    fun askProduct(screenName: String) = intent {
        state.askDetail?.let { askDetail ->
            postSideEffect(SellEvent.SellProduct(askDetail.productId, bundleOf(
                "productIdKey" to askDetail.productId,
                "product_selected_option_key" to askDetail.productOption.key,
                "transactionType" to TransactionType.Ask,
                "prevScreenNameKey" to screenName,
                "baseProductIdKey" to askDetail.productId
            )))
        }
    }

    /**
     * Carries the ask id with TransactionType.Ask.
     */
    fun changeAsk(screenName: String) = intent {
        state.askDetail?.let { askDetail ->
            postSideEffect(SellEvent.SellProduct(askDetail.productId, bundleOf(
                "ask_id_key" to askDetail.id,
                "transactionType" to TransactionType.Ask,
                "prevScreenNameKey" to screenName,
                "baseProductIdKey" to askDetail.productId
            )))
        }
    }

    fun navigateProductDetail() = intent {
        state.askDetail?.let {
            // Opens the product with the ask's option preselected, and passes "selling" as the
            // third argument.
            val args = ProductDetailArgs.DefaultArgs(it.productId, it.productOption.key, "selling")
            postSideEffect(SellEvent.ProductDetail(it.productId, bundleOf("product_detail_args_key" to args)))
        }
    }

    @Suppress("unused")
    fun navigateSettingWeb(settingWebType: SettingWebType) =
        intent { postSideEffect(SellEvent.SettingWeb(settingWebType)) }

    fun navigateImageViewer(
        imageUrls: List<String>,
        position: Int,
        title: String?
    ) = intent {
        // The URLs, position and title are passed on unchanged.
        postSideEffect(
            SellEvent.ImageViewer(
                imageUrls,
                position, title
            )
        )
    }

    /**
     * The static accessor hands out the private constructor dependency without making it public on
     * the instance.
     */
    companion object {
        /** The view model's product cache, under the static accessor its separate step UpdateAskDetailCollector calls. */
        internal fun getCacheProductUseCase(model: SellingDetailViewModel): ProductSaver = model.cacheProductUseCase
    }
}
