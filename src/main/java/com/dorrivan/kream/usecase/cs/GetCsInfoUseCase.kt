package com.dorrivan.kream.usecase.cs

import com.dorrivan.kream.models.cs.CustomerIssueInfo
import com.dorrivan.kream.usecase.FlowUseCase
import api.CsApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCsInfoUseCase @Inject constructor(private val csApi: CsApi) :
    FlowUseCase<Unit, CustomerIssueInfo>() {
    /**
     * Sends one request per collection. The emitted result is always a success, since failures
     * escape as exceptions.
     */
    override fun execute(parameters: Unit): Flow<Result<CustomerIssueInfo>> = flow {
        csApi.getInfo().let { info ->
            emit(Result.success(info))
        }
    }
}
