/*
 * ViewModel for a product's sales, asks and bids screen: it exposes three paged lists and loads
 * the product's details once when created. Each list comes from its own Pager, which builds a
 * paging source over a filter object that stays the same instance and is changed in place. Each
 * new source stores itself in a field, so size, sort and tab changes update the filters and then
 * invalidate only the selected tab's source, making its Pager build a fresh source that reads the
 * updated filter. Screen state is seeded from the navigation arguments in the SavedStateHandle and
 * changed through orbit intents.
 */
package com.dorrivan.kream.ui.product.salesinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.product.ProductSearchParam
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.ui.product.view.item.PriceCategory
import com.dorrivan.kream.ui.widget.compose.ToggleStatus
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductAsksUseCase
import com.dorrivan.kream.usecase.product.ProductBidsUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import com.dorrivan.kream.usecase.product.SalesParam
import com.dorrivan.kream.usecase.product.SalesUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class SalesInfoViewModel @Inject constructor(
    private val getSalesUseCase: SalesUseCase,
    private val getAsksUseCase: ProductAsksUseCase,
    private val getBidsUseCase: ProductBidsUseCase,
    private val getProductUseCase: GetProductUseCase,
    savedStateHandle: SavedStateHandle
) : SavedStateBaseViewModel<SalesInfoState, SizeSelectDialogDirections>(savedStateHandle) {
    /**
     * Navigation arguments: the product id and base id feed the product query, and the product id
     * also feeds all three filters.
     */
    private val savedArgs = SalesInfoFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val productId = savedArgs.productIdValue
    private val sizeId = savedArgs.baseId

    /**
     * Shared by all three pagers: 50 items per page, no placeholder rows.
     */
    private val pagingConfig = PagingConfig(pageSize = 50, enablePlaceholders = false)

    /**
     * Latest source built by the factory below; it stays null until the list is first collected,
     * so a refresh before then does nothing.
     */
    private var salesPagingSource: SalesPagingSource? = null
    /**
     * Starts with the size option from the initial state; changeSize and changeSort change this
     * same instance later.
     */
    private val salesFilter: SalesParam =
        SalesParam(productId, state.option)

    /**
     * The factory runs again after each invalidation, and apply records the new source so
     * refreshCurrentSource can reach it; cachedIn keeps loaded pages for as long as viewModelScope
     * lives.
     */
    val salesPagingData: Flow<PagingData<SaleBidAskItem>> = Pager(pagingConfig) {
        SalesPagingSource(getSalesUseCase, salesFilter).apply {
            salesPagingSource = this
        }
    }.flow.cachedIn(viewModelScope)

    private var asksPagingSource: AsksPagingSource? = null
    /**
     * Asks and bids use separate filter instances, so a sort set on one tab does not change the
     * other tab.
     */
    private val asksFilter = ProductSearchParam(productId, state.option)
    val asksPagingData: Flow<PagingData<SaleBidAskItem>> = Pager(pagingConfig) {
        AsksPagingSource(getAsksUseCase, asksFilter).apply {
            asksPagingSource = this
        }
    }.flow.cachedIn(viewModelScope)

    private var bidsPagingSource: BidsPagingSource? = null
    private val bidsFilter = ProductSearchParam(productId, state.option)
    val bidsPagingData: Flow<PagingData<SaleBidAskItem>> = Pager(pagingConfig) {
        BidsPagingSource(getBidsUseCase, bidsFilter).apply {
            bidsPagingSource = this
        }
    }.flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            val getProductParam = Pair(
                ProductQuery(productId, state.option, sizeId),
                RequestOption(false, true, true)
            )
            // Handles every emitted result: a success stores the product in state, while a failure
            // is passed to handleError only when its throwable is non-null.
            getProductUseCase.execute(getProductParam).collect { result ->
                result.onSuccess { p ->
                    intent {
                        reduce {
                            state.copy(
                                product = p
                            )
                        }
                    }
                }.onFailure {
                    it?.also { throwable ->
                        handleError(
                            throwable.fromThrowable()
                        )
                    }
                }
            }
        }
    }

    /**
     * tabIndexValue indexes PriceCategory.entries, so an index outside that range throws here.
     */
    override fun initialState(): SalesInfoState {
        return SalesInfoState(
            category = PriceCategory.entries[savedArgs.tabIndexValue],
            option = savedArgs.optionValue
        )
    }

    fun showSizeSelectDialog() = intent {
        this.showSizeSelectDialog()
    }

    fun changeSize(newSize: String?) {
        intent {
            reduce { state.copy(option = newSize) }
        }
        // The filters are changed directly instead of inside the intent, so the refresh below
        // already uses the new size.
        salesFilter.keyword = newSize
        asksFilter.keyword = newSize
        bidsFilter.keyword = newSize
        refreshCurrentSource()
    }

    fun changeSort(sortName: String, toggleStatus: ToggleStatus) {
        // For example, ("price", ToggleStatus.Desc) gives "price[asc]", and any other status gives
        // "price[desc]".
        val newSortValue =
            "$sortName[${if (toggleStatus == ToggleStatus.Desc) "asc" else "desc"}]"
        // On the Sales tab the value goes to sort, while the Ask and Bid tabs store it in the
        // category field.
        when (state.category) {
            PriceCategory.Sales -> salesFilter.sort = newSortValue
            PriceCategory.Ask -> asksFilter.category = newSortValue
            PriceCategory.Bid -> bidsFilter.category = newSortValue
            else -> {}
        }
        refreshCurrentSource()
    }

    /**
     * Copies the selected source's paging cursor into state.sort, or "" when no source exists yet
     * or the cursor is null.
     */
    fun updateSort() {
        val cursor = when (state.category) {
            PriceCategory.Sales -> salesPagingSource?.nextKey ?: ""
            PriceCategory.Ask -> asksPagingSource?.cursor ?: ""
            PriceCategory.Bid -> bidsPagingSource?.cursor ?: ""
        }
        intent {
            reduce { state.copy(sort = cursor) }
        }
    }

    fun changeTab(category: PriceCategory) = intent {
        // The reduce runs before the refresh, so refreshCurrentSource sees the new tab and reloads
        // it with any filter changes made while it was hidden.
        reduce { state.copy(category = category) }
        refreshCurrentSource()
    }


    /** Reloads the selected tab's list (the screen's refresh). */
    fun invalidate() = refreshCurrentSource()

    /** A size picked in the size dialog (null: all sizes). */
    fun selectSize(size: String?) = changeSize(size)

    // Invalidates only the paging source of the selected tab so it reloads with the new filter
    private fun refreshCurrentSource() {
        when (state.category) {
            PriceCategory.Sales -> salesPagingSource?.invalidate()
            PriceCategory.Ask -> asksPagingSource?.invalidate()
            PriceCategory.Bid -> bidsPagingSource?.invalidate()
            else -> {}
        }
    }
}
