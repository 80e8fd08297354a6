/*
 * Pages raffle rows by a string cursor, turning each use-case response into a list of RaffleItem
 * entries. The first page (null key) resets the duplicate tracker, builds optional event-raffle
 * and quick-filter headers, publishes them to the LiveData passed in, and then adds user raffles,
 * or a footer when there are none. Later pages log a fetch event and add only raffles whose id has
 * not been seen yet. Quick filters come from the repository's cached raffle filter, which is
 * requested again when it holds an error. First-page failures fall back to a header-and-footer
 * page, while later-page failures become LoadResult.Error.
 */
package com.dorrivan.kream.ui.home.raffle

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.product.FilterRepository
import com.dorrivan.kream.models.event.ProductQuickFilter
import com.dorrivan.kream.models.event.UserProductRaffle
import com.dorrivan.kream.models.product.ProductEventType
import logging.logError
import raffleitem.RaffleItem
import usecase.ProductsSuggestUseCase
import util.onError
import util.onSuccess

class RafflePagingSource(
    private val filterRepository: FilterRepository,
    private val getProductRafflesUseCase: ProductsSuggestUseCase,
    private var filterParams: Map<String, String>?,
    private var eventRaffleItem: MutableLiveData<kotlin.Pair<Boolean, RaffleItem.EventRaffleItem?>>,
    private var quickFiltersItem: MutableLiveData<RaffleItem.QuickFiltersItem?>
) : PagingSource<String, RaffleItem>() {

    /**
     * Returning null makes every refresh start again from the first page, which also clears
     * loadedRaffleIds.
     */
    override fun getRefreshKey(state: PagingState<String, RaffleItem>): String? {
        return null
    }

    /**
     * Holds the product raffle ids emitted since the last first-page load; it lives across load
     * calls so later pages can skip repeats.
     */
    private val loadedRaffleIds = arrayListOf<Int>()

    override suspend fun load(params: LoadParams<String>): LoadResult<String, RaffleItem> {
        if (params.key == null) {
            loadedRaffleIds.clear()
        }

        var quickFilters: List<ProductQuickFilter>? = null
        // Reads only the currently cached value; if nothing is cached, quickFilters stays null and
        // no quick-filter header is built for this load.
        filterRepository.raffleFilter.value?.apply {
            onSuccess {
                quickFilters = it.quickFilters
            }
            // reload the raffle filter when it could not be loaded
            onError {
                // This load still goes on without quick filters; only a later load can use the
                // reloaded filter.
                filterRepository.updateProductRaffleFilter()
            }
        }

        return try {
            // Inside run, eventRaffles, userRaffles, filters, prevCursor and nextCursor are read
            // from the response.
            getProductRafflesUseCase.execute(params.key to filterParams).run {
                try {
                    if (params.key == null) {
                        arrayListOf<RaffleItem>().apply {
                            // event raffles
                            val eventRaffles = eventRaffles?.filter {
                                // Events with a null or UNKNOWN type are dropped, so a response
                                // with only unknown events is handled as if it had none.
                                it.type != null && it.type != ProductEventType.UNKNOWN
                            }
                            val hasEventRaffles = !eventRaffles.isNullOrEmpty()

                            if (eventRaffles.isNullOrEmpty()) {
                                // The LiveData is still set when there is no header, with a null
                                // item.
                                eventRaffleItem.value = true to null
                            } else {
                                RaffleItem.EventRaffleItem(eventRaffles).let {
                                    eventRaffleItem.value = true to it
                                    add(it)
                                }
                            }

                            // quick filters
                            val hasQuickFilters = !quickFilters.isNullOrEmpty()
                            if (quickFilters.isNullOrEmpty()) {
                                quickFiltersItem.value = null
                            } else {
                                // The !! is needed because quickFilters is a local var captured by
                                // the onSuccess lambda, so it cannot be smart-cast. Here the
                                // header uses the response's filters, whereas the fallback pages
                                // use filterParams.
                                RaffleItem.QuickFiltersItem(quickFilters!!, filters).let {
                                    quickFiltersItem.value = it
                                    add(it)
                                }
                            }

                            // user raffles
                            if (userRaffles.isNullOrEmpty()) {
                                // Example: events present, no user raffles, no quick filters gives
                                // [EventRaffleItem, RaffleFooterItem(true, false)].
                                add(RaffleItem.RaffleFooterItem(hasEventRaffles, hasQuickFilters))
                            } else {
                                // This also records the ids, so following pages skip these
                                // raffles.
                                addAll(toRaffleItems(userRaffles))
                            }
                        }
                    } else {
                        // The analytics event is logged only for cursor-based pages.
                        KreamApp.getInstance().logEvent(
                            "raffle_fetch",
                            Bundle().apply {
                                putString("cursor", params.key)
                            },
                            null,
                            null
                        )
                        buildRaffleItems(userRaffles)
                    }.let {
                        // A null nextCursor tells Paging there is nothing more to append.
                        LoadResult.Page(it, prevCursor, nextCursor)
                    }
                } catch (e: Exception) {
                    e.logError()
                    // A failed later page is reported as an error. A failed first page still shows
                    // quick filters and a footer with hasEventRaffles false, and its null cursors
                    // stop further loading.
                    if (params.key != null) {
                        LoadResult.Error(e)
                    } else {
                        LoadResult.Page(
                            arrayListOf<RaffleItem>().apply {
                                if (!(quickFilters.isNullOrEmpty()))
                                    add(RaffleItem.QuickFiltersItem(quickFilters!!, filterParams))
                                add(
                                    RaffleItem.RaffleFooterItem(
                                        false,
                                        !quickFilters.isNullOrEmpty()
                                    )
                                )
                            },
                            null,
                            null
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // This is the same fallback as the inner catch, applied to failures thrown by execute
            // itself.
            e.logError()
            if (params.key != null) {
                LoadResult.Error(e)
            } else {
                LoadResult.Page(
                    arrayListOf<RaffleItem>().apply {
                        if (!(quickFilters.isNullOrEmpty()))
                            add(RaffleItem.QuickFiltersItem(quickFilters!!, filterParams))
                        add(RaffleItem.RaffleFooterItem(false, !quickFilters.isNullOrEmpty()))
                    },
                    null,
                    null
                )
            }
        }
    }

    private fun buildRaffleItems(list: List<UserProductRaffle>?): List<RaffleItem> =
        arrayListOf<RaffleItem>().apply {
            addAll(toRaffleItems(list))
        }

    /**
     * Raffles without a productRaffle id are never deduplicated. Ids are recorded as the list is
     * walked, so repeats within one response are dropped too. Example: after ids [5, 7] on page 1,
     * a page with [7, 9, 9] yields only 9.
     */
    private fun toRaffleItems(list: List<UserProductRaffle>?): List<RaffleItem.UserRaffleItem> {
        val itemList = arrayListOf<RaffleItem.UserRaffleItem>()

        //check for duplicates
        list?.forEach {
            val productRaffleId = it.productRaffle?.id?.toInt()
            if (productRaffleId != null && loadedRaffleIds.contains(productRaffleId)) {
                return@forEach
            }

            itemList.add(RaffleItem.UserRaffleItem(it))
            if (productRaffleId != null) loadedRaffleIds.add(productRaffleId)
        }
        return itemList
    }
}
