/*
 * Requests search suggestions for the typed query, choosing the third argument of suggestSearch
 * from the query's first character.
 */
package com.dorrivan.kream.usecase.search

import com.dorrivan.kream.models.search.SearchSuggest
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject
import search.SearchApi
import search.SuggestParam

class SearchSuggestUseCase @Inject constructor(private val searchApi: SearchApi) :
    UseCase<SuggestParam, SearchSuggest>() {
    override suspend fun doExecute(param: SuggestParam): SearchSuggest {
        // Reads index 0, so an empty query fails before any request. "#" selects 60, "@" selects
        // 10, and anything else selects 13; for example, "#shoes" sends 60.
        val typedQ = param.queryValue()[0].toString()
        return searchApi.suggestSearch(
            param.queryValue(),
            param.cursorValue(),
            if (typedQ == "#") 60
            else if (typedQ == "@") 10
            else 13
        )
    }
}
