/*
 * Loads search-screen cards page by page for Paging: each load asks the use case for the page at a
 * cursor, turns its card containers into search items and uses the server's previous and next
 * cursors as page keys. Failures are logged and reported, then become an empty final page.
 */
package com.dorrivan.kream.ui.search.entry

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.ui.stable.toStableCardContainer
import com.dorrivan.kream.models.product.CardContainer
import com.dorrivan.kream.models.product.CardViewType
import com.dorrivan.kream.usecase.product.SearchCardsUseCase
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import kotlinx.collections.immutable.toImmutableList
import logging.Logger
import search.item.SearchItem

class SearchCardPagingSource(
    private val useCase: SearchCardsUseCase
) : PagingSource<String, SearchItem>() {

    /**
     * The shop search's form (its suggest view model's call): the server's search cards, which carry the recent
     * searches and the recently viewed products; the caller's own [searchList], [eventLiveData] and
     * [productRepository] are not read here.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        searchList: List<String>,
        eventLiveData: androidx.lifecycle.MutableLiveData<*>,
        productRepository: com.dorrivan.kream.data.product.ProductRepository,
        useCase: SearchCardsUseCase,
    ) : this(useCase)

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SearchItem> {
        try {
            // The key is null on the first load and after any refresh, so the use case then gets
            // null and returns the first page.
            val paginatedCards = useCase.execute(params.key)
            val items = mutableListOf<SearchItem>()
            items.addAll(paginatedCards.cards.toUiModels())
            // A null prevCursor or nextCursor tells Paging there is nothing more to load in that
            // direction.
            return LoadResult.Page(
                items,
                paginatedCards.prevCursor,
                paginatedCards.nextCursor
            )
        } catch (e: Exception) {
            Logger.e(e)
            e.fromException().handleError { true }
        }
        // Reached only after an exception; with null keys on both sides, Paging requests no
        // further pages until the next refresh.
        return LoadResult.Page(emptyList(), null, null)
    }

    /**
     * Returning null makes every refresh restart from the first page, not near the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<String, SearchItem>): String? = null

    /**
     * Removes empty containers and maps them to usable classes from the UI
     */
    private fun List<CardContainer>.toUiModels(): List<SearchItem> =
        this.filter { !it.items.isNullOrEmpty() }
            .mapNotNull {
                val stableCard = it.toStableCardContainer()
                // Container order is kept; view types without a branch map to null, and mapNotNull
                // drops them.
                when (it.viewType) {
                    CardViewType.Ranking -> SearchItem.RankingContainerItem(
                        stableCard
                    )
                    // The filter above leaves only containers with non-null, non-empty items here;
                    // a missing card colour becomes "#f4f4f4" and a missing title becomes an empty
                    // string.
                    CardViewType.RecentlyViewedProducts ->
                        SearchItem.RecentlyViewedProductContainerItem(
                            it.title,
                            it.destinationUrl,
                            it.items!!.map { card ->
                                SearchItem.RecentlyViewedProductItem(
                                    card.id,
                                    card.backgroundColor ?: "#f4f4f4",
                                    card.backgroundUrl,
                                    card.title ?: "",
                                    card.destinationUrl
                                )
                            }.toImmutableList()
                        )
                    CardViewType.ShortcutCollection -> SearchItem.ShortcutCollectionContainerItem(
                        stableCard
                    )
                    CardViewType.Tag -> SearchItem.TagContainerItem(stableCard)
                    else -> null
                }
            }
}
