package com.dorrivan.kream.usecase.cs

import com.dorrivan.kream.models.cs.AppCSIssueDetail
import com.dorrivan.kream.models.cs.AppCSIssueDetailParam
import com.dorrivan.kream.usecase.FlowUseCase
import api.CsApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostCsIssuesUseCase @Inject constructor(private val csApi: CsApi) :
    FlowUseCase<AppCSIssueDetailParam, AppCSIssueDetail>() {
    /**
     * Emits the detail that postIssue returns. Nothing is emitted if postIssue throws, and each
     * collection posts again.
     */
    override fun execute(parameters: AppCSIssueDetailParam): Flow<Result<AppCSIssueDetail>> = flow {
        csApi.postIssue(parameters).let {
            emit(Result.success(it))
        }
    }

}
