/*
 * Shared base for the buying tab view models: it pages the tab's bids through BuyingPagingSource
 * and turns list clicks into BuyingEffect side effects. One GetBidParam built from the tab's path
 * lives as long as the view model and is handed to every paging source. sortBy and changeSort
 * change that query and then invalidate the current source, so the Pager builds a new source that
 * reads the updated query. The paged flow is cached in viewModelScope, so collectors share one
 * loaded list.
 */
package com.dorrivan.kream.ui.transaction.buy

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.market.Bid
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.ui.transaction.TransactionListItem
import com.dorrivan.kream.ui.widget.compose.ToggleStatus
import com.dorrivan.kream.usecase.market.GetBidParam
import com.dorrivan.kream.usecase.market.GetBidsUseCase
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

abstract class BuyingPagerViewModel (
    private val tab: Tab,
    private val getBidsUseCase: GetBidsUseCase
) : BaseViewModel<Unit, BuyingPagerSideEffect>() {

    override fun initialState() {
        onInit()
    }

    open fun onInit() {

    }

    /**
     * Holds the source the factory made most recently, so invalidatePaging reaches the one in use;
     * it is null until the first load.
     */
    private var pagingSource: BuyingPagingSource? = null
    private val bidsQuery = GetBidParam(tab.path)

    val transactions: Flow<PagingData<TransactionListItem>> = Pager(
        config = PagingConfig(pageSize = 25, enablePlaceholders = false),
        pagingSourceFactory = {
            val bPagingSource = BuyingPagingSource(
                useCase = getBidsUseCase,
                requestFactory = bidsQuery
            )
            pagingSource = bPagingSource
            return@Pager bPagingSource
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Sets the status filter on the shared query; null is stored as given.
     */
    fun sortBy(sort: String?){
        bidsQuery.status = sort
        invalidatePaging()
    }

    fun changeSort(sort: String, status: ToggleStatus){
        // The written order is the reverse of the toggle: sort "price" with Desc gives
        // "price[asc]", and any other status gives "price[desc]".
        bidsQuery.sort = "$sort[${if(status == ToggleStatus.Desc) "asc" else "desc"}]"
        invalidatePaging()
    }

    /**
     * Url items post their action value as a web scheme; NamedAction items pick a navigation
     * effect from the value, but only when the attached object is a Bid. A null Url value, a
     * non-Bid object, an unmatched name or any other action type posts nothing.
     */
    fun onClickTransactionAction(item: TransactionListItem.TransactionItem) = intent {
        when(item.lastColumnActionType){
            ButtonActionType.Url -> {
                item.lastColumnActionValue?.let {
                    postSideEffect(
                        BuyingEffect.WebScheme(it)
                    )
                }
            }
            ButtonActionType.NamedAction -> {
                when(NamedActionValue.fromValue(item.lastColumnActionValue)){
                    NamedActionValue.ConfirmDeferredBid -> {
                        (item.lastColumnActionObject as? Bid)?.let {
                            postSideEffect(
                                BuyingEffect.NavigateDeferredBidDetail(it)
                            )
                        }
                    }
                    NamedActionValue.SubmitReturnTracking -> {
                        (item.lastColumnActionObject as? Bid)?.let {
                            postSideEffect(
                                BuyingEffect.NavigateReturnShipment(it)
                            )
                        }
                    }
                    NamedActionValue.PostStyle -> {
                        (item.lastColumnActionObject as? Bid)?.let {
                            postSideEffect(
                                BuyingEffect.NavigatePostStyle(
                                    action = "post_style",
                                    productId = it.productId
                                )
                            )
                        }
                    }
                    else -> {

                    }
                }
            }
            else -> {}
        }
    }

    fun onClickTransactionItem(item: TransactionListItem.TransactionItem) = intent {
        postSideEffect(
            BuyingEffect.NavigateBuyingDetail(item.id, tab)
        )
    }

    fun invalidatePaging(){
        // Does nothing before the Pager has made its first source.
        pagingSource?.invalidate()
    }

    /** The list's pull to refresh: the paging source loads again from the first page. */
    fun refresh() = invalidatePaging()
}
