/*
 * Clears the search repository's cache when the flow is collected, then emits one success Unit;
 * nothing runs before collection.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.data.search.SearchRepository
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClearSearchCardCacheUseCase @Inject constructor(
    private val repository: SearchRepository
) : FlowUseCase<Unit, Unit>() {
    override fun buildFlow(parameters: Unit): Flow<Result<Unit>> {
        return flow {
            // The emit comes after this call, so if clearCache throws, no success is emitted.
            repository.clearCache()
            emit(Result.success(Unit))
        }
    }
}
