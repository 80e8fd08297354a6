/*
 * Fetches a page of product recommendations from UserApi.getRecentlyViewedRecommend, taking both
 * arguments from a Pair.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.recommend.PaginatedProductRecommend
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetUserProductsRecommendUseCase @Inject constructor(
    private val userApi: UserApi
) : UseCase<Pair<String?, String>, PaginatedProductRecommend>() {

    /**
     * param.first may be null; param.second may not.
     */
    override suspend fun doExecute(param: Pair<String?, String>) =
        userApi.getRecentlyViewedRecommend(param.first, param.second)
}
