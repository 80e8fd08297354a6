package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import search.SearchApi

/**
 * The keywords related to a search (written from its caller, `ui/shop/search`'s result view model, which lists them
 * over the results): the search API's keyword suggestions for it, the keyword itself left out.
 */
class RelatedKeywordsUseCase @Inject constructor(private val searchApi: SearchApi) :
    FlowUseCase<String, RelatedKeywordsUseCase.RelatedKeywords>(false) {

    data class RelatedKeywords(val relatedKeywords: List<String>)

    override fun buildFlow(p: String): Flow<Result<RelatedKeywords>> = flow {
        emit(runCatching {
            val items = searchApi.suggestSearch(p, null, MAX_KEYWORDS).items
            RelatedKeywords(items.mapNotNull { it.keyword?.keyword }.filter { it.isNotBlank() && it != p }.distinct())
        })
    }

    private companion object {
        const val MAX_KEYWORDS = 10
    }
}
