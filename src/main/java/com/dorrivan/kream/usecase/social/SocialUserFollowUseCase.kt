/*
 * Toggles following a SocialUser: buildFlow picks unfollow or follow from the user's current
 * isFollowing flag, and observeUserFollows exposes the repository's userFlow StateFlow of user
 * actions.
 */
package com.dorrivan.kream.usecase.social

import app.action.Action
import com.dorrivan.kream.data.social.SocialRepository
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.Response

/**
 *  User follows or unfollows a [SocialUser]
 * */
class SocialUserFollowUseCase
@Inject
constructor(
    private val socialRepository: SocialRepository,
) : FlowUseCase<SocialUser, Response<Unit>>() {


    // isFollowing true means the user is followed, so it unfollows; false or null both follow.
    override fun buildFlow(parameters: SocialUser): Flow<Result<Response<Unit>>> =
        if (parameters.isFollowing == true)
            socialRepository.unfollow(parameters)
        else
            socialRepository.follow(parameters)


    fun observeUserFollows(): StateFlow<Action<SocialUser>?> {
        return socialRepository.userFlow
    }
}
