/*
 * Loads one page of a user's followers from SocialRepository.
 */
package com.dorrivan.kream.usecase.social

import com.dorrivan.kream.data.social.SocialRepository
import com.dorrivan.kream.models.social.PaginatedSocialUser
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetFollowersUseCase
@Inject
constructor(
    private val socialRepository: SocialRepository,
) : UseCase<Pair<String, String?>, PaginatedSocialUser>() {

    override suspend fun doExecute(parameters: Pair<String, String?>): PaginatedSocialUser {
        // The pair's first value is the user id and its second the nullable cursor, both handed
        // unchanged to getFollowers.
        val (userId, cursor) = parameters
        return socialRepository.getFollowers(userId,cursor)
    }
}
