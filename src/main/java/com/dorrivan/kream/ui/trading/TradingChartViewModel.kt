/*
 * Drives the trading chart screen's state through Orbit intents. It loads pages of chart items and
 * sort filters, caches the received products, and reloads on search, sorting changes,
 * pull-to-refresh and a timer. Every load goes through getChartList, which, unless forced, runs
 * only when more pages exist and no load is in progress. Search text passes through a debounced
 * shared flow that restarts the list for each keyword. A java.util.Timer reloads at the configured
 * interval and is cancelled on pause and when the view model is cleared. Several calls join an
 * intent's job before loading so the load reads the updated state.
 */
package com.dorrivan.kream.ui.trading

import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.dorrivan.kream.data.config.ConfigRepository
import com.dorrivan.kream.models.trading.ProductChartItem
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.widget.compose.ToggleStatus
import com.dorrivan.kream.usecase.product.ProductSaver
import dagger.hilt.android.lifecycle.HiltViewModel
import db.GetTradingChartUseCase
import db.GetTradingGuideUseCase
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import logging.Logger2
import org.orbitmvi.orbit.syntax.simple.intent
import request.TradingChartRequest

@HiltViewModel
class TradingChartViewModel @Inject constructor(
    private val getTradingChartUseCase: GetTradingChartUseCase,
    private val getTradingGuideUseCase: GetTradingGuideUseCase,
    configRepository: ConfigRepository,
    private val cacheProductUseCase: ProductSaver,
    eventTracker: EventTracker,
) :
    BaseViewModel<TradingChartState, TradingChartSideEffect>(), EventTracker by eventTracker {

    /**
     * Items requested beyond those already shown; countItems adds this to the current list size.
     */
    private val pageSize = 50
    /**
     * A cancelled Timer cannot be scheduled again, so resetAutoRefresh swaps in a new instance
     * instead of reusing this one.
     */
    private var refreshTimer = Timer()
    private val defaultPageSize = 60

    // Polling interval comes from the config in seconds
    private val refreshIntervalMillis =
        (configRepository.config?.tradingChartPollingInterval ?: 60) * 1000L
    /**
     * The one-slot buffer lets the non-suspending tryEmit calls hand over a query while the
     * collector is still busy.
     */
    private val searchQueryFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    init {
        viewModelScope.launch {
            // Waits for 200 ms of quiet typing and skips repeats of the same text. collectLatest
            // cancels the block still running for an older query.
            searchQueryFlow.debounce(200).distinctUntilChanged().collectLatest {
                // A new keyword's list starts over: its first page, at the first load's size (not the last
                // keyword's list size and last page, which countItems would read).
                intent { startKeywordList() }.join()
                // getChartList launches in viewModelScope, not as a child of this collector, so
                // the finally block cancels it by hand when collectLatest abandons this query.
                val load = getChartList(force = true)
                try { load.join() } finally { load.cancel() }
            }
        }
    }

    override fun initialState(): TradingChartState{
        return TradingChartState(
            keyword = "",
            guide = null,
            title = "",
            subTitle = "",
            chartList = emptyList<StableProductChartItem>().toImmutableList(),
            isInitialLoad = true,
            listState = TradingChartState.ListState.IDLE,
            cursor = null,
            translateFilter = ToggleStatus.Asc,
            filters = FilterStatus(),
            end = false,
            hasNextPage = true,
            isSearchMode = false,
            shouldPopBackStack = false,
            isPaused = false,
        )
    }

    /**
     * Returns the launched job so callers can join or cancel it. The sortingType argument lets a
     * caller pass a sort before its intent has updated state.filters.
     */
    fun getChartList(force: Boolean = false, sortingType: String? = state.filters.selectedSortingType): Job = viewModelScope.launch {
        // With force set, paging guards are ignored. Refresh, search, sort and timer reloads
        // therefore go ahead even mid-load or after the last page.
        if ((state.hasNextPage && state.listState == TradingChartState.ListState.IDLE) || force) {
            // The first load shows LOADING and later ones PAGINATING, so the UI can tell a full
            // spinner from a footer spinner.
            setListUiState(if (state.isInitialLoad) TradingChartState.ListState.LOADING else TradingChartState.ListState.PAGINATING)
            try {
                // An empty keyword is sent as null, and the page size is sent as a string from
                // countItems.
                val tradingChartResponse = getTradingChartUseCase.execute(
                    TradingChartRequest(
                        sortingType,
                        state.keyword.ifEmpty { null },
                        countItems().toString(),
                        state.cursor,
                    )
                )
                // The selected sorting arrives as "key[asc]" or "key[desc]"
                val filters =
                    tradingChartResponse.sortingTypesValue?.map { sortingTypes ->
                        val params =
                            tradingChartResponse.selectedSortingTypeValue?.split("[")?.let { params ->
                                var status: ToggleStatus =
                                    ToggleStatus.UnSelect
                                // For "price[desc]", the split gives "price", which matches the
                                // key "price" case-insensitively. The value does not contain "asc"
                                // but does contain "desc", so the result is Desc. Any other key
                                // stays UnSelect.
                                params.firstOrNull()?.let { key ->
                                    if (key.equals(
                                            sortingTypes.key,
                                            true
                                        )
                                    ) {
                                        if (tradingChartResponse.selectedSortingTypeValue?.contains(
                                                "asc"
                                            ) == true
                                        ) {
                                            status =
                                                ToggleStatus.Asc
                                        } else if (tradingChartResponse.selectedSortingTypeValue?.contains(
                                                "desc"
                                            ) == true
                                        ) {
                                            status =
                                                ToggleStatus.Desc
                                        }
                                    }
                                }
                                status
                            } ?: ToggleStatus.UnSelect
                        FilterDetail(
                            sortingTypes,
                            params
                        )
                    } ?: emptyList()
                val immutableFilters = filters.toImmutableList()
                // Filters, items and cursor are written in one intent through applyChartFilters.
                // Products are cached afterwards in a separate coroutine.
                intent {
                   applyChartFilters(tradingChartResponse, immutableFilters, this@TradingChartViewModel)
                }
                updateProducts(items = tradingChartResponse.itemsValue)
            } catch (e: Exception) {
                Logger2.e(e)
                // A failed request is logged, and the list state is cleared so the screen does not
                // stay in a loading state.
                intent {
                    clearChartListState()
                }
            }
        }
    }

    /**
     * On the first load this requests 0 + 50 = 50 items. With 100 items shown and more pages, it
     * requests 100 + 50 = 150. On the last page it requests only the current size.
     */
    private fun countItems(): Int {
        return (if (state.isInitialLoad) 0 else state.chartList.size) + if (state.isLastPage) 0 else pageSize
    }

    /**
     * The load is not forced, so it is skipped if a load is already running or no pages remain.
     */
    fun initSearch(query: String?) {
        val applied = intent { applySearchQuery(query) }
        viewModelScope.launch {
            applied.join()
            getChartList()
        }
        resetAutoRefresh()
    }


    /**
     * Leaving search mode with a keyword also emits an empty query, so the debounced flow reloads
     * the unfiltered list.
     */
    fun onBackPressed() {
        if (state.isSearchMode) {
            if (state.keyword.isNotEmpty()) {
                intent { clearSearchKeyword() }
                searchQueryFlow.tryEmit("")
            }
            intent {
                exitSearchMode()
            }
        } else {
            intent { closeTradingChart() }
        }
    }

    fun onClickChart(index: Int, item: StableProductChartItem) {
        intent {
            clickChart(index, item, this@TradingChartViewModel)
        }
    }

    fun onFilterClick(toggleDetail: FilterDetail) {
        val selectedFilterItem = toggleDetail
        // Each click moves the sort one step: UnSelect becomes desc, Desc becomes asc, and Asc
        // becomes null, which clears the sort.
        val sortingType = when (toggleDetail.status) {
            ToggleStatus.Asc -> null
            ToggleStatus.Desc -> selectedFilterItem.selectedSortingType.key + "[asc]"
            ToggleStatus.UnSelect -> selectedFilterItem.selectedSortingType.key + "[desc]"
        }
        intent {
            applyFilter(sortingType)
        }
        resetAutoRefresh()
        getChartList(force = true, sortingType = sortingType)
    }

    fun onHelpBottomSheetClick() {
        intent {
            openHelpSheet()
        }
        // The guide is fetched only once; after that, the sheet reuses the guide held in state.
        if (state.guide == null) {
            viewModelScope.launch {
                try {
                    val guide = getTradingGuideUseCase.execute(Unit)
                    intent {
                        showTradingGuide(guide)
                    }
                } catch (e: Exception) {
                    Logger2.e(e)
                }
            }
        }

    }

    fun refresh() {
        getChartList(force = true)
    }

    fun onSearchClick() {
        intent {
            openSearch()
        }
    }

    fun onSearchQueryChanged(query: String) {
        intent {
            applySearchQueryChange(query)
        }
        searchQueryFlow.tryEmit(query)
    }

    /**
     * Waits for the trigger intent to apply the query, then forces a reload. The timer restarts so
     * the next auto refresh is a full interval away.
     */
    fun onSearchTrigger(query: String) {
        val applied = intent {
            applySearchTrigger(query)
        }
        resetAutoRefresh()
        viewModelScope.launch {
            applied.join()
            getChartList(force = true)
        }
    }


    fun onTranslateFilterClick(toggleStatus: ToggleStatus) {
        // Only Asc and Desc are accepted. UnSelect throws IllegalStateException.
        val newToggleStatus = when (toggleStatus) {
            ToggleStatus.Asc -> ToggleStatus.Desc
            ToggleStatus.Desc -> ToggleStatus.Asc
            else -> error("status error")
        }
        intent {
            applyTranslateFilter(newToggleStatus)
        }
    }

    fun pullToRefresh() {
        intent {
            startPullRefresh()
        }
        refresh()
    }

    /**
     * The timer waits one full interval before the first run and then repeats. For example, a
     * configured 30 gives 30000 ms, and a missing config gives 60000 ms.
     */
    fun resetAutoRefresh() {
        refreshTimer.cancel()
        refreshTimer = Timer()
        refreshTimer.scheduleAtFixedRate(
            object : TimerTask() {
                // Runs on the Timer's own thread, not the main thread, and reaches state only
                // through intent and getChartList.
                override fun run() {
                    intent { clearAutoRefreshState() }
                    getChartList(force = true)
                }
            },
            refreshIntervalMillis,
            refreshIntervalMillis,
        )
    }


    private fun setListUiState(listUiState: TradingChartState.ListState) {
        intent {
            applyListUiState(listUiState)
        }
    }

    /**
     * Resuming after a pause forces an immediate reload, because timer ticks were missed while
     * paused.
     */
    fun setPause(isPause: Boolean) {
        if (!isPause && state.isPaused) {
            getChartList(force = true)
        }
        if (isPause)
            refreshTimer.cancel()
        else
            resetAutoRefresh()
        intent {
            applyPause(isPause)
        }
    }


    /** The product cache under the name the separate updateProducts step reads. */
    internal val getCacheProductUseCase: ProductSaver get() = cacheProductUseCase

    /**
     * Saving runs in its own coroutine, so getChartList does not wait for the cache. Null items
     * are passed through unchanged.
     */
    private fun updateProducts(items: List<ProductChartItem>?) {
        viewModelScope.launch {
            cacheProductUseCase.saveProducts(items)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The timer is stopped here so it cannot fire loads into a cleared viewModelScope.
        runCatching { refreshTimer.cancel() }
    }
}
