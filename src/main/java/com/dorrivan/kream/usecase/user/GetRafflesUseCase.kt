/*
 * Fetches one page of raffles from the user API, unpacking sort and cursor from the param and
 * passing them in that order.
 */
package com.dorrivan.kream.usecase.user

import app.params.HaveRaffleParam
import app.params.UserApi
import com.dorrivan.kream.models.user.PaginatedRaffle
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetRafflesUseCase @Inject constructor(
    private val userApi: UserApi
) : UseCase<HaveRaffleParam, PaginatedRaffle>() {

    override suspend fun doExecute(parameters: HaveRaffleParam): PaginatedRaffle {
        return userApi.getRaffles(parameters.sort, parameters.cursor)
    }
}
