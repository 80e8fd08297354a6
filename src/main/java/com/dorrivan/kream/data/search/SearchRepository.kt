package com.dorrivan.kream.data.search

import com.dorrivan.kream.models.product.PaginatedSearchCards
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchRepository @Inject constructor(
    private val dataSource: SearchDataSource
) {
    private val cardCache = SearchCardCache()

    /**
     * Cursor null or "1" means a first page, which empties the cache and restarts its timer; later
     * pages append.
     */
    private fun cacheCards(cards: PaginatedSearchCards) {
        // refresh cache when cursor is null or page 1
        if (cards.cursor == null || cards.cursor == "1") {
            cardCache.refresh()
        }
        cardCache.cards.addAll(cards.items)
    }

    internal suspend fun searchCards(query: String?): PaginatedSearchCards {
        // for the first page, serve the cached cards unless the cache has expired
        if (query == null && !cardCache.isExpired()) {
            val cardList = cardCache.cards
            // total is the cached card count, not a server total.
            return PaginatedSearchCards(cardList.toList()).apply { total = cardList.size }
        }
        // API Call to cards
        val cards = dataSource.searchCards(query)
        // Every fetched page is cached, whatever the query.
        cacheCards(cards)
        return cards
    }

    /**
     * Only the timestamp is reset; cards stay until the next refresh, but the next null query goes
     * to the API.
     */
    fun clearCache() = cardCache.invalidate()
}
