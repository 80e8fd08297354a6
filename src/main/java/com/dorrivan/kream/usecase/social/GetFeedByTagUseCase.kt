/*
 * Fetches one page of the tag feed by passing the tag, paging cursor, video-only flag and target
 * post id straight to the social API.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.usecase.UseCase

class GetFeedByTagUseCase @javax.inject.Inject() constructor(
    internal val socialApi: SocialApi
): UseCase<GetFeedByTagParam,PaginatedSocialPost>() {
    override suspend fun doExecute(param: GetFeedByTagParam): PaginatedSocialPost {
        return  socialApi.feedByTag(param.tag,param.cursor,param.isVideoOnly, param.targetPostId)
    }
}
