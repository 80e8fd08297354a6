/*
 * Exposes a paged flow of customer-issue orders for the target stored in saved state. The flow is
 * cached in viewModelScope, so new collectors reuse the loaded pages instead of starting over.
 */
package com.dorrivan.kream.ui.cs.post.order

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrivan.kream.usecase.cs.GetCustomerIssueOrdersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CsOrderListViewModel @Inject constructor(
    private val getCsOrdersUseCase: GetCustomerIssueOrdersUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Reads from the handle on each access and throws IllegalStateException when the value is
     * missing.
     */
    val key: String
        get() = savedStateHandle["key"] ?: throw IllegalStateException()

    private val target: String
        get() = savedStateHandle["target"] ?: throw IllegalStateException()

    /**
     * The factory runs for each new OrderPagingSource, so target is read again every time the
     * pager creates one.
     */
    val pagingDataFlow = Pager(PagingConfig(pageSize = 30)) {
        OrderPagingSource(getCsOrdersUseCase, target)
    }.flow.cachedIn(viewModelScope)
}
