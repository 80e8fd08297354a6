/*
 * Fetches a page of brand-tagged posts by passing each BrandTaggedPostParam field straight to
 * SocialApi.brandTaggedPosts, adding nothing to the result.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.services.social.BrandTaggedPostParam
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

/**
 *  Post from data source
 * */
class GetBrandTaggedPostsUseCase
@Inject
constructor(
    private val socialApi: SocialApi,
) : UseCase<BrandTaggedPostParam, PaginatedSocialPost>() {

    override suspend fun doExecute(parameters: BrandTaggedPostParam): PaginatedSocialPost {

        // Arguments are positional, so their order must match brandTaggedPosts: brand name,
        // cursor, sort, video flag, target post id.
        return socialApi.brandTaggedPosts(
            parameters.brandName,
            parameters.cursor,
            parameters.sort,
            parameters.onlyVideo,
            parameters.targetPostId)
    }
}
