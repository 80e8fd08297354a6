package com.dorrivan.kream.usecase.event

import apiresponse.ApiResponses
import com.dorrivan.kream.usecase.FlowUseCase
import api.EventApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class DeleteUserRaffleJoinUseCase @Inject constructor(private val eventApi: EventApi) :
    FlowUseCase<Pair<Int, Int>, Response<Unit>>() {
    /**
     * The raw Retrofit Response is not wrapped as success here; ApiResponses.handle builds the
     * emitted Result from it.
     */
    override fun buildFlow(parameters: Pair<Int, Int>): Flow<Result<Response<Unit>>> = flow {
        val params = parameters
        // first and second go to deleteUserRaffleJoin in that order, so swapping them changes the
        // request.
        val response: Response<Unit> = eventApi.deleteUserRaffleJoin(params.first, params.second)
        return@flow emit(ApiResponses.handle(response))
    }
}
