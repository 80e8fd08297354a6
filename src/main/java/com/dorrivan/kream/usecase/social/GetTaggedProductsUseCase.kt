/*
 * Fetches tagged products for a user, as a PaginatedStyleTab, from SocialApi.taggedProducts.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.PaginatedStyleTab
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetTaggedProductsUseCase
@Inject
constructor(
    private val socialApi: SocialApi,
) : UseCase<Pair<String, GetSocialTabParam>, PaginatedStyleTab>() {

    override suspend fun doExecute(parameters: Pair<String, GetSocialTabParam>): PaginatedStyleTab {
        // Pair is (user id, tab param); of GetSocialTabParam only subGroupId, sort and cursor are
        // sent, after the user id.
        val (userId, taggedParam) = parameters

        return socialApi.taggedProducts(
            userId,
            taggedParam.subGroupId,
            taggedParam.sort,
            taggedParam.cursor)
    }
}
