package com.dorrivan.kream.usecase.cs

import com.dorrivan.kream.models.cs.CustomerIssueType
import com.dorrivan.kream.usecase.FlowUseCase
import api.CsApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCsCategoriesUseCase @Inject constructor(private val csApi: CsApi) :
    FlowUseCase<Unit, List<CustomerIssueType>>() {
    /**
     * Each collection fetches the category list once and emits it as a single success. Errors are
     * thrown, not wrapped.
     */
    override fun execute(parameters: Unit): Flow<Result<List<CustomerIssueType>>> = flow {
        csApi.getCategories().let { sale ->
            emit(Result.success(sale))
        }
    }
}
