/*
 * Maps tab requests onto SocialApi.tabs in three ways. The default tabs use a bare call. The
 * video-only call also forwards the target post id and fixes countAll at 10. The search call
 * carries only tab key, subgroup, sort and cursor.
 */
package com.dorrivan.kream.data.social

import api.SocialApi
import com.dorrivan.kream.models.social.PaginatedStyleTab
import com.dorrivan.kream.usecase.social.GetSocialTabParam

class SocialTabDataSourceImpl(
    private val socialApi: SocialApi
) : SocialTabDataSource {
    override suspend fun getStyleTabs(): PaginatedStyleTab {

        return socialApi.tabs()
    }

    override suspend fun getStyleTabsByParam(param: GetSocialTabParam): PaginatedStyleTab =
        socialApi.tabs(tabKey = param.tabKey,
            subGroupId = param.subGroupId,
            sort = param.sort,
            cursor = param.cursor,
            videoOnly = true,
            postId = param.targetPostId,
            countAll = 10)

    override suspend fun searchStyleTab(param: GetSocialTabParam): PaginatedStyleTab =
        socialApi.tabs(tabKey = param.tabKey,
            subGroupId = param.subGroupId,
            sort = param.sort,
            cursor = param.cursor)

}
