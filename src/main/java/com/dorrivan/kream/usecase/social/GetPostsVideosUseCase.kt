/*
 * Loads a page of post videos by wrapping the cursor and target post id in a PostVideoParam for
 * the API's uploadPostVideo call, returning the paged result unchanged.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.services.social.PostVideoParam
import com.dorrivan.kream.usecase.UseCase

class GetPostsVideosUseCase @javax.inject.Inject() constructor(
    private val socialApi: SocialApi
): UseCase<GetPostsVideosParam, PaginatedSocialPost>() {
    override suspend fun doExecute(param: GetPostsVideosParam): PaginatedSocialPost {
        return socialApi.uploadPostVideo(PostVideoParam(param.cursor,param.targetPostId))
    }
}
