package com.dorrivan.kream.usecase.user

import app.params.HaveWishParam
import com.dorrivan.kream.data.user.UserHaveRepository
import com.dorrivan.kream.models.user.PaginatedHave
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetHaveFlowUseCase @Inject constructor(
    private val userHaveRepository: UserHaveRepository
) : FlowUseCase<HaveWishParam, PaginatedHave>(false) {
    override fun buildFlow(parameters: HaveWishParam) = flow {
        emit(
            try {
                // A new HaveWishParam is built from the sort and cursor, so the repository
                // gets its own object, not the caller's instance.
                Result.success(
                    userHaveRepository.fetchPaginatedHave(
                        HaveWishParam(parameters.sort, parameters.cursor)
                    )
                )
            } catch (e: Exception) {
                // Any Exception from the fetch is emitted as a failure value rather than thrown
                // out of the flow.
                Result.failure(e)
            }
        )
    }
}
