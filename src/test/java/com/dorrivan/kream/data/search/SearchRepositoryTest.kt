/*
 * A hand-written SearchDataSource stands in for the network. It records each query it is asked for
 * and hands out pages from a queue in call order. Each test must queue exactly the pages its calls
 * will consume, because a call on an empty queue makes removeFirst throw. The queries list then
 * shows which calls reached the source and which the repository's cache served.
 */
package com.dorrivan.kream.data.search

import com.dorrivan.kream.models.product.CardContainer
import com.dorrivan.kream.models.product.PaginatedSearchCards
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * SearchRepository's card cache: the first page of the entry cards (no query) is served from the
 * cache for ten minutes; later pages append to it; a query, or clearCache, goes to the source.
 */
class SearchRepositoryTest {
    private val queries = mutableListOf<String?>()
    private val pages = ArrayDeque<PaginatedSearchCards>()
    private val source = object : SearchDataSource {
        override suspend fun searchCards(query: String?): PaginatedSearchCards {
            queries.add(query)
            return pages.removeFirst()
        }
    }
    private val repository = SearchRepository(source)

    /**
     * Only the id is set; the ids are what the tests compare.
     */
    private fun card(id: Int) = CardContainer(null, id, null, null, null, null, null)

    /**
     * The cursor is set after construction, e.g. page("2", 3) is one card with id 3 and cursor
     * "2".
     */
    private fun page(cursor: String?, vararg ids: Int) =
        PaginatedSearchCards(ids.map { card(it) }).apply { this.cursor = cursor }

    @Test
    fun entryCards_areServedFromTheCache_withLaterPagesAppended() = runBlocking {
        val first = page(null, 1, 2)
        pages.add(first)
        pages.add(page("2", 3))

        // The first entry load hands back the source's own object.
        assertSame(first, repository.searchCards(null))
        repository.searchCards("shoes")
        // This call adds no entry to queries, yet its result holds cards 1, 2 and 3: the "shoes"
        // page with cursor "2" was appended to the cached entry cards in a new object.
        val cached = repository.searchCards(null)

        assertEquals(listOf(null, "shoes"), queries)
        assertNotSame(first, cached)
        assertEquals(listOf(1, 2, 3), cached.items.map { it.id })
        // The total, 3, follows the appended items.
        assertEquals(3, cached.total)
    }

    @Test
    fun aNewFirstPage_replacesTheCache_andClearCacheRefetches() = runBlocking {
        pages.add(page(null, 1))
        pages.add(page("1", 5))
        pages.add(page(null, 6))

        repository.searchCards(null)
        repository.searchCards("q")
        // After a result with cursor "1", the cached entry cards hold only that page's card 5, and
        // this read reaches no source.
        assertEquals(listOf(5), repository.searchCards(null).items.map { it.id })

        // Clearing the cache sends the next entry load to the source, which consumes the third
        // queued page.
        repository.clearCache()
        repository.searchCards(null)
        assertEquals(listOf(null, "q", null), queries)
    }
}
