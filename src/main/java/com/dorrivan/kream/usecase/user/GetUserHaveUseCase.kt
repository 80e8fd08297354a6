/*
 * Loads a PaginatedHave page from UserHaveRepository and exposes its haveState for callers that
 * observe counts.
 */
package com.dorrivan.kream.usecase.user

import app.params.HaveWishParam
import com.dorrivan.kream.data.user.UserHaveRepository
import com.dorrivan.kream.models.user.PaginatedHave
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetUserHaveUseCase @Inject constructor(
    private val userHaveRepository: UserHaveRepository
) : UseCase<HaveWishParam, PaginatedHave>() {

    /**
     * A fresh HaveWishParam is built from only sort and cursor.
     */
    override suspend fun doExecute(param: HaveWishParam) =
        userHaveRepository.fetchPaginatedHave(
            HaveWishParam(param.sort, param.cursor)
        )

    fun observeHaveCounts() = userHaveRepository.haveState
}
