/*
 * Loads the list of banks from AppApi for callers of FlowUseCase, which invoke buildFlow with Unit
 * since no input is needed.
 */
package com.dorrivan.kream.usecase.app

import api.AppApi
import com.dorrivan.kream.models.user.Bank
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBanksUseCase @Inject constructor(private val appApi: AppApi) :
    FlowUseCase<Unit,List<Bank>>() {
    override fun buildFlow(parameters: Unit): Flow<Result<List<Bank>>> {
        // Cold flow: each collection calls getBanks again.
        return flow {
            emit(Result.success(appApi.getBanks()))
        }
    }
}
