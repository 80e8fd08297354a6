/*
 * Reads a numeric product id from saved state and exposes a Pager flow of related products with a
 * page size of 50, cached in viewModelScope. The Pager's factory records each new paging source,
 * and every emission of the login-state flow invalidates it so the list reloads.
 */
package com.dorrivan.kream.ui.products.related

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.search.RelatedRecommendParam
import com.dorrivan.kream.usecase.search.RelatedRecommendUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RelatedProductViewModel @Inject constructor(
    relatedRecommendUseCase: RelatedRecommendUseCase,
    private val authPreference: AuthPreference,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<Unit, Unit>() {

    /**
     * This throws IllegalStateException if the "productId" argument is missing, and a Long value
     * is narrowed by toInt.
     */
    val productId = checkNotNull(savedStateHandle.get<Number>("productId")).toInt()

    override fun initialState() {
        onInitialized()
    }

    fun onInitialized() = Unit

    /**
     * Built once from productId, which must be initialized above this line.
     */
    private val searchRequest: RelatedRecommendParam = RelatedRecommendParam(productId)

    // Most recently created paging source, invalidated when the login state changes
    private var pagingSource: RelatedProductsAllPagingSource? = null

    val pagingDataFlow = Pager(PagingConfig(pageSize = 50)) {
        // Pager calls this factory again after each invalidation, so the field always holds the
        // live source.
        RelatedProductsAllPagingSource(searchRequest, relatedRecommendUseCase).also { pagingSource = it }
    }.flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            authPreference.isLoggedInFlow().collect {
                // Before the first load the field is null, so an emission does nothing.
                pagingSource?.invalidate()
            }
        }
    }
}
