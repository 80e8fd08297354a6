/*
 * Supplies paged raffle lists keyed by string cursors. The factory builds each
 * RaffleItemPagingSource from the current queryParams and shares two LiveData headers with it. The
 * first page of a source posts the event header and the quick-filter header there, and
 * getInitialList reads them back to draw placeholder rows before data arrives. Later pages add
 * only raffle rows, minus ids already shown by that source. A failed first page becomes an
 * empty-state page rather than an error.
 */
package com.dorrivan.kream.ui.home.raffle

import android.os.Bundle
import analytics.EventTracker
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.data.product.FilterRepository
import com.dorrivan.kream.models.event.ProductEventRaffles
import com.dorrivan.kream.models.event.ProductQuickFilter
import com.dorrivan.kream.models.event.UserProductRaffle
import com.dorrivan.kream.models.product.ProductEventType
import com.dorrivan.kream.usecase.event.GetPaginatedUserProductRafflesUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class RafflePagingSourceFactory(
    scope: CoroutineScope,
    private val filterRepository: FilterRepository,
    private val useCase: GetPaginatedUserProductRafflesUseCase,
    private val analyticsLogger: EventTracker
) : PagingSourceFactory<String, RaffleItem>(scope) {

    /**
     * This is read only when createPagingSource runs, so a new value takes effect with the next
     * source, not the current one.
     */
    var queryParams = emptyMap<String, String>()
    /**
     * The Boolean turns true after a successful first page. The item is that page's event header,
     * or null when no valid events came back.
     */
    val raffleHeaderFlow =
        MutableLiveData<Pair<Boolean, RaffleItem.EventRafflesItem?>>(false to null)
    /**
     * This is null until a successful first page posts quick filters, and it is reset to null when
     * such a page has none.
     */
    val filterHeaderFlow =
        MutableLiveData<RaffleItem.QuickFiltersItem?>(null)

    private val pagingConfig = PagingConfig(pageSize = 20)
    override val config: PagingConfig get() = pagingConfig

    /**
     * Before any load, (false, null) gives LoadingEventItem plus ten LoadingRaffleItem. After a
     * load that found events, the list holds the saved event item, the saved quick filters and ten
     * loading rows.
     */
    override fun getInitialList(): List<RaffleItem> = mutableListOf<RaffleItem>().apply {
        var hasEvent = false
        raffleHeaderFlow.value?.let {
            hasEvent = it.first
            if (it.first && it.second != null) add(it.second!!)
        }
        if (!hasEvent) add(RaffleItem.LoadingEventItem)
        filterHeaderFlow.value?.let { add(it) }
        repeat(10) {
            add(RaffleItem.LoadingRaffleItem)
        }
    }

    override fun createPagingSource(): RaffleItemPagingSource = RaffleItemPagingSource(
        useCase,
        filterRepository,
        queryParams,
        filterHeaderFlow,
        raffleHeaderFlow,
        analyticsLogger
    )

    /**
     * seenRaffleIds lives in each instance, so deduplication covers only one source's pages.
     */
    class RaffleItemPagingSource(
        private val useCase: GetPaginatedUserProductRafflesUseCase,
        private val filterRepository: FilterRepository,
        private val queryParams: Map<String, String>,
        private val filterHeaderFlow: MutableLiveData<RaffleItem.QuickFiltersItem?>,
        private val raffleHeaderFlow: MutableLiveData<Pair<Boolean, RaffleItem.EventRafflesItem?>>,
        private val analyticsLogger: EventTracker
    ) : PagingSource<String, RaffleItem>() {
        // Raffle ids already emitted, used to drop duplicates across pages
        private val seenRaffleIds: MutableList<Int> = mutableListOf()
        override suspend fun load(params: LoadParams<String>): LoadResult<String, RaffleItem> {
            // A null key marks the first page, so the seen-id list restarts with it.
            if (params.key == null) {
                seenRaffleIds.clear()
            }
            // Quick filters are read before the try so the error path can still show them.
            val filters = filterRepository.productRaffleFilterFlow.value
            val quickFilters = filters?.getOrNull()?.quickFilters
            return try {
                val raffle = useCase.execute(params.key to queryParams)
                val items = buildList<RaffleItem> {
                    if (params.key == null) {
                        // Events with no type or with UNKNOWN type are dropped. If none remain, no
                        // event header is added.
                        val eventRaffles = raffle.events?.filter {
                            it.eventType != null && it.eventType != ProductEventType.UNKNOWN
                        }
                        var hasEvent = false
                        if (!eventRaffles.isNullOrEmpty()) {
                            val eventItem = RaffleItem.EventRafflesItem(eventRaffles)
                            // postValue delivers later on the main thread, so getInitialList may
                            // briefly still read the previous header.
                            raffleHeaderFlow.postValue(true to eventItem)
                            add(eventItem)
                            hasEvent = true
                        }
                        if (!hasEvent) {
                            raffleHeaderFlow.postValue(true to null)
                        }
                        var hasQuickFilter = false
                        if (!quickFilters.isNullOrEmpty()) {
                            // On success the filter item gets raffle.filters, while the error path
                            // passes queryParams instead.
                            val filterItem = RaffleItem.QuickFiltersItem(quickFilters, raffle.filters)
                            filterHeaderFlow.postValue(filterItem)
                            add(filterItem)
                            hasQuickFilter = true
                        }
                        if (!hasQuickFilter) {
                            filterHeaderFlow.postValue(null)
                        }
                        if (!raffle.items.isNullOrEmpty()) {
                            addAll(mapUserRaffles(raffle.items))
                        } else {
                            // EmptyItem is told which headers sit above it, e.g. (true, false)
                            // when only the event header was added.
                            add(RaffleItem.EmptyItem(hasEvent, hasQuickFilter))
                        }
                    } else {
                        // buildItems gets no header arguments here, so later pages hold only
                        // deduplicated raffle rows.
                        analyticsLogger.logAnalyticsEvent("raffle_fetch", Bundle().apply {
                            putString(
                                "cursor",
                                params.key
                            )
                        })
                        addAll(
                            buildItems(raffle.items)
                        )
                    }
                }
                LoadResult.Page(
                    data = items,
                    prevKey = raffle.prevCursor,
                    nextKey = raffle.nextCursor,
                )
            } catch (e: Exception) {
                Timber.e(e)
                e.fromException().handleError { true }
                // A failed first page returns a Page with no keys holding filters and an empty
                // state. Failed later pages return Error instead.
                if (params.key == null) {
                    val items = buildList<RaffleItem> {
                        // Add quick filters if they exist
                        var hasQuickFilter = false
                        if (!quickFilters.isNullOrEmpty()) {
                            add(RaffleItem.QuickFiltersItem(quickFilters, queryParams))
                            hasQuickFilter = true
                        }
                        add(RaffleItem.EmptyItem(false, hasQuickFilter))
                    }

                    LoadResult.Page(
                        data = items,
                        prevKey = null,
                        nextKey = null,
                    )
                } else {
                    LoadResult.Error(e)
                }
            }
        }

        // Rows whose raffle has no id are always kept. An id seen earlier in this source is
        // skipped. E.g. page one with ids 1,2 and page two with ids 2,3 yields only 3 from page
        // two.
        private fun mapUserRaffles(userRaffles: List<UserProductRaffle>?): List<RaffleItem.DefaultItem> {
            val items = mutableListOf<RaffleItem.DefaultItem>()
            userRaffles?.forEach { userRaffle ->
                val raffleId = userRaffle.productRaffle?.id
                if (raffleId == null || !seenRaffleIds.contains(raffleId)) {
                    items.add(RaffleItem.DefaultItem(userRaffle))
                    raffleId?.let { seenRaffleIds.add(it) }
                }
            }
            return items
        }

        // Headers come first: valid events, then quick filters, then deduplicated raffles. Each
        // header is added only when its list is non-empty after filtering.
        fun buildItems(
            userRaffles: List<UserProductRaffle>?,
            eventRaffles: List<ProductEventRaffles>? = null,
            quickFilters: List<ProductQuickFilter>? = null,
            filters: Map<String, String>? = null
        ): List<RaffleItem> = mutableListOf<RaffleItem>().apply {

            eventRaffles?.filter { it.eventType != null && it.eventType != ProductEventType.UNKNOWN }
                ?.takeIf { it.isNotEmpty() }
                ?.let { events ->
                    add(RaffleItem.EventRafflesItem(events))
                }
            quickFilters?.takeIf { it.isNotEmpty() }
                ?.let { items -> add(RaffleItem.QuickFiltersItem(items, filters)) }
            addAll(mapUserRaffles(userRaffles))
        }

        // With no refresh key, every refresh starts over at the first page.
        override fun getRefreshKey(state: PagingState<String, RaffleItem>): String? = null
    }

}
