package com.dorrivan.kream.usecase.cs

import com.dorrivan.kream.models.cs.PaginatedCustomerIssueComment
import com.dorrivan.kream.usecase.FlowUseCase
import api.CsApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCsCommentsUseCase @Inject constructor(private val csApi: CsApi) :
    FlowUseCase<Pair<Long, String>, PaginatedCustomerIssueComment>(false) {
    /**
     * The pair is unpacked by position, so first (Long) and second (String) go to getComments in
     * that order.
     */
    override fun execute(parameters: Pair<Long, String>): Flow<Result<PaginatedCustomerIssueComment>> = flow {
        csApi.getComments(parameters.first, parameters.second).let { comments ->
            emit(Result.success(comments))
        }
    }
}
