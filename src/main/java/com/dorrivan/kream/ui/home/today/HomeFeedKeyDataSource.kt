/*
 * Supplies the home "today" feed to a paging list one page at a time, keyed by cursor strings from
 * GetHomeCardsUseCase. Each load method blocks on the use case's flow and hands what it emits to a
 * private collector. The collector turns the containers into HomeItems through toFeedItems and
 * passes them, with the neighbouring cursors, to the paging callback. A null next cursor marks the
 * last page. Successful forward and backward loads also log a "today_fetch" event with the
 * requested cursor.
 */
package com.dorrivan.kream.ui.home.today

import android.os.Bundle
import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.home.HomeCardContainer
import com.dorrivan.kream.models.home.HomeCardViewType
import com.dorrivan.kream.models.home.PaginatedHomeCards
import domain.GetHomeCardsUseCase
import extensions.onError
import extensions.onSuccess
import home.HomeItem
import timber.log.Timber
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import resource.Resource

/**
 * getCardsUseCase is called with null for the first page and with the paging key after that.
 */
class HomeFeedKeyDataSource(val getCardsUseCase: GetHomeCardsUseCase) :
    PageKeyedDataSource<String, HomeItem>() {

    // Containers without cards are shown only when they have a title or subtitle.
    fun toPlaceholderItem(container: HomeCardContainer): HomeItem? {
        // isNullOrBlank treats null, empty and whitespace-only text alike, so a container whose
        // title is " " and whose subtitle is null yields null and is dropped.
        if (container.title.isNullOrBlank() && container.subtitle.isNullOrBlank()) {
            return null
        }
        return HomeItem.ContainerItem(container)
    }

    /**
     * Keeps the input order and adds at most one item per container. Example: a Card container
     * with two cards, then a SlimBanner with no cards, then a Banner with no cards titled "X",
     * with hasMore false, gives CardItem, ContainerItem, EndOfListItem.
     */
    fun toFeedItems(
        data: List<HomeCardContainer>,
        hasMore: Boolean
    ): List<HomeItem> {
        val items: MutableList<HomeItem> = mutableListOf()
        val collections: MutableList<HomeItem> = mutableListOf()
        data.forEach {
            val collectionItem =
                when (it.viewType) {
                    // Empty Card, Banner and StyleCollection containers fall back to a
                    // placeholder. Empty ShortcutCollection and SlimBanner containers are dropped,
                    // and so is every other view type.
                    HomeCardViewType.Card -> if (it.cards.isNullOrEmpty()) toPlaceholderItem(it)
                        else HomeItem.CardItem(it)
                    HomeCardViewType.Banner -> if (it.cards.isNullOrEmpty())
                        toPlaceholderItem(it) else HomeItem.BannerItem(it)
                    HomeCardViewType.StyleCollection -> if (it.cards.isNullOrEmpty())
                        toPlaceholderItem(it) else HomeItem.StyleCollectionItem(it)
                    HomeCardViewType.ShortcutCollection -> if (it.cards.isNullOrEmpty())
                        null else HomeItem.ShortcutCollectionItem(it)
                    HomeCardViewType.SlimBanner -> if (it.cards.isNullOrEmpty())
                        // Only the first card is shown. The emptiness check guarantees that index
                        // 0 exists, and any further cards are ignored.
                        null else HomeItem.SlimBannerItem(it.cards!![0])
                    else -> null
                }
            if (collectionItem != null) {
                collections.add(collectionItem)
            }
        }
        items.addAll(collections)
        // The end marker always comes after every container item, and only when the caller reports
        // that there are no more pages.
        if (!hasMore) {
            items.add(HomeItem.EndOfListItem)
        }
        return items
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, HomeItem>
    ) {
        // runBlocking holds the calling thread until the flow completes, so onResult runs before
        // loadInitial returns. The flow should emit at most one success or error, because a paging
        // callback accepts a single result.
        runBlocking { getCardsUseCase.execute(null).collect(LoadInitialCollector(callback, this@HomeFeedKeyDataSource)) }
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, HomeItem>
    ) {
        // params.key is the next cursor handed to an earlier onResult call, so each call fetches
        // the page that follows.
        runBlocking { getCardsUseCase.execute(params.key).collect(LoadAfterCollector(callback, this@HomeFeedKeyDataSource, params)) }
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, HomeItem>
    ) {
        // params.key is the previous cursor from an earlier result, so each call fetches the page
        // that comes before.
        runBlocking { getCardsUseCase.execute(params.key).collect(LoadBeforeCollector(callback, this@HomeFeedKeyDataSource, params)) }
    }

    private class LoadInitialCollector(
        private val callback: LoadInitialCallback<String, HomeItem>,
        private val source: HomeFeedKeyDataSource
    ) :
        FlowCollector<Resource<PaginatedHomeCards>> {
        override suspend fun emit(value: Resource<PaginatedHomeCards>) {
            value.onSuccess {
                val items: MutableList<HomeItem> = mutableListOf()
                // hasMore is true exactly when the response has a next cursor.
                items.addAll(source.toFeedItems(it.items, it.nextCursor != null))
                // prevCursor becomes the key for loadBefore and nextCursor the key for loadAfter.
                // A null key stops paging in that direction.
                callback.onResult(items, it.prevCursor, it.nextCursor)
            }
            value.onError {
                Timber.e(it)
                // A failed first page is delivered empty with no keys, so the load ends and a
                // refresh can load the feed anew.
                callback.onResult(emptyList(), null, null)
            }
        }
    }

    private class LoadAfterCollector(
        private val callback: LoadCallback<String, HomeItem>,
        private val source: HomeFeedKeyDataSource,
        private val params: LoadParams<String>
    ) :
        FlowCollector<Resource<PaginatedHomeCards>> {
        override suspend fun emit(value: Resource<PaginatedHomeCards>) {
            value.onSuccess {
                // The event is logged only on success, before the page is delivered.
                KreamApp.getInstance().logEvent(
                    "today_fetch",
                    Bundle().apply { putString("cursor", params.key) })
                // A null nextCursor also makes toFeedItems append EndOfListItem, so the last
                // forward page ends with the marker.
                callback.onResult(source.toFeedItems(it.items, it.nextCursor != null), it.nextCursor)
            }
            value.onError {
                Timber.e(it)
                // A failed page is delivered empty, which ends paging this way.
                callback.onResult(emptyList(), null)
            }
        }
    }

    private class LoadBeforeCollector(
        private val callback: LoadCallback<String, HomeItem>,
        private val source: HomeFeedKeyDataSource,
        private val params: LoadParams<String>
    ) :
        FlowCollector<Resource<PaginatedHomeCards>> {
        override suspend fun emit(value: Resource<PaginatedHomeCards>) {
            value.onSuccess {
                KreamApp.getInstance().logEvent(
                    "today_fetch",
                    Bundle().apply { putString("cursor", params.key) })
                // hasMore is fixed at true, so a page loaded backwards never gets EndOfListItem. A
                // null prevCursor stops backward loading.
                callback.onResult(source.toFeedItems(it.items, true), it.prevCursor)
            }
            value.onError {
                Timber.e(it)
                // A failed page is delivered empty, which ends paging this way.
                callback.onResult(emptyList(), null)
            }
        }
    }
}
