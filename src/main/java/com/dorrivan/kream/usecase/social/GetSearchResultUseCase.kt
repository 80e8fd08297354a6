/*
 * Runs a social search as a UseCase, returning its result directly rather than through a flow.
 */
package com.dorrivan.kream.usecase.social

import api.SearchParams
import api.SocialApi
import com.dorrivan.kream.models.social.PaginateSearchSuggestText
import com.dorrivan.kream.usecase.UseCase

class GetSearchResultUseCase constructor(private val socialApi: SocialApi) : UseCase<Pair<String?, SearchParams>, PaginateSearchSuggestText>() {
    override suspend fun doExecute(
        params: Pair<String?,SearchParams>
    ): PaginateSearchSuggestText{
        // A null first element goes through unchanged as the page, while query, sort and label all
        // come from the SearchParams in second.
        return socialApi.getSearchResult(
            page = params.first,
            keyword = params.second.query,
            sort =  params.second.sort,
            label = params.second.label
        )
    }
}
