/*
 * Wraps UserHaveRepository.postUserHave as the FlowUseCase builder, turning a UserHaveParam into
 * UserHave results.
 */
package com.dorrivan.kream.usecase.user

import com.dorrivan.kream.data.user.UserHaveRepository
import com.dorrivan.kream.models.user.UserHave
import com.dorrivan.kream.services.user.UserHaveParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject

class GetUserHaveFlowUseCase @Inject constructor(
    private val userHaveRepository: UserHaveRepository
) : FlowUseCase<UserHaveParam, UserHave>() {

    /**
     * Parameters pass to postUserHave unchanged; the repository decides what is produced.
     */
    override fun buildFlow(parameters: UserHaveParam) =
        userHaveRepository.postUserHave(parameters)
}
