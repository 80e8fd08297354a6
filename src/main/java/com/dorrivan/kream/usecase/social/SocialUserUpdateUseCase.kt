/*
 * Blocks a SocialUser through the repository and exposes userEvents, a SharedFlow of user actions
 * from the repository.
 */
package com.dorrivan.kream.usecase.social

import app.action.Action
import com.dorrivan.kream.data.social.SocialRepository
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import retrofit2.Response

class SocialUserUpdateUseCase
@Inject
constructor(
    private val socialRepository: SocialRepository,
) : FlowUseCase<SocialUser, Response<Unit>>() {
    override fun buildFlow(parameters: SocialUser): Flow<Result<Response<Unit>>> {
        // Every call goes to block, whatever the user's current state; nothing here chooses an
        // unblock.
        return socialRepository.block(parameters)
    }

    /**
     *  Flow emitting social user
     * */
    fun observeUser(): SharedFlow<Action<SocialUser>> {
        return socialRepository.userEvents
    }
}
