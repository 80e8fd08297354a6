/*
 * Fetches a page of product posts from SocialApi, using the product-wide feed or one limited to a
 * user depending on ProductFeedParam.userId.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

/**
 *  Post from data source
 * */
class GetProductFeedUseCase
@Inject
constructor(
    private val socialApi: SocialApi,
) : UseCase<ProductFeedParam, PaginatedSocialPost>() {


    override suspend fun doExecute(parameters: ProductFeedParam): PaginatedSocialPost {

        // Null or empty userId takes feedByProduct; a value such as "u1" takes feedByUserProduct,
        // where !! cannot throw and sort is not sent.
        return if (parameters.userId.isNullOrEmpty())
            socialApi.feedByProduct(
                parameters.productId,
                parameters.cursor,
                parameters.sort,
                parameters.onlyVideo,
                parameters.targetPostId)
        else
            socialApi.feedByUserProduct(
                parameters.userId!!,
                parameters.productId,
                parameters.cursor,
                parameters.onlyVideo,
                parameters.targetPostId
            )
    }
}
