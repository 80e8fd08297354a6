/*
 * Runs a paged product search for the sell flow and puts each emitted PagingData into screen
 * state. A Pager asks its factory for a paging source, and each source queries
 * ProductSuggestUseCase with the current search parameter. A keyword change replaces that
 * parameter and invalidates the live source, so the Pager builds a new source with the new query.
 * Tapping a suggested inventory product that has a price posts a navigation side effect.
 */
package com.dorrivan.kream.ui.trade.inventory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.product.ProductsParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.seller.ProductSuggestUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import search.item.SearchItem

@HiltViewModel
class SearchInventorySellProductsViewModel @Inject constructor(
    private val getInventoryStockRequestSearchProducts: ProductSuggestUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<SearchInventorySellProductsState, RequestInventorySellNavigation>() {

    private val args = SearchInventorySellProductsFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val prevScreenName = args.prevScreenName

    /**
     * Keeps the most recently built source so updateSearchKeyword can invalidate it; null until
     * the Pager first builds one.
     */
    private var pagingSource: InventoryStockRequestSearchProductsPagingSource? = null

    private var searchQuery = ProductsParam()

    private val pagingDataFlow: Flow<PagingData<SearchItem>> = Pager(
        config = PagingConfig(pageSize = 30),
        pagingSourceFactory = {
            InventoryStockRequestSearchProductsPagingSource(getInventoryStockRequestSearchProducts, searchQuery).also { pagingSource = it }
        }
    )
        .flow
        .cachedIn(viewModelScope)

    override fun initialState() = SearchInventorySellProductsState()

    init {
        viewModelScope.launch {
            pagingDataFlow.collect { pagingData ->
                intent {
                    reduce { state.copy(pagingData = pagingData) }
                }
            }
        }
    }

    fun navigateRequestInventorySellEntry(searchItem: SearchItem) = intent {
        //  재고매입 선택지 표시 화면으로 이동
        when (searchItem) {
            is SearchItem.SuggestInventoryProductItem -> {
                // An item without a price posts nothing, and neither does any other SearchItem
                // type.
                val price = searchItem.price ?: return@intent
                postSideEffect(
                    RequestInventorySellNavigation.NavigateRequestInventorySellEntry(
                        price
                    )
                )
            }
            else -> return@intent
        }
    }

    // 검색
    fun updateSearchKeyword(keyword: String?) {
        // Trims surrounding whitespace, so "  shoe " becomes "shoe"; a null keyword stays null.
        searchQuery = ProductsParam(keyword?.trim())
        // Invalidation makes the Pager call the factory again, which reads the new searchQuery. If
        // no source exists yet, nothing is invalidated, and the first source is built with the new
        // query.
        pagingSource?.invalidate()
    }

}
