/*
 * Wraps the social repository for user actions: running the use case with a SocialUser asks the
 * repository to unblock that user, and observeSocialUser exposes the repository's shared stream of
 * user events.
 */
package com.dorrivan.kream.usecase.social

import app.action.Action
import com.dorrivan.kream.data.social.SocialRepository
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class SocialUserUseCase @javax.inject.Inject constructor(
    private val socialRepository: SocialRepository
) : FlowUseCase<SocialUser, Response<Unit>>() {

    fun observeSocialUser(): kotlinx.coroutines.flow.SharedFlow<Action<SocialUser>> {
        return socialRepository.userEvents

    }
    override fun buildFlow(parameters: SocialUser): Flow<Result<Response<Unit>>> {
        return socialRepository.unblock(parameters)
    }
}
