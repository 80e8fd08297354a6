/*
 * Joins a user to a raffle through EventApi and emits the returned UserRaffle as one successful
 * Result.
 */
package com.dorrivan.kream.usecase.event

import com.dorrivan.kream.models.event.UserRaffle
import com.dorrivan.kream.usecase.FlowUseCase
import api.EventApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostUserRaffleJoinUseCase @Inject constructor(private val eventApi: EventApi) :
    FlowUseCase<Pair<Int, Int>, UserRaffle>() {
    override fun buildFlow(parameters: Pair<Int, Int>): Flow<Result<UserRaffle>> = flow {
        val params = parameters
        // The pair is passed by position, with first and then second as the two API arguments.
        return@flow emit(Result.success(eventApi.postUserRaffleJoin(params.first, params.second)))
    }

}
