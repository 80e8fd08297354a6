/*
 * Loads the logistics company list from AppApi via FlowUseCase with Unit input; the flow emits the
 * list once as a successful Result.
 */
package com.dorrivan.kream.usecase.app

import api.AppApi
import com.dorrivan.kream.models.market.LogisticsCompany
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLogisticsCompanyUseCase @Inject constructor(private val appApi: AppApi) :
    FlowUseCase<Unit,List<LogisticsCompany>>() {
    override fun buildFlow(parameters: Unit): Flow<Result<List<LogisticsCompany>>> {
        return flow {
            // An empty list is still emitted as success.
            emit(Result.success(appApi.getLogisticsCompany()))
        }
    }
}
