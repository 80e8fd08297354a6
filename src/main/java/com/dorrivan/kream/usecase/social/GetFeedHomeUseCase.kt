/*
 * Fetches one page of home feed cards by forwarding the param's path, cursor, page size,
 * video-only flag and target post id to the social API, returning the result as is.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.usecase.UseCase

class GetFeedHomeUseCase @javax.inject.Inject() constructor(
    private val socialApi: SocialApi
): UseCase<GetFeedHomeCardParam,PaginatedSocialPost>() {
    override suspend fun doExecute(param: GetFeedHomeCardParam): PaginatedSocialPost {
        return socialApi.feedHomeCards(param.path,param.cursor,param.perPage, param.isVideoOnly, param.targetPostId)
    }
}
