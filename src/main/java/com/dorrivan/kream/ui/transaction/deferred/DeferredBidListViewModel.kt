/*
 * Shows a paged list of deferred bids and turns taps into navigation side effects. A Pager builds
 * pages from DeferredBidPagingSource, and init pushes each PagingData into state. Opening a
 * deferred bid's detail needs the bid's hasKeep flag. That flag comes from availabilityById, or is
 * fetched through getBidUseCase and stored there first.
 */
package com.dorrivan.kream.ui.transaction.deferred

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrivan.kream.models.market.DeferredBid
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.market.GetBidUseCase
import com.dorrivan.kream.usecase.market.GetDeferredBidUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class DeferredBidListViewModel @Inject constructor(
    private val getDeferredBidsUseCase: GetDeferredBidUseCase,
    private val getBidUseCase: GetBidUseCase
) : BaseViewModel<DeferredBidListState, DeferredBidNavigation>() {

    /**
     * Pages hold 50 items each, and with placeholders off, rows that are not yet loaded are not
     * counted in the list size.
     */
    private val pagingConfig = PagingConfig(50, enablePlaceholders = false)
    /**
     * cachedIn keeps loaded pages for the life of viewModelScope, so collecting again does not
     * restart loading from the first page.
     */
    private val pagingDataFlow: Flow<PagingData<DeferredBidListItem>> = Pager(
        pagingConfig,
    ) {
        DeferredBidPagingSource(getDeferredBidsUseCase)
    }.flow.cachedIn(viewModelScope)

    // Remembers the hasKeep flag per bid id so the bid is fetched only once
    private val availabilityById = HashMap<Int, Boolean>()

    init {
        viewModelScope.launch {
            // Each new PagingData emission replaces the previous one in state.
            pagingDataFlow.collect { pagingData -> intent { reduce { state.copy(pagingData = pagingData) } } }
        }
    }

    override fun initialState(): DeferredBidListState
        = DeferredBidListState()

    fun navigateBidDetail(deferredBid: DeferredBid) = intent {
        postSideEffect(DeferredBidNavigation.NavigateBidDetail(deferredBid.id))
    }

    fun navigateDeferredBid(p: DeferredBid) = intent {
        val cache = availabilityById[p.id]
        if (cache != null) {
            postSideEffect(DeferredBidNavigation.NavigateDeferredBidDetail(p, cache))
        } else {
            // On a cache miss, each result the flow emits is handled. A success stores hasKeep
            // before navigating, and a failure goes to handleError without posting navigation.
            getBidUseCase.execute(p.id).collect {
                it.onSuccess { bidRequestTransactionResult ->
                    availabilityById[p.id] = bidRequestTransactionResult.hasKeep()
                    postSideEffect(
                        DeferredBidNavigation.NavigateDeferredBidDetail(
                            p,
                            bidRequestTransactionResult.hasKeep()
                        )
                    )
                }.onFailure { throwable ->
                    throwable.fromThrowable(
                    ).handleError()
                }
            }
        }
    }
}
