package repository

import api.TagSearchApi
import kotlinx.coroutines.CoroutineScope
import search.SocialObjectSearch

/** The all tab's search (written from its view model and fragment): every kind, by its query's text. */
class SearchAllRepository(scope: CoroutineScope, api: TagSearchApi) : SocialObjectSearch(scope, api, null) {
    var query: String? = null

    override val keyword: String? get() = query
}
