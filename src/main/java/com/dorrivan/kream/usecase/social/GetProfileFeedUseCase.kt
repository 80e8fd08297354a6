/*
 * Fetches one page of a profile feed from the social API using the fields of a
 * ProfileFeedPagingSourceParam.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.usecase.UseCase

class GetProfileFeedUseCase @javax.inject.Inject() constructor(
    private val socialApi: SocialApi
): UseCase<ProfileFeedPagingSourceParam, PaginatedSocialPost>() {
    override suspend fun doExecute(param: ProfileFeedPagingSourceParam): PaginatedSocialPost {
        // The path is non-null-asserted, so a param without a path throws NullPointerException
        // before any request is made.
        return  socialApi.feed(param.path!!,
            param.cursor,
            param.perPage,
            param.isVideoOnly,
            param.targetPostId)
    }
}
