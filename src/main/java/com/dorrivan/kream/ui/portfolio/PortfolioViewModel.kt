/*
 * Runs a portfolio screen's Orbit state: a summary of the user's holdings plus a paged list of
 * held items, and it emits navigation events for taps. Three coroutines started in init feed the
 * state: one takes summary updates, one takes paging data from the factory, and one filters
 * deleted items out of the shown list. The list is rebuilt by invalidating the factory, which
 * makes a new PortfolioPagingSource that reads the shared sortingState. That is why selectSort
 * must change the sort before it invalidates.
 */
package com.dorrivan.kream.ui.portfolio

import app.action.onDeleted
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.models.user.UserHave
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.my.GetMySummaryUseCase
import com.dorrivan.kream.usecase.user.GetUserHaveUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import com.dorrivan.kream.util.getString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import app.params.HaveWishParam

@HiltViewModel
class PortfolioViewModel @Inject constructor(
    private val getMySummaryUseCase: GetMySummaryUseCase,
    private val getHaveUseCase: GetUserHaveUseCase
) : BaseViewModel<PortfolioState, PortfolioNavigationEvent>() {

    /**
     * Shared mutable sort state: every new paging source and the sort header read it, so it must
     * be updated before any invalidation.
     */
    private val sortingState = HaveWishParam()
    /**
     * sortAlt is matched as a substring of the current sort string in findSelectedChoice; the
     * first entry is the fallback.
     */
    private val sortingChoices = listOf(
        SortingChoice("date_created", getString(R.string.dateCreated)),
        SortingChoice("profit_percentage", getString(R.string.profitPercentage)),
        SortingChoice("market_price", getString(R.string.marketPrice)),
    )

    private val pagingSourceFactory =
        PortfolioPagingFactory(scope = viewModelScope)

    init {
        // Summary fetch
        viewModelScope.launch {
            // filterNotNull means reduce never stores a null summary, so needToUpdate compares
            // only real values.
            getMySummaryUseCase.getSummaryState().filterNotNull().collect {
                intent {
                    // Only a later summary can trigger a reload: the first one has no previous
                    // value, so it just fills the UI. After that, the list reloads only when the
                    // portfolio's figures changed (an item added, edited or deleted).
                    val needToUpdate = state.summary?.let { prev ->
                        prev != it.portfolio
                    } ?: false
                    // Update UI
                    reduce {
                        state.copy(summary = it.portfolio)
                    }
                    if (needToUpdate) {
                        invalidatePaging()
                    }
                }
            }
        }
        // Show paging
        viewModelScope.launch {
            // Each PagingData replaces the state's list wholesale; until the first one arrives,
            // the placeholders from initialState stay visible.
            pagingSourceFactory.getPagingDataFlow().collect {
                intent {
                    reduce {
                        state.copy(pagingData = it)
                    }
                }
            }
        }
        // Fetch data
        emitRefresh()
        // Remove deleted haves from the list
        viewModelScope.launch {
            // Deletions are applied locally by productId, so the row disappears without a refetch.
            // Header and loading rows are not DefaultItem, so the cast gives null, which never
            // equals an Int productId, and they are kept.
            getHaveUseCase.observeHaveCounts().filterNotNull().collect { action ->
                action.onDeleted { (productId, _) ->
                    pagingSourceFactory.mapPagingLiveData { list ->
                        // Delete the item from the list
                        list.filter {
                            (it as? PortfolioListItem.DefaultItem)?.userHave?.productId != productId
                        }
                    }
                }
            }
        }
    }

    private inner class PortfolioPagingFactory(scope: CoroutineScope) :
        PagingSourceFactory<String, PortfolioListItem>(scope) {
        /**
         * Placeholders are off here because loading rows come from getInitialList instead.
         */
        private val pagingConfig = PagingConfig(pageSize = 25, enablePlaceholders = false)

        override fun getInitialList(): List<PortfolioListItem> {
            // Shows PLACEHOLDER_COUNT (8) LoadingItem rows while the first page loads.
            return List(size = PLACEHOLDER_COUNT) { PortfolioListItem.LoadingItem }
        }

        /**
         * Called once per invalidation, so each source sees the sort current at that moment.
         */
        override fun createPagingSource(): PagingSource<String, PortfolioListItem> {
            return PortfolioPagingSource(
                haveUseCase = getHaveUseCase,
                sortParams = sortingState
            )
        }

        override val config: PagingConfig get() = pagingConfig

        /**
         * The sort header is prepended to every PagingData, with its label taken from
         * findSelectedChoice when the transform runs.
         */
        override fun PagingData<PortfolioListItem>.transform(): PagingData<PortfolioListItem> {
            return insertHeaderItem(
                item = PortfolioListItem.SortItem(
                    text = findSelectedChoice().displayAlt
                )
            )
        }
    }

    /**
     * Matches getInitialList, so the first frame shows the same 8 loading rows.
     */
    override fun initialState(): PortfolioState =
        PortfolioState(
            pagingData = PagingData.from(List(size = PLACEHOLDER_COUNT) { PortfolioListItem.LoadingItem })
        )

    fun selectSort(newSort: String) {
        sortingState.withSort(newSort)
        invalidatePaging()
    }

    /**
     * For example, a sort string such as "-market_price" contains "market_price" and picks that
     * choice; a null or unmatched sort gives date_created.
     */
    private fun findSelectedChoice() =
        sortingChoices.find { sortingState.peekSort()?.contains(it.sortAlt) == true } ?: sortingChoices.first()

    fun navigateAddPortfolio(productId: Int) = intent {
        postSideEffect(
            PortfolioNavigationEvent.PositionSelected(productId)
        )
    }

    fun navigateEditDialog(userHave: UserHave) = intent {
        postSideEffect(
            PortfolioNavigationEvent.UserHaveSelected(userHave)
        )
    }

    fun navigateSharePortfolio() = intent {
        postSideEffect(
            PortfolioNavigationEvent.NavigateSharePortfolio.INSTANCE
        )
    }

    fun onClickAddPortfolio() = intent {
        postSideEffect(
            PortfolioNavigationEvent.NavigateSearch.INSTANCE
        )
    }

    /**
     * Sends both the current choice and the full list, so the picker can mark the selected option.
     */
    fun onClickSort() {
        intent {
            postSideEffect(
                PortfolioNavigationEvent.SortingChanged(findSelectedChoice(), sortingChoices)
            )
        }
    }

    /**
     * Reloads the summary and the list together; if the summary comes back changed, the summary
     * collector invalidates the list a second time.
     */
    fun refresh() {
        emitRefresh()
        invalidatePaging()
    }

    fun invalidatePaging() {
        pagingSourceFactory.invalidate()
    }

    fun emitRefresh() {
        // launchIn ties the collection to viewModelScope, so it is cancelled when the ViewModel is
        // cleared; this call does not wait for it.
        getMySummaryUseCase.execute(Unit).launchIn(viewModelScope)
    }

    companion object {
        private const val PLACEHOLDER_COUNT = 8
    }
}
