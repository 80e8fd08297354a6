/*
 * Turns the search-header API call for a query string into a one-shot flow that emits a single
 * Result.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.models.search.SearchHeader
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import search.SearchApi
import timber.log.Timber

class GetSearchHeaderUseCase @Inject constructor(private val searchApi: SearchApi) :
    FlowUseCase<String, SearchHeader>() {
    override fun buildFlow(parameters: String): Flow<Result<SearchHeader>> = flow {
        // runCatching turns a thrown error into a failed Result, which is logged and then emitted
        // rather than thrown.
        emit(runCatching { searchApi.searchHeaders(parameters) }.also { it.exceptionOrNull()?.let { Timber.e(it) } })
    }
}
