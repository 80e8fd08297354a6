/*
 * Searches posts for one page: doExecute forwards the SearchParam fields to SearchApi.searchPosts
 * and returns its paginated result without further processing.
 */
package com.dorrivan.kream.usecase.search

import com.dorrivan.kream.models.search.PaginatedPostSearch
import com.dorrivan.kream.services.search.SearchParam
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject
import search.SearchApi

class PostSearchUseCase @Inject constructor(private val searchApi: SearchApi) :
    UseCase<SearchParam, PaginatedPostSearch>() {
    override suspend fun doExecute(param: SearchParam): PaginatedPostSearch {
        // Arguments are positional, so their order must match searchPosts; swapping two values of
        // the same type would still compile.
        return searchApi.searchPosts(
            param.sort,
            param.keyword,
            param.filterMap,
            param.cursor,
            param.onlyVideo,
            param.targetPostId,
            param.perPage,
            param.typedQuery
        )
    }
}
