/*
 * Loads one page of the users a given user follows, via SocialRepository.
 */
package com.dorrivan.kream.usecase.social

import com.dorrivan.kream.data.social.SocialRepository
import com.dorrivan.kream.models.social.PaginatedSocialUser
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetFollowingUseCase
@Inject
constructor(
    private val socialRepository: SocialRepository,
) : UseCase<Pair<String, String?>, PaginatedSocialUser>() {

    override suspend fun doExecute(parameters: Pair<String, String?>): PaginatedSocialUser {
        // Destructured as (user id, cursor); a null cursor is passed to getFollowing as null, not
        // replaced.
        val (userId, cursor) = parameters
        return socialRepository.getFollowing(userId,cursor)
    }
}
