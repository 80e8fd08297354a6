/*
 * Backs a search screen with two product lists and a pre-search suggestion list. One product list
 * is a PagedList from the data source factory, and the other is a Paging 3 stream whose source
 * reads filterParams. The suggestion list joins recent-query items and trending-keyword items
 * through a MediatorLiveData. A coroutine watches product updates and patches matching items in
 * the loaded PagedList in place. It then reports each changed index to scrollPosition, or queues
 * it when nothing observes.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.toLiveData
import com.dorrivan.kream.R
import com.dorrivan.kream.data.product.FilterRepository
import com.dorrivan.kream.ui.shop.search.item.SearchItem
import usecase.ProductsSuggestUseCase
import com.dorrivan.kream.usecase.cs.PostCsNotifyUseCase
import datasource.ProductsDataSourceFactory
import datasource.RecentlyQueryPreference
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.util.Event
import extensions.onError
import extensions.onSuccess
import items.ProductListItem
import log.Logger
import app.product.ProductsParam
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SearchActivityViewModel(
    private val productsDataSourceFactory: ProductsDataSourceFactory,
    private val getProductsSuggestUseCase: ProductsSuggestUseCase,
    private val recentlyQueryPreference: RecentlyQueryPreference,
    private val getProductUseCase: GetProductUseCase,
    private val postCsNotifyUseCase: PostCsNotifyUseCase,
    private val filterRepository: FilterRepository
) : ViewModel() {
    private val _filterMapLiveData = MutableLiveData<Event<HashMap<String, String>>>()
    val filterMapLiveData: MutableLiveData<Event<HashMap<String, String>>>
        get() = _filterMapLiveData
    private val _queryLiveData = MutableLiveData<Event<String>>()
    val queryLiveData: MutableLiveData<Event<String>>
        get() = _queryLiveData
    private val _keywordLiveData = MutableLiveData<Event<String>>()
    val keywordLiveData: MutableLiveData<Event<String>>
        get() = _keywordLiveData

    val pagedProducts: LiveData<PagedList<ProductListItem>>

    /**
     * Falls back to an empty map when no filter event has been posted yet.
     */
    fun getFilterMap(): Map<String, String> = _filterMapLiveData.value?.content ?: hashMapOf()
    fun getQuery(): String? = _queryLiveData.value?.content

    init {
        // Pages hold 50 items, and the first load asks for 150, three pages. The next page is
        // requested within 50 items of the end, and the maximum size of Int.MAX_VALUE keeps loaded
        // pages from being dropped.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(50)
            .setPrefetchDistance(50)
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(150)
            .setMaxSize(Int.MAX_VALUE)
            .build()
        pagedProducts = productsDataSourceFactory.toLiveData(config = pagedListConfig)
    }

    /**
     * Reassigned by the pager's factory on every new source, so it holds the most recent one.
     */
    private var pagingSource: SearchProductPagingSource? = null

    val searchPagingData: LiveData<PagingData<SearchItem>>

    // 저장된 최근 검색어가 바뀌면 목록을 갱신
    private val recentQueryObserver = Observer<List<String>> { updateRecentQueries(it) }

    /**
     * Read each time the pager builds a source, so a new value applies from the next source on.
     */
    var filterParams: ProductsParam = ProductsParam()
        private set

    val recentQueryItems = MutableLiveData<List<SearchItem>>()
    val trendQueryItems = MutableLiveData<List<SearchItem>>()
    val mergedItems = MediatorLiveData<List<SearchItem>>()
    val scrollPosition = MutableLiveData<Int>()
    /**
     * Indices of updated items collected while scrollPosition had no active observer.
     */
    val pendingScrollPositions = mutableListOf<Int>()

    init {
        // cachedIn keeps loaded pages in viewModelScope, so the LiveData can be observed again
        // without reloading.
        searchPagingData = Pager(
            config = PagingConfig(
                pageSize = 50
            ),
            pagingSourceFactory = {
                pagingSource = SearchProductPagingSource(
                    getProductsSuggestUseCase,
                    filterParams
                )
                pagingSource!!
            }
        ).flow
            .cachedIn(viewModelScope)
            .asLiveData()

        // observeForever needs no lifecycle owner, so the observer has to be removed in onCleared.
        recentlyQueryPreference.getQueriesLiveData().observeForever(recentQueryObserver)

        updateTrendQueries()

        // Both sources call merge, so a change to either one re-emits the joined list, with recent
        // items first. The update calls that follow refill both sources once the mediator is
        // wired.
        mergedItems.addSource(recentQueryItems) { merge(recentQueryItems, trendQueryItems) }
        mergedItems.addSource(trendQueryItems) { merge(recentQueryItems, trendQueryItems) }

        updateRecentQueries()
        updateTrendQueries()

        viewModelScope.launch {
            getProductUseCase.repository.productFlow.filterNotNull().collect { updateProduct ->
                Logger.log("productChanged : " + updateProduct.info.id + ", " + updateProduct.option)
                // Looks for the loaded item with the same product id and option. That item's
                // product is changed in place, and its index comes from a fresh snapshot of the
                // whole list.
                pagedProducts.value?.let { products ->
                    products.snapshot().filterIsInstance<ProductListItem.ProductItem>()
                        .firstOrNull { item -> item.productId() == updateProduct.info.id && item.product.option == updateProduct.option }
                        ?.run {
                            // Skips equal emissions, so an unchanged product causes no update and
                            // no scroll report.
                            if (this.product != updateProduct) {
                                this.product.update(updateProduct)
                                products.snapshot().indexOf(this).let { index ->
                                    if (scrollPosition.hasActiveObservers()) {
                                        scrollPosition.value = index
                                    } else {
                                        pendingScrollPositions.add(index)
                                    }
                                }
                            }
                        }
                }
            }
        }
    }

    override fun onCleared() {
        recentlyQueryPreference.getQueriesLiveData().removeObserver(recentQueryObserver)
        //트렌드도 해지할 필요가 있을까?
    }


    fun updateRecentQueries(queries: List<String>? = null) {
        val items = mutableListOf<SearchItem>()
        // With no argument, reads the stored queries. An empty list gives no header and an empty
        // item list. For example, two queries give a header plus two items, three in all.
        val queries = queries ?: recentlyQueryPreference.getQueries()

        if (queries.isNotEmpty()) {
            items.add(SearchItem.HeaderItem(R.string.recently_search_query, true))
            queries.forEach {
                items.add(SearchItem.RecentlyQueryItem((it)))
            }
        }

        recentQueryItems.value = items
    }

    // merge : 최신 LiveData들로 최종 리스트를 갱신하는 함수
    private fun merge(
        recentQueryItems: MutableLiveData<List<SearchItem>>,
        trendQueryItems: MutableLiveData<List<SearchItem>>
    ) {
        // Missing values count as empty. For example, 3 recent items and 4 trending items make 7.
        mergedItems.value =
            (recentQueryItems.value ?: emptyList()) +
                    (trendQueryItems.value ?: emptyList())
    }

    // updateTrendQueries : 트렌드 쿼리(data) 업데이트
    fun updateTrendQueries() {
        val items = mutableListOf<SearchItem>()
        // When the filters have no value, no items are built, and the empty list is still posted.
        filterRepository.filters.value?.let { resource ->
            resource.onSuccess {
                if (it.quickFilters.isNullOrEmpty().not()) {
                    items.add(SearchItem.HeaderItem(R.string.trending_search))
                    // Only keys that pass isKeyword are kept. For example, 5 quick filters with 3
                    // keywords give a header plus 3 items.
                    it.quickFilters!!.forEach { key ->
                        with(SearchItem.TrendingKeywordItem(key)) {
                            if (isKeyword()) items.add(this)
                        }
                    }
                }
            }
            // On error, a refetch is started, but this call still posts whatever items it has.
            resource.onError { filterRepository.fetchFilters() }
        }
        trendQueryItems.value = items
    }

}
