/*
 * Loads one PaginatedSocialUser for a String parameter through SocialApi.similarInterestUsers and
 * wraps it in a single-value cold flow.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.PaginatedSocialUser
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSimilarInterestUsersUseCase @Inject constructor(private val socialApi: SocialApi)
    : FlowUseCase<String, PaginatedSocialUser>() {

    override fun buildFlow(parameters: String)
            : Flow<Result<PaginatedSocialUser>>  = flow  {
        // A thrown API exception is not caught here and reaches whatever collects or wraps this
        // flow.
        emit(Result.success(socialApi.similarInterestUsers(parameters)))
    }

}
