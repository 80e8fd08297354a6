/*
 * Builds the paged watch-item data for a screen. One stream holds placeholders: the quick filters,
 * when known, and then three loading rows. A second stream pages real items from the suggest use
 * case and puts a quick-filter header in front. The two streams are joined through merge into
 * pagingData. Each paging source reads the filters map when it is created, so reloadWithFilters
 * swaps that map and then invalidates the current source to force a new one.
 */
package com.dorrivan.kream.ui.watch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.data.getData
import com.dorrivan.kream.data.product.FilterRepository
import com.dorrivan.kream.domain.ProductsSuggestUseCase
import com.dorrivan.kream.models.watch.WatchItem
import com.dorrivan.kream.util.ListPagingSource
import com.dorrivan.kream.util.asMutableLiveData
import com.dorrivan.kream.util.merge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WatchViewModel(
    private val getWatchVideosUseCase: ProductsSuggestUseCase,
    private val filterRepository: FilterRepository,
    private val authPreference: AuthPreference
) : ViewModel() {
    val loadingPagingData: LiveData<PagingData<WatchItem>>
    val pagingData: LiveData<PagingData<WatchItem>>

    lateinit var loadingPagingSource: ListPagingSource<WatchItem>

    val filterState = MutableLiveData<HashMap<String, String>>()

    /**
     * Read only when a paging source is built, so assigning it alone does not refresh the list.
     */
    var filters = mapOf<String, String>()

    /**
     * Kept so a reload can invalidate the live source; null until the pager first creates one.
     */
    var watchPagingSource: WatchPagingSource? = null

    init {
        val config = PagingConfig(pageSize = 10)

        // Quick filters followed by placeholder items
        loadingPagingData = Pager(
            config = config,
            pagingSourceFactory = {
                ListPagingSource(mutableListOf<WatchItem>().apply {
                    filterRepository.filterResponse.value?.getData()?.quickFilters?.let {
                        add(WatchItem.QuickFilters(it, filters))
                    }
                    // With quick filters the list holds four items, a header plus three loading
                    // rows; without them it holds three.
                    repeat(3) {
                        add(WatchItem.Loading)
                    }
                }).also {
                    loadingPagingSource = it
                }
            }).flow
            .cachedIn(viewModelScope)
            .asLiveData()

        pagingData = loadingPagingData.merge(
            Pager(
                config = config,
                pagingSourceFactory = {
                    WatchPagingSource(getWatchVideosUseCase, filters).also {
                        watchPagingSource = it
                    }
                }).flow.map {
                // Checked on every PagingData emission, so the header uses the current filters and
                // is left out while no quick filters are loaded.
                val quickFilters = filterRepository.filterResponse.value?.getData()?.quickFilters
                if (quickFilters != null) {
                    it.insertHeaderItem(item = WatchItem.QuickFilters(quickFilters, filters))
                } else {
                    it
                }
            }.cachedIn(viewModelScope).asMutableLiveData()
        )

        viewModelScope.launch {
            // Each login-state emission reloads with the filters from filterState.
            authPreference.loginState().collect {
                reloadWithFilters()
            }
        }
    }

    /**
     * A null argument with a null filterState gives an empty map, which clears the filters.
     */
    fun reloadWithFilters(filters: HashMap<String, String>? = this.filterState.value) {
        this.filters = filters ?: mapOf()
        watchPagingSource?.invalidate()
    }
}
