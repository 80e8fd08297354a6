package com.dorrivan.kream.usecase.cs

import com.dorrivan.kream.models.cs.AppCSIssueDetail
import com.dorrivan.kream.usecase.FlowUseCase
import api.CsApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCsIssueUseCase @Inject constructor(private val csApi: CsApi) :
    FlowUseCase<Long, AppCSIssueDetail>(false) {
    /**
     * The Long parameter is passed unchanged to getIssue, with one fetch and one emission per
     * collection.
     */
    override fun execute(parameters: Long): Flow<Result<AppCSIssueDetail>> = flow {
        csApi.getIssue(parameters).let { issue ->
            emit(Result.success(issue))
        }
    }
}
