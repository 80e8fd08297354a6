/*
 * Searches users for one page by passing only the keyword, cursor and typed query from SearchParam
 * to SearchApi.searchUsers; sort, filterMap and the other fields are not used.
 */
package com.dorrivan.kream.usecase.search

import com.dorrivan.kream.models.search.PaginatedUserSearch
import com.dorrivan.kream.services.search.SearchParam
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject
import search.SearchApi

class UserSearchUseCase @Inject constructor(private val searchApi: SearchApi) :
    UseCase<SearchParam, PaginatedUserSearch>() {
    override suspend fun doExecute(param: SearchParam): PaginatedUserSearch {
        return searchApi.searchUsers(
            param.keyword,
            param.cursor,
            param.typedQuery
        )
    }

}
